/*
 * Declares the typed handle for the row_latest_sub_item layout: two text views plus one bindable
 * StoryItem slot, which subclasses push into the views through setItem. Callers get an instance by
 * inflating the layout or by wrapping an already inflated view. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.row_latest_sub_item, and the shorter overloads fill in
 * DataBindingUtil's default component. getItem only reads the stored field, so it returns whatever
 * was last passed to setItem.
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

public abstract class RowLatestSubItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewHeadline;

  /**
   * Null until setItem is called; the concrete binding reads it when it refreshes the headline.
   */
  @Bindable
  protected StoryItem mItem;

  protected RowLatestSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewDate, TextView textViewHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDate = textViewDate;
    this.textViewHeadline = textViewHeadline;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind rather than writing the
   * views at once.
   */
  public abstract void setItem(@Nullable StoryItem Item);

  @Nullable
  public StoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static RowLatestSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_latest_sub_item, root, attachToRoot, component).
   */
  @NonNull
  @Deprecated
  public static RowLatestSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step, so the returned object already references both
    // text views.
    return ViewDataBinding.<RowLatestSubItemBinding>inflateInternal(inflater, R.layout.row_latest_sub_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowLatestSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_latest_sub_item, null, false, component).
   */
  @NonNull
  @Deprecated
  public static RowLatestSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowLatestSubItemBinding>inflateInternal(inflater, R.layout.row_latest_sub_item, null, false, component);
  }

  public static RowLatestSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowLatestSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from row_latest_sub_item; the cast assumes the binding
    // registered for that layout is of this type.
    return (RowLatestSubItemBinding)bind(component, view, R.layout.row_latest_sub_item);
  }
}
