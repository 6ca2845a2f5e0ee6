/*
 * Exposes the views of the fragment_settings layout as final fields and carries one nullable
 * HomeFragmentViewModel variable for that layout. A concrete subclass finds each view and passes
 * it to the protected constructor, which only stores it, so every field is fixed once the binding
 * exists. Callers get an instance from the static inflate overloads, which inflate
 * R.layout.fragment_settings, or from bind, which attaches to a view tree already inflated from
 * that layout. Every short overload supplies DataBindingUtil's default component and delegates to
 * a longer one.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.HomeFragmentViewModel;
import com.dradavel.icanrefer.views.CircleImageView;

/**
 * Holders of this type reach the layout's views directly through the public fields, without
 * calling findViewById.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CustomLinearLayout cvFooter;

  @NonNull
  public final CustomLinearLayout cvPreFooter;

  @NonNull
  public final ImageView ivAboutUs;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivChangeLanguageArrow;

  @NonNull
  public final ImageView ivChangePasswordArrow;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivCvBankArrow;

  @NonNull
  public final ImageView ivHelpDeskArrow;

  @NonNull
  public final ImageView ivManagePartners;

  /**
   * Typed as the app's CircleImageView rather than ImageView, so that class's own methods can be
   * called without a cast.
   */
  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSignOutArrow;

  @NonNull
  public final CustomLinearLayout lnAboutUs;

  @NonNull
  public final CustomLinearLayout lnChangeLanguage;

  @NonNull
  public final CustomLinearLayout lnChangePassword;

  @NonNull
  public final CustomLinearLayout lnCopy;

  @NonNull
  public final CustomLinearLayout lnCopyCode;

  @NonNull
  public final CustomLinearLayout lnCvBank;

  @NonNull
  public final CustomLinearLayout lnEditProfile;

  @NonNull
  public final CustomLinearLayout lnHelpDesk;

  @NonNull
  public final CustomLinearLayout lnManagePartners;

  @NonNull
  public final CustomLinearLayout lnMemberId;

  @NonNull
  public final LinearLayout lnPicture;

  /**
   * Declared as a plain View, so only View methods such as setVisibility can be called on it
   * without a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomLinearLayout lnShare;

  @NonNull
  public final CustomLinearLayout lnSignOut;

  @NonNull
  public final CustomLinearLayout lnTerms;

  /**
   * Outermost LinearLayout of the layout; the subclass passes slot 0 of its bindings array here,
   * which is the view the binding is rooted at.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvChangeLanguage;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCvBank;

  @NonNull
  public final TextView tvHelpDesk;

  @NonNull
  public final TextView tvManagePartners;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvTerms;

  /**
   * This field and the other v-prefixed fields are declared as plain View, so no widget-specific
   * methods can be called on them without a cast.
   */
  @NonNull
  public final View vAboutUs;

  @NonNull
  public final View vChangeLanguage;

  @NonNull
  public final View vChangePassword;

  @NonNull
  public final View vCvBank;

  @NonNull
  public final View vHelpDesk;

  @NonNull
  public final View vManagePartners;

  /**
   * Current view model, null until setSettings stores one; getSettings reads it back.
   */
  @Bindable
  protected HomeFragmentViewModel mSettings;

  /**
   * Stores the views in declaration order. The argument order must match the order in which the
   * subclass passes its bindings entries, because many parameters share a type and a swapped pair
   * would still compile.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomLinearLayout cvFooter, CustomLinearLayout cvPreFooter, ImageView ivAboutUs,
      ImageView ivArrow, ImageView ivChangeLanguageArrow, ImageView ivChangePasswordArrow,
      ImageView ivCopy, ImageView ivCvBankArrow, ImageView ivHelpDeskArrow,
      ImageView ivManagePartners, CircleImageView ivProfilePic, ImageView ivShare,
      ImageView ivSignOutArrow, CustomLinearLayout lnAboutUs, CustomLinearLayout lnChangeLanguage,
      CustomLinearLayout lnChangePassword, CustomLinearLayout lnCopy, CustomLinearLayout lnCopyCode,
      CustomLinearLayout lnCvBank, CustomLinearLayout lnEditProfile,
      CustomLinearLayout lnHelpDesk, CustomLinearLayout lnManagePartners,
      CustomLinearLayout lnMemberId, LinearLayout lnPicture, View lnProgressbar,
      CustomLinearLayout lnShare, CustomLinearLayout lnSignOut, CustomLinearLayout lnTerms,
      LinearLayout rootView, TextView tvAboutUs, TextView tvChangeLanguage,
      TextView tvChangePassword, TextView tvCopy, TextView tvCvBank, TextView tvHelpDesk,
      TextView tvManagePartners, TextView tvMemberId, TextView tvMobileNo, TextView tvName,
      TextView tvPrivacy, TextView tvShare, TextView tvSignOut, TextView tvTerms, View vAboutUs,
      View vChangeLanguage, View vChangePassword, View vCvBank, View vHelpDesk,
      View vManagePartners) {
    // _localFieldCount sizes the base class's set of observed fields; the subclass passes 0, so
    // nothing here is observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFooter = cvFooter;
    this.cvPreFooter = cvPreFooter;
    this.ivAboutUs = ivAboutUs;
    this.ivArrow = ivArrow;
    this.ivChangeLanguageArrow = ivChangeLanguageArrow;
    this.ivChangePasswordArrow = ivChangePasswordArrow;
    this.ivCopy = ivCopy;
    this.ivCvBankArrow = ivCvBankArrow;
    this.ivHelpDeskArrow = ivHelpDeskArrow;
    this.ivManagePartners = ivManagePartners;
    this.ivProfilePic = ivProfilePic;
    this.ivShare = ivShare;
    this.ivSignOutArrow = ivSignOutArrow;
    this.lnAboutUs = lnAboutUs;
    this.lnChangeLanguage = lnChangeLanguage;
    this.lnChangePassword = lnChangePassword;
    this.lnCopy = lnCopy;
    this.lnCopyCode = lnCopyCode;
    this.lnCvBank = lnCvBank;
    this.lnEditProfile = lnEditProfile;
    this.lnHelpDesk = lnHelpDesk;
    this.lnManagePartners = lnManagePartners;
    this.lnMemberId = lnMemberId;
    this.lnPicture = lnPicture;
    this.lnProgressbar = lnProgressbar;
    this.lnShare = lnShare;
    this.lnSignOut = lnSignOut;
    this.lnTerms = lnTerms;
    this.rootView = rootView;
    this.tvAboutUs = tvAboutUs;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvChangePassword = tvChangePassword;
    this.tvCopy = tvCopy;
    this.tvCvBank = tvCvBank;
    this.tvHelpDesk = tvHelpDesk;
    this.tvManagePartners = tvManagePartners;
    this.tvMemberId = tvMemberId;
    this.tvMobileNo = tvMobileNo;
    this.tvName = tvName;
    this.tvPrivacy = tvPrivacy;
    this.tvShare = tvShare;
    this.tvSignOut = tvSignOut;
    this.tvTerms = tvTerms;
    this.vAboutUs = vAboutUs;
    this.vChangeLanguage = vChangeLanguage;
    this.vChangePassword = vChangePassword;
    this.vCvBank = vCvBank;
    this.vHelpDesk = vHelpDesk;
    this.vManagePartners = vManagePartners;
  }

  /**
   * Implemented by the subclass and accepts null, after which getSettings returns null.
   */
  public abstract void setSettings(@Nullable HomeFragmentViewModel settings);

  @Nullable
  public HomeFragmentViewModel getSettings() {
    // Returns the value setSettings last stored, or null if setSettings was never called or was
    // given null.
    return mSettings;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component stays null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; with a null root, the XML
    // root's layout params are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here: inflateInternal inflates R.layout.fragment_settings and
    // returns the binding created for it, cast to this type.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Used for a view tree that was already inflated from fragment_settings; the default component
    // is filled in as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id; the cast assumes the binding returned
    // for that id is a FragmentSettingsBinding.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
