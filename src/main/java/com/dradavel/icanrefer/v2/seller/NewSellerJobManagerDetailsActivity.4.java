/*
 * Helper methods that open the pickers, editors and viewers used while editing a job. Each
 * launcher builds an Intent from the activity's current selection lists and seller flags. Most
 * start the child screen with startActivityForResult, so its choice comes back tagged with a fixed
 * request code. The date and time pickers are seeded from the shared cal field and report back to
 * this class as their listener. parseAttachmentUploadSuccess reads an upload reply and, for promo
 * uploads, adds the new attachment to promoList and redraws the promo strip.
 */
package com.dradavel.icanrefer.v2.seller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.v2.general.ExoPalyerViewerActivity;
import com.dradavel.icanrefer.v2.general.GifImageViewerActivity;
import com.dradavel.icanrefer.v2.general.ImageViewerActivity;
import com.dradavel.icanrefer.v2.general.WebFileViewActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.AssessmentTemplateListActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.JobClientContactTeamActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.JobTypeListActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.NewAddCompanyActivity;
import com.dradavel.icanrefer.v2.resumebank.ResumeSkillActivity;
import com.dradavel.icanrefer.v2.seller.dto.ClientContactDto;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import java.util.ArrayList;
import java.util.Calendar;
import org.json.JSONObject;

