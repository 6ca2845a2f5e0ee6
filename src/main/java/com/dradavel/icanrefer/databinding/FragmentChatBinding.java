/*
 * Gives typed access to the views of the fragment_chat layout and holds one bindable
 * EditProfileViewModel. The inflate methods create that layout, and the bind methods wrap a view
 * that is already inflated. Each overload without a component passes the default component to the
 * deprecated form that takes one. That form calls a ViewDataBinding helper, which builds the
 * concrete subclass. The subclass hands the views it found to the constructor, and the constructor
 * stores each in a final field, so callers read the fields directly after inflation.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRecyclerView;
import com.dradavel.icanrefer.customwidget.CustomSearchView;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout lnMore;

  @NonNull
  public final CustomLinearLayout lnMsg;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomRecyclerView lvList;

  /**
   * This is the binding of the included snackbar layout, not a view, so its own views are reached
   * through it.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSearchView svSearch;

  /**
   * Holds the last model passed to setEditProfile and stays null until one is set.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * _localFieldCount tells the base class how many observed child fields to track; the subclass
   * supplies the views in this parameter order.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, LinearLayout lnMore, CustomLinearLayout lnMsg, View lnProgressbar,
      CustomRecyclerView lvList, CustomSnackbarBinding rlInternet, LinearLayout rootView,
      CustomSearchView svSearch) {
    // The base class is set up first so that the binding component and root are in place before
    // any field is read.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.lnMore = lnMore;
    this.lnMsg = lnMsg;
    this.lnProgressbar = lnProgressbar;
    this.lvList = lvList;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.svSearch = svSearch;
  }

  /**
   * The subclass implements this and decides whether storing the model also schedules a rebind.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that was inflated from fragment_chat.
   */
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_chat under root, adds it to root only when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout_* attributes on the layout's root element have no
    // parent to apply to.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the helper is given the fragment_chat layout id.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
