/*
 * Lets the user build a list of consultant assignments, each with a title, a start date and an end
 * date, and hands the list back to the calling screen. The list arrives in the "assignmentList"
 * intent extra and is drawn as rows that each have a remove button. Tapping the submit menu item
 * returns the list through setResult. Both date fields open one date picker that shares the
 * dateStart calendar, and the isStartDate/isEndDate flags tell the picker callback which field a
 * pick belongs to. Picking a start date also fills the end date one month later, and an end date
 * earlier than the start is refused with an error banner.
 */
package com.dradavel.icanrefer.v2.resumebank;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityResumeConsultantAssignmentBinding;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.resumebank.dto.ConsultantAssignmentDto;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ResumeConsultantAssignmentActivity extends SubModuleActivity implements
		DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

	private final String TAG = ResumeConsultantAssignmentActivity.class.getSimpleName();
	private final Context context = ResumeConsultantAssignmentActivity.this;
	private ActivityResumeConsultantAssignmentBinding binding;
	private ArrayList<ConsultantAssignmentDto> assignmentList;
	/**
	 * Last picked start date, sent through a format and parse round trip with appDateFormat so
	 * only that format's precision is kept; setUpEndDate uses it as the lower bound.
	 */
	private Date eventStartDate;
	/**
	 * dateStart is the one calendar that pickers open at and that picks are written into;
	 * selectedDateStart is fixed at creation time and serves as every picker's minimum date.
	 */
	private Calendar dateStart, selectedDateStart;
	/**
	 * When isPopulateUiElement is false, a start pick also fills the end date. Each date-field
	 * click sets exactly one of isStartDate and isEndDate to true.
	 */
	private boolean isPopulateUiElement, isStartDate, isEndDate;
	/**
	 * Server-format copies of the picked dates; these, not the displayed text, go into each new
	 * assignment.
	 */
	private String selectedStartDate = "", selectedEndDate = "";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// binding must exist before the helpers below run, because every one of them goes through
		// it.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_resume_consultant_assignment);
		initialiseProgressBar(R.id.ln_progressbar);
		initialiseErrorMessage();
		initToolbar();
		// getIntentValue already renders the incoming list; initClassReference creates the
		// calendars that the date-field click handlers depend on.
		getIntentValue();
		initClassReference();
		handleUiElement();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_form_submit, menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem submitMenu = menu.findItem(R.id.submit);
		MenuItem saveMenu = menu.findItem(R.id.save);
		// Only submit is used, labelled "Select ->". It is shown only while the list has at least
		// one entry, and populateAssignmentList re-runs this through invalidateOptionsMenu after
		// each add or remove.
		saveMenu.setVisible(false);

		submitMenu.setTitle(getResources().getString(R.string.select) + " ->");
		submitMenu.setVisible(assignmentList != null && !assignmentList.isEmpty());
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// The save case consumes the tap and does nothing; submit returns the list and closes the
		// screen.
		switch (id){
			case R.id.save:
				break;
			case R.id.submit:
				handleResponse();
				break;
			default:
				return super.onOptionsItemSelected(item);

		}
		return true;
	}

	private void handleUiElement() {
		try {
			ivClose.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					hideErrorMessage();
				}
			});

			/**
			 * reset error
			 */
			binding.tvStartDate.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start,
										  int before, int count) {

				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
											  int count, int after) {


				}

				@Override
				public void afterTextChanged(Editable s) {
					// Clears the "required" error set by validateForAddData once a picked date
					// fills the field.
					if (s.toString().trim().length() > 0) {
						binding.tvStartDate.setError(null);
					}
				}
			});

			binding.tvStartDate.setOnClickListener(new View.OnClickListener() {

				@Override public void onClick(View v) {
					try {
						isPopulateUiElement = false;
						// Reopens the picker at the date already shown. If the field is empty,
						// dateStart keeps whatever it last held. A ParseException skips the picker
						// entirely.
						if(binding.tvStartDate.getText().toString().trim().length() > 0){
							dateStart.setTime(AppConstant.appDateFormat.parse(binding.tvStartDate.getText().toString().trim()));
						}

						isStartDate = true;
						isEndDate = false;
						showDatePickerDialog();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});


			binding.tvEndDate.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start,
										  int before, int count) {

				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
											  int count, int after) {


				}

				@Override
				public void afterTextChanged(Editable s) {
					if (s.toString().trim().length() > 0) {
						binding.tvEndDate.setError(null);
					}
				}
			});

			binding.tvEndDate.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						isPopulateUiElement = false;
						if(binding.tvEndDate.getText().toString().trim().length() > 0){
							dateStart.setTime( AppConstant.appDateFormat.parse(binding.tvEndDate.getText().toString().trim()));
							// showDatePickerDialog moves the end-date picker one month ahead
							dateStart.add(Calendar.MONTH, -1);
						}

						// The end-date click reaches showDatePickerDialog through the isEndDate
						// branch, which moves dateStart one month forward.
						isStartDate = false;
						isEndDate = true;
						showDatePickerDialog();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			binding.btnAdd.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					addAssignmentToList();
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void getIntentValue() {
		try {
			Intent intent = this.getIntent();
			// The cast is unchecked. A missing extra yields null, which is replaced by an empty
			// list so that later add and remove calls never see null.
			assignmentList = (ArrayList<ConsultantAssignmentDto>) intent.getSerializableExtra("assignmentList");
			if(assignmentList == null){
				assignmentList = new ArrayList<>();
			}
			populateAssignmentList();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initToolbar() {
		try {
			String header = getResources().getString(R.string.consultant_assignment);
			binding.toolbar.toolbar.setTitle(Html.fromHtml(header));

			setSupportActionBar(binding.toolbar.toolbar);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			// Arabic gets the right-to-left back icon and toolbar direction; every other language
			// gets left-to-right.
			binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, (languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
			binding.toolbar.toolbar.setLayoutDirection((languageId != AppConstant.LANGUAGE_TYPE_ARABIC) ? View.LAYOUT_DIRECTION_LTR : View.LAYOUT_DIRECTION_RTL);

			binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initClassReference() {
		try {
			dateStart = Calendar.getInstance();
			selectedDateStart = Calendar.getInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Checks title, then start date, then end date, and flags only the first empty one. Returns
	 * true only when all three have text. Date order is not checked here; setUpEndDate enforces it
	 * when the date is picked.
	 */
	public boolean validateForAddData() {
		boolean isValid = false;
		try {
			if (binding.etTitle.getText().toString().trim().length() == 0) {
				binding.etTitle.setError(getResources().getString(R.string.required));
			} else if (binding.tvStartDate.getText().toString().trim().length() == 0) {
				// Scrolls to the field and makes the TextView focusable so the error popup shows
				// on it.
				binding.scView.scrollTo(0, binding.tvStartDate.getBottom());
				binding.tvStartDate.setFocusable(true);
				binding.tvStartDate.setFocusableInTouchMode(true);
				binding.tvStartDate.requestFocus();
				binding.tvStartDate.setError(getResources().getString(R.string.required));
			} else if (binding.tvEndDate.getText().toString().trim().length() == 0) {
				binding.scView.scrollTo(0, binding.tvEndDate.getBottom());
				binding.tvEndDate.setFocusable(true);
				binding.tvEndDate.setFocusableInTouchMode(true);
				binding.tvEndDate.requestFocus();
				binding.tvEndDate.setError(getResources().getString(R.string.required));
			}  else {
				isValid = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isValid;
	}

	/**
	 * The new entry takes the server-format strings, not the text shown in the fields.
	 */
	private void addAssignmentToList(){
		try {
			hideKeyboard();
			if (validateForAddData()) {
				ConsultantAssignmentDto data = new ConsultantAssignmentDto();
				data.setTitle(binding.etTitle.getText().toString().trim());
				data.setFromDate(selectedStartDate);
				data.setToDate(selectedEndDate);

				assignmentList.add(data);
				populateAssignmentList();
				// Only the visible text is cleared; selectedStartDate, selectedEndDate and
				// eventStartDate keep their last values.
				resetField();
			}
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	private void resetField(){
		try {
			binding.etTitle.setText("");
			binding.tvStartDate.setText("");
			binding.tvEndDate.setText("");
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Rebuilds every row from scratch, and each close button carries its current index as a tag.
	 * Because the rows are redrawn after each removal, the tags stay in step with the list:
	 * removing index 1 from three entries leaves two rows tagged 0 and 1.
	 */
	private void populateAssignmentList() {
		try {
			if (assignmentList != null && !assignmentList.isEmpty()) {
				binding.lnAssignmentsMain.setVisibility(View.VISIBLE);
				binding.lnAssignments.removeAllViews();
				LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				for (int i = 0; i < assignmentList.size(); i++) {
					ConsultantAssignmentDto data = assignmentList.get(i);
					LinearLayout assignmentView = (LinearLayout) inflater.inflate(R.layout.module_list_item_tmpl,
							null);
					TextView tvTitle = assignmentView.findViewById(R.id.tv_title);
					LinearLayout close = assignmentView.findViewById(R.id.ln_close);
					close.setVisibility(View.VISIBLE);
					String periodDisplay = "";

					String title = data.getTitle();
					// The period is appended only when both dates are non-empty, giving "Title
					// (from to to)" with each date converted from serverDateFormat to
					// view_date_month. Otherwise the title is shown on its own.
					if(data.getFromDate() != null && data.getFromDate().trim().length() > 0
							&& data.getToDate() != null && data.getToDate().trim().length() > 0
					){
						periodDisplay = " (" + CommonClass.getDate(data.getFromDate().trim(), AppConstant.view_date_month, AppConstant.serverDateFormat)
								+ " " + getResources().getString(R.string.to) + " "
								+ CommonClass.getDate(data.getToDate().trim(), AppConstant.view_date_month, AppConstant.serverDateFormat) + ")";
					}

					title = (title + periodDisplay).trim();

					tvTitle.setText(title);

					close.setTag(i);
					close.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View view) {
							int position = (int) view.getTag();
							showRemoveDialog(position);
						}
					});

					binding.lnAssignments.addView(assignmentView);
				}
			} else {
				binding.lnAssignmentsMain.setVisibility(View.GONE);
			}

			// Refreshes the submit item's visibility to match the new list size.
			invalidateOptionsMenu();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void handleResponse(){
		try {
			Intent intent = new Intent();
			// ArrayList is Serializable, and the caller reads it back under the same key it was
			// sent with.
			intent.putExtra("assignmentList", assignmentList);
			setResult(RESULT_OK, intent);
			finish();
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	private void showRemoveDialog(int position) {
		try {
			AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
			alertBuilder.setMessage(getResources().getString(R.string.remove_alert_message));
			// Not cancelable, so the user must answer yes or no.
			alertBuilder.setCancelable(false);
			alertBuilder
					.setPositiveButton(
							getResources().getString(R.string.yes),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialogg,
													int id) {
									dialogg.cancel();
									// position is the index that was tagged when the rows were
									// last drawn.
									assignmentList.remove(position);
									populateAssignmentList();
								}
							});

			alertBuilder
					.setNegativeButton(
							getResources().getString(R.string.no),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
													int id) {
									dialog.cancel();
								}
							});
			AlertDialog showAlert = alertBuilder.create();
			showAlert.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setUpStartDate(Calendar calendar) {
		try {
			// The format and parse round trip drops any part finer than appDateFormat shows, so
			// comparisons in setUpEndDate are made at that precision.
			String date = AppConstant.appDateFormat.format(calendar.getTime());
			// eventStartDate stays null until a start date is picked. setUpEndDate compares
			// against it only once it is set, so an end pick made first is accepted as is.
			eventStartDate = AppConstant.appDateFormat.parse(date);
			selectedStartDate = AppConstant.serverDateFormat.format(calendar.getTime());
			binding.tvStartDate.setText(date);
			if(!isPopulateUiElement) {
				hideErrorMessage();

				// calendar is dateStart itself, so adding a month changes the shared calendar. For
				// example, a start of 15 Mar gives an end of 15 Apr. Calendar clamps month ends,
				// so 31 Jan gives 28 or 29 Feb.
				calendar.add(Calendar.MONTH, 1);
				setUpEndDate(calendar);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setUpEndDate(Calendar calendar) {
		try {
			String date = AppConstant.appDateFormat.format(calendar.getTime());
			Date formattedDate = AppConstant.appDateFormat.parse(date);

			// before is strict, so an end date equal to the start is accepted. On rejection,
			// neither the field nor selectedEndDate changes.
			if(eventStartDate != null && formattedDate.before(eventStartDate)){
				showErrorMessage(getResources().getString(R.string.assignment_end_date_error));
			} else {
				selectedEndDate = AppConstant.serverDateFormat.format(calendar.getTime());
				binding.tvEndDate.setText(date);
				// Resets the calendar to now, so the next picker on an empty field opens from
				// today.
				dateStart = Calendar.getInstance();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void showDatePickerDialog() {
		DatePickerDialog datePickerDialog = null;

		if (isStartDate) {
			datePickerDialog = DatePickerDialog.newInstance(this,
					dateStart.get(Calendar.YEAR), dateStart.get(Calendar.MONTH),
					dateStart.get(Calendar.DAY_OF_MONTH));
		} else if (isEndDate) {
			// With an empty end field and dateStart at 10 May, the picker opens at 10 Jun. A
			// filled field ends up opening at its own date, because the click handler first
			// subtracted a month.
			dateStart.add(Calendar.MONTH, 1);
			datePickerDialog = DatePickerDialog.newInstance(this,
					dateStart.get(Calendar.YEAR), dateStart.get(Calendar.MONTH),
					dateStart.get(Calendar.DAY_OF_MONTH));
		}
		datePickerDialog.setAccentColor(getResources().getColor(R.color.primary));
		// Days before the moment the screen was created cannot be picked.
		datePickerDialog.setMinDate(selectedDateStart);
		datePickerDialog.show(getFragmentManager(), "DatePickerDialog");
	}

	private void showTimePickerDialog() {
		// Opens a 24-hour picker at dateStart's hour and minute, with seconds turned off.
		TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this,
				dateStart.get(Calendar.HOUR_OF_DAY),
				dateStart.get(Calendar.MINUTE),
				true);
		timePickerDialog.setAccentColor(getResources().getColor(R.color.primary));
		timePickerDialog.enableSeconds(false);
		timePickerDialog.show(getFragmentManager(), "TimePickerDialog");
	}

	@Override
	public void onDateSet(DatePickerDialog datePickerDialog, int year,
						  int month, int day) {
		// Only year, month and day are replaced; the time of day already in dateStart stays.
		dateStart.set(year, month, day);

		if (isStartDate) {
			setUpStartDate(dateStart);
		} else if (isEndDate) {
			// Hides any earlier end-date error first; setUpEndDate shows it again if the new pick
			// is still before the start.
			hideErrorMessage();
			setUpEndDate(dateStart);
		}

	}

	@Override
	public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
		// Sets hour and minute on the shared calendar, then routes the result the same way
		// onDateSet does.
		dateStart.set(Calendar.HOUR_OF_DAY, hourOfDay);
		dateStart.set(Calendar.MINUTE, minute);

		if (isStartDate) {
			setUpStartDate(dateStart);
		} else if (isEndDate) {
			hideErrorMessage();
			setUpEndDate(dateStart);
		}
	}
}
