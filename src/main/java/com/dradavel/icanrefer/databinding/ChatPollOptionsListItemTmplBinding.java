/*
 * Holds typed references to the views of the chat poll option row, plus the activities view model
 * bound to it in mHome. The static inflate overloads build the row from
 * R.layout.chat_poll_options_list_item_tmpl, and the bind overloads wrap a view that is already
 * inflated. Every overload that takes no component argument passes
 * DataBindingUtil.getDefaultComponent() on to the one that does. A concrete subclass supplies
 * setHome and finds the views that the protected constructor stores.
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

public abstract class ChatPollOptionsListItemTmplBinding extends ViewDataBinding {
  @NonNull
  public final TextView etOption;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final LinearLayout lnCircle;

  @NonNull
  public final CustomLinearLayout lnMain;

  @NonNull
  public final View vLine;

  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * ViewDataBinding records the component, root and local field count first. The five view fields
   * are final, so this constructor is the only place they are ever assigned.
   */
  protected ChatPollOptionsListItemTmplBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etOption, ImageView ivCircle, LinearLayout lnCircle,
      CustomLinearLayout lnMain, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOption = etOption;
    this.ivCircle = ivCircle;
    this.lnCircle = lnCircle;
    this.lnMain = lnMain;
    this.vLine = vLine;
  }

  /**
   * The subclass implements this. getHome returns whatever it stored, and returns null until a
   * model has been set.
   */
  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static ChatPollOptionsListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout parameters, and the caller must add the row to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatPollOptionsListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatPollOptionsListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatPollOptionsListItemTmplBinding>inflateInternal(inflater, R.layout.chat_poll_options_list_item_tmpl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatPollOptionsListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the row has no parent layout parameters until
    // it is added to a container.
    return ViewDataBinding.<ChatPollOptionsListItemTmplBinding>inflateInternal(inflater, R.layout.chat_poll_options_list_item_tmpl, null, false, component);
  }

  public static ChatPollOptionsListItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ChatPollOptionsListItemTmplBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the layout lookup is cast to this type, so the view passed in must come from
    // the chat_poll_options_list_item_tmpl layout.
    return (ChatPollOptionsListItemTmplBinding)bind(component, view, R.layout.chat_poll_options_list_item_tmpl);
  }
}
