/*
 * Part of a seller job-manager details screen that handles the promo banner mode, the assignment
 * start and end dates, attachment picking and upload, confirmed removal of job locations,
 * preferred locations and assessments, and ordering of JSON field arrays. The activity is its own
 * date and time listener, so pickers opened by showDatePickerDialog report back to it.
 * setUpAssignmentStartDate records the start date and, unless the screen is being populated,
 * proposes an end date two months later through setUpAssignmentEndDate, which rejects any end
 * before the start. Files picked through showAttachmentDialog or showFileSystem go to
 * uploadAttachmentService, whose response is handed to parseAttachmentUploadSuccess. Each location
 * kind is kept twice: once in a combined main list and once in a per-type list, and removal keeps
 * both in step.
 */
package com.dradavel.icanrefer.v2.seller;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.android.volley.NetworkResponse;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.adapter.AttachmentGridViewAdapter;
import com.dradavel.icanrefer.customwidget.dialog.FileChooserDialog;
import com.dradavel.icanrefer.databinding.ActivityNewSellerJobManagerDetailsBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.AssessmentListDto;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;
import com.dradavel.icanrefer.v2.seller.viewmodel.SellerViewModel;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewSellerJobManagerDetailsActivity extends SubModuleActivity implements SellerListener,
        DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * The activity itself, used as the context for dialogs, adapters and view model calls.
     */
    private final Context context = this;
    private ActivityNewSellerJobManagerDetailsBinding binding;
    private SellerViewModel sellerViewModel;
    /**
     * When true, setPromoAttachmentLayout treats the change as a user choice and discards existing
     * promo attachments and the video URL.
     */
    private boolean isRadioClicked = false;
    /**
     * isStartDate and isEndDate choose which seed date showDatePickerDialog uses.
     */
    private boolean isStartDate = false;
    private boolean isEndDate = false;
    /**
     * Seed for the date picker; setUpAssignmentEndDate resets it to the current time once an end
     * date is accepted.
     */
    private Calendar dateStart;
    /**
     * Start date parsed back from its display string, so it keeps only what appDateFormat keeps;
     * it is the lower bound checked for the end date.
     */
    private Date assignmentStartDate;
    /**
     * selectedStartDate and selectedEndDate hold the chosen dates in serverDateFormat, separate
     * from the display text in the views.
     */
    private String selectedStartDate;
    private String selectedEndDate;
    /**
     * Job locations are split by getJobLocationType: type 1 entries live in
     * customBranchDtoArrayList, others here, and mainBranchDtoArrayList holds both for display.
     */
    private ArrayList<SellerBranchDto> sellerBranchDtoArrayList;
    private ArrayList<SellerBranchDto> preferredLocationArrayList;
    private ArrayList<SellerBranchDto> customBranchDtoArrayList;
    /**
     * Preferred locations follow the same split, with mainPreferredLocationArrayList as the
     * combined list.
     */
    private ArrayList<SellerBranchDto> preferredCustomLocationArrayList;
    private ArrayList<SellerBranchDto> mainBranchDtoArrayList;
    private ArrayList<SellerBranchDto> mainPreferredLocationArrayList;
    private ArrayList<AssessmentListDto> assessmentList;
    private boolean isPromo = false;
    private ArrayList<AttachmentDto> promoList;
    /**
     * While true, setting the start date only records and shows it, without hiding errors or
     * deriving an end date.
     */
    private boolean isPopulateUiElement = false;
    private String filePath;
    /**
     * Key into edList; setUpDate writes the formatted date-time into the EditText stored under
     * this key.
     */
    private int clickedPosition;
    HashMap<Integer, EditText> edList;
    /**
     * Earliest date the picker allows.
     */
    private Calendar selectedDateStart;
    /**
     * Kept as a field so the grid click handler and showFileSystem can dismiss it.
     */
    private AlertDialog attachmentDialog;

    private void setPromoAttachmentLayout(int promoType) {
        try {
            switch (promoType) {
                case 0://No Banners
                    binding.lnPromoAttachmentMain.setVisibility(View.GONE);
                    binding.lnPromoVideoUrl.setVisibility(View.GONE);
                    binding.rbPromoNoBanner.setChecked(true);
                    break;
                case 1://from youtube
                    binding.lnPromoAttachmentMain.setVisibility(View.GONE);
                    binding.lnPromoVideoUrl.setVisibility(View.VISIBLE);
                    binding.rbPromoYouTube.setChecked(true);
                    break;
                case 2://images
                case 3://videos
                    binding.lnPromoAttachmentMain.setVisibility(View.VISIBLE);
                    binding.lnPromoVideoUrl.setVisibility(View.GONE);
                    // Images and videos share one attachment area; only the title, the checked
                    // radio button and the add icon differ.
                    if (promoType == 2) {
                        binding.lnPromoAttachment.tvPromoAttachmentTitle.setText(getResources().getString(R.string.banners));
                        binding.rbPromoBanner.setChecked(true);
                        binding.lnPromoAttachment.ivPromoAdd.setImageResource(R.drawable.ic_attach);
                    } else if (promoType == 3) {
                        binding.lnPromoAttachment.tvPromoAttachmentTitle.setText(getResources().getString(R.string.video) + " (" + getResources().getString(R.string.max_10mb) + ")");
                        binding.rbPromoVideo.setChecked(true);
                        binding.lnPromoAttachment.ivPromoAdd.setImageResource(R.drawable.ic_baseline_video_call_24);
                    }
                    break;
            }
            // Only a user radio click clears the list and the URL, so switching the layout while
            // restoring saved values keeps them; for example, clicking from images to YouTube
            // empties promoList and redraws the empty strip.
            if (isRadioClicked) {
                if (promoList != null) {
                    promoList.clear();
                } else
                    promoList = new ArrayList<>();
                populatePromoHorizontalView();
                binding.etPromoVideoUrl.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats the calendar to the display pattern and parses it back so the comparison uses the
     * same precision as assignmentStartDate. An earlier end date only shows an error and leaves
     * the previous end date in place; otherwise the server string and display text are stored.
     */
    private void setUpAssignmentEndDate(Calendar dateStart) {
        try {
            String selectedEndDate = AppConstant.appDateFormat.format(dateStart.getTime());
            Date endDate = AppConstant.appDateFormat.parse(selectedEndDate);
            if (endDate.before(assignmentStartDate))
                showErrorMessage(getResources().getString(R.string.assignment_end_date_error));
            else {
                this.selectedEndDate = AppConstant.serverDateFormat.format(dateStart.getTime());
                binding.tvEndDate.setText(selectedEndDate);
                this.dateStart = Calendar.getInstance();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: a start picked on the 15th of a month stores that date, then moves the passed
     * calendar itself forward two months and offers the 15th two months later as the end date.
     * Calendar.add clamps the day, so the 31st of December becomes the last day of February.
     */
    private void setUpAssignmentStartDate(Calendar dateStart) {
        try {
            String startDate = AppConstant.appDateFormat.format(dateStart.getTime());
            assignmentStartDate = AppConstant.appDateFormat.parse(startDate);
            this.selectedStartDate = AppConstant.serverDateFormat.format(dateStart.getTime());
            binding.tvStartDate.setText(startDate);
            if (!isPopulateUiElement) {
                hideErrorMessage();
                dateStart.add(Calendar.MONTH, 2);
                setUpAssignmentEndDate(dateStart);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the date in appDateTimeFormat into the EditText registered under clickedPosition; any
     * failure here is only printed.
     */
    private void setUpDate(Calendar myCalendar) {
        try {
            String myFormat = AppConstant.appDateTimeFormat.format(myCalendar.getTime());
            Log.e("DateString", myFormat);
            Log.e("setUpDate", "" + clickedPosition);
            edList.get(clickedPosition).setText(myFormat);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a grid dialog of attachment sources: two grid columns in promo mode, three otherwise,
     * with the adapter given 1 or 2 to match.
     */
    private void showAttachmentDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.attachment_dialog_layout, null);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setView(view);
        GridView listView = (GridView) view.findViewById(R.id.gridview);
        int columns;
        if (isPromo) {
            listView.setNumColumns(2);
            columns = 1;
        } else {
            listView.setNumColumns(3);
            columns = 2;
        }
        AttachmentGridViewAdapter gridViewAdapter = new AttachmentGridViewAdapter(context, columns);
        gridViewAdapter.notifyDataSetChanged();
        listView.setAdapter(gridViewAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 opens the camera, 1 the gallery and 2 the file chooser; any other
                // position returns early and leaves the dialog open.
                switch (position) {
                    case 0:
                        openCameraAction();
                        break;
                    case 1:
                        selectImageFromGallery();
                        break;
                    case 2:
                        showFileSystem();
                        break;
                    default:
                        return;
                }
                // Reached only after one of the three actions was started.
                attachmentDialog.dismiss();
            }
        });
        attachmentDialog = alertBuilder.create();
        attachmentDialog.show();

    }

    /**
     * In start mode the picker opens on dateStart; in end mode dateStart is first moved two months
     * ahead, so the picker opens on the suggested end.
     */
    private void showDatePickerDialog() {
        DatePickerDialog datePickerDialog = null;
        if (isStartDate) {
            datePickerDialog = DatePickerDialog.newInstance(this,
                    dateStart.get(Calendar.YEAR), // Initial year selection
                    dateStart.get(Calendar.MONTH), // Initial month selection
                    dateStart.get(Calendar.DAY_OF_MONTH) // Inital day selection
            );
        } else if (isEndDate) {
            dateStart.add(Calendar.MONTH, 2);
            datePickerDialog = DatePickerDialog.newInstance(this,
                    dateStart.get(Calendar.YEAR), // Initial year selection
                    dateStart.get(Calendar.MONTH), // Initial month selection
                    dateStart.get(Calendar.DAY_OF_MONTH) // Inital day selection
            );
        }
        // Accent color and the earliest allowed date are applied to whichever picker was built
        // above.
        datePickerDialog.setAccentColor(getResources().getColor(R.color.primary));
        datePickerDialog.setMinDate(selectedDateStart);
        datePickerDialog.show(getFragmentManager(), "DatePickerDialog");
    }

    private void showFileSystem() {
        // The source dialog is dismissed first so it does not stay under the file chooser.
        if (attachmentDialog != null && attachmentDialog.isShowing())
            attachmentDialog.dismiss();
        FileChooserDialog fileChooserDialog = new FileChooserDialog(context);
        // Regex alternatives for doc, docx, pdf and txt names, in lower or upper case.
        fileChooserDialog.setFilter(".*doc|.*DOC|.*docx|.*DOCX|.*pdf|.*PDF|.*txt|.*TXT");
        // Browsing starts at the root of external storage.
        fileChooserDialog.loadFolder(Environment.getExternalStorageDirectory().getPath());
        fileChooserDialog.show();
        fileChooserDialog.addListener(new FileChooserDialog.OnFileSelectedListener() {
            public void onFileSelected(Dialog source, File file) {
                try {
                    source.hide();
                    // Limit is 10,000,000 bytes: a 9,500,000-byte file is uploaded, while a file
                    // of exactly 10,000,000 bytes gets the file validation toast.
                    if (file.length() < 10000000) {
                        try {
                            // The path is kept before upload so later steps can refer to the
                            // chosen file.
                            filePath = file.getAbsolutePath();
                            uploadAttachmentService(file);
                        } catch (Exception e) {
                            e.printStackTrace();
                            CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.could_not_open), 0);
                        }
                    } else
                        CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.file_validation), 0);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Only the single-file callback above acts on a choice; this variant does nothing.
            @Override
            public void onFileSelected(Dialog dialog, File folder, String name) {

            }
        });
    }

    /**
     * Shows a cancelable message about the attachment count limit; OK just closes it.
     */
    private void showMaxAttachmentAlert() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getResources().getString(R.string.max_10_attachments));
            builder.setCancelable(true);
            builder.setPositiveButton(getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert1 = builder.create();
            alert1.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same dialog as showMaxAttachmentAlert, with the one-video limit message.
     */
    private void showMaxVideoAlert() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getResources().getString(R.string.max_1_video));
            builder.setCancelable(true);
            builder.setPositiveButton(getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert1 = builder.create();
            alert1.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not cancelable, so the user must answer. navigate selects the list ("removeJobLocation",
     * "removePreferredLocation" or "remove"), matched ignoring case, and position indexes the main
     * list shown to the user.
     */
    private void showRemoveDialog(int position, String navigate) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getResources().getString(R.string.remove_alert_message));
            builder.setCancelable(false);
            builder.setPositiveButton(getResources().getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            if (navigate.equalsIgnoreCase("removeJobLocation")) {
                                if (mainBranchDtoArrayList != null && !mainBranchDtoArrayList.isEmpty()) {
                                    int branchPos = -1;
                                    // Type 1 entries are looked up in the custom list, others in
                                    // the seller list, by branch code; the first match is removed,
                                    // and when none matches only the main list changes.
                                    if (mainBranchDtoArrayList.get(position).getJobLocationType() == 1) {
                                        for (int i = 0; i < customBranchDtoArrayList.size(); i++) {
                                            if (mainBranchDtoArrayList.get(position).getBranchCode() == customBranchDtoArrayList.get(i).getBranchCode()) {
                                                branchPos = i;
                                                break;
                                            }
                                        }
                                        if (branchPos != -1)
                                            customBranchDtoArrayList.remove(branchPos);
                                    } else {
                                        for (int i = 0; i < sellerBranchDtoArrayList.size(); i++) {
                                            if (mainBranchDtoArrayList.get(position).getBranchCode() == sellerBranchDtoArrayList.get(i).getBranchCode()) {
                                                branchPos = i;
                                                break;
                                            }
                                        }
                                        if (branchPos != -1)
                                            sellerBranchDtoArrayList.remove(branchPos);
                                    }
                                    // Removed after the lookup because the lookup reads the main
                                    // entry at this position; the list view is then rebuilt.
                                    mainBranchDtoArrayList.remove(position);
                                    populateBranchList();
                                }
                            } else if (navigate.equalsIgnoreCase("removePreferredLocation")) {
                                if (mainPreferredLocationArrayList != null && !mainPreferredLocationArrayList.isEmpty()) {
                                    int branchPos = -1;
                                    // Same pairing for preferred locations: custom type 1 entries
                                    // in preferredCustomLocationArrayList, others in
                                    // preferredLocationArrayList.
                                    if (mainPreferredLocationArrayList.get(position).getJobLocationType() == 1) {
                                        for (int i = 0; i < preferredCustomLocationArrayList.size(); i++) {
                                            if (mainPreferredLocationArrayList.get(position).getBranchCode() == preferredCustomLocationArrayList.get(i).getBranchCode()) {
                                                branchPos = i;
                                                break;
                                            }
                                        }
                                        if (branchPos != -1)
                                            preferredCustomLocationArrayList.remove(branchPos);
                                    } else {
                                        for (int i = 0; i < preferredLocationArrayList.size(); i++) {
                                            if (mainPreferredLocationArrayList.get(position).getBranchCode() == preferredLocationArrayList.get(i).getBranchCode()) {
                                                branchPos = i;
                                                break;
                                            }
                                        }
                                        if (branchPos != -1)
                                            preferredLocationArrayList.remove(branchPos);
                                    }
                                    mainPreferredLocationArrayList.remove(position);
                                    populatePreferredLocationList();
                                }
                            } else if (navigate.equalsIgnoreCase("remove")) {
                                // Assessments have a single list, so the entry is removed by
                                // position and the list is redrawn.
                                if (assessmentList != null && !assessmentList.isEmpty()) {
                                    assessmentList.remove(position);
                                    populateAssessmentList();
                                }
                            }
                        }
                    });
            builder.setNegativeButton(getResources().getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the objects out of the array, dropping any element that cannot be read as an object,
     * and sorts them by ascending fieldCode.
     */
    public static JSONArray sortJsonArray(JSONArray array) {
        List<JSONObject> jsons = new ArrayList<JSONObject>();
        for (int i = 0; i < array.length(); i++) {
            try {
                jsons.add(array.getJSONObject(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Collections.sort(jsons, new Comparator<JSONObject>() {
            @SuppressLint("NewApi")
            @Override
            public int compare(JSONObject s1, JSONObject s2) {
                int fristCode = 0;
                int secCode = 0;
                // If reading a code throws, that code and any code not yet read stay 0, so such
                // entries sort as fieldCode 0.
                try {
                    fristCode = s1.getInt("fieldCode");
                    secCode = s2.getInt("fieldCode");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Example: codes 30, 10, 20 come out as 10, 20, 30; Collections.sort is stable, so
                // equal codes keep their order.
                return Integer.compare(fristCode, secCode);
            }
        });
        // Returns a new array; the input array is not reordered.
        return new JSONArray(jsons);
    }

    /**
     * Shows progress, posts the file to the service_attachment endpoint under the API base URL,
     * and on each emitted response hides progress before parsing it.
     */
    private void uploadAttachmentService(File file) {
        try {
            showProgressBar();
            String accountUrl = AppUrlManager.getAPIUrl() + "service_attachment";
            // The observer is bound to this activity's lifecycle, so responses are delivered only
            // while the activity is active.
            sellerViewModel.uploadAttachment(context, file, accountUrl).observe(this, new Observer<NetworkResponse>() {
                @Override
                public void onChanged(NetworkResponse networkResponse) {
                    dismissProgressBar();
                    parseAttachmentUploadSuccess(networkResponse);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
