/*
 * Abstract data-binding holder for the promo row: it has four view fields, a bindable StoryItem
 * and static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * promo row layout id, and both bind overloads end in ViewDataBinding.bind with the same id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass fills the view fields from its mapped bindings array and implements setItem.
 */
package com.bravevan.articles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravevan.articles.R;
import com.bravevan.data.restructure.ui.stories.StoryItem;

public abstract class RowPromoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewHeadline;

  @NonNull
  public final View view2;

  /**
   * Holds the last value given to setItem; getItem returns it unchanged, and it is null until an
   * item is set.
   */
  @Bindable
  protected StoryItem mItem;

  protected RowPromoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, TextView textView2, TextView textViewHeadline, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.textView2 = textView2;
    this.textViewHeadline = textViewHeadline;
    this.view2 = view2;
  }

  /**
   * Left abstract so that the concrete binding decides what storing an item also triggers.
   */
  public abstract void setItem(@Nullable StoryItem item);

  @Nullable
  public StoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static RowPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated overload, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPromoItemBinding>inflateInternal(inflater, R.layout.row_promo_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowPromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPromoItemBinding>inflateInternal(inflater, R.layout.row_promo_item, null, false, component);
  }

  @NonNull
  public static RowPromoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPromoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind choose the binding class, and the result is cast to
    // this type.
    return (RowPromoItemBinding)bind(component, view, R.layout.row_promo_item);
  }
}
