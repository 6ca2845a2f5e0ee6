/*
 * Gives typed access to the views of the activity_new_pre_login layout, among them two CardViews,
 * a SliderLayout with a PagerIndicator and two TextViews, and holds one EditProfileViewModel
 * layout variable. Each static inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_new_pre_login and casts the result to this type.
 * ActivityNewPreLoginBindingImpl fills the final fields through the protected constructor and
 * implements setEditProfile.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.indicators.PagerIndicator;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityNewPreLoginBinding extends ViewDataBinding {
  @NonNull
  public final PagerIndicator customIndicator;

  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final CardView cvSignUp;

  @NonNull
  public final LinearLayout lnButton;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lnMain;

  /**
   * Outermost LinearLayout, slot 0 of the mapped array, so the same view as getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvTopText;

  @NonNull
  public final SliderLayout viewFlipper;

  /**
   * Null until setEditProfile stores a model; the constructor does not assign it.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * ActivityNewPreLoginBindingImpl passes 0 for _localFieldCount, as this layout has no included
   * bindings to observe.
   */
  protected ActivityNewPreLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagerIndicator customIndicator, CardView cvLogin, CardView cvSignUp, LinearLayout lnButton,
      LinearLayout lnContent, LinearLayout lnMain, LinearLayout rootView, TextView tvBottomText,
      TextView tvTopText, SliderLayout viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customIndicator = customIndicator;
    this.cvLogin = cvLogin;
    this.cvSignUp = cvSignUp;
    this.lnButton = lnButton;
    this.lnContent = lnContent;
    this.lnMain = lnMain;
    this.rootView = rootView;
    this.tvBottomText = tvBottomText;
    this.tvTopText = tvTopText;
    this.viewFlipper = viewFlipper;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityNewPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false lets root supply only layout
    // parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the top view gets no parent layout parameters until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPreLoginBinding>inflateInternal(inflater, R.layout.activity_new_pre_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPreLoginBinding>inflateInternal(inflater, R.layout.activity_new_pre_login, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the app-wide default component.
   */
  public static ActivityNewPreLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPreLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewPreLoginBinding)bind(component, view, R.layout.activity_new_pre_login);
  }
}
