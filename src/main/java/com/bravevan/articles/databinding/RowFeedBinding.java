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

/**
 * Binding base for row_feed: a story of a feed list: its section label and headline (set by FeedViewHolder) and its age (bound from item).
 */
public abstract class RowFeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewCategory;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected StoryItem mItem;

  protected RowFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewCategory,
      TextView textViewDate,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewCategory = textViewCategory;
    this.textViewDate = textViewDate;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable StoryItem item);

  @Nullable
  public StoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static RowFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RowFeedBinding>inflateInternal(inflater, R.layout.row_feed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowFeedBinding bind(@NonNull View view) {
    return (RowFeedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_feed);
  }
}
