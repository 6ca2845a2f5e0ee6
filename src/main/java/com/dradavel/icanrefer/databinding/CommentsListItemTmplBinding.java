/*
 * Exposes the views of the comments list item layout as typed public fields and offers static
 * factories that either inflate R.layout.comments_list_item_tmpl or wrap a view that already
 * exists, returning a concrete subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and uses
 * DataBindingUtil's default component when none is passed. The single bindable variable, an
 * ActivitiesFragmentViewModel kept in mHome, is written through the abstract setHome and read back
 * by getHome.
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
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public abstract class CommentsListItemTmplBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArchive;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMenuPopup;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final CustomLinearLayout lnArchive;

  @NonNull
  public final CustomLinearLayout lnEdit;

  @NonNull
  public final CustomLinearLayout lnLike;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final LinearLayout lnMenuPopup;

  @NonNull
  public final CustomLinearLayout lnSubComment;

  @NonNull
  public final TextView tvArchive;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvSubComment;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * Many arguments share a type, so a caller that swaps two of them still compiles but wires the
   * wrong view into a field; the argument order has to follow this parameter list exactly.
   */
  protected CommentsListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArchive, ImageView ivLike, ImageView ivMenuPopup, ImageView ivProfilePic,
      CustomLinearLayout lnArchive, CustomLinearLayout lnEdit, CustomLinearLayout lnLike,
      LinearLayout lnMain, LinearLayout lnMenuPopup, CustomLinearLayout lnSubComment,
      TextView tvArchive, TextView tvComment, TextView tvDate, TextView tvLike,
      TextView tvSubComment, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArchive = ivArchive;
    this.ivLike = ivLike;
    this.ivMenuPopup = ivMenuPopup;
    this.ivProfilePic = ivProfilePic;
    this.lnArchive = lnArchive;
    this.lnEdit = lnEdit;
    this.lnLike = lnLike;
    this.lnMain = lnMain;
    this.lnMenuPopup = lnMenuPopup;
    this.lnSubComment = lnSubComment;
    this.tvArchive = tvArchive;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvLike = tvLike;
    this.tvSubComment = tvSubComment;
    this.tvUserName = tvUserName;
  }

  /**
   * The subclass decides whether storing a new view model also schedules a rebind.
   */
  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static CommentsListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentsListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentsListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentsListItemTmplBinding>inflateInternal(inflater, R.layout.comments_list_item_tmpl, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentsListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are passed, so this behaves like inflate(inflater, null, false,
    // component).
    return ViewDataBinding.<CommentsListItemTmplBinding>inflateInternal(inflater, R.layout.comments_list_item_tmpl, null, false, component);
  }

  /**
   * Wraps a view already inflated from comments_list_item_tmpl instead of inflating a new one.
   */
  public static CommentsListItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentsListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this layout id is not a
    // CommentsListItemTmplBinding.
    return (CommentsListItemTmplBinding)bind(component, view, R.layout.comments_list_item_tmpl);
  }
}
