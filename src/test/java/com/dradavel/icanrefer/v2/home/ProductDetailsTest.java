/*
 * Robolectric tests for a product's details screen, the company info screen and the review
 * screens, run against the stub server's seller and review data. The details and company screens
 * are launched straight from intents naming product 501 and seller 41 with a position. Their map
 * views come from the PhoneGoogleMap stub, whose describe text lets a test check the centre, zoom
 * and markers. Markers are placed a second after the map is ready, so those tests idle the main
 * looper before reading the map. The review test posts through PostReviewActivity and checks what
 * the store keeps.
 */
package com.dradavel.icanrefer.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.stub.PhoneGoogleMap;
import com.dradavel.icanrefer.v2.home.companyinfo.CompanyInfoActivity;
import com.dradavel.icanrefer.v2.home.details.ReferralProductDetailsActivity;

import org.json.JSONObject;
import org.junit.Test;

import java.time.Duration;

public class ProductDetailsTest extends HomeTestBase {

    /**
     * Returns a view's text as a String. It fails with a cast error if the id is not a TextView,
     * or with a null pointer if the view is absent.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsProductDetailsWithRatingsAndOpensTheCompany() throws Exception {
        signIn();
        Intent intent = new Intent().putExtra("productCode", "501").putExtra("sellerCode", "41")
                .putExtra("latitude", "12.9716").putExtra("longitude", "77.5946");
        ReferralProductDetailsActivity details = launch(ReferralProductDetailsActivity.class, intent);
        assertEquals("Android Developer", text(details, R.id.tv_product_title));
        assertEquals("Bright Apps Pvt Ltd", text(details, R.id.tv_company_title));
        // Only the leading "4.0" is checked, leaving the screen free to add more to the rating
        // text.
        assertTrue(text(details, R.id.tv_rating).startsWith("4.0"));
        android.view.ViewGroup skills = details.findViewById(R.id.ln_skill_list);
        assertEquals(2, skills.getChildCount());
        // The first of the two skills shows its years as the range "3 - 5".
        assertEquals("3 - 5", ((TextView) skills.getChildAt(0).findViewById(R.id.tv_years)).getText().toString());

        details.findViewById(R.id.tv_company_title).performClick();
        Intent company = nextStarted(details);
        assertEquals(CompanyInfoActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("41", company.getStringExtra("sellerCode"));
    }

    @Test
    public void detailsAndCompanyInfoMarkTheBranchOnTheMap() throws Exception {
        signIn();
        Intent intent = new Intent().putExtra("productCode", "501").putExtra("sellerCode", "41")
                .putExtra("latitude", "12.9716").putExtra("longitude", "77.5946");
        ReferralProductDetailsActivity details = launch(ReferralProductDetailsActivity.class, intent);
        // Both screens are launched from the same intent, so they show the same seller's branch.
        CompanyInfoActivity company = launch(CompanyInfoActivity.class, intent);
        // Both screens place their markers a second after the map is ready.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Both maps share this prefix. The details marker title goes on to ", Bengaluru" and
        // closes its quote, while the company marker closes its quote straight after
        // "Koramangala".
        String marked = "centre 12.9352, 77.6245 zoom 14.3; marker 12.9352, 77.6245 \"80 Feet Road, Koramangala";
        assertEquals(marked + ", Bengaluru\"", details.<PhoneGoogleMap.MapView>findViewById(R.id.map).describe());
        assertEquals(marked + "\"", company.<PhoneGoogleMap.MapView>findViewById(R.id.map).describe());
    }

    @Test
    public void companyInfoFitsTheMapToEveryBranch() throws Exception {
        signIn();
        // Adds a second branch to seller 41 so the company map has two markers to frame.
        server.store().find("homeSellers", "sellerCode", 41).getJSONArray("branchList").put(new JSONObject()
                .put("branchCode", 9).put("addressLine1", "MG Road").put("latitude", "12.9756").put("longitude", "77.6050"));
        Intent intent = new Intent().putExtra("sellerCode", "41").putExtra("productCode", "501");
        CompanyInfoActivity company = launch(CompanyInfoActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String map = company.<PhoneGoogleMap.MapView>findViewById(R.id.map).describe();
        // The centre is the midpoint of the two branches: (12.9352 + 12.9756) / 2 = 12.9554 and
        // (77.6245 + 77.6050) / 2 = 77.61475, which begins with 77.614. Markers follow the branch
        // order.
        assertTrue(map, map.startsWith("centre 12.9554, 77.614"));
        assertTrue(map, map.endsWith("marker 12.9352, 77.6245 \"80 Feet Road, Koramangala\"; marker 12.9756, 77.6050 \"MG Road\""));
    }

    @Test
    public void showsCompanyInfoWithItsReviews() throws Exception {
        signIn();
        Intent intent = new Intent().putExtra("sellerCode", "41").putExtra("productCode", "501");
        CompanyInfoActivity company = launch(CompanyInfoActivity.class, intent);
        assertEquals("Bright Apps Pvt Ltd", text(company, R.id.tv_company_title));
        assertTrue(text(company, R.id.tv_review_count).contains("1"));
        RecyclerView reviews = company.findViewById(R.id.lv_previous_message_list);
        assertEquals(1, reviews.getAdapter().getItemCount());
        // The rating grid holds one cell for each of the two rating types.
        assertEquals(2, company.<android.widget.GridView>findViewById(R.id.gv_rating_view).getAdapter().getCount());
    }

    @Test
    public void postsAReviewFromTheReviewList() throws Exception {
        signIn();
        Intent intent = new Intent().putExtra("sellerCode", "41").putExtra("productCode", "501");
        ReviewListActivity reviews = launch(ReviewListActivity.class, intent);
        reviews.findViewById(R.id.btn_post_review).performClick();
        PostReviewActivity post = launch(PostReviewActivity.class, new Intent(nextStarted(reviews)));

        // Submitting with no rating sends no save request, so the last saveProductReview call
        // stays null.
        post.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals(null, server.last("icr/saveProductReview"));

        // Rating index 0 is set to 5 and index 1 to 3. They are saved as ratingTypeId 1 and 2, in
        // that order.
        post.changeRating(5, 0);
        post.changeRating(3, 1);
        post.<EditText>findViewById(R.id.et_notes).setText("Quick hiring process.");
        post.findViewById(R.id.btn_submit).performClick();
        settle();
        JSONObject saved = server.store().find("homeReviews", "comments", "Quick hiring process.");
        assertEquals("[{\"ratingTypeId\":1,\"rating\":5},{\"ratingTypeId\":2,\"rating\":3}]", saved.getJSONArray("ratings").toString());
        assertTrue(post.isFinishing());

        // A fresh review list now shows two reviews, the new one among them.
        ReviewListActivity again = launch(ReviewListActivity.class, intent);
        assertEquals(2, again.<RecyclerView>findViewById(R.id.lv_previous_message_list).getAdapter().getItemCount());
    }
}
