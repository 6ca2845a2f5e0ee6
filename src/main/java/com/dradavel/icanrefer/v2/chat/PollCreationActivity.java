/*
 * Lets the user build a poll from a question, a reorderable list of answer options, an optional
 * quiz mode with one correct answer, and an end date and time. onCreate sets up the binding,
 * toolbar, default state and listeners in that order. The options list is shared by reference with
 * ChatOptionsListAdapter, which calls back through requestDrag, selectItem and takeActions.
 * Choosing an end date opens the date dialog, then the time dialog, and setUpEndDate turns the
 * result into a display string and a UTC server string. Saving validates the input, packs it into
 * a PollDto and returns it to the caller as the "pollDto" extra with RESULT_OK.
 */
package com.dradavel.icanrefer.v2.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityPollCreationBinding;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.v2.chat.adapter.ChatOptionsListAdapter;
import com.dradavel.icanrefer.v2.chat.dto.PollDto;
import com.dradavel.icanrefer.v2.chat.dto.PollOptionsDto;
import com.dradavel.icanrefer.v2.chat.listener.OptionSelectionListener;
import com.dradavel.icanrefer.v2.jobmanagerutils.callback.ItemMoveCallback;
import com.dradavel.icanrefer.v2.jobmanagerutils.listener.StartDragListener;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * The activity is its own listener for the adapter's drag, selection and action callbacks and for
 * both picker dialogs, so it passes itself to each of them.
 */
public class PollCreationActivity extends SubModuleActivity implements SellerListener, StartDragListener, DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener, OptionSelectionListener {
  private final String TAG = PollCreationActivity.class.getSimpleName();
  private final Context context = this;
  private ActivityPollCreationBinding binding;
  /**
   * dateStart is the working calendar that the pickers read and write. selectedDateStart is
   * captured at setup and becomes the picker's minimum date. endDate is only the default, one
   * month ahead.
   */
  private Calendar dateStart, selectedDateStart, endDate;
  /**
   * onTimeSet commits the picked moment only while isEndDate is set, and the end-date click sets
   * it before any dialog opens.
   */
  private boolean isEndDate, isPopulateUiElement;
  private ChatOptionsListAdapter chatOptionsListAdapter;
  private PollDto pollDto;
  private MenuItem menuSave, menuSubmit;
  /**
   * Holds the UTC server-format string, not the displayed text, and this is the value stored in
   * the PollDto.
   */
  private String selectedEndDate = "";
  /**
   * 1 while the quiz switch is on and 0 otherwise; it is sent to the adapter and saved as isQuiz.
   */
  private int isSwitchSelected;
  /**
   * The adapter holds this same list instance, so every add, remove or set here must be followed
   * by a matching notify call.
   */
  private ArrayList<PollOptionsDto> optionsList;
  private ItemTouchHelper touchHelper;

