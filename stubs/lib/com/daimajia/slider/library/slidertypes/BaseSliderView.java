// Stands in for the unserved image slider library com.daimajia.slider (lowercase-package API as the app imports it).
package com.daimajia.slider.library.slidertypes;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

/**
 * One slide of a SliderLayout: a picture (URL, file or drawable resource), an optional
 * description, a scale type, a bundle of extras and a click listener. Subclasses build the view.
 */
public abstract class BaseSliderView {
    /** Tag of the description bar inside a slide's view. */
    public static final String DESCRIPTION_TAG = "description_layout";

    public enum ScaleType {
        CenterCrop, CenterInside, Fit, FitCenterCrop
    }

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    protected final Context mContext;
    private Bundle mBundle;
    private String mUrl;
    private File mFile;
    private int mRes;
    private String mDescription;
    private ScaleType mScaleType = ScaleType.Fit;
    protected OnSliderClickListener mOnSliderClickListener;

    protected BaseSliderView(Context context) {
        mContext = context;
    }

    public BaseSliderView image(String url) {
        mUrl = url;
        return this;
    }

    public BaseSliderView image(File file) {
        mFile = file;
        return this;
    }

    public BaseSliderView image(int res) {
        mRes = res;
        return this;
    }

    public BaseSliderView description(String description) {
        mDescription = description;
        return this;
    }

    public BaseSliderView setScaleType(ScaleType type) {
        mScaleType = type;
        return this;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        mOnSliderClickListener = listener;
        return this;
    }

    public BaseSliderView bundle(Bundle bundle) {
        mBundle = bundle;
        return this;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getDescription() {
        return mDescription;
    }

    public ScaleType getScaleType() {
        return mScaleType;
    }

    public Context getContext() {
        return mContext;
    }

    /** Makes the slide's view clickable for the listener and loads the picture into {@code target}. */
    protected void bindEventAndShow(View view, ImageView target) {
        final BaseSliderView me = this;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSliderClickListener != null) {
                    mOnSliderClickListener.onSliderClick(me);
                }
            }
        });
        if (target == null) {
            return;
        }
        RequestCreator request;
        if (mUrl != null && !mUrl.trim().isEmpty()) {
            request = Picasso.with(mContext).load(mUrl);
        } else if (mFile != null) {
            request = Picasso.with(mContext).load(mFile);
        } else if (mRes != 0) {
            request = Picasso.with(mContext).load(mRes);
        } else {
            return;
        }
        switch (mScaleType) {
            case CenterCrop:
            case FitCenterCrop:
                request.fit().centerCrop();
                break;
            case CenterInside:
                request.fit().centerInside();
                break;
            case Fit:
            default:
                request.fit();
                break;
        }
        request.into(target);
    }

    /** Builds this slide's view; called each time the pager shows the slide. */
    public abstract View getView();
}
