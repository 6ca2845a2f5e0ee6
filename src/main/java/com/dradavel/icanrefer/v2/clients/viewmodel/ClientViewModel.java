/*
 * Gives screens LiveData of JSON responses for client lists, client filters and client contacts.
 * All three methods pass their arguments unchanged to the same repository call, so they differ
 * only in the URL, method and body the caller supplies.
 */
package com.dradavel.icanrefer.v2.clients.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dradavel.icanrefer.repository.ApiRepository;

import org.json.JSONObject;

public class ClientViewModel extends ViewModel {

    private final ApiRepository apiRepository;

    /**
     * Each view model instance builds its own repository.
     */
    public ClientViewModel() {
        apiRepository = new ApiRepository();
    }

    public LiveData<JSONObject> getCompanyClients(Context context, String serviceUrl, int method, JSONObject dataObject) {
        return this.apiRepository.serviceCallAFL(context, serviceUrl, method, dataObject);
    }

    public LiveData<JSONObject> getClientFilter(Context context, String serviceUrl, int method, JSONObject dataObject) {
        return this.apiRepository.serviceCallAFL(context, serviceUrl, method, dataObject);
    }

    public LiveData<JSONObject> getClientContact(Context context, String serviceUrl, int method, JSONObject dataObject) {
        return this.apiRepository.serviceCallAFL(context, serviceUrl, method, dataObject);
    }
}
