/*
 * Abstract data binding for row_imageview_item that exposes an AdvanceImageView thumbnail, a text
 * view and a bindable StoryItem. Every factory goes through ViewDataBinding's inflateInternal or
 * bind with the row_imageview_item layout ID and casts the result to this type. Where no component
 * is given, DataBindingUtil's default component is used.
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
import com.bravevan.articles.utils.custom_view.image_view.AdvanceImageView;
import com.bravevan.data.restructure.ui.stories.StoryItem;

public abstract class RowImageviewItemBinding extends ViewDataBinding {
  @NonNull
  public final AdvanceImageView imageViewThumbnail;

  @NonNull
  public final TextView textView6;

  /**
   * Holds the last item passed to a subclass's setItem, and is null until one is set.
   */
  @Bindable
  protected StoryItem mItem;

  protected RowImageviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvanceImageView imageViewThumbnail, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewThumbnail = imageViewThumbnail;
    this.textView6 = textView6;
  }

  /**
   * Implementations store the item and schedule a rebind of the caption text.
   */
  public abstract void setItem(@Nullable StoryItem item);

  @Nullable
  public StoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static RowImageviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so the caller decides whether the row joins
    // root.
    return ViewDataBinding.<RowImageviewItemBinding>inflateInternal(inflater, R.layout.row_imageview_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowImageviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and there is no attach, so the row comes back detached.
    return ViewDataBinding.<RowImageviewItemBinding>inflateInternal(inflater, R.layout.row_imageview_item, null, false, component);
  }

  @NonNull
  public static RowImageviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowImageviewItemBinding)bind(component, view, R.layout.row_imageview_item);
  }
}
