/*
 * ViewModel for the referral product details screen. Product details and the share link are both
 * fetched by passing the caller's URL, request method and parameters to serviceCallAFL on this
 * ViewModel's ApiRepository; the caller observes the returned LiveData.
 */
package com.dradavel.icanrefer.v2.home.details;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dradavel.icanrefer.repository.ApiRepository;

import org.json.JSONObject;

public class ProductDetailViewModel extends ViewModel {

    private final ApiRepository apiRepository;

    public ProductDetailViewModel() {
        apiRepository = new ApiRepository();
    }

    public LiveData<JSONObject> getProductDetails(Context context, String url, int reqMethod,
                                                  JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, reqMethod, params);
    }

    public LiveData<JSONObject> getShareLink(Context context, String url, int reqMethod,
                                             JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, reqMethod, params);
    }
}
