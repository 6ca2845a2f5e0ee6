/*
 * Hands login requests to its own ApiRepository through serviceCallBFL and returns the LiveData
 * reply that LoginActivity observes.
 */
package com.dradavel.icanrefer.v2.login;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dradavel.icanrefer.repository.ApiRepository;

import org.json.JSONObject;

public class LoginViewModel extends ViewModel {
    private final ApiRepository apiRepository=new ApiRepository();
    /**
     * All four arguments are forwarded unchanged.
     */
    public LiveData<JSONObject> makeLogin(Context context, String url, int requestMethod, JSONObject jsonBody){
        return apiRepository.serviceCallBFL(context, url,requestMethod,jsonBody);
    }
}
