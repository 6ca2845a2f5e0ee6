/*
 * Forwards a wallet request to its own ApiRepository's serviceCallAFL and returns the resulting
 * LiveData JSON response to the caller to observe.
 */
package com.dradavel.icanrefer.v2.home.wallet;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dradavel.icanrefer.repository.ApiRepository;

import org.json.JSONObject;

public class WalletViewModel extends ViewModel {

    private final ApiRepository apiRepository;

    public WalletViewModel() {
        apiRepository = new ApiRepository();
    }

    public LiveData<JSONObject> getWalletData(Context context, String url, int callMode, JSONObject requestObject) {
        return apiRepository.serviceCallAFL(context, url, callMode, requestObject);
    }
}
