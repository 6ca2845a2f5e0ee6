/*
 * Gives typed access to the views of the content_scrolling layout and holds one bindable
 * ChatViewModel variable. A caller gets an instance in one of two ways: the static inflate
 * overloads build the view tree, or bind attaches to a tree that already exists. Both paths end in
 * ViewDataBinding with the content_scrolling layout id. The view fields are fixed at construction.
 * setProductDetails is left to the subclass, which stores the value that getProductDetails
 * returns. The included error snackbar is held in lnError as its own binding, not as a plain view.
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

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomRecyclerView;
import com.dradavel.icanrefer.v2.chat.viewmodel.ChatViewModel;

public abstract class ContentScrollingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDeleteGroup;

  @NonNull
  public final CardView cvExitGroup;

  @NonNull
  public final LinearLayout lnAddMember;

  @NonNull
  public final LinearLayout lnDeleteGroup;

  /**
   * A binding for the included snackbar layout rather than a view, so its close icon and message
   * are reached through its own fields.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final LinearLayout lnExitGroup;

  @NonNull
  public final CustomRecyclerView lvList;

  @NonNull
  public final TextView tvAddMember;

  @NonNull
  public final TextView tvMemberCount;

  /**
   * Backing field for the productDetails variable; it is written only by the subclass setter and
   * is null until that runs.
   */
  @Bindable
  protected ChatViewModel mProductDetails;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the view
   * arguments arrive already cast from the subclass's bindings array.
   */
  protected ContentScrollingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDeleteGroup, CardView cvExitGroup, LinearLayout lnAddMember,
      LinearLayout lnDeleteGroup, CustomErrorSnackbarBinding lnError, LinearLayout lnExitGroup,
      CustomRecyclerView lvList, TextView tvAddMember, TextView tvMemberCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDeleteGroup = cvDeleteGroup;
    this.cvExitGroup = cvExitGroup;
    this.lnAddMember = lnAddMember;
    this.lnDeleteGroup = lnDeleteGroup;
    this.lnError = lnError;
    this.lnExitGroup = lnExitGroup;
    this.lvList = lvList;
    this.tvAddMember = tvAddMember;
    this.tvMemberCount = tvMemberCount;
  }

  public abstract void setProductDetails(@Nullable ChatViewModel productDetails);

  @Nullable
  public ChatViewModel getProductDetails() {
    return mProductDetails;
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component; with attachToRoot true the inflated view is
    // added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.content_scrolling and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<ContentScrollingBinding>inflateInternal(inflater, R.layout.content_scrolling, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it.
    return ViewDataBinding.<ContentScrollingBinding>inflateInternal(inflater, R.layout.content_scrolling, null, false, component);
  }

  public static ContentScrollingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentScrollingBinding bind(@NonNull View view, @Nullable Object component) {
    // The content_scrolling layout id is passed so the binding is built over the given, already
    // inflated hierarchy.
    return (ContentScrollingBinding)bind(component, view, R.layout.content_scrolling);
  }
}
