/*
 * Forwards the profile screen's network calls to one ApiRepository created with the view model.
 * The details and update calls share the same repository method and return its LiveData of
 * JSONObject, differing only in the URL, method and body the caller passes. The upload returns the
 * repository's LiveData of NetworkResponse.
 */
package com.dradavel.icanrefer.v2.setting.editprofile;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.NetworkResponse;
import com.dradavel.icanrefer.repository.ApiRepository;

import java.io.File;

import org.json.JSONObject;

public class EditProfileViewModel extends ViewModel {

    private final ApiRepository apiRepository = new ApiRepository();
    private MutableLiveData<JSONObject> mutableLiveData;
    private MutableLiveData<NetworkResponse> attachmentMutableLiveData;

    public EditProfileViewModel() {
    }

    /**
     * Passes all arguments unchanged to serviceCallAFL, the same call updateProfileDetails makes.
     */
    public LiveData<JSONObject> getUserDetails(Context context, String apiUrl, int requestMethod, JSONObject jSONObject){
        return apiRepository.serviceCallAFL(context,apiUrl,requestMethod,jSONObject);
    }

    public LiveData<JSONObject> updateProfileDetails(Context context, String apiUrl, int requestMethod, JSONObject jSONObject){
        return apiRepository.serviceCallAFL(context,apiUrl,requestMethod,jSONObject);
    }

    public LiveData<NetworkResponse> uploadAttachment(Context context, File file, String url){
        // Adds false as the fourth argument to the repository upload, so callers cannot change it.
        return apiRepository.uploadAttachment(context,file,url,false);
    }

}