public class NewSellerJobManagerDetailsActivity extends SubModuleActivity implements SellerListener, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * The activity serves as its own Context; launchYoutubeViewer casts it back to Activity, which
     * works only because it is this instance.
     */
    private final Context context = this;
    /**
     * dateType 4 limits the date picker to dates on or after selectedDateStart. isPromoVideo
     * values 2 and 3 give an uploaded promo the banner's size. isAdmin, sellerCode and
     * isPartnerForCompany are only forwarded as extras.
     */
    private int dateType, isPromoVideo, isAdmin, sellerCode, isPartnerForCompany;
    /**
     * When false, a successful upload reply is parsed but its attachment is not added anywhere.
     */
    private boolean isPromo;
    /**
     * cal gives the initial values shown by both pickers, so it must be set before either picker
     * opens; selectedDateStart is the lower bound for dateType 4.
     */
    private Calendar cal, selectedDateStart;
    private ArrayList<SellerBranchDto> preferredLocationArrayList, preferredCustomLocationArrayList;
    private ArrayList<AttachmentDto> promoList;
    private ArrayList<ModuleDto> skillList, selectedJobTypeList;
    private ArrayList<ModuleDto> jobTypeList;
    private ArrayList<ClientContactDto> contactList;
    /**
     * Copied onto promo video and GIF attachments, which have no size of their own in the upload
     * reply.
     */
    private double bannerOriginalWidth, bannerOriginalHeight;

    private void launchJobLocationActivity() {
        try {
            Intent intent = new Intent(context, SellerCompanyListActivity.class);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("isAdmin", isAdmin);
            intent.putExtra("isPartnerForCompany", isPartnerForCompany);
            // Both the chosen and the custom location lists are sent, so the list screen can show
            // the current selection. The result returns under request code 1008.
            intent.putExtra("selectedCompanyList", preferredLocationArrayList);
            intent.putExtra("customCompanyList", preferredCustomLocationArrayList);
            intent.putExtra("isFromJM", true);
            // "isJobLocation" is false here, so the shared company list screen opens in
            // preferred-location mode, under the preferred location title.
            intent.putExtra("isJobLocation", false);
            intent.putExtra("title", getResources().getString(R.string.preferred_location));
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, 1008);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchSkillActivity(int type) {
        try {
            Intent intent = new Intent(context, ResumeSkillActivity.class);
            intent.putExtra("type", type);
            // The current skills are passed in so the skill screen starts from them; the edited
            // list returns under request code 1007.
            intent.putExtra("skillList", skillList);
            startActivityForResult(intent, 1007);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchYoutubeViewer(String videoCode) {
        try {
            String key = preferenceHelper.getValueFromSharedPrefs("yKee");
            // The player intent is built only when the YouTube service reports SUCCESS; any other
            // result shows a short "No Player" toast instead.
            if (YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(context).equals(YouTubeInitializationResult.SUCCESS)) {
                // Per the YouTube player API, the arguments are the activity, the developer key
                // read from shared preferences, the video id, a start time of 100 ms, autoplay,
                // and lightbox mode.
                Intent intent = YouTubeStandalonePlayer.createVideoIntent((Activity) context, key, videoCode, 100, true, true);
                context.startActivity(intent);
            } else {
                Toast.makeText(context,"No Player", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchJobClientContactActivity() {
        try {
            Intent intent = new Intent(context, JobClientContactTeamActivity.class);
            intent.putExtra("contactList", contactList);
            intent.putExtra("sellerCode", sellerCode);
            // An empty employer name is always sent; only the existing contacts and the seller
            // code carry state.
            intent.putExtra("employerName", "");
            startActivityForResult(intent, 1005);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchQuestionListActivity() {
        try {
            Intent intent = new Intent(context, AssessmentTemplateListActivity.class);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("isAdmin", isAdmin);
            intent.putExtra("isPartnerForCompany", isPartnerForCompany);
            // Template code 0 is sent with the seller flags, and the template chosen returns under
            // request code 1010.
            intent.putExtra("templateCode", 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, 1010);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchJobTypeActivity() {
        try {
            Intent intent = new Intent(context, JobTypeListActivity.class);
            intent.putExtra("jobTypeList", jobTypeList);
            // The full list and the current selection travel separately, so the type screen can
            // mark the chosen entries; request code 1012.
            intent.putExtra("selectedJobTypeList", selectedJobTypeList);
            startActivityForResult(intent, 1012);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchSellerDetailsActivity(int code, boolean hideBottom) {
        try {
            Intent intent = new Intent(context, NewAddCompanyActivity.class);
            intent.putExtra("sellerCode", code);
            // The hideBottom argument is sent under the key "isNew"; the company screen's result
            // returns under request code 1009.
            intent.putExtra("isNew", hideBottom);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, 1009);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openDatePickerDialog() {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setAccentColor(getResources().getColor(R.color.primary));
        // Only for dateType 4 is a minimum set, so an end date cannot fall before the chosen start
        // date; every other type allows any date.
        if(dateType == 4){
            datePickerDialog.setMinDate(selectedDateStart);
        }
        datePickerDialog.show(getFragmentManager(), "DatePickerDialog");
    }

    private void openTimePickerDialog() {
        // The picker is in 24-hour mode with seconds turned off, so onTimeSet receives only the
        // hour and minute.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true);
        timePickerDialog.setAccentColor(getResources().getColor(R.color.primary));
        timePickerDialog.enableSeconds(false);
        timePickerDialog.show(getFragmentManager(), "TimePickerDialog");
    }

    private void openCameraAction() {
        try {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes the full photo to the URI that getImageUri returns for a fixed
            // temporary file name, so each capture replaces the last. The result comes back with
            // request code 10.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, getImageUri("icanrefer_temp.jpg"));
            cameraIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(cameraIntent, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openVideoAction() {
        try {
            Intent intent = new Intent();
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"video/mp4","image/gif"});
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select Video"), 12);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openPdfFile(String url) {
        try {
            // A plain startActivity is used because the PDF viewer returns nothing to this screen.
            Intent intent = new Intent(context, WebFileViewActivity.class);
            intent.putExtra("url", url);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openImage(AttachmentDto flatDto) {
        try {
            Intent intent = new Intent(context, ImageViewerActivity.class);
            // The viewer expects a list, so the single attachment is wrapped in a one-item list;
            // the GIF and ExoPlayer viewers below use the same pattern.
            ArrayList<AttachmentDto> list = new ArrayList<>();
            list.add(flatDto);
            intent.putExtra("attachmentList", list);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Gif View
    private void openGifImage(AttachmentDto flatDto) {
        try {
            Intent intent = new Intent(context, GifImageViewerActivity.class);
            ArrayList<AttachmentDto> list = new ArrayList<>();
            list.add(flatDto);
            intent.putExtra("attachmentList", list);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Exoplayer Video View
    private void openExoPlayerView(AttachmentDto flatDto) {
        try {
            Intent intent = new Intent(context, ExoPalyerViewerActivity.class);
            ArrayList<AttachmentDto> list = new ArrayList<>();
            list.add(flatDto);
            intent.putExtra("attachmentList", list);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseAttachmentUploadSuccess(NetworkResponse response) {
        // The raw response bytes are decoded with the platform default charset before JSON
        // parsing.
        final String result = new String(response.data);
        try {
            JSONObject object = new JSONObject(result);
            // Nothing changes unless status is true and data holds a non-null a_url; a missing
            // a_fn throws and is caught below, so no attachment is added.
            if (object.getBoolean("status")) {
                JSONObject object1 = object.getJSONObject("data");
                if (object1.has("a_url") && !object1.isNull("a_url")) {
                    AttachmentDto dto = new AttachmentDto();
                    dto.setFileUrl(object1.getString("a_url"));
                    dto.setFileName(object1.getString("a_fn"));
                    if (isPromo) {
                        // Video and GIF media keep the banner's original size
                        if (isPromoVideo == 2 || isPromoVideo == 3) {
                            dto.setImgWidth(bannerOriginalWidth);
                            dto.setImgHeight(bannerOriginalHeight);
                        }
                        promoList.add(dto);
                        // The strip is redrawn after each add, so the new promo appears at once.
                        populatePromoHorizontalView();
                    }
                }
            }
        } catch (Exception e) {
            // Any JSON or parsing failure is printed and dropped, leaving promoList unchanged.
            e.printStackTrace();
        }
    }
}
