/*
 * Declares the typed view fields of the flash_job_resume_search_list_item_tmpl layout and one
 * bindable EditProfileViewModel, leaving setEditProfile to a subclass. Callers get an instance
 * through the static inflate and bind methods. The short forms add DataBindingUtil's default
 * component and forward to the deprecated forms, which pass this layout's resource id to
 * ViewDataBinding. Each view field is final and is assigned once, by the constructor, from
 * references the subclass has looked up.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class FlashJobResumeSearchListItemTmplBinding extends ViewDataBinding {
    /**
     * These view references are final, so they can't be swapped after construction, and a changed
     * layout needs a new binding instance.
     */
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final com.dradavel.icanrefer.views.CircleImageView ivPicture;
    @NonNull
    public final CustomLinearLayout lnCaName;
    @NonNull
    public final CustomLinearLayout lnEmail;
    @NonNull
    public final CustomLinearLayout lnFooter;
    @NonNull
    public final CustomLinearLayout lnMain;
    @NonNull
    public final CustomLinearLayout lnMobMail;
    @NonNull
    public final CustomLinearLayout lnMobile;
    @NonNull
    public final CustomLinearLayout lnUpdatedOn;
    @NonNull
    public final LinearLayout lnViewCv;
    @NonNull
    public final TextView tvCaName;
    @NonNull
    public final TextView tvCtc;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvExperience;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSkill;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTagMessage;
    @NonNull
    public final TextView tvUpdatedOn;
    @NonNull
    public final TextView tvViewCv;
    /**
     * Read by getEditProfile and written only through the subclass's setEditProfile.
     */
    @Bindable
    protected EditProfileViewModel mEditProfile;

    /**
     * The parameter order is the contract with the subclass, which passes each looked-up view in
     * exactly this order. _localFieldCount tells ViewDataBinding how many observed fields it must
     * track.
     */
    protected FlashJobResumeSearchListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAdd
        , com.dradavel.icanrefer.views.CircleImageView ivPicture
        , CustomLinearLayout lnCaName
        , CustomLinearLayout lnEmail
        , CustomLinearLayout lnFooter
        , CustomLinearLayout lnMain
        , CustomLinearLayout lnMobMail
        , CustomLinearLayout lnMobile
        , CustomLinearLayout lnUpdatedOn
        , LinearLayout lnViewCv
        , TextView tvCaName
        , TextView tvCtc
        , TextView tvEmail
        , TextView tvExperience
        , TextView tvLocation
        , TextView tvMobile
        , TextView tvName
        , TextView tvSkill
        , TextView tvStatus
        , TextView tvTagMessage
        , TextView tvUpdatedOn
        , TextView tvViewCv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.ivPicture = ivPicture;
        this.lnCaName = lnCaName;
        this.lnEmail = lnEmail;
        this.lnFooter = lnFooter;
        this.lnMain = lnMain;
        this.lnMobMail = lnMobMail;
        this.lnMobile = lnMobile;
        this.lnUpdatedOn = lnUpdatedOn;
        this.lnViewCv = lnViewCv;
        this.tvCaName = tvCaName;
        this.tvCtc = tvCtc;
        this.tvEmail = tvEmail;
        this.tvExperience = tvExperience;
        this.tvLocation = tvLocation;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvSkill = tvSkill;
        this.tvStatus = tvStatus;
        this.tvTagMessage = tvTagMessage;
        this.tvUpdatedOn = tvUpdatedOn;
        this.tvViewCv = tvViewCv;
    }

    /**
     * The subclass decides what setting the model does; getEditProfile returns whatever it stored,
     * which is null until something is set.
     */
    public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

    @Nullable
    public EditProfileViewModel getEditProfile() {
        return mEditProfile;
    }

    /**
     * Inflates with the default component. When attachToRoot is false, root only supplies layout
     * parameters and the caller must add the view itself.
     */
    @NonNull
    public static FlashJobResumeSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned view is detached and has no layout parameters from
     * a parent.
     */
    @NonNull
    public static FlashJobResumeSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FlashJobResumeSearchListItemTmplBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the given component, which may be null, for this layout's binding.
     */
    @NonNull
    @Deprecated
    public static FlashJobResumeSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FlashJobResumeSearchListItemTmplBinding>inflateInternal(inflater, R.layout.flash_job_resume_search_list_item_tmpl, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FlashJobResumeSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FlashJobResumeSearchListItemTmplBinding>inflateInternal(inflater, R.layout.flash_job_resume_search_list_item_tmpl, null, false, component);
    }
    /**
     * The base bind returns a general ViewDataBinding, so the result is cast. Passing the layout
     * id lets the lookup pick this layout's binding class.
     */
    @Deprecated
    public static FlashJobResumeSearchListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
        return (FlashJobResumeSearchListItemTmplBinding)bind(component, view, R.layout.flash_job_resume_search_list_item_tmpl);
    }
}
