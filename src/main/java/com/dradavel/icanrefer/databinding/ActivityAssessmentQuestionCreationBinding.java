/*
 * Gives typed access to the views of an assessment question form: title, option and weightage text
 * fields, option score and sequence inputs, an option list, rbActive and rbInactive radio buttons
 * beside a SegmentedGroup, add and save buttons, and progress, error and connectivity views. It
 * also holds a bindable EditProfileViewModel, which a subclass fills through setEditProfile and
 * getEditProfile reads back. The static inflate overloads build a tree from
 * R.layout.activity_assessment_question_creation, and bind wraps an existing one. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones that do the
 * work.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityAssessmentQuestionCreationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddToList;

  @NonNull
  public final Button btnSave;

  /**
   * etOptionScore and etOptionSequence are plain EditText, unlike the CustomEditText fields below
   * them.
   */
  @NonNull
  public final EditText etOptionScore;

  @NonNull
  public final EditText etOptionSequence;

  @NonNull
  public final CustomEditText etQuestionOption;

  @NonNull
  public final CustomEditText etQuestionTitle;

  @NonNull
  public final CustomEditText etWeightage;

  /**
   * lnError, rlInternet and toolbar are bindings of included layouts; their inner views are
   * reached through them rather than as fields here.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomLinearLayout lnQuestion;

  @NonNull
  public final LinearLayout lnQuestionsMain;

  @NonNull
  public final LinearLayout lnSelectedView;

  @NonNull
  public final LinearLayout lnStatus;

  @NonNull
  public final LinearLayout lnWeightage;

  @NonNull
  public final RecyclerView lvOptionList;

  @NonNull
  public final RadioButton rbActive;

  @NonNull
  public final RadioButton rbInactive;

  @NonNull
  public final SegmentedGroup rgStatus;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppToolbarBinding toolbar;

  /**
   * Stays null until a subclass setter stores a model.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Each of the twenty-two objects goes into the field named like its parameter, so a subclass
   * must pass them in this exact order; several share a type, such as the LinearLayout and
   * CustomEditText ones, so a swap would compile yet point a field at the wrong view.
   */
  protected ActivityAssessmentQuestionCreationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddToList, Button btnSave, EditText etOptionScore,
      EditText etOptionSequence, CustomEditText etQuestionOption, CustomEditText etQuestionTitle,
      CustomEditText etWeightage, CustomErrorSnackbarBinding lnError, View lnProgressbar,
      CustomLinearLayout lnQuestion, LinearLayout lnQuestionsMain, LinearLayout lnSelectedView,
      LinearLayout lnStatus, LinearLayout lnWeightage, RecyclerView lvOptionList,
      RadioButton rbActive, RadioButton rbInactive, SegmentedGroup rgStatus,
      CustomSnackbarBinding rlInternet, LinearLayout rlMain, LinearLayout rootView,
      AppToolbarBinding toolbar) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToList = btnAddToList;
    this.btnSave = btnSave;
    this.etOptionScore = etOptionScore;
    this.etOptionSequence = etOptionSequence;
    this.etQuestionOption = etQuestionOption;
    this.etQuestionTitle = etQuestionTitle;
    this.etWeightage = etWeightage;
    this.lnError = lnError;
    this.lnProgressbar = lnProgressbar;
    this.lnQuestion = lnQuestion;
    this.lnQuestionsMain = lnQuestionsMain;
    this.lnSelectedView = lnSelectedView;
    this.lnStatus = lnStatus;
    this.lnWeightage = lnWeightage;
    this.lvOptionList = lvOptionList;
    this.rbActive = rbActive;
    this.rbInactive = rbInactive;
    this.rgStatus = rgStatus;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the subclass decides whether setting the model also schedules a rebind.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityAssessmentQuestionCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssessmentQuestionCreationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params; with true the tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssessmentQuestionCreationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in the next overload, which calls inflateInternal with the
    // same layout id but a null parent and no attachment.
    return ViewDataBinding.<ActivityAssessmentQuestionCreationBinding>inflateInternal(inflater, R.layout.activity_assessment_question_creation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAssessmentQuestionCreationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssessmentQuestionCreationBinding>inflateInternal(inflater, R.layout.activity_assessment_question_creation, null, false, component);
  }

  public static ActivityAssessmentQuestionCreationBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssessmentQuestionCreationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAssessmentQuestionCreationBinding)bind(component, view, R.layout.activity_assessment_question_creation);
  }
}
