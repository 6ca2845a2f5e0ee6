/*
 * Robolectric tests for the home screen's activities tab, run against the stub server that
 * ScreenTestBase provides. They cover the earnings table and applicant list, narrowing the list by
 * stage through the filter screen, an applicant's history, the wallet with its transaction list,
 * and retrying a wallet opened offline. Each test starts with openTab, which signs in and shows
 * the tab. Robolectric only records a started intent, so each test takes it with nextStarted and
 * opens the next screen itself with launch. Results are handed back by hand with receiveResult,
 * and settle lets pending requests and UI work finish.
 */
package com.dradavel.icanrefer.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.home.activity.ApplicantHistoryActivity;
import com.dradavel.icanrefer.v2.home.activity.HomeActivity;
import com.dradavel.icanrefer.v2.home.activity.TransactionFilterActivity;
import com.dradavel.icanrefer.v2.home.wallet.RaWalletActivity;
import com.dradavel.icanrefer.v2.home.wallet.TalTransactionListActivity;

import org.junit.Test;

public class ActivitiesTabTest extends HomeTestBase {

    @Test
    public void showsEarningsAndApplicantsFilteredByStage() throws Exception {
        HomeActivity home = openTab(R.id.ln_activities);
        ViewGroup table = home.findViewById(R.id.ln_table_data);
        assertEquals(2, table.getChildCount());
        // The first table row is the first of the two earnings entries, and its amount is shown as
        // the plain string "5000".
        assertEquals("5000", ((TextView) table.getChildAt(0).findViewById(R.id.tv_amount)).getText().toString());
        RecyclerView list = home.findViewById(R.id.lv_list);
        assertEquals(2, list.getAdapter().getItemCount());

        home.findViewById(R.id.ln_filter).performClick();
        Intent toFilter = nextStarted(home);
        // The filter screen is launched from a copy, so toFilter stays the intent home started and
        // receiveResult below can match it to home's request.
        TransactionFilterActivity filter = launch(TransactionFilterActivity.class, new Intent(toFilter));
        ViewGroup chips = filter.findViewById(R.id.status_flexbox);
        assertEquals(3, chips.getChildCount());
        // Tapping the third of the three status chips is what makes the reload send a stage array
        // of [3].
        chips.getChildAt(2).performClick();
        filter.findViewById(R.id.btn_apply).performClick();
        // Passes the filter's result intent back to home as RESULT_OK, as if the filter screen had
        // finished, and home then reloads with the chosen stage.
        shadowOf(home).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        settle();
        assertEquals("[3]", server.last("icr/get_home_page").body.getJSONArray("stage").toString());
        // The list is looked up again and not read through the earlier reference, so the count
        // reflects whatever adapter the reload left in place.
        assertEquals(1, home.<RecyclerView>findViewById(R.id.lv_list).getAdapter().getItemCount());
    }

    @Test
    public void showsAnApplicantsHistory() throws Exception {
        HomeActivity home = openTab(R.id.ln_activities);
        RecyclerView list = home.findViewById(R.id.lv_list);
        row(list, 0).findViewById(R.id.tv_stage).performClick();
        Intent toHistory = nextStarted(home);
        // The first applicant row's stage label passes its transaction id as transId; the default
        // of 0 makes a missing extra fail the check.
        assertEquals(901, toHistory.getIntExtra("transId", 0));
        ApplicantHistoryActivity history = launch(ApplicantHistoryActivity.class, toHistory);
        ViewGroup steps = history.findViewById(R.id.ln_stepper_view);
        assertEquals(3, steps.getChildCount());
        // The history shows three steps, and the last one is titled "Hired".
        assertEquals("Hired", ((TextView) steps.getChildAt(2).findViewById(R.id.stepper_title)).getText().toString());
    }

    @Test
    public void showsTheWalletAndItsTransactions() throws Exception {
        HomeActivity home = openTab(R.id.ln_activities);
        home.findViewById(R.id.ln_claim).performClick();
        RaWalletActivity wallet = launch(RaWalletActivity.class, nextStarted(home));
        assertEquals("120", ((TextView) wallet.findViewById(R.id.tv_tal_amount)).getText().toString());
        RecyclerView types = wallet.findViewById(R.id.ln_tal_info_data);
        assertEquals(2, types.getAdapter().getItemCount());

        // Tapping the first token type opens its transaction list, and that screen's request names
        // transactionType "1".
        row(types, 0).findViewById(R.id.ln_token_main).performClick();
        TalTransactionListActivity transactions = launch(TalTransactionListActivity.class, nextStarted(wallet));
        assertEquals("1", server.last("icr/get_wallet_transactions").body.optString("transactionType"));
        RecyclerView list = transactions.findViewById(R.id.lv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Referral reward", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void tryAgainLoadsTheWalletOpenedOffline() throws Exception {
        HomeActivity home = openTab(R.id.ln_activities);
        home.findViewById(R.id.ln_claim).performClick();
        Intent toWallet = nextStarted(home);
        // The current network info is kept so it can be restored, and it is then cleared so the
        // wallet opens with no active connection.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RaWalletActivity wallet = launch(RaWalletActivity.class, toWallet);
        // No wallet-data request may reach the server while offline, so the last recorded call is
        // null.
        assertNull(server.last("icr/get_wallet_data"));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        wallet.findViewById(R.id.btn_retry).performClick();
        settle();
        // After a retry with the network back, the no-internet panel is hidden and the balance
        // loads as it does online.
        assertEquals(View.GONE, wallet.findViewById(R.id.rl_internet).getVisibility());
        assertEquals("120", ((TextView) wallet.findViewById(R.id.tv_tal_amount)).getText().toString());
    }
}
