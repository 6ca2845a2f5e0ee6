/*
 * Wraps the tal_transaction_list_item_tmpl layout in a typed object. The object exposes a card, a
 * container row and four text views, and it holds one bindable EditProfileViewModel variable.
 * Instances come from inflate, which builds the view tree from the layout resource, or from bind,
 * which wraps a view that was inflated earlier. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding. The
 * concrete subclass resolves the views and implements setEditProfile.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class TalTransactionListItemTmplBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEarned;

  @NonNull
  public final TextView tvName;

  /**
   * Protected so that the subclass setter can write it directly. getEditProfile returns it and can
   * return null.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * The view parameters come in alphabetical order by field name. The subclass maps each one from
   * its own slot index, so a new view needs a parameter here and a matching cast there.
   */
  protected TalTransactionListItemTmplBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvMain, LinearLayout lnMain, TextView tvCompany,
      TextView tvDate, TextView tvEarned, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.lnMain = lnMain;
    this.tvCompany = tvCompany;
    this.tvDate = tvDate;
    this.tvEarned = tvEarned;
    this.tvName = tvName;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel EditProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static TalTransactionListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view becomes a child of root. Otherwise root only
    // provides the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TalTransactionListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TalTransactionListItemTmplBinding bind(@NonNull View view) {
    // Uses the default component, then goes through the deprecated bind with the same layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalTransactionListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with R.layout.tal_transaction_list_item_tmpl.
    return ViewDataBinding.<TalTransactionListItemTmplBinding>inflateInternal(inflater, R.layout.tal_transaction_list_item_tmpl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TalTransactionListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent. The caller must add it to a container before the top element's
    // layout attributes take effect.
    return ViewDataBinding.<TalTransactionListItemTmplBinding>inflateInternal(inflater, R.layout.tal_transaction_list_item_tmpl, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TalTransactionListItemTmplBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of this layout.
    return (TalTransactionListItemTmplBinding)bind(component, view, R.layout.tal_transaction_list_item_tmpl);
  }
}
