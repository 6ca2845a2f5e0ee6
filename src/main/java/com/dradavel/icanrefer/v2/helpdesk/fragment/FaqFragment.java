/*
 * Shows a searchable FAQ list that is fetched from the server twenty rows per page. onCreateView
 * inflates the binding, and onActivityCreated then attaches the layout manager and the search,
 * scroll and retry listeners. A connectivity receiver registered in onStart and removed in onStop
 * starts loading while no response is being waited on. loadDataFromApi resets paging and starts a
 * new list, getFAQList posts a request for the next page, and parseFaqList appends the decrypted
 * rows and rebuilds the adapter. serviceFlag, searchQueryFlag and masterServiceCallFlag coordinate
 * these paths between requests and responses.
 */
package com.dradavel.icanrefer.v2.helpdesk.fragment;

import java.net.HttpURLConnection;
import com.dradavel.icanrefer.utils.AppConstant;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.FragmentFaqBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.utils.PreferenceHelper;
import com.dradavel.icanrefer.v2.helpdesk.adapter.FaqListAdapter;
import com.dradavel.icanrefer.v2.helpdesk.dto.FAQDto;
import com.dradavel.icanrefer.v2.helpdesk.viewmodel.HelpViewModel;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FaqFragment extends Fragment implements SellerListener
{
    private final static String TAG = FaqFragment.class.getSimpleName();
    /**
     * Request code that onActivityResult checks before it reloads the list.
     */
    private static final int INTENT_ALERT_DETAILS = 1000;
    private FragmentFaqBinding binding;
    /**
     * scrollSelectedPosition is the row to scroll to after the adapter is rebuilt, and startPage
     * is the 1-based page number sent to the server.
     */
    private int scrollSelectedPosition, startPage, languageId;
    private FaqListAdapter faqListAdapter;
    private PreferenceHelper preferenceHelper;
    /**
     * Total row count reported by the server; 0 means not yet known and lets getFAQList send a
     * request regardless of serviceFlag.
     */
    public int totalCount;
    /**
     * Page size sent to the server, and also the minimum item count before scrolling to the bottom
     * asks for another page.
     */
    private final int limit = 20;
    private String token, searchQuery = "";
    private ArrayList<FAQDto> faqList;
    private LinearLayoutManager linearLayoutManager;
    /**
     * serviceFlag is true while a page request is pending, searchQueryFlag keeps the typed query
     * through the next reset, and masterServiceCallFlag is true once a response has been parsed.
     */
    private boolean serviceFlag, searchQueryFlag, masterServiceCallFlag;
    private BroadcastReceiver networkChangeReceiver;


    //class constructor
    public FaqFragment()
    {

    }//end of FaqFragment class constructor

    //on after view created calling
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        try
        {
            // Runs before handleUiElement so the layout manager is attached before the scroll
            // listener can read it; binding already exists because onCreateView runs first.
            initClassReference();
            handleUiElement();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }//end of try catch block
    }//end of onActivityCreated method

    //method use to register the network change receiver
    private void handleNetworkReceiver()
    {
        try
        {
            // A new receiver is built on every onStart, and onStop unregisters it, so only one is
            // registered at a time.
            networkChangeReceiver = new NetworkChangeReceiver()
            {
                @Override
                public void onReceive(Context context, Intent intent)
                {
                    boolean status = NetworkUtil.getConnectivityStatusString(context);
                    // Broadcasts are ignored once a response has been parsed; getFAQList clears
                    // the flag again each time it sends a request.
                    if(!masterServiceCallFlag)
                    {
                        if(status)
                        {
                            dismissProgressBar();
                            // Drops pending requests under this fragment's tag and clears
                            // serviceFlag, so the getFAQList call below is not skipped as a
                            // duplicate.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            serviceFlag = false;
                            // With rows already shown, the next page is fetched; otherwise paging
                            // is reset and page 1 is loaded.
                            if(faqList!=null && !faqList.isEmpty())
                            {
                                getFAQList();
                            }
                            else
                            {
                                loadDataFromApi();
                            }//end of inner if else block
                        }
                        else
                        {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }//end of if else block
                    }//end of if block
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            getActivity().registerReceiver(networkChangeReceiver, intentFilter);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }//end of try catch block
    }//end of handleNetworkReceiver method


    //method use to handle all ui event
    private void handleUiElement()
    {
        try
        {
            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener()
            {
                @Override
                public boolean onQueryTextSubmit(String query)
                {
                    // Setting searchQueryFlag stops loadDataFromApi from wiping the query, and
                    // clearing serviceFlag lets the reload go out even if a request is pending.
                    searchQuery = query;
                    serviceFlag = false;
                    searchQueryFlag = true;
                    loadDataFromApi();
                    return false;
                }//end of onQueryTextSubmit method

                @Override
                public boolean onQueryTextChange(String newText)
                {
                    // Acts only when the box has been emptied, reloading the unfiltered list;
                    // typing does not trigger a search until submit.
                    if(binding.svSearch.getQuery().length()==0)
                    {
                        searchQuery = newText;
                        serviceFlag = false;
                        searchQueryFlag = true;
                        binding.svSearch.clearFocus();
                        loadDataFromApi();
                    }//end of if block
                    return false;
                }//end of onQueryTextChange method
            });

            //recycler view scroll listener
            binding.lvList.addOnScrollListener(new RecyclerView.OnScrollListener()
            {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
                {
                    super.onScrolled(recyclerView, dx, dy);

                    int countItem = linearLayoutManager.getChildCount();
                    int totalItem = linearLayoutManager.getItemCount();
                    int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastCompletelyVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

                    Rect visible_bounds = new Rect();
                    binding.lvList.getGlobalVisibleRect(visible_bounds);

                    // The bottom is reached when visible rows plus the first visible index cover
                    // every item; for example, 8 visible from index 12 out of 20 gives 20 >= 20.
                    // Fewer than limit items means the last page is already in, so no request is
                    // made.
                    if((countItem + firstVisiblePosition) >= (totalItem) && firstVisiblePosition >= 0 && totalItem >= limit)
                    {
                        // The rebuilt adapter resets the view, so this stores the row just past
                        // the last visible one for populateList to scroll back to.
                        scrollSelectedPosition = (lastCompletelyVisibleItemPosition+1);
                        getFAQList();
                    }//end if check is last item visible
                }//end of onScrolled method
            });//end of recycler view scroll listener

            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Retry follows the same choice as the network receiver: next page when rows
                    // exist, otherwise a full reload.
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    if(faqList!=null && !faqList.isEmpty())
                    {
                        getFAQList();
                    }
                    else
                    {
                        loadDataFromApi();
                    }//end of inner if else block
                }//end of onClick method
            });//end of button click listener
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }//end of try catch block
    }//end of handleUiElement method

    //get all references of class variables
    private void initClassReference()
    {
        try
        {
            preferenceHelper = new PreferenceHelper(getActivity());
            // Language id and session token are read once here and go into the URL of every FAQ
            // request.
            languageId = preferenceHelper.getIntFromSharedPrefs("languageId");
            token = preferenceHelper.getValueFromSharedPrefs("token");
            linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.lvList.setLayoutManager(linearLayoutManager);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }//end of try catch block
    }//end of initClassReference method

    //method use to call service to fetch the FAQ list
    private void getFAQList()
    {
        try
        {
            if(AppUtils.isConnectedToInternet(getActivity()))
            {
                // Clearing this lets the network receiver react again until this request's
                // response is parsed.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                try
                {
                    // Proceeds only when no request is pending and fewer rows are held than the
                    // server total, or when totalCount is 0 after a reset.
                    if((!serviceFlag && faqList.size()<totalCount) || totalCount==0)
                    {
                        serviceFlag = true;
                        // Next page is derived from rows already held; for example, 40 rows at
                        // limit 20 gives 40/20 + 1 = 3.
                        startPage = faqList.size() / limit;
                        startPage = startPage + 1;

                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("search", searchQuery);
                        jsonObject.put("startPage", startPage);
                        jsonObject.put("limit", limit);
                        //showing progress dialog
                        showProgressBar();

                        // The search, page and limit body is sent encrypted, while the token and
                        // language go in the URL.
                        JSONObject paramsJson = CommonClass.getEncryptedObject(getActivity(), jsonObject);
                        String urlString = AppUrlManager.getAPIUrl() + "icr/hdFaq?token=" + token + "&lngId=" + languageId+"&isICR=1&isCVMine=0";

                        // Captures the list this page belongs to, so the response can be matched
                        // to it later.
                        final ArrayList<FAQDto> requestList = faqList;
                        HelpViewModel helpViewModel = new HelpViewModel();
                        helpViewModel.getFaq(getActivity(), urlString, AppConstant.REST_CALL_POST, paramsJson).observe(FaqFragment.this, new Observer<JSONObject>()
                        {
                            @Override
                            public void onChanged(@Nullable JSONObject jsonObject)
                            {
                                // A reset or new search since the request replaced faqList, so
                                // this stale page is dropped instead of being added to the new
                                // results.
                                if(requestList != faqList)
                                {
                                    return;
                                }
                                dismissProgressBar();
                                parseFaqList(jsonObject);
                            }
                        });
                    }//end of if block
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }//end of try catch block
            }
            else
            {
                // Offline with rows shown, only a toast appears; offline with nothing shown, the
                // retry panel covers the screen.
                if(faqList!=null && !faqList.isEmpty())
                {
                    masterServiceCallFlag = false;
                    CommonClass.showToastMessage(getActivity(), binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                }
                else
                {
                    binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                }//end of inner if else block
            }//end of if else block

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }//end of try catch block
    }//end of getFAQList method

    /**
     * Required by SellerListener; nothing in this fragment handles these actions.
     */
    @Override
    public void takeActions(int type, String value)
    {

    }//end of takeActions method

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = FragmentFaqBinding.inflate(inflater,container,false);
        // Lets this fragment add items to the host's options menu.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }//end of onCreateView method

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from the details screen reloads the list from page 1.
        if(requestCode == INTENT_ALERT_DETAILS && resultCode == Activity.RESULT_OK)
        {
            loadDataFromApi();
        }
    }
    //method use to show progress dialog
    public void showProgressBar()
    {
        try
        {
            if(binding.lnProgressbar!=null)
            {
                binding.lnProgressbar.setVisibility(View.VISIBLE);
                // Blocks touches on the whole window while loading, so no taps can start
                // overlapping requests; dismissProgressBar clears the flag.
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }//end of if block
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }//end of try catch block
    }//end of showProgressBar method

    //method use to dismiss progress dialog
    public void dismissProgressBar()
    {
        try
        {
            if(binding.lnProgressbar!=null)
            {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                binding.lnProgressbar.setVisibility(View.GONE);
            }//end of if block
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }//end of try catch block
    }//end of dismissProgressBar method

    //method use to load data from api
    private void loadDataFromApi()
    {
        try
        {
            // Zeroing totalCount makes the check in getFAQList pass for the first page.
            startPage = 0;
            scrollSelectedPosition = 0;
            totalCount = 0;
            // Only a search action sets searchQueryFlag, and a parsed response clears it, so any
            // other reset drops the old query.
            if(!searchQueryFlag)
            {
                searchQuery = "";
            }
            // A new list object makes any pending response fail the identity check in getFAQList
            // and be discarded.
            faqList = new ArrayList<>();
            getFAQList();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }//end of loadDataFromApi method

    //method use to parse the FAQ list
    private void parseFaqList(JSONObject jsonObject)
    {
        try
        {
            // Marks that a response arrived, which silences the network receiver, and clears
            // serviceFlag so the next page can be requested.
            masterServiceCallFlag = true;
            serviceFlag = false;
            // Any response whose status is false goes to handleInvalidToken, which either logs out
            // or shows the server message.
            if(jsonObject!=null && jsonObject.getBoolean("status"))
            {
                if(jsonObject.has("data") && !jsonObject.isNull("data"))
                {
                    // The payload is decrypted and decompressed as a whole before count and list
                    // are read.
                    JSONObject jsonResponse = CommonClass.decryptDecompress(getActivity(), jsonObject);
                    serviceFlag = false;
                    searchQueryFlag = false;

                    // Updates the server total on each page, which getFAQList compares against the
                    // row count to decide whether to page further.
                    totalCount = jsonResponse.getInt("count");
                    if(jsonResponse.has("list") && !jsonResponse.isNull("list"))
                    {
                        JSONArray jsonArray = jsonResponse.getJSONArray("list");

                        // Appends each row in server order; a code, title or description that is
                        // missing or null keeps the FAQDto default.
                        for(int i=0; i<jsonArray.length();i++)
                        {
                            JSONObject jsonData = jsonArray.getJSONObject(i);
                            FAQDto faqDto = new FAQDto();
                            if(jsonData.has("code") && !jsonData.isNull("code"))
                            {
                                faqDto.setCode(jsonData.getInt("code"));
                            }//end of if block

                            if(jsonData.has("title") && !jsonData.isNull("title"))
                            {
                                faqDto.setTitle(jsonData.getString("title"));
                            }//end of if block

                            if(jsonData.has("description") && !jsonData.isNull("description"))
                            {
                                faqDto.setDescription(jsonData.getString("description"));
                            }//end of if block
                            faqList.add(faqDto);
                        }//end of for loop
                    }
                    // Runs even when the response has no list, so an empty result shows the
                    // no-data text.
                    populateList();
                }//end of if block
            }
            else
            {
                handleInvalidToken(jsonObject);
            }//end of if else block
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }//end of try catch block
    }//end of parseFaqList method

    //method use to populate list
    private void populateList()
    {
        try
        {
            binding.lnMain.setVisibility(View.VISIBLE);
            if(faqList!=null && !faqList.isEmpty())
            {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);


                // A new adapter over the whole list is set for every page, which resets the scroll
                // position.
                faqListAdapter = new FaqListAdapter(getActivity(), faqList);
                binding.lvList.setAdapter(faqListAdapter);

                // Restores the position saved by the scroll listener; for example, after a second
                // page gives 40 rows with 20 stored, the view jumps to row 20. On a fresh load the
                // stored position is 0, so it shows the top.
                if(faqList!=null && faqList.size()>=scrollSelectedPosition)
                {
                    binding.lvList.getLayoutManager().scrollToPosition(scrollSelectedPosition);
                }//end of if block
            }
            else
            {
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.lvList.setVisibility(View.GONE);
            }//end of if else block
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }//end of try catch block
    }//end of populateList method

    //method use to handle invalid token
    private void handleInvalidToken(JSONObject jsonObject)
    {
        try
        {
            // A 401 code ends the session and closes the host activity; any other failure shows
            // the server's message as a toast.
            if(jsonObject.getInt("code")==HttpURLConnection.HTTP_UNAUTHORIZED)
            {
                CommonClass.logoutSession(getActivity());
                getActivity().finish();
            }
            else
            {
                CommonClass.showToastMessage(getActivity(), binding.rootView,  jsonObject.getString("message"), Toast.LENGTH_SHORT);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }//end of try catch block
    }//end of handleInvalidToken

    @Override
    public void onStart()
    {
        try
        {
            super.onStart();
            // Registering here means connectivity broadcasts drive loading only while the fragment
            // is started.
            handleNetworkReceiver();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }//end of onStart method

    @Override
    public void onStop()
    {
        try
        {
            super.onStop();
            if(networkChangeReceiver!=null)
            {
                // Matches the registration in onStart; without it the receiver would outlive the
                // visible fragment.
                getActivity().unregisterReceiver(networkChangeReceiver);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }//end of onStop method
}
