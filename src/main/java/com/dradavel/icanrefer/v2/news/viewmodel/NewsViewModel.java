/*
 * Gives news screens LiveData-returning calls backed by one ApiRepository created with the
 * ViewModel. Ten of the eleven methods forward context, url, method and JSON body unchanged to
 * serviceCallAFL and differ only in name; uploadAttachment forwards to the repository's
 * uploadAttachment instead.
 */
package com.dradavel.icanrefer.v2.news.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.NetworkResponse;
import com.dradavel.icanrefer.repository.ApiRepository;

import java.io.File;

import org.json.JSONObject;

public class NewsViewModel extends ViewModel {

    /**
     * Created once in the constructor and shared by every call, so it lives as long as this
     * ViewModel, which androidx keeps across configuration changes.
     */
    private final ApiRepository apiRepository;

    /**
     * A no-argument constructor lets the default ViewModelProvider factory build this class.
     */
    public NewsViewModel() {
        apiRepository = new ApiRepository();
    }

    /**
     * Always passes false as the fourth repository argument, so callers of this method cannot
     * choose that option.
     */
    public LiveData<NetworkResponse> uploadAttachment(Context context, File file, String type) {
        return apiRepository.uploadAttachment(context, file, type, false);
    }

    /**
     * The endpoint is decided entirely by url and method from the caller, so the method name does
     * not restrict which request is sent; the same holds for every serviceCallAFL wrapper below.
     */
    public LiveData<JSONObject> getNewsList(Context context, final String url, int method, final JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, url, method, jsonObject);
    }

    public LiveData<JSONObject> getNewsDetails(Context context, final String url, int method, final JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, url, method, jsonObject);
    }

    public LiveData<JSONObject> saveLike(Context context, final String url, int method, final JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, url, method, jsonObject);
    }

    public LiveData<JSONObject> saveComment(Context context, final String url, int method, final JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, url, method, jsonObject);
    }

    public LiveData<JSONObject> archiveComment(Context context, final String url, int method, final JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, url, method, jsonObject);
    }

    public LiveData<JSONObject> saveNews(Context context, final String url, int method, final JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, url, method, jsonObject);
    }

    public LiveData<JSONObject> archiveNews(Context context, final String url, int method, final JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, url, method, jsonObject);
    }

    public LiveData<JSONObject> shareLinkData(Context context, final String url, int method, final JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, url, method, jsonObject);
    }

    public LiveData<JSONObject> getCountryList(Context context, final String url, int method, final JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, url, method, jsonObject);
    }

    public LiveData<JSONObject> getSchemeBranches(Context context, final String url, int method, final JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, url, method, jsonObject);
    }
}
