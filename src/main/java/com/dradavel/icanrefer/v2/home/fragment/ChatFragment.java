/*
 * Shows the user's chat groups as a list, built from a server response and rendered by
 * ChatGroupsListAdapter into lvList. getChatGroupsList sends a POST whose JSON body is encrypted
 * through CommonClass, and parseChatGroupsList decrypts the reply and rebuilds the lists. Reloads
 * come from connectivity changes, from the "newChatGroup" and "newMessage" broadcasts, from the
 * retry button, and from results of screens opened with startActivityForResult. The shared
 * masterServiceCallFlag is cleared when a fetch starts and set once a reply is parsed, so the
 * connectivity receiver reloads only while it is false. A tapped row opens a feature screen chosen
 * by its group type or the group's details; selectedPosition lets the returned result clear that
 * row's unread badge.
 */
package com.dradavel.icanrefer.v2.home.fragment;

import java.net.HttpURLConnection;
import static android.app.Activity.RESULT_OK;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.FragmentChatBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.utils.PreferenceHelper;
import com.dradavel.icanrefer.v2.chat.AtsDashboardActivity;
import com.dradavel.icanrefer.v2.chat.ChatGroupCreationActivity;
import com.dradavel.icanrefer.v2.chat.ChatGroupDetailsActivity;
import com.dradavel.icanrefer.v2.chat.ChatSettingsActivity;
import com.dradavel.icanrefer.v2.chat.adapter.ChatGroupsListAdapter;
import com.dradavel.icanrefer.v2.chat.dto.ChatGroupsListDto;
import com.dradavel.icanrefer.v2.chat.listener.ImageListener;
import com.dradavel.icanrefer.v2.clients.ClientManagerActivity;
import com.dradavel.icanrefer.v2.helpdesk.HelpDeskActivity;
import com.dradavel.icanrefer.v2.home.ReqApprovalsListActivity;
import com.dradavel.icanrefer.v2.home.dto.BuyerStatusDto;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.HomeFragmentViewModel;
import com.dradavel.icanrefer.v2.home.listener.ChatGroupListener;
import com.dradavel.icanrefer.v2.jobmanagerutils.FlashJobListActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.JobSearchListActivity;
import com.dradavel.icanrefer.v2.news.NewsListActivity;
import com.dradavel.icanrefer.v2.planner.PlannerActivity;

import java.net.URLDecoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The adapter receives this object twice: once as the row-tap listener (selectItem with a
 * ChatGroupsListDto) and once as the image-tap listener (selectItem with a View and Drawable).
 */
public class ChatFragment extends Fragment implements ChatGroupListener, ImageListener {

    /**
     * Set in onCreateView. Every view access in this class goes through it, so none of these
     * methods may run before the view is inflated.
     */
    private FragmentChatBinding binding;
    /**
     * A new receiver is built on every onStart and unregistered in onStop, so it only listens
     * while the fragment is started.
     */
    private BroadcastReceiver networkChangeReceiver;
    private static final String TAG = ChatFragment.class.getSimpleName();
    private AlertDialog imageDialog;
    private PreferenceHelper preferenceHelper;
    /**
     * languageId is read once from preferences and sent as the lngId query parameter.
     * scrollSelectedPosition is the row populateListView scrolls to after each adapter rebuild.
     */
    private int languageId, scrollSelectedPosition;
    private String token;
    /**
     * False while a fetch is pending or offline with rows shown, true once a reply has been
     * parsed. The connectivity receiver only acts while it is false.
     */
    private boolean masterServiceCallFlag;
    private HomeFragmentViewModel homeFragmentViewModel;
    /**
     * Replaced by a new list on every successful parse. selectedPosition and the unread-count
     * receiver index into it, and the adapter is built directly over it.
     */
    private ArrayList<ChatGroupsListDto> chatGroupsList;
    private LinearLayoutManager linearLayoutManager;
    private ChatGroupsListAdapter chatGroupsListAdapter;
    /**
     * Rebuilt from the "buyerTransStatus" array on each parse that carries data.
     */
    private ArrayList<BuyerStatusDto> buyerStatusList;
    /**
     * Rebuilt from the "filterMasterList" array on each parse that carries data.
     */
    private ArrayList<ModuleDto> filterMasterList;
    /**
     * selectedPosition is the list index of the group whose details screen is open. isAdmin comes
     * from the reply, and a value of 1 adds the "new group" entry to the bottom-sheet menu.
     */
    private int totalCount, startPage, archivedCount, selectedPosition, isAdmin;
    private final int limit = 100;
    /**
     * INTENT_NEWS_LIST is shared by the news, jobs, flash-jobs and help-desk screens, so a result
     * from any of them is handled the same way in onActivityResult.
     */
    private static final int INTENT_MANAGE_CHAT_GROUP = 1000, INTENT_CREATE_CHAT_GROUP = 1001, INTENT_CHAT_DETAILS = 1002, INTENT_NEWS_LIST = 1003;

