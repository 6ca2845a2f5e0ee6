/*
 * Gives seller screens one place to start job, branch and client-contact requests, forwarding
 * every argument unchanged to a single ApiRepository. Seven of the eight methods have the same
 * signature and body, so the method a caller picks only labels the call site; it does not change
 * what is sent. uploadAttachment is the one exception: it sends a File to the given url and always
 * passes false as the repository's last argument.
 */
package com.dradavel.icanrefer.v2.seller.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.NetworkResponse;
import com.dradavel.icanrefer.repository.ApiRepository;

import java.io.File;

import org.json.JSONObject;

/**
 * Seller job, branch and client-contact calls. Each returns the repository's fresh LiveData;
 * the URL, method code and body decide the request.
 */
public class SellerViewModel extends ViewModel {
    /**
     * One repository per ViewModel instance. Because a ViewModel outlives configuration changes,
     * the same repository serves the screen across rotations.
     */
    private final ApiRepository apiRepository = new ApiRepository();

    /**
     * Callers observe the returned LiveData and read whatever JSONObject the repository posts for
     * this particular request.
     */
    public LiveData<JSONObject> getBranchList(Context context, String url, int methodName, JSONObject jsonBody) {
        return apiRepository.serviceCallAFL(context, url, methodName, jsonBody);
    }

    public LiveData<JSONObject> getBranchDetails(Context context, String url, int methodName, JSONObject jsonBody) {
        return apiRepository.serviceCallAFL(context, url, methodName, jsonBody);
    }

    public LiveData<JSONObject> saveSellerBranch(Context context, String url, int methodName, JSONObject jsonBody) {
        return apiRepository.serviceCallAFL(context, url, methodName, jsonBody);
    }

    public LiveData<JSONObject> getJobDetailsWithMaster(Context context, String url, int methodName, JSONObject jsonBody) {
        return apiRepository.serviceCallAFL(context, url, methodName, jsonBody);
    }

    public LiveData<JSONObject> saveJob(Context context, String url, int methodName, JSONObject jsonBody) {
        return apiRepository.serviceCallAFL(context, url, methodName, jsonBody);
    }

    public LiveData<JSONObject> getJobCientContactDetail(Context context, String url, int methodName, JSONObject jsonBody) {
        return apiRepository.serviceCallAFL(context, url, methodName, jsonBody);
    }

    public LiveData<JSONObject> saveJobClientContact(Context context, String url, int methodName, JSONObject jsonBody) {
        return apiRepository.serviceCallAFL(context, url, methodName, jsonBody);
    }

    /**
     * The false flag is fixed here, so callers of this method cannot choose the repository's other
     * mode.
     */
    public LiveData<NetworkResponse> uploadAttachment(Context context, File file, String url) {
        return apiRepository.uploadAttachment(context, file, url, false);
    }
}
