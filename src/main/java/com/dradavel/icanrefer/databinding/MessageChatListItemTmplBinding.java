/*
 * Gives typed access to the views of the message_chat_list_item_tmpl layout, along with one
 * bindable variable holding an ActivitiesFragmentViewModel. Callers get an instance through the
 * static inflate or bind methods. These pass R.layout.message_chat_list_item_tmpl to
 * ViewDataBinding, using the default component from DataBindingUtil unless one is given. The
 * constructor receives views that have already been located and keeps them in final fields, so
 * they never change afterwards. Storing the model is left to a subclass through setHome, and
 * getHome only reads the protected field that the subclass writes.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenjuly.library.ArrowDownloadButton;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;
import com.dradavel.icanrefer.views.Preview;

/**
 * The class is abstract so that a concrete subclass supplies the variable setter and the binding
 * logic. Each public view field is final, marked non-null, and assigned exactly once in the
 * constructor.
 */
public abstract class MessageChatListItemTmplBinding extends ViewDataBinding {
  @NonNull
  public final ArrowDownloadButton btnDownload;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton ibCancel;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivQouteImage;

  @NonNull
  public final Preview linkPreview;

  @NonNull
  public final LinearLayout lnFile;

  @NonNull
  public final CustomLinearLayout lnMain;

  @NonNull
  public final LinearLayout lnPollMain;

  @NonNull
  public final LinearLayout lnQuotedName;

  @NonNull
  public final LinearLayout lnStatus;

  @NonNull
  public final RecyclerView lvOptionList;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final ConstraintLayout replyLayout;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPollEndDate;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvQuotedMessgae;

  @NonNull
  public final TextView tvQuotedName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvView;

  /**
   * Holds the row's current model. It is null until a subclass's setHome writes it, and getHome
   * reads it.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * Each view argument must already be the matching view from the inflated layout, because the
   * final fields are never looked up again. _localFieldCount goes straight to ViewDataBinding as
   * the number of observable fields it tracks.
   */
  protected MessageChatListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArrowDownloadButton btnDownload, CardView cvMain, LinearLayout header, ImageButton ibCancel,
      ImageView ivFile, ImageView ivImage, ImageView ivLock, ImageView ivQouteImage,
      Preview linkPreview, LinearLayout lnFile, CustomLinearLayout lnMain, LinearLayout lnPollMain,
      LinearLayout lnQuotedName, LinearLayout lnStatus, RecyclerView lvOptionList,
      LinearLayout mainView, ConstraintLayout replyLayout, RelativeLayout rlDownload,
      TextView tvDateTime, TextView tvFile, TextView tvMessage, TextView tvName,
      TextView tvPollEndDate, TextView tvQuestionTitle, TextView tvQuotedMessgae,
      TextView tvQuotedName, TextView tvStatus, TextView tvTotalCount, TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.cvMain = cvMain;
    this.header = header;
    this.ibCancel = ibCancel;
    this.ivFile = ivFile;
    this.ivImage = ivImage;
    this.ivLock = ivLock;
    this.ivQouteImage = ivQouteImage;
    this.linkPreview = linkPreview;
    this.lnFile = lnFile;
    this.lnMain = lnMain;
    this.lnPollMain = lnPollMain;
    this.lnQuotedName = lnQuotedName;
    this.lnStatus = lnStatus;
    this.lvOptionList = lvOptionList;
    this.mainView = mainView;
    this.replyLayout = replyLayout;
    this.rlDownload = rlDownload;
    this.tvDateTime = tvDateTime;
    this.tvFile = tvFile;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvPollEndDate = tvPollEndDate;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvQuotedMessgae = tvQuotedMessgae;
    this.tvQuotedName = tvQuotedName;
    this.tvStatus = tvStatus;
    this.tvTotalCount = tvTotalCount;
    this.tvView = tvView;
  }

  /**
   * Subclasses decide what storing the model involves, including whether it schedules a rebind.
   */
  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    // Returns the stored field as is, so the result is null until a model has been set.
    return mHome;
  }

  /**
   * Inflates with no parent and no attaching, by going through the component-taking overload with
   * the default component.
   */
  @NonNull
  public static MessageChatListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * LayoutInflater uses a non-null root to build layout parameters. attachToRoot decides whether
   * the new view is also added to that root.
   */
  @NonNull
  public static MessageChatListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageChatListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the next one both name R.layout.message_chat_list_item_tmpl, so the
    // binding they return always matches this class.
    return ViewDataBinding.<MessageChatListItemTmplBinding>inflateInternal(inflater, R.layout.message_chat_list_item_tmpl, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageChatListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload called with a null root and attachToRoot set to
    // false.
    return ViewDataBinding.<MessageChatListItemTmplBinding>inflateInternal(inflater, R.layout.message_chat_list_item_tmpl, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from this layout, using the default component.
   */
  public static MessageChatListItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageChatListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and the cast expects the view to come from
    // message_chat_list_item_tmpl.
    return (MessageChatListItemTmplBinding)bind(component, view, R.layout.message_chat_list_item_tmpl);
  }
}
