/*
 * Holds typed references to the views of the activity_chat_group_details layout, plus one bindable
 * ChatViewModel variable. Callers get an instance from one of the static inflate or bind methods,
 * and each of these passes this layout's resource id to ViewDataBinding. The concrete subclass
 * then hands the located views to the protected constructor, which stores each one once in a final
 * field. Three fields, toolbar, lnError and rlInternet, are nested bindings for included layouts
 * rather than plain views, so callers reach those layouts' views through them. The variable is
 * written only through setProductDetails and read back through getProductDetails.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRecyclerView;
import com.dradavel.icanrefer.customwidget.CustomSearchView;
import com.dradavel.icanrefer.customwidget.floatingaction.FloatingActionButton;
import com.dradavel.icanrefer.v2.chat.viewmodel.ChatViewModel;
import com.dradavel.icanrefer.views.Preview;

import hani.momanii.supernova_emoji_library.helper.EmojiconEditText;

/**
 * Abstract so that a subclass can supply setProductDetails and the binding work, while the public
 * fields stay the same for every subclass.
 */
public abstract class ActivityChatGroupDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final FloatingActionButton btnArrowDown;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final EmojiconEditText etMessage;

  @NonNull
  public final FloatingActionButton fabSend;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final ImageButton ibCancel;

  @NonNull
  public final ImageView ivChatAttachment;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivQouteImage;

  @NonNull
  public final Preview linkPreview;

  @NonNull
  public final LinearLayout lnBottomSheet;

  @NonNull
  public final LinearLayout lnChatAttachment;

  /**
   * This is a nested binding, not a view, so the included error snackbar's views are its own
   * fields.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final CustomLinearLayout lnFooter;

  @NonNull
  public final CustomLinearLayout lnInfoMessage;

  @NonNull
  public final CustomLinearLayout lnList;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final LinearLayout lnMore;

  /**
   * Typed as plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnQuotedName;

  @NonNull
  public final CustomLinearLayout lnRemovedMessage;

  @NonNull
  public final LinearLayout lnRequestAccept;

  @NonNull
  public final LinearLayout lnSendMessage;

  @NonNull
  public final CustomRecyclerView lvList;

  @NonNull
  public final ConstraintLayout replyLayout;

  /**
   * Nested binding for an included snackbar layout, so its views are reached through its own
   * fields.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSearchView svSearch;

  /**
   * Nested binding for the included chat toolbar layout.
   */
  @NonNull
  public final AppChatToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddedBy;

  @NonNull
  public final TextView tvNoMsg;

  @NonNull
  public final TextView tvQuotedMessgae;

  @NonNull
  public final TextView tvQuotedName;

  /**
   * Backing field for the bindable variable; it is null until setProductDetails stores a value.
   */
  @Bindable
  protected ChatViewModel mProductDetails;

  /**
   * Receives every located view and nested binding in one call and stores each in a final field,
   * so none can be reassigned later; _localFieldCount goes to ViewDataBinding as the number of
   * observable slots the subclass tracks.
   */
  protected ActivityChatGroupDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree, FloatingActionButton btnArrowDown, Button btnDecline,
      EmojiconEditText etMessage, FloatingActionButton fabSend, GridView gridview,
      ImageButton ibCancel, ImageView ivChatAttachment, ImageView ivEmoji, ImageView ivMore,
      ImageView ivQouteImage, Preview linkPreview, LinearLayout lnBottomSheet,
      LinearLayout lnChatAttachment, CustomErrorSnackbarBinding lnError,
      CustomLinearLayout lnFooter, CustomLinearLayout lnInfoMessage, CustomLinearLayout lnList,
      LinearLayout lnMain, LinearLayout lnMore, View lnProgressbar, LinearLayout lnQuotedName,
      CustomLinearLayout lnRemovedMessage, LinearLayout lnRequestAccept,
      LinearLayout lnSendMessage, CustomRecyclerView lvList, ConstraintLayout replyLayout,
      CustomSnackbarBinding rlInternet, RelativeLayout rlMain, LinearLayout rootView,
      CustomSearchView svSearch, AppChatToolbarBinding toolbar, TextView tvAddedBy,
      TextView tvNoMsg, TextView tvQuotedMessgae, TextView tvQuotedName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnArrowDown = btnArrowDown;
    this.btnDecline = btnDecline;
    this.etMessage = etMessage;
    this.fabSend = fabSend;
    this.gridview = gridview;
    this.ibCancel = ibCancel;
    this.ivChatAttachment = ivChatAttachment;
    this.ivEmoji = ivEmoji;
    this.ivMore = ivMore;
    this.ivQouteImage = ivQouteImage;
    this.linkPreview = linkPreview;
    this.lnBottomSheet = lnBottomSheet;
    this.lnChatAttachment = lnChatAttachment;
    this.lnError = lnError;
    this.lnFooter = lnFooter;
    this.lnInfoMessage = lnInfoMessage;
    this.lnList = lnList;
    this.lnMain = lnMain;
    this.lnMore = lnMore;
    this.lnProgressbar = lnProgressbar;
    this.lnQuotedName = lnQuotedName;
    this.lnRemovedMessage = lnRemovedMessage;
    this.lnRequestAccept = lnRequestAccept;
    this.lnSendMessage = lnSendMessage;
    this.lvList = lvList;
    this.replyLayout = replyLayout;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.svSearch = svSearch;
    this.toolbar = toolbar;
    this.tvAddedBy = tvAddedBy;
    this.tvNoMsg = tvNoMsg;
    this.tvQuotedMessgae = tvQuotedMessgae;
    this.tvQuotedName = tvQuotedName;
  }

  /**
   * This is the only way to change mProductDetails from outside; the subclass decides whether
   * setting it also schedules a rebind.
   */
  public abstract void setProductDetails(@Nullable ChatViewModel productDetails);

  @Nullable
  public ChatViewModel getProductDetails() {
    return mProductDetails;
  }

  /**
   * Inflates without a parent and uses the default DataBindingComponent, by way of the
   * two-argument overload.
   */
  @NonNull
  public static ActivityChatGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like LayoutInflater.inflate: root supplies layout parameters, and if attachToRoot is
   * true the new view is also added to root.
   */
  @NonNull
  public static ActivityChatGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument form ends here; inflateInternal inflates
   * R.layout.activity_chat_group_details and returns the binding for the new view tree.
   */
  @NonNull
  @Deprecated
  public static ActivityChatGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatGroupDetailsBinding>inflateInternal(inflater, R.layout.activity_chat_group_details, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false, so the view gets no
   * layout parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityChatGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatGroupDetailsBinding>inflateInternal(inflater, R.layout.activity_chat_group_details, null, false, component);
  }

  /**
   * Binds to a view that is already inflated, for example by setContentView, using the default
   * component.
   */
  public static ActivityChatGroupDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id, so the view is expected to be the
   * root of activity_chat_group_details.
   */
  @Deprecated
  public static ActivityChatGroupDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatGroupDetailsBinding)bind(component, view, R.layout.activity_chat_group_details);
  }
}
