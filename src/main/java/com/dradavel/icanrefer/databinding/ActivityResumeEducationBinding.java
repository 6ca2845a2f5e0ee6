/*
 * Declares the binding for the resume education layout: one public final field per view with an
 * id, plus the included toolbar and error snackbar bindings. Most views come in three parallel
 * sets named Ug, Pg and Phd. Each set has a type card, a score field, a year field, containers,
 * score-type and university-type spinners, and text views. A subclass receives every view through
 * the constructor and implements setSignUpOtp. The static inflate and bind methods produce
 * instances for this layout id. The bindable variable holds a ResumeBankViewModel under the name
 * signUpOtp.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.v2.resumebank.viewmodel.ResumeBankViewModel;

/**
 * Abstract, so callers obtain instances through inflate or bind rather than by construction.
 */
public abstract class ActivityResumeEducationBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSave;
    @NonNull
    public final CardView cvPgType;
    @NonNull
    public final CardView cvPhdType;
    @NonNull
    public final CardView cvUgType;
    /**
     * Each set's score field is a plain EditText, while its year field (etPgYop, etPhdYop,
     * etUgYop) is a CustomEditText.
     */
    @NonNull
    public final EditText etPgScore;
    @NonNull
    public final CustomEditText etPgYop;
    @NonNull
    public final EditText etPhdScore;
    @NonNull
    public final CustomEditText etPhdYop;
    @NonNull
    public final EditText etUgScore;
    @NonNull
    public final CustomEditText etUgYop;
    /**
     * Together with rgEduType and the three type cards, this container holds the controls shared
     * above the three sets.
     */
    @NonNull
    public final LinearLayout lnEduTypeValues;
    /**
     * This is a child binding rather than a view; its own views are reached through its fields.
     */
    @NonNull
    public final CustomErrorSnackbarBinding lnError;
    @NonNull
    public final RelativeLayout lnMain;
    /**
     * Pg container fields: lnPgMain encloses the set, and the others wrap its school, education,
     * specialization, university, university type and score type rows.
     */
    @NonNull
    public final CustomLinearLayout lnPgEducation;
    @NonNull
    public final CustomLinearLayout lnPgMain;
    @NonNull
    public final CustomLinearLayout lnPgSchool;
    @NonNull
    public final CustomLinearLayout lnPgScoreType;
    @NonNull
    public final CustomLinearLayout lnPgSpecialization;
    @NonNull
    public final CustomLinearLayout lnPgUniversity;
    @NonNull
    public final CustomLinearLayout lnPgUniversityType;
    /**
     * The Phd containers mirror the Pg ones field for field.
     */
    @NonNull
    public final CustomLinearLayout lnPhdEducation;
    @NonNull
    public final CustomLinearLayout lnPhdMain;
    @NonNull
    public final CustomLinearLayout lnPhdSchool;
    @NonNull
    public final CustomLinearLayout lnPhdScoreType;
    @NonNull
    public final CustomLinearLayout lnPhdSpecialization;
    @NonNull
    public final CustomLinearLayout lnPhdUniversity;
    @NonNull
    public final CustomLinearLayout lnPhdUniversityType;
    /**
     * The Ug set has one container more than the others, lnUgSpecializationMain, alongside
     * lnUgSpecialization.
     */
    @NonNull
    public final CustomLinearLayout lnUgEducation;
    @NonNull
    public final CustomLinearLayout lnUgMain;
    @NonNull
    public final CustomLinearLayout lnUgSchool;
    @NonNull
    public final CustomLinearLayout lnUgScoreType;
    @NonNull
    public final CustomLinearLayout lnUgSpecialization;
    @NonNull
    public final CustomLinearLayout lnUgSpecializationMain;
    @NonNull
    public final CustomLinearLayout lnUgUniversity;
    @NonNull
    public final CustomLinearLayout lnUgUniversityType;
    /**
     * The three-way selector typed as SegmentedGroup sits with the type cards above the sets.
     */
    @NonNull
    public final SegmentedGroup rgEduType;
    /**
     * This field shares its name with ViewDataBinding's own rootView, so inside this class the
     * name resolves to this field.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * Each set has a score-type and a university-type spinner, and all are plain Spinner except
     * spUgUniversityType.
     */
    @NonNull
    public final Spinner spPgScoreType;
    @NonNull
    public final Spinner spPgUniversityType;
    @NonNull
    public final Spinner spPhdScoreType;
    @NonNull
    public final Spinner spPhdUniversityType;
    @NonNull
    public final Spinner spUgScoreType;
    /**
     * The only spinner typed as AppCompatSpinner; code that needs that type can use it without a
     * cast.
     */
    @NonNull
    public final AppCompatSpinner spUgUniversityType;
    /**
     * This is the included toolbar's binding, so its views are reached through its fields rather
     * than directly.
     */
    @NonNull
    public final AppToolbarBinding toolbar;
    /**
     * Each set has six text views: education, education title, school, specialization,
     * specialization title and university.
     */
    @NonNull
    public final TextView tvPgEducation;
    @NonNull
    public final TextView tvPgEducationTitle;
    @NonNull
    public final TextView tvPgSchool;
    @NonNull
    public final TextView tvPgSpecialization;
    @NonNull
    public final TextView tvPgSpecializationTitle;
    @NonNull
    public final TextView tvPgUniversity;
    @NonNull
    public final TextView tvPhdEducation;
    @NonNull
    public final TextView tvPhdEducationTitle;
    @NonNull
    public final TextView tvPhdSchool;
    @NonNull
    public final TextView tvPhdSpecialization;
    @NonNull
    public final TextView tvPhdSpecializationTitle;
    @NonNull
    public final TextView tvPhdUniversity;
    @NonNull
    public final TextView tvUgEducation;
    @NonNull
    public final TextView tvUgEducationTitle;
    @NonNull
    public final TextView tvUgSchool;
    @NonNull
    public final TextView tvUgSpecialization;
    @NonNull
    public final TextView tvUgSpecializationTitle;
    @NonNull
    public final TextView tvUgUniversity;
    @Bindable
    protected ResumeBankViewModel mSignUpOtp;

    /**
     * The parameters are in alphabetical order of field name, and a subclass must pass its views
     * in exactly this order. Swapping two of the same type would compile but bind the wrong view.
     */
    protected ActivityResumeEducationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSave, CardView cvPgType, CardView cvPhdType, CardView cvUgType, EditText etPgScore
        , CustomEditText etPgYop, EditText etPhdScore, CustomEditText etPhdYop, EditText etUgScore, CustomEditText etUgYop
        , LinearLayout lnEduTypeValues, CustomErrorSnackbarBinding lnError, RelativeLayout lnMain
        , CustomLinearLayout lnPgEducation, CustomLinearLayout lnPgMain, CustomLinearLayout lnPgSchool
        , CustomLinearLayout lnPgScoreType, CustomLinearLayout lnPgSpecialization, CustomLinearLayout lnPgUniversity
        , CustomLinearLayout lnPgUniversityType, CustomLinearLayout lnPhdEducation, CustomLinearLayout lnPhdMain
        , CustomLinearLayout lnPhdSchool, CustomLinearLayout lnPhdScoreType, CustomLinearLayout lnPhdSpecialization
        , CustomLinearLayout lnPhdUniversity, CustomLinearLayout lnPhdUniversityType, CustomLinearLayout lnUgEducation
        , CustomLinearLayout lnUgMain, CustomLinearLayout lnUgSchool, CustomLinearLayout lnUgScoreType
        , CustomLinearLayout lnUgSpecialization, CustomLinearLayout lnUgSpecializationMain, CustomLinearLayout lnUgUniversity
        , CustomLinearLayout lnUgUniversityType, SegmentedGroup rgEduType, LinearLayout rootView, Spinner spPgScoreType
        , Spinner spPgUniversityType, Spinner spPhdScoreType, Spinner spPhdUniversityType, Spinner spUgScoreType
        , AppCompatSpinner spUgUniversityType, AppToolbarBinding toolbar, TextView tvPgEducation, TextView tvPgEducationTitle
        , TextView tvPgSchool, TextView tvPgSpecialization, TextView tvPgSpecializationTitle, TextView tvPgUniversity
        , TextView tvPhdEducation, TextView tvPhdEducationTitle, TextView tvPhdSchool, TextView tvPhdSpecialization
        , TextView tvPhdSpecializationTitle, TextView tvPhdUniversity, TextView tvUgEducation, TextView tvUgEducationTitle
        , TextView tvUgSchool, TextView tvUgSpecialization, TextView tvUgSpecializationTitle, TextView tvUgUniversity
    ) {
        // _localFieldCount is the number of observed fields the subclass reserves, and the parent
        // uses it to size its change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.cvPgType = cvPgType;
        this.cvPhdType = cvPhdType;
        this.cvUgType = cvUgType;
        this.etPgScore = etPgScore;
        this.etPgYop = etPgYop;
        this.etPhdScore = etPhdScore;
        this.etPhdYop = etPhdYop;
        this.etUgScore = etUgScore;
        this.etUgYop = etUgYop;
        this.lnEduTypeValues = lnEduTypeValues;
        this.lnError = lnError;
        this.lnMain = lnMain;
        this.lnPgEducation = lnPgEducation;
        this.lnPgMain = lnPgMain;
        this.lnPgSchool = lnPgSchool;
        this.lnPgScoreType = lnPgScoreType;
        this.lnPgSpecialization = lnPgSpecialization;
        this.lnPgUniversity = lnPgUniversity;
        this.lnPgUniversityType = lnPgUniversityType;
        this.lnPhdEducation = lnPhdEducation;
        this.lnPhdMain = lnPhdMain;
        this.lnPhdSchool = lnPhdSchool;
        this.lnPhdScoreType = lnPhdScoreType;
        this.lnPhdSpecialization = lnPhdSpecialization;
        this.lnPhdUniversity = lnPhdUniversity;
        this.lnPhdUniversityType = lnPhdUniversityType;
        this.lnUgEducation = lnUgEducation;
        this.lnUgMain = lnUgMain;
        this.lnUgSchool = lnUgSchool;
        this.lnUgScoreType = lnUgScoreType;
        this.lnUgSpecialization = lnUgSpecialization;
        this.lnUgSpecializationMain = lnUgSpecializationMain;
        this.lnUgUniversity = lnUgUniversity;
        this.lnUgUniversityType = lnUgUniversityType;
        this.rgEduType = rgEduType;
        this.rootView = rootView;
        this.spPgScoreType = spPgScoreType;
        this.spPgUniversityType = spPgUniversityType;
        this.spPhdScoreType = spPhdScoreType;
        this.spPhdUniversityType = spPhdUniversityType;
        this.spUgScoreType = spUgScoreType;
        this.spUgUniversityType = spUgUniversityType;
        this.toolbar = toolbar;
        this.tvPgEducation = tvPgEducation;
        this.tvPgEducationTitle = tvPgEducationTitle;
        this.tvPgSchool = tvPgSchool;
        this.tvPgSpecialization = tvPgSpecialization;
        this.tvPgSpecializationTitle = tvPgSpecializationTitle;
        this.tvPgUniversity = tvPgUniversity;
        this.tvPhdEducation = tvPhdEducation;
        this.tvPhdEducationTitle = tvPhdEducationTitle;
        this.tvPhdSchool = tvPhdSchool;
        this.tvPhdSpecialization = tvPhdSpecialization;
        this.tvPhdSpecializationTitle = tvPhdSpecializationTitle;
        this.tvPhdUniversity = tvPhdUniversity;
        this.tvUgEducation = tvUgEducation;
        this.tvUgEducationTitle = tvUgEducationTitle;
        this.tvUgSchool = tvUgSchool;
        this.tvUgSpecialization = tvUgSpecialization;
        this.tvUgSpecializationTitle = tvUgSpecializationTitle;
        this.tvUgUniversity = tvUgUniversity;
    }

    /**
     * Each subclass decides how storing the model affects pending bindings.
     */
    public abstract void setSignUpOtp(@Nullable ResumeBankViewModel signUpOtp);

    /**
     * Returns null until setSignUpOtp has been called with a model.
     */
    @Nullable
    public ResumeBankViewModel getSignUpOtp() {
        return mSignUpOtp;
    }

    /**
     * Uses the default binding component, and attachToRoot decides whether the inflated tree is
     * added to root.
     */
    @NonNull
    public static ActivityResumeEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ActivityResumeEducationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityResumeEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout parameters from the layout's root are not
        // resolved against a container.
        return (ActivityResumeEducationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_resume_education, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityResumeEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the overload above, both with the same layout id.
        return (ActivityResumeEducationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_resume_education, root, attachToRoot, component);
    }
    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static ActivityResumeEducationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityResumeEducationBinding bind(@NonNull View view, @Nullable Object component) {
        // The protected ViewDataBinding.bind looks up the binding for this layout id, and the
        // result is cast to this type.
        return (ActivityResumeEducationBinding)bind(component, view, R.layout.activity_resume_education);
    }
}
