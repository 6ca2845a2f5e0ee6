/*
 * Holds typed references to the views of the activity_post_review layout and to a bindable
 * EditProfileViewModel. Its static factories either inflate the layout or bind a view that already
 * exists. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_post_review, and those calls create the concrete subclass, which fills the
 * final fields through the protected constructor.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomRecyclerView;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityPostReviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CustomEditText etNotes;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomRecyclerView lvReviewList;

  /**
   * rlInternet and toolbar are bindings of included layouts, not views; the views inside them are
   * reached through their own fields.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppToolbarBinding toolbar;

  /**
   * Backing field for getEditProfile; it stays null until a subclass stores a view model through
   * setEditProfile.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Each argument is stored unchanged in the field of the same name, so callers must keep this
   * parameter order. _localFieldCount goes to the base class.
   */
  protected ActivityPostReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CustomEditText etNotes, View lnProgressbar,
      CustomRecyclerView lvReviewList, CustomSnackbarBinding rlInternet, RelativeLayout rlMain,
      RelativeLayout rootView, AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etNotes = etNotes;
    this.lnProgressbar = lnProgressbar;
    this.lvReviewList = lvReviewList;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  /**
   * Inflates with the default DataBindingComponent, with no parent and without attaching.
   */
  @NonNull
  public static ActivityPostReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters; the hierarchy is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityPostReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostReviewBinding>inflateInternal(inflater, R.layout.activity_post_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPostReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPostReviewBinding>inflateInternal(inflater, R.layout.activity_post_review, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_post_review; the cast in the two-argument
   * overload assumes the view came from that layout.
   */
  public static ActivityPostReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPostReviewBinding)bind(component, view, R.layout.activity_post_review);
  }
}
