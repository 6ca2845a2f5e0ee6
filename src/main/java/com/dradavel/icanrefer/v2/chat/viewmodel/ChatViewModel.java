/*
 * Exposes chat-related server calls as LiveData results by forwarding each method's arguments
 * unchanged to one ApiRepository. The caller picks the endpoint URL, the request method and the
 * JSON body, so a method's name does not limit what it sends. The JSON methods all return
 * LiveData<JSONObject>. The ViewModel holds no state besides the repository, and nothing here
 * requires the calls to come in a particular order. Attachment upload is the one path that takes a
 * File and returns the raw network response instead of parsed JSON.
 */
package com.dradavel.icanrefer.v2.chat.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.NetworkResponse;
import com.dradavel.icanrefer.repository.ApiRepository;

import java.io.File;

import org.json.JSONObject;

/**
 * Every chat call except attachment upload goes through the same serviceCallAFL request; only the
 * requestMethod and JSON body passed in choose what the server does.
 */
public class ChatViewModel extends ViewModel {

    /**
     * Created together with the ViewModel, so one repository object serves every call for as long
     * as the ViewModel lives.
     */
    private final ApiRepository apiRepository = new ApiRepository();

    /**
     * Same request as addUserToGroup; the caller's requestMethod is what separates the two.
     */
    public LiveData<JSONObject> addUserToChatGroup(Context context, String serviceUrl, int requestMethod, JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, serviceUrl, requestMethod, jsonObject);
    }

    public LiveData<JSONObject> addUserToGroup(Context context, String serviceUrl, int requestMethod, JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, serviceUrl, requestMethod, jsonObject);
    }

    public LiveData<JSONObject> createChatGroup(Context context, String serviceUrl, int requestMethod, JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, serviceUrl, requestMethod, jsonObject);
    }

    public LiveData<JSONObject> getChatMessageList(Context context, String serviceUrl, int requestMethod, JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, serviceUrl, requestMethod, jsonObject);
    }

    public LiveData<JSONObject> sendMessage(Context context, String serviceUrl, int requestMethod, JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, serviceUrl, requestMethod, jsonObject);
    }

    public LiveData<JSONObject> updateMessage(Context context, String serviceUrl, int requestMethod, JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, serviceUrl, requestMethod, jsonObject);
    }

    public LiveData<JSONObject> getChatGroupList(Context context, String serviceUrl, int requestMethod, JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, serviceUrl, requestMethod, jsonObject);
    }

    public LiveData<JSONObject> updateUserChatGroup(Context context, String serviceUrl, int requestMethod, JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, serviceUrl, requestMethod, jsonObject);
    }

    public LiveData<JSONObject> searchChatUser(Context context, String serviceUrl, int requestMethod, JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, serviceUrl, requestMethod, jsonObject);
    }

    public LiveData<JSONObject> getUserList(Context context, String serviceUrl, int requestMethod, JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, serviceUrl, requestMethod, jsonObject);
    }

    public LiveData<JSONObject> getChatConfig(Context context, String serviceUrl, int requestMethod, JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, serviceUrl, requestMethod, jsonObject);
    }

    public LiveData<JSONObject> submitPollData(Context context, String serviceUrl, int requestMethod, JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, serviceUrl, requestMethod, jsonObject);
    }

    /**
     * Returns the raw NetworkResponse rather than JSON, and always passes false as the
     * repository's fourth argument; what that flag controls is decided inside ApiRepository.
     */
    public LiveData<NetworkResponse> uploadAttachment(Context context, File file, String url) {
        return apiRepository.uploadAttachment(context, file, url, false);
    }
}
