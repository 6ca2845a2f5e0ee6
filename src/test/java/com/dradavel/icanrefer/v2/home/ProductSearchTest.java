/*
 * Robolectric tests for narrowing and searching products. From the home tab, a filter chosen in
 * the more sheet's filter screen is handed back by hand, and it changes the next product search. A
 * text search then opens the search screen. A second test launches the search screen directly for
 * a query with no results and submits a seller suggestion, with its location taken from the map
 * screen.
 */
package com.dradavel.icanrefer.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.general.MapLocationActivity;
import com.dradavel.icanrefer.v2.home.activity.HomeActivity;
import com.dradavel.icanrefer.v2.home.filter.HomeSearchFilterActivity;
import com.dradavel.icanrefer.v2.home.searchitem.SearchHomeItemActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ProductSearchTest extends HomeTestBase {

    @Test
    public void filtersTheHomeListAndSearchesWithTheFilter() throws Exception {
        HomeActivity home = openTab(R.id.ln_home);
        // ln_more opens a dialog sheet, and its title opens the filter screen.
        home.findViewById(R.id.ln_more).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_title).performClick();
        Intent toFilter = nextStarted(home);
        HomeSearchFilterActivity filter = launch(HomeSearchFilterActivity.class, new Intent(toFilter));
        ((CheckBox) filter.findViewById(R.id.cb_jobs)).setChecked(true);
        RecyclerView jobTypes = filter.findViewById(R.id.lv_job_type_list);
        // Selecting the first job type is what puts jobType [1] into the filtered search.
        row(jobTypes, 0).findViewById(R.id.cb_select).performClick();
        filter.findViewById(R.id.btn_apply).performClick();
        shadowOf(home).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        settle();
        assertEquals("[1]", server.last("icr/searchProduct").body.getJSONArray("jobType").toString());
        assertEquals(1, home.<RecyclerView>findViewById(R.id.lv_list).getAdapter().getItemCount());

        // Submitting the query from the search view makes home start the search screen, which
        // sends "teamwork" as its search term.
        home.<SearchView>findViewById(R.id.sv_search).setQuery("teamwork", true);
        Intent toSearch = nextStarted(home);
        SearchHomeItemActivity search = launch(SearchHomeItemActivity.class, toSearch);
        assertEquals("teamwork", server.last("icr/searchProduct").body.getString("search"));
        RecyclerView found = search.findViewById(R.id.lv_list);
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("Android Developer", ((TextView) row(found, 0).findViewById(R.id.tv_product_title)).getText().toString());
    }

    @Test
    public void suggestsASellerWhenNothingIsFound() throws Exception {
        // Signs in and saves the user location by hand, doing what openTab would do, because the
        // search screen is launched directly.
        signIn();
        prefs.saveValueToSharedPrefs("userLatitude", "12.9716");
        prefs.saveValueToSharedPrefs("userLongitude", "77.5946");
        Intent intent = new Intent().putExtra("searchQuery", "plumber")
                .putExtra("latitude", "12.9716").putExtra("longitude", "77.5946");
        SearchHomeItemActivity search = launch(SearchHomeItemActivity.class, intent);
        // With no match for "plumber", the empty-state message shows and the button offers to
        // suggest a seller.
        assertEquals(View.VISIBLE, search.findViewById(R.id.ln_msg).getVisibility());
        assertEquals("Suggest a seller", ((TextView) search.findViewById(R.id.btn_not_found)).getText().toString());

        search.findViewById(R.id.btn_not_found).performClick();
        Intent toReport = nextStarted(search);
        ReportSellerActivity report = launch(ReportSellerActivity.class, new Intent(toReport));
        report.findViewById(R.id.tv_address).performClick();
        Intent toMap = nextStarted(report);
        MapLocationActivity map = launch(MapLocationActivity.class, new Intent(toMap));
        map.findViewById(R.id.btn_remove).performClick();
        // The map screen's result is handed back to the report screen before submit.
        shadowOf(report).receiveResult(toMap, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        report.findViewById(R.id.btn_submit).performClick();
        settle();
        // The suggestion is sent with the search query as its description. It is stored as request
        // 1 with latitude 12.9716, and the report screen then finishes.
        assertEquals("plumber", server.last("icr/newSellerRequestSubmit").body.getString("description"));
        assertEquals("12.9716", server.store().find("homeSellerRequests", "requestId", 1).getString("latitude"));
        assertTrue(report.isFinishing());
    }
}
