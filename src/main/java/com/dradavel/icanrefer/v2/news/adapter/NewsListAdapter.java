/*
 * Feeds NewsListDto items into a RecyclerView with a single view type: every row is a
 * PlayerViewHolder over an inflated NewsListItemTmplBinding. onBindViewHolder hands the DTO to
 * PlayerViewHolder.onBind together with settings the adapter shares across rows: a Glide
 * RequestManager, the image height, the listener, the position and a key read from preferences.
 * onBind does all the per-row work.
 */
package com.dradavel.icanrefer.v2.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.dradavel.icanrefer.databinding.NewsListItemTmplBinding;
import com.dradavel.icanrefer.utils.PreferenceHelper;
import com.dradavel.icanrefer.v2.news.dto.NewsListDto;
import com.dradavel.icanrefer.v2.news.listener.NewsListener;

import java.util.ArrayList;

public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Held by reference, so changes the caller makes show here once the adapter is notified.
     */
    private final ArrayList<NewsListDto> dataList;
    private final NewsListener newsListener;
    public RequestManager requestManager;
    private final double imageHeight;
    private final PreferenceHelper preferenceHelper;
    private final String youtubeApiKey;

    public NewsListAdapter(Context context,
                           ArrayList<NewsListDto> dataList,
                           NewsListener newsListener, double imageHeight, RequestManager requestManager) {
        this.context = context;
        this.dataList = dataList;
        this.imageHeight = imageHeight;
        this.newsListener = newsListener;
        this.requestManager = requestManager;
        this.preferenceHelper = new PreferenceHelper(context);
        // Read once from shared preferences under the key "yKee" at construction, so a value
        // stored later is seen only by a new adapter.
        this.youtubeApiKey = preferenceHelper.getValueFromSharedPrefs("yKee");
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The cast holds because onCreateViewHolder creates only PlayerViewHolder; a failure
            // in onBind is printed and the row stays as last bound.
            NewsListDto newsListDto = dataList.get(position);
            ((PlayerViewHolder) holder).onBind(newsListDto, requestManager, imageHeight, context, newsListener, position, youtubeApiKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        NewsListItemTmplBinding playerViewBinding = NewsListItemTmplBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new PlayerViewHolder(playerViewBinding);
    }
}
