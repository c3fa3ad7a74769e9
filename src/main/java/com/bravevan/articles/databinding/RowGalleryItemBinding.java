package com.bravevan.articles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravevan.articles.R;
import com.bravevan.data.restructure.ui.stories.StoryItem;

import java.util.List;

/**
 * Abstract binding for row_gallery_item: up to three photos of a gallery and the list set through
 * setItems.
 */
public abstract class RowGalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewFirst;

  @NonNull
  public final AppCompatImageView imageViewSecond;

  @NonNull
  public final AppCompatImageView imageViewThird;

  @Bindable
  protected List<StoryItem> mItems;

  protected RowGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewFirst, AppCompatImageView imageViewSecond,
      AppCompatImageView imageViewThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
  }

  public abstract void setItems(@Nullable List<StoryItem> items);

  @Nullable
  public List<StoryItem> getItems() {
    return mItems;
  }

  @NonNull
  public static RowGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RowGalleryItemBinding>inflateInternal(inflater, R.layout.row_gallery_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowGalleryItemBinding bind(@NonNull View view) {
    return (RowGalleryItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_gallery_item);
  }
}