  /**
   * Builds and returns the poll only when validate passes; qCode and totalVotes start at 0, and
   * the live options list is attached. When validation fails, the screen stays open with
   * validate's message shown.
   */
  private void handleBackData() {
    try {
      if (validate()) {
        pollDto = new PollDto();
        pollDto.setTitle(binding.etQuestion.getText().toString().trim());
        pollDto.setqCode(0);
        pollDto.setOptionsList(optionsList);
        pollDto.setTotalVotes(0);
        pollDto.setEndDate(selectedEndDate);
        pollDto.setIsQuiz(isSwitchSelected);

        Intent intent = new Intent();
        intent.putExtra("pollDto", pollDto);
        setResult(RESULT_OK, intent);
        finish();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void handleUiElement() {
    try {
      binding.lnAddOption.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          optionsList.add(new PollOptionsDto());
          // The new blank option is appended, so its index is size minus one; with two options it
          // lands at index 2.
          chatOptionsListAdapter.notifyItemInserted(optionsList.size() - 1);
        }
      });

      binding.tvEndDate.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
          // Clears the "required" error that validate may have set once some text is present.
          if (editable.toString().trim().length() > 0) {
            binding.tvEndDate.setError(null);
          }
        }
      });

      binding.tvEndDate.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          try {
            isPopulateUiElement = false;

            // Starts the picker on the date already shown. If parsing fails, the catch skips the
            // dialog entirely.
            if (binding.tvEndDate.getText().toString().trim().length() > 0) {
              dateStart.setTime(AppConstant.appDateFormat.parse(binding.tvEndDate.getText().toString().trim()));
            }
            isEndDate = true;

            showDatePickerDialog();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      });

      binding.scFilter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
          isSwitchSelected = isChecked ? 1 : 0;
          // Tells the adapter the new mode so the option rows follow the switch.
          chatOptionsListAdapter.isQuiz(isSwitchSelected);
        }
      });

      binding.btnSave.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Clears any earlier error first so that only validate's new message, if any, is shown.
          hideErrorMessage();
          handleBackData();
        }
      });

      ivClose.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          hideErrorMessage();
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void initClassReference() {
    try {
      // The default end date is one month from now, and it is displayed at once, so a poll has an
      // end date even if the picker is never opened.
      dateStart = Calendar.getInstance();
      selectedDateStart = Calendar.getInstance();
      endDate = Calendar.getInstance();
      endDate.add(Calendar.MONTH, 1);
      setUpEndDate(endDate);

      optionsList = new ArrayList<>();
      // The list was just created and is always empty here, so editing always starts with one
      // blank option.
      if (optionsList.isEmpty()) {
        optionsList.add(new PollOptionsDto());
      }
      populateAnswerList();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void initToolbar() {
    try {
      binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.new_poll)));

      setSupportActionBar(binding.toolbar.toolbar);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      // languageId 2 selects the RTL back icon and a right-to-left toolbar layout.
      binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
      binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ?
          View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
      binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onBackPressed();
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void populateAnswerList() {
    try {
      if (optionsList != null) {
        binding.lvOptionList.setVisibility(View.VISIBLE);

        // The activity fills three listener roles for the adapter and passes the current quiz
        // flag. ItemMoveCallback wraps the adapter so touchHelper drags reorder through it.
        // requestDrag needs touchHelper, so this must run before any row is dragged.
        chatOptionsListAdapter = new ChatOptionsListAdapter(context, optionsList, this,
            this, isSwitchSelected, this);
        ItemTouchHelper.Callback callback = new ItemMoveCallback(chatOptionsListAdapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.lvOptionList);
        binding.lvOptionList.setAdapter(chatOptionsListAdapter);
        binding.lvOptionList.setNestedScrollingEnabled(false);
        chatOptionsListAdapter.notifyDataSetChanged();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.lvOptionList.setLayoutManager(layoutManager);
      } else {
        binding.lvOptionList.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void setUpEndDate(Calendar calendarEndDate) {
    try {
      String displayDate = AppConstant.appDateTimeFormat.format(calendarEndDate.getTime());
      // The shared server formatter is set to UTC before formatting, and the change stays on it.
      // selectedEndDate is therefore a UTC string, while displayDate uses the app format's own
      // zone.
      AppConstant.serverDateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
      selectedEndDate = AppConstant.serverDateTimeFormat.format(calendarEndDate.getTime());
      Log.e("SelectedEndDt", "" + selectedEndDate);

      binding.tvEndDate.setText(displayDate);
      // Resets the working calendar to now after each commit; the next click reparses the shown
      // text, so the picker still starts from the chosen date.
      dateStart = Calendar.getInstance();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void showDatePickerDialog() {
    DatePickerDialog datePickerDialog = null;
    if (isEndDate)
      datePickerDialog = DatePickerDialog.newInstance(this, dateStart.get(Calendar.YEAR), dateStart.get(Calendar.MONTH),
          dateStart.get(Calendar.DAY_OF_MONTH));
    datePickerDialog.setAccentColor(getResources().getColor(R.color.primary));
    // Dates earlier than the moment initClassReference ran cannot be picked.
    datePickerDialog.setMinDate(selectedDateStart);
    datePickerDialog.show(getFragmentManager(), "DatePickerDialog");
  }

  private void showTimePickerDialog() {
    // Opens in 24-hour mode with seconds disabled, so the seconds argument of onTimeSet is not
    // used.
    TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, dateStart.get(Calendar.HOUR_OF_DAY),
        dateStart.get(Calendar.MINUTE), true);
    timePickerDialog.setAccentColor(getResources().getColor(R.color.primary));
    timePickerDialog.enableSeconds(false);
    timePickerDialog.show(getFragmentManager(), "TimePickerDialog");
  }

  /**
   * Checks the question, then that options exist, then every option title, and stops at the first
   * failure with its message. Any exception makes the result false.
   */
  private boolean validate() {
    try {
      if (binding.etQuestion.getText().toString().trim().length() == 0) {
        binding.etQuestion.requestFocus();
        showErrorMessage(getResources().getString(R.string.provide_poll_title));
        return false;
      } else if (optionsList == null || optionsList.isEmpty()) {
        showErrorMessage(getResources().getString(R.string.please_add_options));
        return false;
      } else if (optionsList != null && !optionsList.isEmpty()) {
        for (int i = 0; i < optionsList.size(); i++) {
          // A null or empty title fails the check; a title made only of spaces passes, because it
          // is not trimmed.
          if (optionsList.get(i).getTitle() == null || optionsList.get(i).getTitle().equalsIgnoreCase("")) {
            showErrorMessage(getResources().getString(R.string.please_add_option));
            return false;
          }
        }
      } else if (binding.tvEndDate.getText().toString().trim().length() == 0) {
        binding.tvEndDate.setFocusable(true);
        binding.tvEndDate.setFocusableInTouchMode(true);
        binding.tvEndDate.requestFocus();
        binding.tvEndDate.setError(getResources().getString(R.string.required));
        return false;
      }
      return true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding must exist before the other steps. initClassReference must come before
    // handleUiElement, because the listeners use the adapter and dateStart.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_poll_creation);
    initialiseProgressBar(R.id.ln_progressbar);
    initialiseErrorMessage();
    initToolbar();
    initClassReference();
    handleUiElement();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_form_submit, menu);
    return true;
  }

  @Override
  public void onDateSet(DatePickerDialog view, int year, int month, int day) {
    // The month is zero-based, like Calendar. The time fields keep their old values until
    // onTimeSet, which this call chains into.
    dateStart.set(year, month, day);
    showTimePickerDialog();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    switch (id) {
      case R.id.submit:
        return true;
      case R.id.save:
        hideErrorMessage();
        handleBackData();
        return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // Hides submit and shows save with an arrow suffix; save follows the same path as btnSave.
    menuSubmit = menu.findItem(R.id.submit);
    menuSave = menu.findItem(R.id.save);

    menuSubmit.setVisible(false);
    menuSave.setVisible(true);

    menuSave.setTitle(getResources().getString(R.string.save_title) + " " + "->");
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
    dateStart.set(Calendar.HOUR_OF_DAY, hourOfDay);
    dateStart.set(Calendar.MINUTE, minute);

    if (isEndDate) {
      hideErrorMessage();
      setUpEndDate(dateStart);
    }
  }

  @Override
  public void requestDrag(RecyclerView.ViewHolder viewHolder) {
    try {
      touchHelper.startDrag(viewHolder);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void selectItem(PollOptionsDto pollOptionsDto, int pos) {
    try {
      // Keeps at most one correct option. Tapping an unmarked option clears all options and then
      // marks it; tapping the marked one unmarks it. Example: with A=1 and B=0, tapping B gives
      // A=0 and B=1, and tapping B again leaves none marked.
      if (pollOptionsDto.getIsCorrect() == 0) {
        for (int i = 0; i < optionsList.size(); i++) {
          PollOptionsDto dto = optionsList.get(i);
          dto.setIsCorrect(0);
          optionsList.set(i, dto);
        }
        pollOptionsDto.setIsCorrect(1);
        optionsList.set(pos, pollOptionsDto);
      } else {
        pollOptionsDto.setIsCorrect(0);
        optionsList.set(pos, pollOptionsDto);
      }

      // A full refresh is needed because several rows may have changed.
      chatOptionsListAdapter.notifyDataSetChanged();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void takeActions(int position, String action) {
    try {
      Log.e("position", "" + position);

      PollOptionsDto pollOptionsDto = optionsList.get(position);
      // Only the "remove" action has an effect. The get before it throws on a bad position, and
      // the catch absorbs that.
      if (action.equalsIgnoreCase("remove")) {
        optionsList.remove(position);
        chatOptionsListAdapter.notifyItemRemoved(position);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