    public ChatFragment() {
        // Required empty public constructor
    }

    /**
     * Setup order matters: initClassReference must run first because fetches use the view model,
     * token and languageId. bindSkeletonView must give lvList its layout manager before
     * populateListView sets an adapter and scrolls. No fetch starts here; the first load comes
     * from the connectivity receiver registered in onStart, which calls getChatGroupsList while
     * masterServiceCallFlag is still false.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            initClassReference();
            bindSkeletonView();
            handleUiElement();
            // The list is created before the receivers are registered, so
            // updateUnReadCountReceiver can loop over it even if a broadcast arrives before the
            // first reply.
            chatGroupsList = new ArrayList<>();
            // Both actions go to the same receiver, and either one triggers a full reload of the
            // group list. These registrations stay active until onDestroy, unlike the connectivity
            // receiver.
            getActivity().registerReceiver(messageChatReceiver, new IntentFilter("newChatGroup"));
            getActivity().registerReceiver(messageChatReceiver, new IntentFilter("newMessage"));
            getActivity().registerReceiver(updateUnReadCountReceiver, new IntentFilter("updateUnReadCount"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // A group was created or the group settings changed, so the whole list is fetched
            // again. A cancelled result leaves the list as it is.
            case INTENT_MANAGE_CHAT_GROUP:
            case INTENT_CREATE_CHAT_GROUP:
                if (resultCode == RESULT_OK) {
                    getChatGroupsList();
                }
                break;

            // For the details screen, isChanged=true means the group itself changed. That reloads
            // the list and returns early, so selectedPosition is not reset. Otherwise the
            // returned-to row only has its unread badge cleared.
            case INTENT_CHAT_DETAILS:
                if (resultCode == RESULT_OK) {
                    // The OK path without changes redraws just the one row at selectedPosition.
                    if (!data.getBooleanExtra("isChanged", false)) {
                        ChatGroupsListDto chatGroupsListDto = chatGroupsList.get(selectedPosition);
                        chatGroupsListDto.setUnReadCount(0);
                        chatGroupsList.set(selectedPosition, chatGroupsListDto);
                        chatGroupsListAdapter.notifyItemChanged(selectedPosition);
                    } else {
                        getChatGroupsList();
                        return;
                    }
                } else {
                    // A non-OK result also clears the badge, since the user has viewed the group,
                    // but redraws the whole list instead of one item.
                    ChatGroupsListDto chatGroupsListDto = chatGroupsList.get(selectedPosition);
                    chatGroupsListDto.setUnReadCount(0);
                    chatGroupsList.set(selectedPosition, chatGroupsListDto);
                    chatGroupsListAdapter.notifyDataSetChanged();
                }
                // Reset so a stale index is not reused. selectItem sets it again before each
                // details launch.
                selectedPosition = 0;
                break;

            case INTENT_NEWS_LIST:
                // Any of the four screens launched under this code can ask for a reload by
                // returning OK with isChanged=true.
                if (resultCode == RESULT_OK && data.getBooleanExtra("isChanged", false)) {
                    getChatGroupsList();
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToParent false; the root is returned and the fragment
        // framework attaches it to the container.
        binding = FragmentChatBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Undoes the registrations made in onActivityCreated. One unregisterReceiver call removes
        // every filter registered for that receiver, so messageChatReceiver's two registrations
        // need only one call.
        super.onDestroy();
        if (messageChatReceiver != null) {
            getActivity().unregisterReceiver(messageChatReceiver);
        }
        if (updateUnReadCountReceiver != null) {
            getActivity().unregisterReceiver(updateUnReadCountReceiver);
        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // Registers a fresh connectivity receiver for this start. onStop removes it.
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            // Pairs with the registration in onStart, so connectivity changes are ignored while
            // the fragment is stopped.
            if (networkChangeReceiver != null) {
                getActivity().unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindSkeletonView() {
        try {
            // A vertical linear layout for the group rows. The adapter itself is attached later by
            // populateListView.
            linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.lvList.setLayoutManager(linearLayoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When online, it clears masterServiceCallFlag, hides the offline panel, encrypts a small JSON
     * payload and shows the blocking progress bar. It then posts to get_chatgroup_list with
     * languageId and token in the query string. When offline with nothing loaded, the full-screen
     * offline panel is shown instead. When offline with rows already shown, the list is kept, a
     * toast is shown, and the flag is cleared so the next connectivity change triggers a reload.
     */
    private void getChatGroupsList() {
        try {
            if (AppUtils.isConnectedToInternet(getActivity())) {

                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("dval", -137);
                JSONObject jsonObject1 = CommonClass.getEncryptedObject(getActivity(), jsonObject);

                showProgressBar();
                String url = AppUrlManager.getAPIUrl() + "icr/get_chatgroup_list?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                // The fragment is the lifecycle owner, so the observer stops receiving updates
                // once the fragment is destroyed.
                homeFragmentViewModel.getSearchList(getActivity(), url, AppConstant.REST_CALL_POST, jsonObject1).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        // The progress bar is dismissed before parsing, so the window is touchable
                        // again even if parsing throws.
                        dismissProgressBar();
                        parseChatGroupsList(jsonObject);
                    }
                });
            } else {
                if (chatGroupsList == null || chatGroupsList.isEmpty()) {
                    binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                } else {
                    masterServiceCallFlag = false;
                    CommonClass.showToastMessage(getActivity(), binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A reply whose "code" equals HTTP 401 ends the session through CommonClass.logoutSession and
     * finishes the host activity. Any other code shows the server's "message" as a toast. If the
     * "code" key is absent, getInt throws, the catch prints it, and nothing is shown.
     */
    private void handleInvalidToken(JSONObject jsonObject) {
        try {
            if (jsonObject.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(getActivity());
                getActivity().finish();
            } else {
                CommonClass.showToastMessage(getActivity(), binding.rootView, jsonObject.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On each connectivity broadcast, nothing happens once a reply has been parsed (flag true).
     * Otherwise, with a network it cancels requests queued under this fragment's TAG and fetches
     * again. Without a network it shows the offline panel. The progress bar is dismissed on both
     * paths so the window does not stay untouchable.
     */
    private void handleNetworkReceiver() {
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {
                    boolean isNetworkAvailable = NetworkUtil.getConnectivityStatusString(context);
                    if (!masterServiceCallFlag) {
                        if (isNetworkAvailable) {
                            dismissProgressBar();
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getChatGroupsList();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            IntentFilter intentFilter = new IntentFilter();
            // CONNECTIVITY_ACTION is the system broadcast sent when network connectivity changes.
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            getActivity().registerReceiver((networkChangeReceiver), intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            // Returning false from both callbacks lets SearchView keep its default handling.
            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    hideKeyboard();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Non-empty text filters the current adapter. Clearing the text rebuilds the
                    // adapter from the full chatGroupsList through populateListView, which
                    // restores the unfiltered rows.
                    if (newText.length() > 0 && chatGroupsListAdapter != null) {
                        // Filtering runs asynchronously. The empty-message check runs once the
                        // filter has published its results.
                        chatGroupsListAdapter.getFilter().filter(newText, new Filter.FilterListener() {
                            @Override
                            public void onFilterComplete(int count) {
                                if (chatGroupsListAdapter.getItemCount() <= 0) {
                                    binding.lvList.setVisibility(View.GONE);
                                    binding.lnMsg.setVisibility(View.VISIBLE);
                                } else {
                                    binding.lvList.setVisibility(View.VISIBLE);
                                    binding.lnMsg.setVisibility(View.GONE);
                                }
                            }
                        });
                    } else {
                        // A null adapter means no list has been shown yet, so there is nothing to
                        // restore.
                        if (chatGroupsListAdapter != null) {
                            populateListView();
                        }
                    }
                    return false;
                }
            });
            // The "more" button opens the bottom-sheet menu of group actions.
            binding.lnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openBottomSheetDialog();
                }
            });
            // The panel is hidden first. getChatGroupsList shows it again if the device is still
            // offline and no rows are loaded.
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getChatGroupsList();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The view that currently has focus supplies the window token for hiding the keyboard. If
     * nothing has focus, nothing happens.
     */
    private void hideKeyboard() {
        try {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The view model is scoped to this fragment. languageId and token are copied into fields once
     * here, so later changes in preferences only take effect when the fragment is created again.
     */
    private void initClassReference() {
        try {
            homeFragmentViewModel = new ViewModelProvider(this).get(HomeFragmentViewModel.class);
            preferenceHelper = new PreferenceHelper(getActivity());
            languageId = preferenceHelper.getIntFromSharedPrefs("languageId");
            token = preferenceHelper.getValueFromSharedPrefs("token");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Started with plain startActivity, so returning from it never triggers a reload. The row's
     * group name becomes the screen title.
     */
    private void launchATSDashboardActivity(String title, String webUrl) {
        try {
            Intent intent = new Intent(getActivity(), AtsDashboardActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("webUrl", webUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchBuyerTransactionListActivity() {
    }

    /**
     * Only the groupCode is passed. The for-result launch lets onActivityResult update the row at
     * selectedPosition when the user comes back.
     */
    private void launchChatGroupDetailsActivity(ChatGroupsListDto chatGroupsListDto) {
        try {
            Intent intent = new Intent(getActivity(), ChatGroupDetailsActivity.class);
            intent.putExtra("groupCode", chatGroupsListDto.getGroupCode());
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_CHAT_DETAILS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses INTENT_MANAGE_CHAT_GROUP, so an OK result from the settings screen reloads the list.
     */
    private void launchChatSettingsActivity() {
        try {
            Intent intent = new Intent(getActivity(), ChatSettingsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_MANAGE_CHAT_GROUP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launched through the host activity, not the fragment, so any result would go to the activity
     * rather than to onActivityResult here.
     */
    private void launchClientManagerActivity() {
        try {
            Intent intent = new Intent(getActivity(), ClientManagerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares INTENT_NEWS_LIST, so returning OK with isChanged=true reloads the list.
     */
    private void launchFlashJobsListActivity() {
        try {
            Intent intent = new Intent(getActivity(), FlashJobListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_NEWS_LIST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isNew=true with groupCode 0 opens the creation screen in new-group mode. An OK result
     * reloads the list through INTENT_CREATE_CHAT_GROUP.
     */
    private void launchGroupCreationActivity() {
        try {
            Intent intent = new Intent(getActivity(), ChatGroupCreationActivity.class);
            intent.putExtra("isNew", true);
            intent.putExtra("groupCode", 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_CREATE_CHAT_GROUP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes alertType 2 and shares INTENT_NEWS_LIST for its result handling.
     */
    private void launchHelpDeskActivity() {
        try {
            Intent intent = new Intent(getActivity(), HelpDeskActivity.class);
            intent.putExtra("alertType", 2);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_NEWS_LIST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares INTENT_NEWS_LIST, so an OK result with isChanged=true reloads the list.
     */
    private void launchJobsListActivity() {
        try {
            Intent intent = new Intent(getActivity(), JobSearchListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_NEWS_LIST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An OK result with isChanged=true from the news screen reloads the list.
     */
    private void launchNewsListActivity() {
        try {
            Intent intent = new Intent(getActivity(), NewsListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_NEWS_LIST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Started through the host activity with no result handling, so returning does not refresh the
     * list.
     */
    private void launchPlannerActivity() {
        try {
            Intent intent = new Intent(getActivity(), PlannerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchReferralLeadActivity(int isSalesLead, int screenFlag, String headerTitle, String refCode) {
    }

    /**
     * Started through the host activity with no result handling.
     */
    private void launchReqApprovalListActivity() {
        try {
            Intent intent = new Intent(getActivity(), ReqApprovalsListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller passes the row's sellerCode here. Plain startActivity means no reload on return.
     */
    private void launchSalesLeadActivity(int buyerCode) {
        try {
            // The sales screens present are the task list and its details; the list reads only
            // salesCode, the code this entry carries.
            Intent intent = new Intent(getActivity(), com.dradavel.icanrefer.v2.sales.TaskListActivity.class);
            intent.putExtra("salesCode", buyerCode);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the option list, then one tappable row per option tagged with its index, then a close
     * button, all inside a card. For an admin, the options are [new group, manage groups]. For
     * others, only [manage groups] at index 0.
     */
    private void openBottomSheetDialog() {
        try {
            ArrayList<String> stringArrayList = new ArrayList<>();
            if (isAdmin == 1) {
                stringArrayList.add(getResources().getString(R.string.new_group));
            }
            stringArrayList.add(getResources().getString(R.string.manage_groups));
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.CustomBottomSheetDialogTheme);
            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The card template's own children are removed, so the card holds only the column
            // built below.
            CardView dynamicCardView = (CardView) layoutInflater.inflate(R.layout.dynamic_card_view, null);
            dynamicCardView.removeAllViews();
            LinearLayout linearLayout = new LinearLayout(getActivity());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setBackgroundResource(R.drawable.boundary_card_view);
            linearLayout.setGravity(Gravity.CENTER);

            for (int i = 0; i < stringArrayList.size(); i++) {
                LinearLayout linearLayout1 = (LinearLayout) layoutInflater.inflate(R.layout.bottom_sheet_list_item_tmpl, null);
                TextView textView = linearLayout1.findViewById(R.id.tv_title);
                textView.setText("" + stringArrayList.get(i));
                linearLayout1.setTag(i);
                linearLayout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = (int) view.getTag();
                        // For admins, index 0 creates a group and index 1 opens settings. For
                        // non-admins, index 0 skips the break inside the if and falls through to
                        // case 1, so their only entry, "manage groups", opens settings as
                        // intended.
                        switch (position) {
                            case 0:
                                bottomSheetDialog.dismiss();
                                if (isAdmin == 1) {
                                    launchGroupCreationActivity();
                                    break;
                                }
                            case 1:
                                bottomSheetDialog.dismiss();
                                launchChatSettingsActivity();
                                break;
                        }
                    }
                });
                linearLayout.addView(linearLayout1);
            }
            Button btn = (Button) layoutInflater.inflate(R.layout.dynamic_button, null);
            // LayoutParams take raw pixels, so the button is 100 px tall with 8 px margins
            // whatever the screen density.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
            layoutParams.setMargins(8, 8, 8, 8);
            btn.setLayoutParams(layoutParams);
            btn.setGravity(Gravity.CENTER);
            linearLayout.addView(btn);
            dynamicCardView.addView(linearLayout);
            // The card becomes the sheet's content before the close listener is attached and the
            // sheet is shown.
            bottomSheetDialog.setContentView(dynamicCardView);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                }
            });
            bottomSheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the tapped image in a borderless dialog while animating it from the tapped view's
     * spot. A scale from 0 to 1 and a translate run together for one second with linear timing.
     */
    private void openImageDialog(View view, Drawable drawable) {
        try {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View dialogView = inflater.inflate(R.layout.image_dialog_layout, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(dialogView);
            final ImageView imageView = dialogView.findViewById(R.id.iv_full_image);
            imageView.setImageDrawable(drawable);

            // Scales both axes from 0 to full size around the view's top-left corner, since no
            // pivot is given.
            ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1);
            scale.setDuration(1000);
            scale.setInterpolator(new LinearInterpolator());

            Rect viewRect = new Rect();
            Rect windowRect = new Rect();
            Point windowOffset = new Point();
            view.getGlobalVisibleRect(viewRect);
            binding.rootView.getGlobalVisibleRect(windowRect, windowOffset);
            // getGlobalVisibleRect returns screen coordinates plus the offset of the root's
            // origin. Subtracting that offset makes windowRect relative to the root, which is the
            // translation's end point.
            windowRect.offset(-windowOffset.x, -windowOffset.y);

            // ABSOLUTE values are pixel offsets. The start is the view's horizontal centre and
            // half a height above its top. For example, a view at left 40, top 300, 80 wide and 60
            // tall starts at (80, 270) and moves to windowRect's left/top.
            TranslateAnimation translate = new TranslateAnimation(Animation.ABSOLUTE, viewRect.left + view.getWidth() / 2,
                    Animation.ABSOLUTE, windowRect.left,
                    Animation.ABSOLUTE, viewRect.top - view.getHeight() / 2,
                    Animation.ABSOLUTE, windowRect.top);
            translate.setInterpolator(new LinearInterpolator());
            translate.setDuration(1000);

            // Passing true makes both animations share the set's interpolator. Fill is enabled so
            // the final transform is kept.
            AnimationSet animator = new AnimationSet(true);
            animator.setFillEnabled(true);
            animator.addAnimation(scale);
            animator.addAnimation(translate);

            animator.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                    imageView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                }
            });
            imageView.startAnimation(animator);

            imageDialog = builder.create();
            // No title and a transparent window background leave only the image visible. Touching
            // outside or pressing back closes the dialog.
            imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            imageDialog.setCanceledOnTouchOutside(true);
            imageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            imageDialog.setCancelable(true);
            imageDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * masterServiceCallFlag is set before any checks, so even an error reply stops the
     * connectivity receiver from fetching again. With status true and a non-null "data", the reply
     * is decrypted and the groups, buyer-status and filter lists are rebuilt, then shown. Status
     * true without data changes nothing. A null reply or status false goes to handleInvalidToken.
     */
    private void parseChatGroupsList(JSONObject jsonObject) {
        try {
            masterServiceCallFlag = true;
            if (jsonObject != null && jsonObject.getBoolean("status")) {
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {

                    // decryptDecompress receives the whole reply object and returns the decoded
                    // data object, which is the source for every list below.
                    JSONObject dataObject = CommonClass.decryptDecompress(getActivity(), jsonObject);
                    Log.e("DataObject", "" + dataObject.toString());

                    //chat
                    chatGroupsList = new ArrayList<>();
                    // Updated only when present, so a reply without isAdmin keeps the previous
                    // value.
                    if (dataObject.has("isAdmin") && !dataObject.isNull("isAdmin")) {
                        isAdmin = dataObject.getInt("isAdmin");
                    }
                    if (dataObject.has("list") && !dataObject.isNull("list")) {
                        JSONArray listArray = dataObject.getJSONArray("list");
                        for (int j = 0; j < listArray.length(); j++) {
                            JSONObject listObject = listArray.getJSONObject(j);
                            ChatGroupsListDto chatGroupsListDto = new ChatGroupsListDto();
                            chatGroupsListDto.setGroupCode(listObject.has("groupCode") && !listObject.isNull("groupCode") ? listObject.getInt("groupCode") : 0);
                            if (listObject.has("groupName") && !listObject.isNull("groupName")) {
                                // The name is URL-decoded first, so '+' becomes a space and %xx
                                // escapes become characters. Then the platform line separator
                                // becomes "<br>" and backslashes are removed. For example,
                                // "a+b%26c" becomes "a b&c".
                                String groupName = URLDecoder.decode(listObject.getString("groupName"), "UTF-8");
                                String newLine = System.getProperty("line.separator");
                                if (groupName.contains(newLine)) {
                                    groupName = groupName.replace(newLine, "<br>");
                                }
                                if (groupName.contains("\\")) {
                                    groupName = groupName.replace("\\", "");
                                }
                                chatGroupsListDto.setGroupName(groupName);
                            }
                            if (listObject.has("picture") && !listObject.isNull("picture")) {
                                chatGroupsListDto.setPicture(listObject.getString("picture"));
                            } else {
                                chatGroupsListDto.setPicture("");
                            }
                            if (listObject.has("lastMsg") && !listObject.isNull("lastMsg")) {
                                // Unlike groupName, the escapes are handled before decoding. The
                                // two-character sequence backslash-n becomes "<br>" and other
                                // backslashes are dropped, so "Hi\nthere" becomes "Hi<br>there". A
                                // backslash that only appears after decoding (%5C) is kept.
                                String lastMsg = listObject.getString("lastMsg");
                                if (lastMsg.contains("\\n")) {
                                    lastMsg = lastMsg.replace("\\n", "<br>");
                                }
                                if (lastMsg.contains("\\")) {
                                    lastMsg = lastMsg.replace("\\", "");
                                }
                                chatGroupsListDto.setLastMsg(URLDecoder.decode(lastMsg, "UTF-8"));
                            } else {
                                chatGroupsListDto.setLastMsg("");
                            }
                            if (listObject.has("lastMsgDt") && !listObject.isNull("lastMsgDt")) {
                                // The UTC timestamp is converted to appFormatTime. It stays unset
                                // when the key is missing.
                                chatGroupsListDto.setLastMsgDt(CommonClass.getDateTimeFromUtc(listObject.getString("lastMsgDt"), AppConstant.appFormatTime));
                            }
                            chatGroupsListDto.setUnReadCount(listObject.has("unReadCount") && !listObject.isNull("unReadCount") ? listObject.getInt("unReadCount") : 0);
                            // A missing type defaults to 0, which selectItem treats as an ordinary
                            // chat group that opens the details screen.
                            chatGroupsListDto.setGroupType(listObject.has("groupType") && !listObject.isNull("groupType") ? listObject.getInt("groupType") : 0);
                            if (listObject.has("sellerCode") && !listObject.isNull("sellerCode")) {
                                chatGroupsListDto.setSellerCode(listObject.getInt("sellerCode"));
                            } else {
                                chatGroupsListDto.setSellerCode(0);
                            }
                            if (listObject.has("webUrl") && !listObject.isNull("webUrl")) {
                                chatGroupsListDto.setWebUrl(listObject.getString("webUrl"));
                            }
                            chatGroupsList.add(chatGroupsListDto);
                        }
                    }

                    //buyer status
                    buyerStatusList = new ArrayList<>();
                    if (dataObject.has("buyerTransStatus") && !dataObject.isNull("buyerTransStatus")) {
                        JSONArray bStatusArray = dataObject.getJSONArray("buyerTransStatus");
                        for (int j = 0; j < bStatusArray.length(); j++) {
                            JSONObject bStatusObject = bStatusArray.getJSONObject(j);
                            BuyerStatusDto buyerStatusDto = new BuyerStatusDto();
                            // Ids are 1-based positions in the array: the first stage gets id 1.
                            buyerStatusDto.setId(j + 1);
                            // stageCode is read without a presence check, so a stage lacking it
                            // throws. The outer catch then ends the parse before populateListView
                            // runs.
                            buyerStatusDto.setStatusId(bStatusObject.getString("stageCode"));
                            buyerStatusDto.setStatusTitle(bStatusObject.has("stageTitle") && !bStatusObject.isNull("stageTitle") ? bStatusObject.getString("stageTitle") : "");
                            if (bStatusObject.has("count") && !bStatusObject.isNull("count")) {
                                buyerStatusDto.setCount(bStatusObject.getInt("count"));
                            }
                            buyerStatusList.add(buyerStatusDto);
                        }
                    }

                    //filterMasterList
                    filterMasterList = new ArrayList<>();
                    if (dataObject.has("filterMasterList") && !dataObject.isNull("filterMasterList")) {
                        JSONArray msArray = dataObject.getJSONArray("filterMasterList");
                        for (int j = 0; j < msArray.length(); j++) {
                            JSONObject msObject = msArray.getJSONObject(j);
                            ModuleDto moduleDto = new ModuleDto();
                            // "type" and "title" are likewise required. A missing one aborts the
                            // parse the same way.
                            moduleDto.setModuleId(msObject.getInt("type"));
                            moduleDto.setModuleTitle(msObject.getString("title"));
                            filterMasterList.add(moduleDto);
                        }
                    }

                    // Called only after all three lists are rebuilt, so the new adapter sees the
                    // full chat list.
                    populateListView();
                }
            } else {
                handleInvalidToken(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty or null list hides lvList and shows the empty-state message. Otherwise a new
     * adapter is built over chatGroupsList on every call, which is also how a search filter gets
     * undone.
     */
    private void populateListView() {
        try {
            if (chatGroupsList == null || chatGroupsList.isEmpty()) {
                binding.lvList.setVisibility(View.GONE);
                binding.lnMsg.setVisibility(View.VISIBLE);
            } else {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.lnMsg.setVisibility(View.GONE);

                int width = CommonClass.getScreenWidth(getActivity());
                // Row images keep a 1.78:1 width-to-height ratio. A 1080 px wide screen gives a
                // height of about 606.7.
                double height = width / 1.78;
                try {
                    chatGroupsListAdapter = new ChatGroupsListAdapter(getActivity(), chatGroupsList, height, this, this);
                    binding.lvList.setAdapter(chatGroupsListAdapter);
                    // With scrollSelectedPosition at 0, any non-empty list passes this check and
                    // is scrolled to its first row.
                    if (chatGroupsList != null && chatGroupsList.size() >= scrollSelectedPosition) {
                        binding.lvList.getLayoutManager().scrollToPosition(scrollSelectedPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears FLAG_NOT_TOUCHABLE on the host activity's window, undoing showProgressBar so the
     * screen accepts touches again.
     */
    public void dismissProgressBar() {
        try {
            if (binding.lnProgressbar != null) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                binding.lnProgressbar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the whole activity window ignore touches while a fetch runs. dismissProgressBar,
     * called from the reply observer and the connectivity receiver, lifts this again.
     */
    public void showProgressBar() {
        try {
            if (binding.lnProgressbar != null) {
                binding.lnProgressbar.setVisibility(View.VISIBLE);
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the adapter when an image in a row is tapped. It opens the zooming image dialog
     * from that view's position.
     */
    @Override
    public void selectItem(View view, Drawable drawable) {
        try {
            openImageDialog(view, drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The group type decides the screen. Types 4, 5, 6 and 7 open the news, jobs, flash-jobs and
     * help-desk screens under INTENT_NEWS_LIST. Type 11 opens sales with the row's sellerCode.
     * Types 15 and 18 both open the ATS dashboard with the row's name and webUrl. Types 14, 16 and
     * 17 open planner, approvals and clients.
     */
    @Override
    public void selectItem(ChatGroupsListDto chatListDto) {
        try {
            Log.e("type", "" + chatListDto.getGroupType());
            if (chatListDto.getGroupType() == 4) {
                launchNewsListActivity();
            } else if (chatListDto.getGroupType() == 5) {
                launchJobsListActivity();
            } else if (chatListDto.getGroupType() == 6) {
                launchFlashJobsListActivity();
            } else if (chatListDto.getGroupType() == 7) {
                launchHelpDeskActivity();
            } else if (chatListDto.getGroupType() == 11) {
                launchSalesLeadActivity(chatListDto.getSellerCode());
            } else if (chatListDto.getGroupType() == 12) {
                launchReferralLeadActivity(2, 1, getActivity().getResources().getString(R.string.your_earned_referrals), "-1");
            } else if (chatListDto.getGroupType() == 13) {
                launchBuyerTransactionListActivity();
            } else if (chatListDto.getGroupType() == 14) {
                launchPlannerActivity();
            } else if (chatListDto.getGroupType() == 15) {
                launchATSDashboardActivity(chatListDto.getGroupName(), chatListDto.getWebUrl());
            } else if (chatListDto.getGroupType() == 16) {
                launchReqApprovalListActivity();
            } else if (chatListDto.getGroupType() == 17) {
                launchClientManagerActivity();
            } else if (chatListDto.getGroupType() == 18) {
                launchATSDashboardActivity(chatListDto.getGroupName(), chatListDto.getWebUrl());
            } else {
                // Any type not listed above is a chat group. indexOf returns -1 when the tapped
                // object is no longer in chatGroupsList, and Math.max turns that into row 0.
                selectedPosition = Math.max(0, chatGroupsList.indexOf(chatListDto));
                launchChatGroupDetailsActivity(chatListDto);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The intent's contents are ignored. Any "newChatGroup" or "newMessage" broadcast fetches the
     * whole list again, and it stays registered from onActivityCreated to onDestroy.
     */
    private final BroadcastReceiver messageChatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                getChatGroupsList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Clears the unread badge of the group named by the "groupCode" extra without a fetch. The
     * first row with a matching code is zeroed and redrawn; if no row matches, nothing changes.
     * For example, code 42 found at index 3 redraws only row 3 with a count of 0.
     */
    private final BroadcastReceiver updateUnReadCountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                int groupCode = intent.getIntExtra("groupCode", 0);
                int index = -1;
                for (int j = 0; j < chatGroupsList.size(); j++) {
                    if (groupCode == chatGroupsList.get(j).getGroupCode()) {
                        index = j;
                        break;
                    }
                }
                if (index != -1) {
                    ChatGroupsListDto chatGroupsListDto = chatGroupsList.get(index);
                    chatGroupsListDto.setUnReadCount(0);
                    chatGroupsList.set(index, chatGroupsListDto);
                    chatGroupsListAdapter.notifyItemChanged(index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
