/*
 * Abstract data binding for row_header_item that exposes the included premium layout's binding,
 * four text views and a bindable StoryItem. Every inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with the row_header_item layout ID and casts the
 * result to this type. The overloads that take no component pass DataBindingUtil's default
 * component instead.
 */
package com.bravevan.articles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravevan.articles.R;
import com.bravevan.data.restructure.ui.stories.StoryItem;

public abstract class RowHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final PremiumLayoutBinding include;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textViewLabel;

  /**
   * Holds the last item passed to a subclass's setItem. getItem returns it, and it is null until
   * one is set.
   */
  @Bindable
  protected StoryItem mItem;

  protected RowHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PremiumLayoutBinding include, TextView textView3, TextView textView4, TextView textView5,
      TextView textViewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textViewLabel = textViewLabel;
  }

  /**
   * Implementations store the item and schedule a rebind of the row's text.
   */
  public abstract void setItem(@Nullable StoryItem item);

  @Nullable
  public StoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static RowHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so the caller decides whether the new row is
    // added to root.
    return ViewDataBinding.<RowHeaderItemBinding>inflateInternal(inflater, R.layout.row_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the row is returned detached.
    return ViewDataBinding.<RowHeaderItemBinding>inflateInternal(inflater, R.layout.row_header_item, null, false, component);
  }

  @NonNull
  public static RowHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowHeaderItemBinding)bind(component, view, R.layout.row_header_item);
  }
}
