/*
 * Holds typed references to the chat-group creation screen's views and one bindable view model. It
 * covers the group picture area with camera icon and progress bar, an emoji-capable group name
 * field with its emoji icon, a company spinner, and the participant containers. It also holds a
 * radio group choosing between all members and admins only, and a create button. Three included
 * layouts appear as nested bindings: the toolbar, an error snackbar and a connectivity snackbar.
 * Static inflate and bind methods use the Android data binding library with
 * R.layout.activity_chat_group_creation to build the concrete subclass. That subclass fills these
 * fields and implements setHome.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRelativeLayout;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;
import com.dradavel.icanrefer.views.CircleImageView;

import hani.momanii.supernova_emoji_library.helper.EmojiconEditText;

public abstract class ActivityChatGroupCreationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateGroup;

  /**
   * An EmojiconEditText from the emoji helper library, so it can show emoji alongside plain text.
   */
  @NonNull
  public final EmojiconEditText etGroupName;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final CircleImageView ivPicture;

  @NonNull
  public final LinearLayout lnCamera;

  /**
   * Despite the ln prefix this is a nested binding for the included custom_error_snackbar layout,
   * not a LinearLayout.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final CustomRelativeLayout lnGroupPicture;

  @NonNull
  public final RelativeLayout lnMainView;

  @NonNull
  public final CustomLinearLayout lnParticipants;

  @NonNull
  public final CustomLinearLayout lnParticipantsMain;

  @NonNull
  public final LinearLayout lnPicture;

  /**
   * Typed as a plain View, so code toggling it needs only View methods.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnSelectedMain;

  @NonNull
  public final CustomLinearLayout lnSellerName;

  @NonNull
  public final LinearLayout lnSkills;

  @NonNull
  public final ProgressBar pbPicture;

  @NonNull
  public final RadioButton rbAllMembers;

  @NonNull
  public final RadioButton rbOnlyAdmin;

  @NonNull
  public final RadioGroup rgMessageType;

  /**
   * Despite the rl prefix this is a nested binding for the included custom_snackbar layout.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Spinner spCompany;

  /**
   * Nested binding for the included app_toolbar layout.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  /**
   * Written only by the subclass's setHome and read by getHome; it stays null until that setter
   * runs.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * Arguments are stored in parameter order; the subclass must pass each slot under the matching
   * parameter, since several share a type, such as the two RadioButtons and the LinearLayouts.
   */
  protected ActivityChatGroupCreationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCreateGroup, EmojiconEditText etGroupName, ImageView ivCamera,
      ImageView ivEmoji, CircleImageView ivPicture, LinearLayout lnCamera,
      CustomErrorSnackbarBinding lnError, CustomRelativeLayout lnGroupPicture,
      RelativeLayout lnMainView, CustomLinearLayout lnParticipants,
      CustomLinearLayout lnParticipantsMain, LinearLayout lnPicture, View lnProgressbar,
      LinearLayout lnSelectedMain, CustomLinearLayout lnSellerName, LinearLayout lnSkills,
      ProgressBar pbPicture, RadioButton rbAllMembers, RadioButton rbOnlyAdmin,
      RadioGroup rgMessageType, CustomSnackbarBinding rlInternet, RelativeLayout rootView,
      Spinner spCompany, AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateGroup = btnCreateGroup;
    this.etGroupName = etGroupName;
    this.ivCamera = ivCamera;
    this.ivEmoji = ivEmoji;
    this.ivPicture = ivPicture;
    this.lnCamera = lnCamera;
    this.lnError = lnError;
    this.lnGroupPicture = lnGroupPicture;
    this.lnMainView = lnMainView;
    this.lnParticipants = lnParticipants;
    this.lnParticipantsMain = lnParticipantsMain;
    this.lnPicture = lnPicture;
    this.lnProgressbar = lnProgressbar;
    this.lnSelectedMain = lnSelectedMain;
    this.lnSellerName = lnSellerName;
    this.lnSkills = lnSkills;
    this.pbPicture = pbPicture;
    this.rbAllMembers = rbAllMembers;
    this.rbOnlyAdmin = rbOnlyAdmin;
    this.rgMessageType = rgMessageType;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.spCompany = spCompany;
    this.toolbar = toolbar;
  }

  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static ActivityChatGroupCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the two-argument overload, so the result has no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatGroupCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatGroupCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one call; root may supply layout parameters even when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityChatGroupCreationBinding>inflateInternal(inflater, R.layout.activity_chat_group_creation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChatGroupCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatGroupCreationBinding>inflateInternal(inflater, R.layout.activity_chat_group_creation, null, false, component);
  }

  public static ActivityChatGroupCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatGroupCreationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_chat_group_creation; the cast
    // assumes that layout.
    return (ActivityChatGroupCreationBinding)bind(component, view, R.layout.activity_chat_group_creation);
  }
}
