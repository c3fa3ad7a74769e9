/*
 * Abstract data-binding holder for the secondary story row, with seven required view fields, one
 * optional included-layout binding and a bindable StoryItem. The inflate variants go through
 * ViewDataBinding.inflateInternal and the bind variants through ViewDataBinding.bind, both with
 * the secondary row layout id. Where no component is given, they default to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields from its bindings
 * array and turns each setItem into a rebind of the headline, summary and thumbnail views.
 */
package com.bravevan.articles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravevan.articles.R;
import com.bravevan.data.restructure.ui.stories.StoryItem;

public abstract class RowSecondaryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewThumbnail;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

  /**
   * Nullable because the included layout is wrapped only when mapping found it; otherwise the
   * subclass passes null, so callers must check it before use.
   */
  @Nullable
  public final PremiumLayoutBinding premiumLayout;

  @NonNull
  public final AppCompatTextView textViewAuthor;

  @NonNull
  public final AppCompatTextView textViewHeadline;

  @NonNull
  public final AppCompatTextView textViewLabel;

  @NonNull
  public final AppCompatTextView textViewSummary;

  /**
   * Read by the subclass on each executeBindings pass; it is null until setItem is called.
   */
  @Bindable
  protected StoryItem mItem;

  protected RowSecondaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewThumbnail, LinearLayout listItem,
      androidx.constraintlayout.widget.ConstraintLayout mainLayout,
      PremiumLayoutBinding premiumLayout, AppCompatTextView textViewAuthor,
      AppCompatTextView textViewHeadline, AppCompatTextView textViewLabel,
      AppCompatTextView textViewSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewThumbnail = imageViewThumbnail;
    this.listItem = listItem;
    this.mainLayout = mainLayout;
    this.premiumLayout = premiumLayout;
    this.textViewAuthor = textViewAuthor;
    this.textViewHeadline = textViewHeadline;
    this.textViewLabel = textViewLabel;
    this.textViewSummary = textViewSummary;
  }

  /**
   * getItem reads mItem, so an implementation has to store the item there for getItem to return
   * it.
   */
  public abstract void setItem(@Nullable StoryItem item);

  @Nullable
  public StoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static RowSecondaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated overload, which inflates the
    // row layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSecondaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSecondaryItemBinding>inflateInternal(inflater, R.layout.row_secondary_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowSecondaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSecondaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSecondaryItemBinding>inflateInternal(inflater, R.layout.row_secondary_item, null, false, component);
  }

  @NonNull
  public static RowSecondaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSecondaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding class by layout id, and the result is cast to this
    // type.
    return (RowSecondaryItemBinding)bind(component, view, R.layout.row_secondary_item);
  }
}
