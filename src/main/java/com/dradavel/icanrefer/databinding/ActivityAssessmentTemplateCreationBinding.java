/*
 * Declares the typed handle for the assessment template creation layout. It holds public final
 * references to the layout's buttons, inputs, radio buttons, question list and containers, the
 * bindings of three included layouts, and a bindable EditProfileViewModel whose setter the
 * concrete class supplies. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which creates the concrete binding; overloads without a component pass
 * DataBindingUtil's default component. Every view field is set once in the constructor and cannot
 * be reassigned.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityAssessmentTemplateCreationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddToList;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCutOffScore;

  @NonNull
  public final CustomEditText etQuestionSequence;

  @NonNull
  public final CustomEditText etTemplateTitle;

  @NonNull
  public final ImageView ivAddLocation;

  /**
   * lnError, rlInternet and toolbar are bindings of included layouts, not views; the views inside
   * them are reached through those bindings' own fields.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  /**
   * Typed as plain View, so code that needs a specific widget type has to cast it.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnQuestions;

  @NonNull
  public final LinearLayout lnQuestionsMain;

  @NonNull
  public final LinearLayout lnSelectQuestion;

  @NonNull
  public final RecyclerView lvQuestionList;

  @NonNull
  public final RadioButton rbActive;

  @NonNull
  public final RadioButton rbArchived;

  @NonNull
  public final SegmentedGroup rgTemplateStatus;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvQuestionNote;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvSelectQuestion;

  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Each argument is stored as given. The concrete subclass must pass views in exactly this order:
   * neighbouring parameters such as lnQuestions, lnQuestionsMain and lnSelectQuestion share a
   * type, so a swap would still compile and silently bind the wrong view.
   */
  protected ActivityAssessmentTemplateCreationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddToList, Button btnSubmit, EditText etCutOffScore,
      CustomEditText etQuestionSequence, CustomEditText etTemplateTitle, ImageView ivAddLocation,
      CustomErrorSnackbarBinding lnError, View lnProgressbar, LinearLayout lnQuestions,
      LinearLayout lnQuestionsMain, LinearLayout lnSelectQuestion, RecyclerView lvQuestionList,
      RadioButton rbActive, RadioButton rbArchived, SegmentedGroup rgTemplateStatus,
      CustomSnackbarBinding rlInternet, RelativeLayout rlMain, RelativeLayout rootView,
      ScrollView scView, AppToolbarBinding toolbar, TextView tvQuestionNote,
      TextView tvQuestionTitle, TextView tvSelectQuestion) {
    // _localFieldCount is forwarded unchanged and sets how many observed local fields
    // ViewDataBinding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToList = btnAddToList;
    this.btnSubmit = btnSubmit;
    this.etCutOffScore = etCutOffScore;
    this.etQuestionSequence = etQuestionSequence;
    this.etTemplateTitle = etTemplateTitle;
    this.ivAddLocation = ivAddLocation;
    this.lnError = lnError;
    this.lnProgressbar = lnProgressbar;
    this.lnQuestions = lnQuestions;
    this.lnQuestionsMain = lnQuestionsMain;
    this.lnSelectQuestion = lnSelectQuestion;
    this.lvQuestionList = lvQuestionList;
    this.rbActive = rbActive;
    this.rbArchived = rbArchived;
    this.rgTemplateStatus = rgTemplateStatus;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.scView = scView;
    this.toolbar = toolbar;
    this.tvQuestionNote = tvQuestionNote;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvSelectQuestion = tvSelectQuestion;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityAssessmentTemplateCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssessmentTemplateCreationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root receives no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssessmentTemplateCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both component-taking overloads pass the layout id to inflateInternal, which inflates that
    // layout and returns its binding.
    return ViewDataBinding.<ActivityAssessmentTemplateCreationBinding>inflateInternal(inflater, R.layout.activity_assessment_template_creation, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAssessmentTemplateCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssessmentTemplateCreationBinding>inflateInternal(inflater, R.layout.activity_assessment_template_creation, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_assessment_template_creation. The cast in the
   * overload below assumes the view came from that layout.
   */
  public static ActivityAssessmentTemplateCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssessmentTemplateCreationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAssessmentTemplateCreationBinding)bind(component, view, R.layout.activity_assessment_template_creation);
  }
}
