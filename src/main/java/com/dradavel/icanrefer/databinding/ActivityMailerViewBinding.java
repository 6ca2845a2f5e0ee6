/*
 * Declares the typed binding for the activity_mailer_view layout. Each view the mailer screen code
 * uses is a public final field, and an EditProfileViewModel is the bindable variable. Three
 * fields, lnError, rlInternet and toolbar, hold bindings of included layouts rather than views, so
 * their inner views are one level deeper. The static inflate and bind factories pass
 * R.layout.activity_mailer_view and a binding component to ViewDataBinding. A concrete subclass
 * supplies the constructor arguments and implements setEditProfile. Every field is assigned once
 * in the constructor.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.richeditor.RichEditor;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityMailerViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPreview;

  @NonNull
  public final Button btnSendMail;

  @NonNull
  public final CheckBox cbAttachTracker;

  @NonNull
  public final CheckBox cbEmail;

  @NonNull
  public final CheckBox cbResumePdf;

  @NonNull
  public final CheckBox cbSms;

  @NonNull
  public final CheckBox cbWhatsapp;

  @NonNull
  public final RichEditor editor;

  /**
   * etBcc and etCc are plain EditText while etSmsBody and etWhatsappMessage are CustomEditText, so
   * code cannot treat all four alike without a cast.
   */
  @NonNull
  public final EditText etBcc;

  @NonNull
  public final EditText etCc;

  @NonNull
  public final CustomEditText etSmsBody;

  @NonNull
  public final CustomEditText etWhatsappMessage;

  /**
   * hsvBcc and hsvCc are scroll containers declared separately from the lnBccList and lnCcList
   * LinearLayout fields.
   */
  @NonNull
  public final HorizontalScrollView hsvBcc;

  @NonNull
  public final HorizontalScrollView hsvCc;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout lnAttachTracker;

  @NonNull
  public final LinearLayout lnBccList;

  @NonNull
  public final LinearLayout lnCcList;

  @NonNull
  public final LinearLayout lnEmail;

  /**
   * Included-layout binding, so the views inside it are reached through lnError and are not fields
   * here.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final LinearLayout lnLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnSms;

  @NonNull
  public final LinearLayout lnTracker;

  @NonNull
  public final LinearLayout lnWhatsapp;

  /**
   * Another included binding, typed CustomSnackbarBinding; call getRoot on it when its root view
   * is needed.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final Spinner spTemplate;

  @NonNull
  public final Spinner spTracker;

  /**
   * Included toolbar binding, reached the same way as lnError.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvSubject;

  /**
   * Set through setEditProfile; it stays null until a caller sets it, so getEditProfile may return
   * null.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * The arguments follow the field order, which is alphabetical by name. Many share a type (eleven
   * LinearLayout, five CheckBox, and pairs of Button, EditText, CustomEditText,
   * HorizontalScrollView and Spinner), so a swapped pair compiles but wires the wrong view.
   */
  protected ActivityMailerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPreview, Button btnSendMail, CheckBox cbAttachTracker, CheckBox cbEmail,
      CheckBox cbResumePdf, CheckBox cbSms, CheckBox cbWhatsapp, RichEditor editor, EditText etBcc,
      EditText etCc, CustomEditText etSmsBody, CustomEditText etWhatsappMessage,
      HorizontalScrollView hsvBcc, HorizontalScrollView hsvCc, LinearLayout layout,
      LinearLayout linear, LinearLayout lnAttachTracker, LinearLayout lnBccList,
      LinearLayout lnCcList, LinearLayout lnEmail, CustomErrorSnackbarBinding lnError,
      LinearLayout lnLayout, View lnProgressbar, LinearLayout lnSms, LinearLayout lnTracker,
      LinearLayout lnWhatsapp, CustomSnackbarBinding rlInternet, RelativeLayout rlMain,
      LinearLayout rootView, ScrollView scView, Spinner spTemplate, Spinner spTracker,
      AppToolbarBinding toolbar, TextView tvSubject) {
    // _localFieldCount tells the base class how many observed child fields to track, and the
    // subclass chooses its value.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPreview = btnPreview;
    this.btnSendMail = btnSendMail;
    this.cbAttachTracker = cbAttachTracker;
    this.cbEmail = cbEmail;
    this.cbResumePdf = cbResumePdf;
    this.cbSms = cbSms;
    this.cbWhatsapp = cbWhatsapp;
    this.editor = editor;
    this.etBcc = etBcc;
    this.etCc = etCc;
    this.etSmsBody = etSmsBody;
    this.etWhatsappMessage = etWhatsappMessage;
    this.hsvBcc = hsvBcc;
    this.hsvCc = hsvCc;
    this.layout = layout;
    this.linear = linear;
    this.lnAttachTracker = lnAttachTracker;
    this.lnBccList = lnBccList;
    this.lnCcList = lnCcList;
    this.lnEmail = lnEmail;
    this.lnError = lnError;
    this.lnLayout = lnLayout;
    this.lnProgressbar = lnProgressbar;
    this.lnSms = lnSms;
    this.lnTracker = lnTracker;
    this.lnWhatsapp = lnWhatsapp;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.scView = scView;
    this.spTemplate = spTemplate;
    this.spTracker = spTracker;
    this.toolbar = toolbar;
    this.tvSubject = tvSubject;
  }

  /**
   * Abstract, so the concrete subclass decides how a new view model is stored and whether a rebind
   * follows.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityMailerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMailerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false through the two-argument overload, so the result
    // is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMailerViewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, carrying the layout id that selects which binding class is
    // built.
    return ViewDataBinding.<ActivityMailerViewBinding>inflateInternal(inflater, R.layout.activity_mailer_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMailerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMailerViewBinding>inflateInternal(inflater, R.layout.activity_mailer_view, null, false, component);
  }

  @Deprecated
  public static ActivityMailerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type for this
    // view.
    return (ActivityMailerViewBinding)bind(component, view, R.layout.activity_mailer_view);
  }
}
