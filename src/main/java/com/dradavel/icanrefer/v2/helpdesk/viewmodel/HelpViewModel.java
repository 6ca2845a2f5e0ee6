/*
 * Exposes the help-desk screens' network calls to the UI as LiveData. Each JSON method forwards
 * its arguments unchanged to the same repository call, so the caller's URL, request method and
 * parameters alone decide what is fetched or submitted. Attachment upload uses a separate
 * repository call that yields the raw network response rather than JSON.
 */
package com.dradavel.icanrefer.v2.helpdesk.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.NetworkResponse;
import com.dradavel.icanrefer.repository.ApiRepository;

import java.io.File;

import org.json.JSONObject;

public class HelpViewModel extends ViewModel {

    /**
     * Created once per ViewModel and shared by every call below.
     */
    private final ApiRepository apiRepository = new ApiRepository();

    /**
     * The method name does not affect the request, so callers must pass the FAQ endpoint and
     * request method themselves.
     */
    public LiveData<JSONObject> getFaq(Context context, String url, int req_method, JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, req_method, params);
    }

    public LiveData<JSONObject> getResponseList(Context context, String url, int req_method, JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, req_method, params);
    }

    public LiveData<JSONObject> getTicketList(Context context, String url, int req_method, JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, req_method, params);
    }

    public LiveData<JSONObject> getTicketMaster(Context context, String url, int req_method, JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, req_method, params);
    }

    public LiveData<JSONObject> submitTicket(Context context, String url, int req_method, JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, req_method, params);
    }

    public LiveData<JSONObject> ticketDetails(Context context, String url, int req_method, JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, req_method, params);
    }

    /**
     * The repository's fourth argument is fixed to false here, so callers cannot change it.
     */
    public LiveData<NetworkResponse> uploadAttachment(Context context, File attachment, String url) {
        return apiRepository.uploadAttachment(context, attachment, url, false);
    }
}
