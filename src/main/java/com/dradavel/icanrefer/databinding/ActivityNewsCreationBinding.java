/*
 * Holds the news-creation screen's views and included-layout bindings as public final fields,
 * together with one bindable view model, mHome. A subclass supplies every view once through the
 * protected constructor and decides how setHome stores and binds the model. The static inflate and
 * bind methods look up the activity_news_creation layout through ViewDataBinding and cast the
 * result to this type. Overloads without a component pass on DataBindingUtil's default component.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public abstract class ActivityNewsCreationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final ImageView btnYoutubePlayer;
    @NonNull
    public final CustomEditText etTitle;
    @NonNull
    public final CustomEditText etUrlLink;
    @NonNull
    public final CustomEditText etVideoUrl;
    @NonNull
    public final ImageView ivAttachmentImage;
    /**
     * This is a binding object for an included layout rather than a view; its own views are
     * reached through it.
     */
    @NonNull
    public final FormAttachmentLayoutBinding lnAttachment;
    @NonNull
    public final CustomLinearLayout lnAttachmentMain;
    @NonNull
    public final CustomLinearLayout lnBanners;
    @NonNull
    public final LinearLayout lnDateMain;
    @NonNull
    public final CustomLinearLayout lnDescriptionMain;
    /**
     * This is also an included-layout binding, of the same type that the new-ticket screen uses
     * for its error block.
     */
    @NonNull
    public final CustomErrorSnackbarBinding lnError;
    @NonNull
    public final CustomLinearLayout lnLinkReferralScheme;
    /**
     * Typed as a plain View, so the layout can use any widget here without a change to this class.
     */
    @NonNull
    public final View lnProgressbar;
    @NonNull
    public final LinearLayout lnSchemes;
    @NonNull
    public final CustomLinearLayout lnSource;
    @NonNull
    public final CustomLinearLayout lnSourceMain;
    @NonNull
    public final LinearLayout lnStatus;
    @NonNull
    public final CustomLinearLayout lnTitle;
    @NonNull
    public final CustomLinearLayout lnTvDescription;
    @NonNull
    public final CustomLinearLayout lnUrlLink;
    @NonNull
    public final CustomLinearLayout lnVideoUrl;
    @NonNull
    public final LinearLayout lnVisibleCountry;
    @NonNull
    public final CustomLinearLayout lnVisibleCountryMain;
    @NonNull
    public final RadioButton rbBanner;
    @NonNull
    public final RadioButton rbContent;
    @NonNull
    public final RadioButton rbNoBanner;
    @NonNull
    public final RadioButton rbUrlLink;
    @NonNull
    public final RadioButton rbVideo;
    @NonNull
    public final RadioButton rbYouTube;
    @NonNull
    public final SegmentedGroup rgBanners;
    @NonNull
    public final SegmentedGroup rgDescription;
    @NonNull
    public final SegmentedGroup rgStatus;
    /**
     * Another included-layout binding, not a RelativeLayout despite the prefix of its name.
     */
    @NonNull
    public final CustomSnackbarBinding rlInternet;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final RelativeLayout rlPlayVideo;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final NestedScrollView scView;
    @NonNull
    public final Spinner spSource;
    /**
     * The toolbar is a child binding too, so setting its lifecycle owner or pending work goes
     * through the binding and not through a view.
     */
    @NonNull
    public final AppToolbarBinding toolbar;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvProductDescription;
    @NonNull
    public final TextView tvSelectedCountries;
    // variables
    @Bindable
    protected ActivitiesFragmentViewModel mHome;

    /**
     * The argument order is the contract with the subclass, which must pass each cast view in
     * exactly this order; _localFieldCount goes to the base class to size its observed-field
     * slots.
     */
    protected ActivityNewsCreationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit
        , ImageView btnYoutubePlayer
        , CustomEditText etTitle
        , CustomEditText etUrlLink
        , CustomEditText etVideoUrl
        , ImageView ivAttachmentImage
        , FormAttachmentLayoutBinding lnAttachment
        , CustomLinearLayout lnAttachmentMain
        , CustomLinearLayout lnBanners
        , LinearLayout lnDateMain
        , CustomLinearLayout lnDescriptionMain
        , CustomErrorSnackbarBinding lnError
        , CustomLinearLayout lnLinkReferralScheme
        , View lnProgressbar
        , LinearLayout lnSchemes
        , CustomLinearLayout lnSource
        , CustomLinearLayout lnSourceMain
        , LinearLayout lnStatus
        , CustomLinearLayout lnTitle
        , CustomLinearLayout lnTvDescription
        , CustomLinearLayout lnUrlLink
        , CustomLinearLayout lnVideoUrl
        , LinearLayout lnVisibleCountry
        , CustomLinearLayout lnVisibleCountryMain
        , RadioButton rbBanner
        , RadioButton rbContent
        , RadioButton rbNoBanner
        , RadioButton rbUrlLink
        , RadioButton rbVideo
        , RadioButton rbYouTube
        , SegmentedGroup rgBanners
        , SegmentedGroup rgDescription
        , SegmentedGroup rgStatus
        , CustomSnackbarBinding rlInternet
        , RelativeLayout rlMain
        , RelativeLayout rlPlayVideo
        , RelativeLayout rootView
        , NestedScrollView scView
        , Spinner spSource
        , AppToolbarBinding toolbar
        , TextView tvDate
        , TextView tvProductDescription
        , TextView tvSelectedCountries
    ) {
        // Must come first in Java, and the base class is set up before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each reference is stored as given with no null check; the @NonNull fields rely on the
        // caller passing real objects.
        this.btnSubmit = btnSubmit;
        this.btnYoutubePlayer = btnYoutubePlayer;
        this.etTitle = etTitle;
        this.etUrlLink = etUrlLink;
        this.etVideoUrl = etVideoUrl;
        this.ivAttachmentImage = ivAttachmentImage;
        this.lnAttachment = lnAttachment;
        this.lnAttachmentMain = lnAttachmentMain;
        this.lnBanners = lnBanners;
        this.lnDateMain = lnDateMain;
        this.lnDescriptionMain = lnDescriptionMain;
        this.lnError = lnError;
        this.lnLinkReferralScheme = lnLinkReferralScheme;
        this.lnProgressbar = lnProgressbar;
        this.lnSchemes = lnSchemes;
        this.lnSource = lnSource;
        this.lnSourceMain = lnSourceMain;
        this.lnStatus = lnStatus;
        this.lnTitle = lnTitle;
        this.lnTvDescription = lnTvDescription;
        this.lnUrlLink = lnUrlLink;
        this.lnVideoUrl = lnVideoUrl;
        this.lnVisibleCountry = lnVisibleCountry;
        this.lnVisibleCountryMain = lnVisibleCountryMain;
        this.rbBanner = rbBanner;
        this.rbContent = rbContent;
        this.rbNoBanner = rbNoBanner;
        this.rbUrlLink = rbUrlLink;
        this.rbVideo = rbVideo;
        this.rbYouTube = rbYouTube;
        this.rgBanners = rgBanners;
        this.rgDescription = rgDescription;
        this.rgStatus = rgStatus;
        this.rlInternet = rlInternet;
        this.rlMain = rlMain;
        this.rlPlayVideo = rlPlayVideo;
        this.rootView = rootView;
        this.scView = scView;
        this.spSource = spSource;
        this.toolbar = toolbar;
        this.tvDate = tvDate;
        this.tvProductDescription = tvProductDescription;
        this.tvSelectedCountries = tvSelectedCountries;
    }
    /**
     * Abstract so the concrete binding decides whether assigning a model also marks data dirty or
     * requests a rebind.
     */
    public abstract void setHome(@Nullable com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel Home);
    @Nullable
    public com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel getHome() {
        return mHome;
    }

    @NonNull
    public static ActivityNewsCreationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, then uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, as in LayoutInflater, and
        // the new view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNewsCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds because inflateInternal picks the concrete binding from the layout id
        // activity_news_creation.
        return (ActivityNewsCreationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_creation, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityNewsCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The same as the other overload, except that the caller chooses the parent, the attach
        // flag and the component.
        return (ActivityNewsCreationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_creation, root, attachToRoot, component);
    }
    public static ActivityNewsCreationBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; this uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewsCreationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view came from a different layout, since the binding class is
        // chosen by the layout id passed here.
        return (ActivityNewsCreationBinding)ViewDataBinding.bind(component, view, R.layout.activity_news_creation);
    }
}
