/*
 * ViewModel for the search item screen whose search, like and share-link methods are identical
 * pass-throughs. Each one hands its context, URL, request method and JSON parameters to
 * serviceCallAFL on an ApiRepository owned by this ViewModel and returns the LiveData it gets. The
 * caller's URL and body decide which request is made, and the caller observes the result.
 */
package com.dradavel.icanrefer.v2.home.searchitem;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dradavel.icanrefer.repository.ApiRepository;

import org.json.JSONObject;

public class SearchHomeItemViewModel extends ViewModel {

    private final ApiRepository apiRepository;

    public SearchHomeItemViewModel() {
        apiRepository = new ApiRepository();
    }

    public LiveData<JSONObject> getSearchList(Context context, String url, int reqMethod,
                                              JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, reqMethod, params);
    }

    public LiveData<JSONObject> postLike(Context context, String url, int reqMethod,
                                              JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, reqMethod, params);
    }

    public LiveData<JSONObject> getShareLink(Context context, String url, int reqMethod,
                                             JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, reqMethod, params);
    }
}
