/*
 * Shows the user's wallet. On creation it sets up the toolbar and click handlers, then, if online,
 * sends one encrypted PUT request through WalletViewModel and observes the reply. parseWalletData
 * decrypts the reply into the earnings and TAL balance strings, three HTML help messages and a
 * TalTokenInfoDto list, all held in fields. populateData then copies these into the layout and a
 * two-column grid, whose taps return through selectItem to open TalTransactionListActivity.
 */
package com.dradavel.icanrefer.v2.home.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Request;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityRaWalletBinding;
import com.dradavel.icanrefer.listener.AppUserListener;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.general.HtmlViewActivity;
import com.dradavel.icanrefer.v2.home.dto.TalTokenInfoDto;
import com.dradavel.icanrefer.v2.home.wallet.adapter.WalletAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RaWalletActivity extends SubModuleActivity implements AppUserListener {

    private final String TAG = RaWalletActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityRaWalletBinding binding;
    /**
     * Written only by parseWalletData. The three messages hold HTML with line breaks turned into
     * <br>. They stay null until a successful reply supplies them, and until then the click
     * handlers pass null notes.
     */
    private String sendTalMessage, receiveTalMessage, buySellTalMessage, amount, talAmount;
    /**
     * Rebuilt on each parse and given to WalletAdapter; selectItem indexes it by position, so both
     * must see the same list.
     */
    private ArrayList<TalTokenInfoDto> tokenInfoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist first, because every later step reaches its views through it;
        // getWalletData runs last, after the progress bar is set up.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ra_wallet);
        initialiseProgressBar(R.id.ln_progressbar);//Progress Bar
        initToolbar();
        handleUiElement();
        getWalletData();
    }

    private void getWalletData() {
        try {
            // When offline, only the retry panel is shown and no request is made; this method is
            // called from onCreate and from the Try Again button.
            if (AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                showProgressBar();

                JSONObject obj = new JSONObject();
                // The same isICR=1 and isCVMine=0 flags travel both in the encrypted body and in
                // the query string below.
                obj.put("isICR", 1);
                obj.put("isCVMine", 0);
                Log.e("ReqObj", obj.toString());
                JSONObject inputData = CommonClass.getEncryptedObject(context, obj);

                String url = AppUrlManager.getAPIUrl() + "icr/get_wallet_data?lngId=" + languageId
                        + "&isICR=1&isCVMine=0&token=" + token;
                WalletViewModel viewModel = new WalletViewModel();
                // Observed with this activity as lifecycle owner, so the callback runs only while
                // the activity is active; each emission hides the progress bar before parsing,
                // even a null one.
                viewModel.getWalletData(context, url, Request.Method.PUT, inputData)
                        .observe(this, response -> {
                            dismissProgressBar();
                            parseWalletData(response);
                        });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private void handleUiElement() {
        try {
            binding.lnSendTal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        String title = getString(R.string.send_tal);
                        launchHtmlActivity(sendTalMessage, title);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            binding.lnReceiveTal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        String title = getString(R.string.receive_tal);
                        launchHtmlActivity(receiveTalMessage, title);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Repeats the wallet request, which hides the offline panel once online.
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {//Try Again button in case internet is not available
                @Override
                public void onClick(View v) {
                    getWalletData();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.wallet)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // languageId 2 is treated as right-to-left, so it picks the mirrored back icon and
            // flips the toolbar direction; any other value gets left-to-right.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {//Back navigation
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both message entries and the buy/sell menu item come here, with their stored text as the
     * notes extra and a localized title.
     */
    private void launchHtmlActivity(String notes, String title) {
        try {
            Intent intent = new Intent(context, HtmlViewActivity.class);
            intent.putExtra("notes", notes);
            intent.putExtra("title", title);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchListActivity(TalTokenInfoDto talTokenInfoDto) {
        try {
            Intent intent = new Intent(context, TalTransactionListActivity.class);
            intent.putExtra("talTokenInfoDto", talTokenInfoDto);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null response, a false status or missing data still falls through to populateData, which
     * shows the layout with whatever the fields hold. An exception anywhere skips populateData, so
     * the main layout is never made visible from here.
     */
    private void parseWalletData(JSONObject response) {
        try {
            if (response != null) {
                // getBoolean throws when status is absent, which lands in the catch and skips
                // populateData.
                if (response.getBoolean("status")) {
                    if (response.has("data") && !response.isNull("data")) {
                        JSONObject dataObject = CommonClass.decryptDecompress(context, response);
                        Log.d("DataObject", "fields: " + dataObject.length());
                        if (dataObject.has("totalEarnings") && !dataObject.isNull("totalEarnings")) {
                            amount = dataObject.getString("totalEarnings");
                        }

                        if (dataObject.has("totalTALBalance") && !dataObject.isNull("totalTALBalance")) {
                            talAmount = dataObject.getString("totalTALBalance");
                        }

                        if (dataObject.has("sendTALMessage") && !dataObject.isNull("sendTALMessage")) {
                            sendTalMessage = dataObject.getString("sendTALMessage");
                            // The server text carries literal backslash-n pairs, so each pair
                            // first becomes <br> and then any leftover backslashes are stripped.
                            // For example, Hi\nthere \"you\" becomes Hi<br>there "you". Doing the
                            // steps the other way round would turn \n into a bare n and lose the
                            // break. The other two messages get the same treatment.
                            if (sendTalMessage.contains("\\n"))
                                sendTalMessage = sendTalMessage.replace("\\n", "<br>");
                            if (sendTalMessage.contains("\\"))
                                sendTalMessage = sendTalMessage.replace("\\", "");
                        }

                        if (dataObject.has("receiveTALMessage") && !dataObject.isNull("receiveTALMessage")) {
                            receiveTalMessage = dataObject.getString("receiveTALMessage");
                            if (receiveTalMessage.contains("\\n"))
                                receiveTalMessage = receiveTalMessage.replace("\\n", "<br>");
                            if (receiveTalMessage.contains("\\"))
                                receiveTalMessage = receiveTalMessage.replace("\\", "");
                        }

                        if (dataObject.has("buySellTALMessage") && !dataObject.isNull("buySellTALMessage")) {
                            buySellTalMessage = dataObject.getString("buySellTALMessage");
                            if (buySellTalMessage.contains("\\n"))
                                buySellTalMessage = buySellTalMessage.replace("\\n", "<br>");
                            if (buySellTalMessage.contains("\\"))
                                buySellTalMessage = buySellTalMessage.replace("\\", "");
                        }

                        // A fresh list on every parse, so a reply with no list leaves it empty and
                        // populateTalInfoData hides the grid.
                        tokenInfoList = new ArrayList<>();
                        if (dataObject.has("list") && !dataObject.isNull("list")) {
                            JSONArray jsonArray = dataObject.getJSONArray("list");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                TalTokenInfoDto dto = new TalTokenInfoDto();

                                // Each key is copied only when present and non-null, so missing
                                // fields keep the DTO defaults; a non-numeric id makes getInt
                                // throw and aborts the whole parse.
                                if (obj.has("id") && !obj.isNull("id"))
                                    dto.setId(obj.getInt("id"));

                                if (obj.has("TALTokens") && !obj.isNull("TALTokens"))
                                    dto.setTALTokens(obj.getString("TALTokens"));

                                if (obj.has("title") && !obj.isNull("title"))
                                    dto.setTitle(obj.getString("title"));

                                if (obj.has("icon") && !obj.isNull("icon"))
                                    dto.setIcon(obj.getString("icon"));

                                tokenInfoList.add(dto);
                            }
                        }
                    }
                }
            }
            populateData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateData() {
        try {
            binding.rlMain.setVisibility(View.VISIBLE);
            // A null or blank earnings value leaves the layout's existing text; for example "  "
            // trims to length 0 and is skipped.
            if (amount != null && amount.trim().length() > 0)
                binding.tvAmount.setText(amount);

            // Unlike earnings, a blank TAL balance hides its whole card.
            if (talAmount != null && talAmount.trim().length() > 0) {
                binding.cvTotalTal.setVisibility(View.VISIBLE);
                binding.tvTalAmount.setText(talAmount);
            } else
                binding.cvTotalTal.setVisibility(View.GONE);

            populateTalInfoData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The grid appears only when there is at least one token entry; a null or empty list hides it.
     */
    private void populateTalInfoData() {
        try {
            if (tokenInfoList != null && !tokenInfoList.isEmpty()) {
                binding.lnTalInfoData.setVisibility(View.VISIBLE);
                double screenWidth = CommonClass.getScreenWidth(this);
                // The activity itself is passed as the adapter's AppUserListener, and the screen
                // width is handed to the adapter as well.
                WalletAdapter adapter = new WalletAdapter(context, tokenInfoList, this, screenWidth);
                binding.lnTalInfoData.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Two columns, so five entries fill three rows and the last row is half empty.
                binding.lnTalInfoData.setLayoutManager(new GridLayoutManager(context, 2));
            } else
                binding.lnTalInfoData.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save is hidden in onPrepareOptionsMenu, so its case only consumes the event. Submit
        // opens buySellTalMessage, which is null if the reply hasn't arrived or didn't contain it.
        switch (item.getItemId()) {
            case R.id.save:
                return true;

            case R.id.submit:
                String title = getString(R.string.buy_or_sell_tal);
                launchHtmlActivity(buySellTalMessage, title);
                return true;

            default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Hides save and relabels submit as the localized buy/sell title followed by " ->" before the
     * menu is shown.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem submitMenu = menu.findItem(R.id.submit);
        MenuItem saveMenu = menu.findItem(R.id.save);
        submitMenu.setVisible(true);
        saveMenu.setVisible(false);
        submitMenu.setTitle(getResources().getString(R.string.buy_or_sell_tal) + " ->");
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * AppUserListener entry point that receives a position into tokenInfoList. A null list or an
     * out-of-range position throws inside the try, so nothing launches.
     */
    @Override
    public void selectItem(int position) {
        try {
            TalTokenInfoDto dto = tokenInfoList.get(position);
            launchListActivity(dto);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
