/*
 * Wraps the send and check steps of mobile verification, passing each unchanged to the same
 * ApiRepository method so the screen can observe the returned LiveData of JSONObject. The two
 * calls differ only in the URL and body the caller supplies.
 */
package com.dradavel.icanrefer.v2.setting.verifymobile;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dradavel.icanrefer.repository.ApiRepository;

import org.json.JSONObject;

public class VerifyMobViewModel extends ViewModel {
    private final ApiRepository apiRepository = new ApiRepository();

    public VerifyMobViewModel() {
    }

    public LiveData<JSONObject> sendOtpService(Context context, String apiUrl, int requestMethod, JSONObject jSONObject){
        return apiRepository.serviceCallAFL(context,apiUrl,requestMethod,jSONObject);
    }

    public LiveData<JSONObject> verifyOtpService(Context context, String apiUrl, int requestMethod, JSONObject jSONObject){
        return apiRepository.serviceCallAFL(context,apiUrl,requestMethod,jSONObject);
    }
}
