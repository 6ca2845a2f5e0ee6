/*
 * Fills a seller job detail screen from lists held in fields. Each populate method reads one list
 * and either binds it into a view through the binding object or hides or clears that view when the
 * list is null or empty. Text rows join titles with ", ". Spinners wrap a list in an ArrayAdapter
 * and preselect an index. RecyclerViews get an adapter that calls back into this activity, and the
 * promo strip inflates one card per attachment. parseUpdateSellerDetails handles a save response
 * and hands on to handlResponse; every method catches and prints its own exceptions.
 */
package com.dradavel.icanrefer.v2.seller;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityNewSellerJobManagerDetailsBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.JobManagerLocationListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.JobSeekerLocationListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.SelecetedAssessmentTemplateListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.SelectedEducationListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.AssessmentListDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.PaymentTermsDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.ScaleDurationDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SelectedEducationDto;
import com.dradavel.icanrefer.v2.seller.dto.ClientContactDto;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import java.util.ArrayList;
import org.json.JSONObject;

public class NewSellerJobManagerDetailsActivity extends SubModuleActivity implements SellerListener,
        DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Set when the activity is constructed, so the anonymous adapters and click listeners below
     * can reach a Context without qualifying the outer this.
     */
    private final Context context = this;

    private ActivityNewSellerJobManagerDetailsBinding binding;
    /**
     * isChanged is set only after a successful update response carrying data. submitFlag is
     * cleared whenever an update response is parsed.
     */
    private boolean isChanged = false, submitFlag = false;

    /**
     * The lists below are assigned outside the methods shown here and only read by them, so each
     * populate method must run after its list is loaded, or it takes the empty or null branch.
     */
    private ArrayList<PaymentTermsDto> paymentTermsList;
    private ArrayList<ModuleDto> sellerCompanyList;
    private ArrayList<AttachmentDto> promoList;
    private ArrayList<SelectedEducationDto> selectedEducationList;
    private ArrayList<AssessmentListDto> assessmentList;

    private ArrayList<ModuleDto> selectedJobTypeList, gradeList, skillList;
    /**
     * Holds grade ids, not titles; populateGrade resolves each id against gradeList.
     */
    private ArrayList<Integer> selectedGradeList;
    private ArrayList<SellerBranchDto> mainPreferredLocationArrayList;
    private ArrayList<SellerBranchDto> mainBranchDtoArrayList;
    private ArrayList<ScaleDurationDto> scaleDurationList;
    private ArrayList<ClientContactDto> contactList;

    /**
     * Takes the server reply to an update request. Output goes to a toast on failure, or to
     * decryptDecompress followed by handlResponse on success.
     */
    private void parseUpdateSellerDetails(JSONObject mainJsonObj) {
        try {
            // Cleared before the status is checked, so it is reset on success, on a failed status
            // and on a reply without data alike.
            submitFlag = false;
            if (mainJsonObj != null && mainJsonObj.getBoolean("status")) {
                if (mainJsonObj.has("data") && !mainJsonObj.isNull("data")) {
                    // Runs before handlResponse, so the reply object has passed through
                    // CommonClass.decryptDecompress by the time handlResponse is called.
                    CommonClass.decryptDecompress(context, mainJsonObj);
                    isChanged = true;
                    handlResponse();
                }
            } else
                CommonClass.showToastMessage(context, binding.rootView, mainJsonObj.getString("message"), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the assessment templates in a vertical RecyclerView. The note view is hidden in both
     * branches, so it never becomes visible from here.
     */
    private void populateAssessmentList() {
        try {
            if (assessmentList != null && !assessmentList.isEmpty()) {
                binding.lvAssessments.setVisibility(View.VISIBLE);
                binding.tvQuestionNote.setVisibility(View.GONE);
                // The adapter receives this activity as its listener, so actions on a row come
                // back through the SellerListener methods.
                SelecetedAssessmentTemplateListAdapter moduleListAdapter = new SelecetedAssessmentTemplateListAdapter(context, assessmentList, this);
                binding.lvAssessments.setAdapter(moduleListAdapter);
                // Turning off nested scrolling lets the enclosing scroll container move the whole
                // page instead of the list scrolling on its own.
                binding.lvAssessments.setNestedScrollingEnabled(false);
                moduleListAdapter.notifyDataSetChanged();

                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvAssessments.setLayoutManager(layoutManager);
            } else {
                binding.lvAssessments.setVisibility(View.GONE);
                binding.tvQuestionNote.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as the assessment list, but for branch locations. The adapter is also made
     * clickable once it is attached.
     */
    private void populateBranchList() {
        try {
            if (mainBranchDtoArrayList != null && !mainBranchDtoArrayList.isEmpty()) {
                binding.lvLocations.setVisibility(View.VISIBLE);
                JobManagerLocationListAdapter locationAdapter = new JobManagerLocationListAdapter(context, mainBranchDtoArrayList, this);
                binding.lvLocations.setAdapter(locationAdapter);
                binding.lvLocations.setNestedScrollingEnabled(false);
                locationAdapter.notifyDataSetChanged();

                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvLocations.setLayoutManager(layoutManager);
                locationAdapter.setClickable(true);
            } else
                binding.lvLocations.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins contact names into one line. For two contacts named A and B the loop gives "A", then
     * "A, B". The separator is added only when the string is already non-empty, so there is no
     * leading comma.
     */
    private void populateClientContact() {
        try {
            if (contactList != null && !contactList.isEmpty()) {
                binding.tvClientContact.setVisibility(View.VISIBLE);
                String selectedLables = "";
                for (ClientContactDto clientContactDto : contactList) {
                    if (!selectedLables.isEmpty())
                        selectedLables = selectedLables + ", ";
                    selectedLables = selectedLables + clientContactDto.getName();
                }
                binding.tvClientContact.setText(selectedLables);
            } else
                binding.tvClientContact.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * selectedValue is a position in sellerCompanyList, not a module id, and it is applied after
     * setAdapter because selection refers to adapter positions. Row text comes from each item's
     * toString, as ArrayAdapter does by default.
     */
    private void populateCompanyListSpinner(int selectedValue) {
        try {
            ArrayAdapter<ModuleDto> customAdapterStatus = new ArrayAdapter<ModuleDto>(this, android.R.layout.simple_spinner_item, sellerCompanyList) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    // The cast holds because android.R.layout.simple_spinner_item and its dropdown
                    // layout have a TextView as their root view.
                    TextView tv = (TextView) view;
                    tv.setTextSize(14F);
                    return view;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextSize(14F);
                    return view;
                }
            };
            customAdapterStatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spCompany.setAdapter(customAdapterStatus);
            binding.spCompany.setSelection(selectedValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps each selected grade id to its title by a linear scan of gradeList, stopping at the
     * first match. Ids with no match add nothing. For ids [3, 7] with titles X and Y the text
     * becomes "X, Y". gradeList is expected to be set whenever selectedGradeList is non-empty.
     */
    private void populateGrade() {
        try {
            String selectedLables = "";
            if (selectedGradeList != null && !selectedGradeList.isEmpty()) {
                binding.tvGrade.setVisibility(View.VISIBLE);
                for (int i = 0; i < selectedGradeList.size(); i++) {
                    int gradeId = selectedGradeList.get(i);
                    for (int j = 0; j < gradeList.size(); j++) {
                        if (gradeId == gradeList.get(j).getModuleId()) {
                            if (!selectedLables.isEmpty())
                                selectedLables = selectedLables + ", ";
                            selectedLables += gradeList.get(j).getModuleTitle();
                            break;
                        }
                    }
                }
                binding.tvGrade.setText(selectedLables);
            } else
                binding.tvGrade.setText(selectedLables);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the selected job type titles into one line. An empty or null list uses INVISIBLE
     * rather than GONE, so the row keeps its space in the layout.
     */
    private void populateJobType() {
        try {
            if (selectedJobTypeList != null && !selectedJobTypeList.isEmpty()) {
                binding.tvJobType.setVisibility(View.VISIBLE);
                String selectedLables = "";
                for (ModuleDto jobTypeDto : selectedJobTypeList) {
                    if (!selectedLables.isEmpty())
                        selectedLables = selectedLables + ", ";
                    selectedLables = selectedLables + jobTypeDto.getModuleTitle();
                }
                binding.tvJobType.setText(selectedLables);
            } else
                binding.tvJobType.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same adapter pattern as the company spinner, but with the app's dropdown_text_view layout
     * for both the closed and the open state. selectedValue is an index into paymentTermsList.
     */
    private void populatePaymentTermsSpinner(int selectedValue) {
        try {
            ArrayAdapter<PaymentTermsDto> customAdapterStatus = new ArrayAdapter<PaymentTermsDto>(this, R.layout.dropdown_text_view, paymentTermsList) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextSize(14F);
                    return view;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextSize(14F);
                    return view;
                }
            };
            customAdapterStatus.setDropDownViewResource(R.layout.dropdown_text_view);
            binding.spPaymentTerms.setAdapter(customAdapterStatus);
            binding.spPaymentTerms.setSelection(selectedValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Preferred locations use the job seeker location adapter over their own list. Otherwise this
     * follows populateBranchList step for step, including making the adapter clickable.
     */
    private void populatePreferredLocationList() {
        try {
            if (mainPreferredLocationArrayList != null && !mainPreferredLocationArrayList.isEmpty()) {
                binding.lvPreferredLocations.setVisibility(View.VISIBLE);
                JobSeekerLocationListAdapter locationAdapter = new JobSeekerLocationListAdapter(context, mainPreferredLocationArrayList, this);
                binding.lvPreferredLocations.setAdapter(locationAdapter);
                binding.lvPreferredLocations.setNestedScrollingEnabled(false);
                locationAdapter.notifyDataSetChanged();

                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvPreferredLocations.setLayoutManager(layoutManager);
                locationAdapter.setClickable(true);
            } else
                binding.lvPreferredLocations.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the present salary type spinner from scaleDurationList. selectedValue is a list
     * position, as in the other spinners.
     */
    private void populatePresentscaleDurationListSpinner(int selectedValue) {
        try {
            ArrayAdapter<ScaleDurationDto> customAdapterDuration = new ArrayAdapter<ScaleDurationDto>(this, R.layout.dropdown_text_view, scaleDurationList) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextSize(14F);
                    return view;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextSize(14F);
                    return view;
                }
            };
            customAdapterDuration.setDropDownViewResource(R.layout.dropdown_text_view);
            binding.spPresentSalaryType.setAdapter(customAdapterDuration);
            binding.spPresentSalaryType.setSelection(selectedValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other joined rows, this one does not change visibility. An empty or null skill
     * list just writes an empty string.
     */
    private void populatePrimarySkills() {
        try {
            String selectedLables = "";
            if (skillList != null && !skillList.isEmpty()) {
                for (ModuleDto skillDto : skillList) {
                    if (!selectedLables.isEmpty())
                        selectedLables = selectedLables + ", ";
                    selectedLables = selectedLables + skillDto.getModuleTitle();
                }
                binding.tvPrimarySkills.setText(selectedLables);
            } else
                binding.tvPrimarySkills.setText(selectedLables);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Builds one thumbnail per promo attachment: image, video frame, GIF or a generic file icon.
    private void populatePromoHorizontalView() {
        try {
            // With no attachments the whole horizontal scroll view is hidden and no cards are
            // built.
            if (promoList != null && !promoList.isEmpty()) {
                binding.lnPromoAttachment.hsvPromoMain.setVisibility(View.VISIBLE);
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Removing the scroll view's children detaches lnPromoMain, and clearing
                // lnPromoMain drops the cards from an earlier call, so repeated calls rebuild
                // rather than append.
                binding.lnPromoAttachment.hsvPromoMain.removeAllViews();
                binding.lnPromoAttachment.lnPromoMain.removeAllViews();
                for (int i = 0; i < promoList.size(); i++) {
                    AttachmentDto attachmentDto = promoList.get(i);
                    attachmentDto.getAttachmentType();
                    LinearLayout lnFindTalentPool = (LinearLayout) inflater.inflate(R.layout.attachment_item_tmpl_layout, null);

                    CardView llFindTalentPool = lnFindTalentPool.findViewById(R.id.cv_main);
                    ImageView imgFileFindTalentPool = (ImageView) lnFindTalentPool.findViewById(R.id.iv_file);
                    ImageView imgAttachmentFindTalentPool = (ImageView) lnFindTalentPool.findViewById(R.id.iv_attachment_image);

                    TextView tvTalentPoolType = (TextView) lnFindTalentPool.findViewById(R.id.tv_attachment_type);
                    LinearLayout lnRemove = (LinearLayout) lnFindTalentPool.findViewById(R.id.ln_remove);
                    lnRemove.setVisibility(View.VISIBLE);
                    // Cards whose name or URL is missing, or whose URL is blank, skip all
                    // thumbnail setup but are still added with a remove button and a click
                    // handler.
                    if (attachmentDto.getFileName() != null && attachmentDto.getFileUrl() != null && attachmentDto.getFileUrl().trim().length() > 0) {
                        // Images are recognised by the file name, while video and GIF below are
                        // recognised by the file URL. Both tests are plain substring matches in
                        // either all-lower or all-upper case.
                        if (attachmentDto.getFileName().contains(".jpg") || attachmentDto.getFileName().contains(".JPG") || attachmentDto.getFileName().contains(".jpeg") || attachmentDto.getFileName().contains(".JPEG") || attachmentDto.getFileName().contains(".png") || attachmentDto.getFileName().contains(".PNG")) {
                            imgFileFindTalentPool.setVisibility(View.GONE);
                            imgAttachmentFindTalentPool.setVisibility(View.VISIBLE);
                            // The stored file URL is treated as a path relative to a fixed media
                            // storage base.
                            String imageUrl = "https://storage.googleapis.com/example-bucket/media/" + attachmentDto.getFileUrl();
                            imgAttachmentFindTalentPool.setScaleType(ImageView.ScaleType.FIT_XY);
                            // Picasso loads the image asynchronously, showing one drawable while
                            // loading and another on failure.
                            Picasso.with(context)
                                    .load(Uri.parse(imageUrl))
                                    .placeholder(R.drawable.no)
                                    .error(R.drawable.no_media)
                                    .into(imgAttachmentFindTalentPool);
                        } else if (attachmentDto.getFileUrl().contains(".mp4") || attachmentDto.getFileUrl().contains(".MP4") ||
                                attachmentDto.getFileUrl().contains(".gif") || attachmentDto.getFileUrl().contains(".GIF")) {
                            imgFileFindTalentPool.setVisibility(View.GONE);
                            imgAttachmentFindTalentPool.setVisibility(View.VISIBLE);
                            imgAttachmentFindTalentPool.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            String imageUrl = "https://storage.googleapis.com/example-bucket/media/" + attachmentDto.getFileUrl();
                            Log.e("Video URL", "" + imageUrl);
                            if (attachmentDto.getFileUrl().contains(".mp4") || attachmentDto.getFileUrl().contains(".MP4")) {
                                try {
                                    // The frame is taken by a direct call on the current thread. A
                                    // null result falls back to the no_video drawable.
                                    Bitmap bitmap = retriveVideoFrameFromVideo(imageUrl);
                                    if (bitmap != null) {
                                        imgAttachmentFindTalentPool.setImageBitmap(bitmap);
                                    } else {
                                        imgAttachmentFindTalentPool.setImageResource(R.drawable.no_video);
                                    }
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            } else if (attachmentDto.getFileUrl().contains(".gif") || attachmentDto.getFileUrl().contains(".GIF")) {
                                // Glide loads the same URL twice, once as a thumbnail request that
                                // is shown until the main load is ready.
                                RequestBuilder<Drawable> thumbnailRequest = Glide.with(context).load(imageUrl);
                                Glide.with(context)
                                        .load(imageUrl)
                                        .thumbnail(thumbnailRequest)
                                        .into(imgAttachmentFindTalentPool);
                            }
                        } else {
                            // Any other file type gets the generic attachment icon in the file
                            // image view instead of a preview.
                            imgAttachmentFindTalentPool.setVisibility(View.GONE);
                            imgFileFindTalentPool.setVisibility(View.VISIBLE);
                            imgFileFindTalentPool.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            imgFileFindTalentPool.setImageResource(R.drawable.attachment_file);
                        }
                        imgAttachmentFindTalentPool.setScaleType(ImageView.ScaleType.FIT_XY);
                    }

                    // The index is stored as a tag because the loop variable is not effectively
                    // final and cannot be captured by the listener. The tag is read back when the
                    // card is clicked.
                    llFindTalentPool.setTag(i);
                    llFindTalentPool.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int position = (int) view.getTag();
                            AttachmentDto dto = promoList.get(position);
                            // Repeats the type tests used for the thumbnails to choose a viewer:
                            // image, video or GIF. Other file types are not handled by this click.
                            if (dto.getFileName().contains(".jpg") || dto.getFileName().contains(".JPG") || dto.getFileName().contains(".jpeg") || dto.getFileName().contains(".JPEG") || dto.getFileName().contains(".png") || dto.getFileName().contains(".PNG")) {
                                redirectUrl(dto);
                            } else if (dto.getFileUrl().contains(".mp4") || dto.getFileUrl().contains(".MP4")) {
                                openExoPlayerView(dto);
                            } else if (dto.getFileUrl().contains(".gif") || dto.getFileUrl().contains(".GIF")) {
                                openGifImage(dto);
                            }
                        }
                    });

                    // The remove button carries the same index, which removePromoItem receives as
                    // a position in promoList.
                    lnRemove.setTag(i);
                    lnRemove.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int position = (int) view.getTag();
                            removePromoItem(position);
                        }
                    });
                    binding.lnPromoAttachment.lnPromoMain.addView(lnFindTalentPool);
                }
                // lnPromoMain was detached from the scroll view by removeAllViews above, so it
                // must be added back once all cards are in it.
                binding.lnPromoAttachment.hsvPromoMain.addView(binding.lnPromoAttachment.lnPromoMain);
            } else
                binding.lnPromoAttachment.hsvPromoMain.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Education rows are built with a null listener and a false flag, unlike the other lists that
     * pass this activity.
     */
    private void populateSelectedEducationList() {
        try {
            if (selectedEducationList != null && !selectedEducationList.isEmpty()) {
                binding.lvEducations.setVisibility(View.VISIBLE);
                SelectedEducationListAdapter moduleListAdapter = new SelectedEducationListAdapter(context, selectedEducationList, null, false);
                binding.lvEducations.setAdapter(moduleListAdapter);
                binding.lvEducations.setNestedScrollingEnabled(false);
                moduleListAdapter.notifyDataSetChanged();

                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvEducations.setLayoutManager(layoutManager);
            } else
                binding.lvEducations.setVisibility(View.GONE);

            // Called on both branches, so the options menu is rebuilt after every refresh of the
            // education list, even when the list is empty.
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
