/*
 * Robolectric tests for the home tab's product list and the screens it leads to, all against the
 * stub server and its store. They cover paging through search results near the saved location,
 * using the phone's position once location is granted, opening a product's details, liking and
 * sharing, and referring resumes through the refer search and its filter. Most tests begin with
 * openTab, which declines location unless a test grants it first. Started intents are then
 * captured with nextStarted and launched explicitly. Some rows are read with row, which binds a
 * fresh holder. Others use attachedRow, which lays the list out first, for adapters that read
 * their holder's position.
 */
package com.dradavel.icanrefer.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.home.activity.HomeActivity;
import com.dradavel.icanrefer.v2.home.details.ReferralProductDetailsActivity;
import com.dradavel.icanrefer.v2.home.referresume.ReferResumeSearchActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.JobsResumeSearchFilterActivity;
import com.dradavel.icanrefer.v2.resumebank.ResumeManagerActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class HomeTabTest extends HomeTestBase {

    @Test
    public void browsesProductsNearTheLocationAndPagesOn() throws Exception {
        // Product 502 is copied 22 times with codes 600 to 621. Each copy is rebuilt from its JSON
        // text, so it is a separate object with its own productCode. This gives more matches than
        // one page holds: 20 come on the first page, and the second page brings the list to 24.
        JSONObject far = server.store().find("homeProducts", "productCode", "502");
        for (int code = 600; code < 622; code++) {
            server.store().list("homeProducts").put(new JSONObject(far.toString()).put("productCode", "" + code));
        }
        HomeActivity home = openTab(R.id.ln_home);
        RecyclerView list = home.findViewById(R.id.lv_list);
        // The search request carries the latitude that openTab saved under userLatitude.
        assertEquals("12.9716", server.last("icr/searchProduct").body.getString("latitude"));
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("Bright Apps Pvt Ltd", ((TextView) row(list, 0).findViewById(R.id.tv_company_title)).getText().toString());

        // Scrolling needs a measured and laid-out list. The huge scrollBy reaches the end, which
        // makes the list ask for the next page, sent with startPage "2" in the query.
        list.scrollToPosition(19);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.scrollBy(0, 100000);
        settle();
        assertEquals("2", server.last("icr/searchProduct").query.get("startPage"));
        // The list is fetched again, because the next page may have replaced the adapter.
        assertEquals(24, home.<RecyclerView>findViewById(R.id.lv_list).getAdapter().getItemCount());
    }

    @Test
    public void withLocationAllowedListsProductsNearThePhonesPosition() throws Exception {
        // Granting fine location makes the screen save the position as currentLatitude and search
        // with it, not just with the user's saved coordinates.
        shadowOf((android.app.Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = openTab(R.id.ln_home);
        assertEquals("12.9716", prefs.getValueFromSharedPrefs("currentLatitude"));
        assertEquals("77.5946", server.last("icr/searchProduct").body.getString("longitude"));
        assertTrue(home.<RecyclerView>findViewById(R.id.lv_list).getAdapter().getItemCount() > 0);
    }

    @Test
    public void tappingAProductsTitleOpensItsDetails() throws Exception {
        HomeActivity home = openTab(R.id.ln_home);
        View tapped = attachedRow(home.findViewById(R.id.lv_list), 0).findViewById(R.id.tv_product_title);
        // The click listener may sit on a container rather than on the title itself. The loop
        // walks up to the nearest ancestor that has one, stopping at the root.
        while (!tapped.hasOnClickListeners() && tapped.getParent() instanceof View) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        Intent details = nextStarted(home);
        assertEquals(ReferralProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("501", details.getStringExtra("productCode"));
    }

    @Test
    public void likesAndSharesAProduct() throws Exception {
        // Storage permissions are granted up front so the share step is not held up by a
        // permission request.
        shadowOf((android.app.Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeActivity home = openTab(R.id.ln_home);
        RecyclerView list = home.findViewById(R.id.lv_list);
        row(list, 0).findViewById(R.id.ln_like).performClick();
        settle();
        assertEquals(1, server.last("icr/saveLikeProduct").body.getInt("isLike"));
        // After the like, the rebound first row's like count contains "4".
        assertTrue(((TextView) row(list, 0).findViewById(R.id.tv_like)).getText().toString().contains("4"));

        row(list, 0).findViewById(R.id.ln_register).performClick();
        settle();
        Intent chooser = nextStarted(home);
        // The share runs through a chooser, so the actual share intent is read from the chooser's
        // EXTRA_INTENT, and its text holds the product's share link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://share.example/p/501"));
    }

    @Test
    public void referredResumesAreFiltered() throws Exception {
        HomeActivity home = openTab(R.id.ln_home);
        row(home.findViewById(R.id.lv_list), 0).findViewById(R.id.ln_refer).performClick();
        settle();
        ReferResumeSearchActivity refer = launch(ReferResumeSearchActivity.class, nextStarted(home));
        refer.findViewById(R.id.ln_filter).performClick();
        Intent sent = nextStarted(refer);
        JobsResumeSearchFilterActivity filter = launch(JobsResumeSearchFilterActivity.class, sent);
        ((TextView) filter.findViewById(R.id.et_experience_from)).setText("3");
        filter.findViewById(R.id.btn_apply).performClick();
        // Advances the main looper by one second so any delayed work posted by apply runs before
        // the result code is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        shadowOf(refer).receiveResult(sent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        settle();
        // The resume search is resent with the filter, carrying expFrom 3 from the experience
        // field along with a currency id of 16.
        JSONObject sentFilter = server.last("icr/resumeSearch_v1").body;
        assertEquals(3, sentFilter.getInt("expFrom"));
        assertEquals(16, sentFilter.getInt("expSalaryCurrId"));
    }

    @Test
    public void refersAResumeToAProductAndTakesItBack() throws Exception {
        HomeActivity home = openTab(R.id.ln_home);
        row(home.findViewById(R.id.lv_list), 0).findViewById(R.id.ln_refer).performClick();
        settle();
        ReferResumeSearchActivity refer = launch(ReferResumeSearchActivity.class, nextStarted(home));
        RecyclerView resumes = refer.findViewById(R.id.lv_list);
        assertEquals(3, resumes.getAdapter().getItemCount());

        // attachedRow is used here because this adapter asks its holder for the position. The
        // first resume starts out already tagged, so its button offers removal.
        Button button = attachedRow(resumes, 0).findViewById(R.id.btn_add);
        assertEquals(context.getString(R.string.remove_from_job), button.getText().toString());
        button.performClick();
        settle();
        // Removing sends a delete-mapping call with a positive alertId, and the same row's button
        // then offers tagging again.
        assertTrue(server.last("icr/save_delete_mapping").body.getInt("alertId") > 0);
        button = attachedRow(resumes, 0).findViewById(R.id.btn_add);
        assertEquals(context.getString(R.string.tag_to_job), button.getText().toString());

        button.performClick();
        settle();
        // Tagging sends mapCVtoJob with the product code [501], and a dialog follows; pressing its
        // negative button leaves the button offering removal again.
        assertEquals("[501]", server.last("icr/mapCVtoJob").body.getJSONArray("productCode").toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        button = attachedRow(resumes, 0).findViewById(R.id.btn_add);
        assertEquals(context.getString(R.string.remove_from_job), button.getText().toString());
    }

    @Test
    public void opensAResumeFromTheReferSearch() throws Exception {
        HomeActivity home = openTab(R.id.ln_home);
        row(home.findViewById(R.id.lv_list), 0).findViewById(R.id.ln_refer).performClick();
        settle();
        ReferResumeSearchActivity refer = launch(ReferResumeSearchActivity.class, nextStarted(home));
        // Tapping the second resume row opens the resume manager, which shows that candidate's
        // name and primary skills.
        attachedRow(refer.findViewById(R.id.lv_list), 1).findViewById(R.id.ln_main).performClick();
        ResumeManagerActivity resume = launch(ResumeManagerActivity.class, nextStarted(refer));
        assertEquals("Meera Iyer", ((TextView) resume.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Java", ((TextView) resume.findViewById(R.id.tv_primary_skills)).getText().toString());
    }
}
