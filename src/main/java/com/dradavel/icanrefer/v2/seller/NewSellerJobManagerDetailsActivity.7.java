/*
 * Fills a seller job-details screen from fields already loaded into the activity.
 * populateUiElement shows the main layout, then scans each lookup list for the index that matches
 * a stored code and passes that index to a spinner or view builder. It also restores two rating
 * range sliders, builds checkbox groups, status segments, a dynamic extended-info form and a
 * per-stage count list. Every step runs inside one try block, so the first exception skips
 * everything after it. Two helpers choose how to open an attachment and grab one frame from a
 * video.
 */
package com.dradavel.icanrefer.v2.seller;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityNewSellerJobManagerDetailsBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.PaymentTermsDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.ScaleDurationDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.StageWiseDto;
import com.dradavel.icanrefer.v2.resumebank.dto.ResumeExtendedDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class NewSellerJobManagerDetailsActivity extends SubModuleActivity implements SellerListener, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * The view binding; every populate step reads and writes views through it, so it must be
     * assigned before populateUiElement runs.
     */
    private ActivityNewSellerJobManagerDetailsBinding binding;
    private final Context context = this;

    /**
     * Codes and ids loaded for the job, plus positions that the lookup loops in populateUiElement
     * fill. A position keeps its previous value, 0 by default, when no list entry matches its
     * code.
     */
    private int sellerCode, statusTypeCode, selectedProximity, paymentTermsId, isKeySkillsMandatory,
            selectTermsPos, selectCompanyPos, selectPresentDurationPos, selectDurationPos, scaleDurationId, presentScaleDurationId;
    /**
     * Rating bounds are kept as numeric strings and parsed with Integer.parseInt. A null or
     * non-numeric value throws, and the outer catch then abandons the rest of the screen setup.
     */
    private String selectedCVRatingMinValue, selectedCVRatingMaxValue,
            selectedCommunicationRatingMinValue, selectedCommunicationRatingMaxValue;
    private ArrayList<StageWiseDto> stageWiseList;
    private JSONArray genderJsonArray, publishingTypeJsonArray;
    private ArrayList<ModuleDto> sellerCompanyList, genderList, jobPublishTypeList, sellerDistanceUnit, jobStatusList;
    private ArrayList<String> ratingTextList, skillRatingTextList;
    private ArrayList<PaymentTermsDto> paymentTermsList;
    private ArrayList<ResumeExtendedDto> extendedDataList;
    private ArrayList<ScaleDurationDto> scaleDurationList;
    /**
     * Promo attachments; when isPromoVideo is 1, only the first entry's file URL is used.
     */
    private ArrayList<AttachmentDto> promoList;
    private String description;
    /**
     * Promo mode flag: 1 takes the URL-and-thumbnail path, 2 or 3 takes the horizontal attachment
     * view, and any other value runs only setPromoAttachmentLayout.
     */
    private int isPromoVideo;

    private void populateUiElement() {
        try {
            binding.rlMain.setVisibility(View.VISIBLE);

            // trim() is called without a null check, so description must be non-null or the catch
            // skips the whole population.
            if (description.trim().length() == 0) {
                binding.tvProductDescription.setText(getResources().getString(R.string.click_here_to_add_description));
            } else {
                binding.tvProductDescription.setText(getResources().getString(R.string.update_product_description));
            }

            // The layout is switched for the mode first, so that the branch below fills views that
            // are already shown.
            setPromoAttachmentLayout(isPromoVideo);

            if (isPromoVideo == 2 || isPromoVideo == 3) {
                populatePromoHorizontalView();
            } else if (isPromoVideo == 1) {
                // With no promo entries, the play overlay stays hidden rather than showing a stale
                // thumbnail.
                if (promoList != null && !promoList.isEmpty()) {
                    binding.etPromoVideoUrl.setText(promoList.get(0).getFileUrl().trim());
                    // The overlay is shown only when a non-blank thumbnail URL comes back; Picasso
                    // falls back to the default drawable while loading or on error.
                    String thumbnailUrl = getYoutubeThumbnailUrlFromVideoUrl(promoList.get(0).getFileUrl());
                    if (thumbnailUrl != null && thumbnailUrl.trim().length() > 0) {
                        binding.rlPromoPlayVideo.setVisibility(View.VISIBLE);
                        Picasso.with(context).load(thumbnailUrl).placeholder(R.drawable.default_youtube).error(R.drawable.default_youtube).into(binding.ivPromoAttachmentImage);
                    } else {
                        binding.rlPromoPlayVideo.setVisibility(View.GONE);
                    }

                } else {
                    binding.rlPromoPlayVideo.setVisibility(View.GONE);
                }
            }


            // The first company whose module id equals sellerCode is marked selected and its index
            // kept. If there is no match, no entry is flagged and selectCompanyPos keeps its old
            // value.
            for (int i = 0; sellerCompanyList != null && i < sellerCompanyList.size(); i++) {
                if (sellerCode == sellerCompanyList.get(i).getModuleId()) {
                    selectCompanyPos = i;
                    sellerCompanyList.get(i).setIsSelected(1);
                    break;
                }
            }

            // The company spinner is built only when there is more than one company to choose
            // from.
            if (sellerCompanyList != null && sellerCompanyList.size() > 1)
                populateCompanyListSpinner(selectCompanyPos);
            populateClientContact();

            // paymentTermsList is not null-checked here, unlike sellerCompanyList; a null list
            // ends population at this point.
            for (int i = 0; i < paymentTermsList.size(); i++) {
                if (paymentTermsId == paymentTermsList.get(i).getCode()) {
                    selectTermsPos = i;
                    break;
                }
            }
            populatePaymentTermsSpinner(selectTermsPos);

            populateJobType();

            // When no gender selection was loaded, a one-element array holding 0 is used so
            // addCheckBoxButtons always gets an array.
            if (genderJsonArray == null)
                genderJsonArray = new JSONArray().put(0);

            populateBranchList();

            populateGrade();

            for (int i = 0; i < sellerDistanceUnit.size(); i++) {
                if (selectedProximity == sellerDistanceUnit.get(i).getModuleId()) {
                    break;
                }
            }

            populateSelectedEducationList();

            populatePrimarySkills();

            // The flag is treated as a boolean: exactly 1 checks the box and any other value
            // leaves it unchecked.
            binding.cbKeySkillsMandatory.setChecked(isKeySkillsMandatory == 1);

            // The same scaleDurationList is searched twice, once for the present-salary id and
            // once for the expected-salary id, giving two independent spinner positions.
            for (int i = 0; scaleDurationList != null && i < scaleDurationList.size(); i++) {
                if (presentScaleDurationId == scaleDurationList.get(i).getScaleDurationId()) {
                    selectPresentDurationPos = i;
                    break;
                }
            }

            // Both salary-type rows are hidden when the duration list is null. An empty but
            // non-null list still shows them, with an empty spinner.
            if (scaleDurationList != null) {
                populatePresentscaleDurationListSpinner(selectPresentDurationPos);
                binding.lnPresentSalaryType.setVisibility(View.VISIBLE);
            } else {
                binding.lnPresentSalaryType.setVisibility(View.GONE);
            }

            for (int i = 0; scaleDurationList != null && i < scaleDurationList.size(); i++) {
                if (scaleDurationId == scaleDurationList.get(i).getScaleDurationId()) {
                    selectDurationPos = i;
                    break;
                }
            }

            if (scaleDurationList != null) {
                populatescaleDurationListSpinner(selectDurationPos);
                binding.lnSalaryType.setVisibility(View.VISIBLE);
            } else {
                binding.lnSalaryType.setVisibility(View.GONE);
            }

            populateAssessmentList();

            populatePreferredLocationList();

            // A stored range of 0 to 0 means nothing was chosen, so the slider starts at the full
            // 1 to 5 range; otherwise it starts at the stored bounds.
            if (Integer.parseInt(selectedCVRatingMinValue) == 0 && Integer.parseInt(selectedCVRatingMaxValue) == 0) {
                binding.rsbResumeRating.setMinValue(1).setMaxValue(5)
                        .setMinStartValue(1).setMaxStartValue(5).apply();
            } else {
                binding.rsbResumeRating.setMinValue(1).setMaxValue(5)
                        .setMinStartValue(Integer.parseInt(selectedCVRatingMinValue)).setMaxStartValue(Integer.parseInt(selectedCVRatingMaxValue)).apply();
            }
            // The fields are read back from the slider so that they hold what the widget actually
            // shows, which is 1 and 5 after the 0 to 0 default.
            selectedCVRatingMinValue = String.valueOf(binding.rsbResumeRating.getSelectedMinValue());
            selectedCVRatingMaxValue = String.valueOf(binding.rsbResumeRating.getSelectedMaxValue());

            // Slider values are 1-based and the label list is 0-based. A minimum of 3 shows
            // ratingTextList.get(2), and the list needs at least as many entries as the largest
            // value, 5.
            if (Integer.parseInt(selectedCVRatingMinValue) > 0 && ratingTextList != null && !ratingTextList.isEmpty()) {
                binding.tvMin.setVisibility(View.VISIBLE);
                binding.tvMin.setText(ratingTextList.get(Integer.parseInt(selectedCVRatingMinValue) - 1));
            } else {
                binding.tvMin.setVisibility(View.INVISIBLE);
            }

            if (Integer.parseInt(selectedCVRatingMaxValue) > 0 && ratingTextList != null && !ratingTextList.isEmpty()) {
                binding.tvMax.setVisibility(View.VISIBLE);
                binding.tvMax.setText(ratingTextList.get(Integer.parseInt(selectedCVRatingMaxValue) - 1));
            } else {
                binding.tvMax.setVisibility(View.INVISIBLE);
            }

            // The communication slider follows the same default-then-read-back pattern as the
            // resume slider, with labels taken from skillRatingTextList.
            if (Integer.parseInt(selectedCommunicationRatingMinValue) == 0 && Integer.parseInt(selectedCommunicationRatingMaxValue) == 0) {
                binding.rsbCommunicationRating.setMinValue(1).setMaxValue(5)
                        .setMinStartValue(1).setMaxStartValue(5).apply();
            } else {
                binding.rsbCommunicationRating.setMinValue(1).setMaxValue(5)
                        .setMinStartValue(Integer.parseInt(selectedCommunicationRatingMinValue)).setMaxStartValue(Integer.parseInt(selectedCommunicationRatingMaxValue)).apply();
            }
            selectedCommunicationRatingMinValue = String.valueOf(binding.rsbCommunicationRating.getSelectedMinValue());
            selectedCommunicationRatingMaxValue = String.valueOf(binding.rsbCommunicationRating.getSelectedMaxValue());

            if (Integer.parseInt(selectedCommunicationRatingMinValue) > 0 && skillRatingTextList != null && !skillRatingTextList.isEmpty()) {
                binding.tvCommunicationMin.setVisibility(View.VISIBLE);
                binding.tvCommunicationMin.setText(skillRatingTextList.get(Integer.parseInt(selectedCommunicationRatingMinValue) - 1));
            } else {
                binding.tvCommunicationMin.setVisibility(View.INVISIBLE);
            }

            if (Integer.parseInt(selectedCommunicationRatingMaxValue) > 0 && skillRatingTextList != null && !skillRatingTextList.isEmpty()) {
                binding.tvCommunicationMax.setVisibility(View.VISIBLE);
                binding.tvCommunicationMax.setText(skillRatingTextList.get(Integer.parseInt(selectedCommunicationRatingMaxValue) - 1));
            } else {
                binding.tvCommunicationMax.setVisibility(View.INVISIBLE);
            }
            // An empty array here means no publishing type starts out checked.
            if (publishingTypeJsonArray == null)
                publishingTypeJsonArray = new JSONArray();

            addCheckBoxButtons(binding.lnGenderValues, genderJsonArray, genderList, binding.lnGender);

            addPublishCheckBoxButtons(binding.lnPublishingTypes, publishingTypeJsonArray, jobPublishTypeList, binding.lnPublishMain);

            binding.lnStatus.setVisibility(View.VISIBLE);
            binding.lnStatusMain.setVisibility(View.GONE);

            // A status row is built only when statuses exist; statusTypeCode is passed so the
            // matching segment can be preselected.
            if (jobStatusList != null && !jobStatusList.isEmpty()) {
                binding.lnStatus.setVisibility(View.VISIBLE);
                addSegmentRadioButtons(jobStatusList.size(), binding.rgStatus, statusTypeCode);
            } else {
                binding.lnStatus.setVisibility(View.GONE);
            }

            // Each extended entry gets its index, so the form rows are built in list order.
            if (extendedDataList != null && !extendedDataList.isEmpty()) {
                binding.cvExtendedInfo.setVisibility(View.VISIBLE);
                for (int i = 0; i < extendedDataList.size(); i++) {
                    designDynamicForm(i, extendedDataList.get(i));
                }
            } else {
                binding.cvExtendedInfo.setVisibility(View.GONE);
            }
            // Applicant stage counts are shown as rows of title and amount under the chart; with
            // no stages, the whole card is hidden.
            if (stageWiseList != null && !stageWiseList.isEmpty()) {
                binding.cvApplicantStatus.setVisibility(View.VISIBLE);
                initializeChartData();
                binding.lnApplicantStatusView.setVisibility(View.VISIBLE);
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Old rows are cleared first, so calling this again does not stack duplicate rows.
                binding.lnApplicantStatusView.removeAllViews();

                for (int i = 0; i < stageWiseList.size(); i++) {
                    StageWiseDto stageWiseDto = stageWiseList.get(i);
                    LinearLayout rowView = (LinearLayout) inflater.inflate(R.layout.dynamic_payout_view, null);
                    TextView tv_title = (TextView) rowView.findViewById(R.id.tv_title);
                    TextView tv_amount = (TextView) rowView.findViewById(R.id.tv_amount);
                    View v_line = rowView.findViewById(R.id.v_line);
                    // Prefixing an empty string turns a null title into the text "null" instead of
                    // throwing. The count is cast to int, so 4.9 is shown as 4.
                    tv_title.setText("" + stageWiseDto.getTitle());
                    tv_amount.setText("" + (int) stageWiseDto.getCount());
                    // The tag holds the stage index, so a row can be mapped back to stageWiseList.
                    rowView.setTag(i);

                    // no divider below the last row
                    if (i == stageWiseList.size() - 1) {
                        v_line.setVisibility(View.GONE);
                    }

                    binding.lnApplicantStatusView.addView(rowView);
                }
            } else {
                binding.cvApplicantStatus.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the expected-salary spinner to scaleDurationList and selects the given position. A
     * position of 0 selects the first entry, which is the case when no id matched.
     */
    private void populatescaleDurationListSpinner(int selectedPosition) {
        try {
            // Anonymous adapter that sets 14 sp text on both the collapsed view and the drop-down
            // rows; the cast assumes dropdown_text_view's root is a TextView.
            ArrayAdapter<ScaleDurationDto> dataAdapter = new ArrayAdapter<ScaleDurationDto>(this, R.layout.dropdown_text_view, scaleDurationList) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextSize(14);
                    return view;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    ((TextView) view).setTextSize(14);
                    return view;
                }
            };
            dataAdapter.setDropDownViewResource(R.layout.dropdown_text_view);
            binding.spSalaryType.setAdapter(dataAdapter);
            binding.spSalaryType.setSelection(selectedPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses a viewer for an attachment by building its full URL from a fixed storage base plus
     * the stored file URL.
     */
    private void redirectUrl(AttachmentDto attachmentDto) {
        try {
            String attachmentUrl = "https://storage.googleapis.com/example-bucket/attachments/" + attachmentDto.getFileUrl();
            // The check is a substring test, case-sensitive and anywhere in the URL. So a.jpg
            // opens as an image, while a.JPG or a.gif goes to openPdfFile.
            if (attachmentUrl.contains(".jpg") || attachmentUrl.contains(".jpeg") || attachmentUrl.contains(".png")) {
                openImage(attachmentDto);
            } else {
                openPdfFile(attachmentUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the frame picked by getFrameAtTime with no time argument, or null if the retriever
     * yields none. Any failure is rethrown as a Throwable whose message carries the cause's
     * message.
     */
    public static Bitmap retriveVideoFrameFromVideo(String videoPath)
            throws Throwable {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            // The empty header map is passed because this overload takes request headers along
            // with the path.
            mediaMetadataRetriever.setDataSource(videoPath, new HashMap<String, String>());
            bitmap = mediaMetadataRetriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            throw new Throwable(
                    "Exception in retriveVideoFrameFromVideo(String videoPath)"
                            + e.getMessage());
        } finally {
            // release runs on success and on failure alike, so the retriever's native resources
            // are freed before returning or rethrowing.
            if (mediaMetadataRetriever != null) {
                mediaMetadataRetriever.release();
            }
        }
        return bitmap;
    }
}
