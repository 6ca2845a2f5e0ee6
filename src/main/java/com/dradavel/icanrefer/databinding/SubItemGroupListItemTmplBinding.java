/*
 * Gives typed access to the six views of the sub_item_group_list_item_tmpl layout: a circular
 * image, the main layout, a RelativeLayout, a SwitchCompat, a TextView, and an EmojiconTextView.
 * It also holds a nullable ActivitiesFragmentViewModel variable exposed through getHome. The
 * static inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass this layout's id to
 * ViewDataBinding. A concrete subclass implements setHome and supplies the views through the
 * protected constructor.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;
import com.dradavel.icanrefer.views.CircleImageView;

import hani.momanii.supernova_emoji_library.helper.EmojiconTextView;

public abstract class SubItemGroupListItemTmplBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivItemPicture;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final SwitchCompat scFilter;

  @NonNull
  public final TextView tvCategoryTitle;

  /**
   * Declared as EmojiconTextView, not TextView, so the title can use that class's own API without
   * a cast.
   */
  @NonNull
  public final EmojiconTextView tvTitle;

  /**
   * Backing field for getHome; only a subclass writes it, through setHome, so it stays null until
   * then.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * A subclass must pass the views in this alphabetical-by-name order, from ivItemPicture to
   * tvTitle, or the final fields receive the wrong views.
   */
  protected SubItemGroupListItemTmplBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivItemPicture, LinearLayout lnMain,
      RelativeLayout rlCircle, SwitchCompat scFilter, TextView tvCategoryTitle,
      EmojiconTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemPicture = ivItemPicture;
    this.lnMain = lnMain;
    this.rlCircle = rlCircle;
    this.scFilter = scFilter;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Each subclass decides what storing the model does.
   */
  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static SubItemGroupListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubItemGroupListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubItemGroupListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-aware inflate ends here; component is forwarded unchanged, null included.
    return ViewDataBinding.<SubItemGroupListItemTmplBinding>inflateInternal(inflater, R.layout.sub_item_group_list_item_tmpl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubItemGroupListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attaching.
    return ViewDataBinding.<SubItemGroupListItemTmplBinding>inflateInternal(inflater, R.layout.sub_item_group_list_item_tmpl, null, false, component);
  }

  public static SubItemGroupListItemTmplBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubItemGroupListItemTmplBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up a binding keyed by this layout's id and casts the result to this type.
    return (SubItemGroupListItemTmplBinding) bind(component, view, R.layout.sub_item_group_list_item_tmpl);
  }
}
