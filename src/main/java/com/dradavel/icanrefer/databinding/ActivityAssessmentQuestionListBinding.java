/*
 * Declares the typed handle for the assessment question list layout. It holds public final
 * references to the layout's views and to the included toolbar and connectivity snackbar bindings,
 * plus a bindable EditProfileViewModel whose setter is left to the concrete class. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * binding for that layout. The overloads without a component use the default component from
 * DataBindingUtil.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomSearchView;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityAssessmentQuestionListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNewQuestion;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomLinearLayout lnSearch;

  @NonNull
  public final RecyclerView lvList;

  /**
   * Binding of an included layout rather than a view; its views are reached through that binding's
   * own fields, as with toolbar below.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSearchView svSearch;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvCountData;

  @NonNull
  public final TextView tvNoData;

  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Arguments are stored in the order the concrete constructor passes them. _localFieldCount, the
   * number of observed local fields, is forwarded unchanged to ViewDataBinding.
   */
  protected ActivityAssessmentQuestionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddNewQuestion, View lnProgressbar,
      CustomLinearLayout lnSearch, RecyclerView lvList, CustomSnackbarBinding rlInternet,
      LinearLayout rootView, CustomSearchView svSearch, AppToolbarBinding toolbar,
      TextView tvCountData, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewQuestion = btnAddNewQuestion;
    this.lnProgressbar = lnProgressbar;
    this.lnSearch = lnSearch;
    this.lvList = lvList;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.svSearch = svSearch;
    this.toolbar = toolbar;
    this.tvCountData = tvCountData;
    this.tvNoData = tvNoData;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityAssessmentQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssessmentQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root receives no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssessmentQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssessmentQuestionListBinding>inflateInternal(inflater, R.layout.activity_assessment_question_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAssessmentQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssessmentQuestionListBinding>inflateInternal(inflater, R.layout.activity_assessment_question_list, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from activity_assessment_question_list. The cast in the overload
   * below assumes the view came from that layout.
   */
  public static ActivityAssessmentQuestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssessmentQuestionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAssessmentQuestionListBinding)bind(component, view, R.layout.activity_assessment_question_list);
  }
}
