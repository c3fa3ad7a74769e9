package com.bravevan.articles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravevan.articles.R;
import com.bravevan.data.restructure.ui.stories.StoryItem;

/**
 * Abstract binding for row_gallery: one photo of the gallery screen with its caption and its
 * place ("index of count").
 */
public abstract class RowGalleryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textViewCount;

  @NonNull
  public final TextView textViewCaption;

  @Bindable
  protected StoryItem mStoryItem;

  @Bindable
  protected int mCount;

  @Bindable
  protected int mIndex;

  protected RowGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, TextView textViewCount, TextView textViewCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textViewCount = textViewCount;
    this.textViewCaption = textViewCaption;
  }

  public abstract void setStoryItem(@Nullable StoryItem storyItem);

  @Nullable
  public StoryItem getStoryItem() {
    return mStoryItem;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RowGalleryBinding>inflateInternal(inflater, R.layout.row_gallery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowGalleryBinding bind(@NonNull View view) {
    return (RowGalleryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_gallery);
  }
}
