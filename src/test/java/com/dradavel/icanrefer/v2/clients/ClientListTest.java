/*
 * Checks the clients tab that ClientManagerActivity shows on launch. The company list starts with
 * three rows. A filter applied through ClientsFilterActivity then sends status [1] to
 * icr/get_company_clients_view and leaves one row. The filter screen is launched by hand from a
 * copy of the Intent the tab fired, and its result goes back to the manager through receiveResult.
 */
package com.dradavel.icanrefer.v2.clients;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.ScreenTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class ClientListTest extends ScreenTestBase {

    @Test
    public void clientsTabListsCompaniesAndTheFilterNarrowsThem() throws Exception {
        signIn();
        ClientManagerActivity manager = launch(ClientManagerActivity.class);
        Fragment tab = manager.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
        RecyclerView list = tab.getView().findViewById(R.id.lv_list);
        assertEquals(3, list.getAdapter().getItemCount());

        tab.getView().findViewById(R.id.ln_filter).performClick();
        Intent toFilter = nextStarted(manager);
        ClientsFilterActivity filter = launch(ClientsFilterActivity.class, new Intent(toFilter));
        ((RadioGroup) filter.findViewById(R.id.rg_access_type)).check(2);
        filter.findViewById(R.id.btn_apply).performClick();
        ShadowActivity filterShadow = shadowOf(filter);
        // The filter screen must set RESULT_OK itself when Apply is tapped, before the manager is
        // given its result.
        assertEquals(Activity.RESULT_OK, filterShadow.getResultCode());

        shadowOf(manager).receiveResult(toFilter, Activity.RESULT_OK, filterShadow.getResultIntent());
        settle();
        // The list is looked up again after the result rather than reused from before the filter.
        list = tab.getView().findViewById(R.id.lv_list);
        assertEquals("[1]", server.last("icr/get_company_clients_view").body.getJSONArray("status").toString());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
