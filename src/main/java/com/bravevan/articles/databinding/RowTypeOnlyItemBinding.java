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
 * Binding base for row_type_only_item: a story shown by its headline only (with the premium key).
 */
public abstract class RowTypeOnlyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewHeadline;

  @Bindable
  protected StoryItem mItem;

  protected RowTypeOnlyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewHeadline = textViewHeadline;
  }

  public abstract void setItem(@Nullable StoryItem item);

  @Nullable
  public StoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static RowTypeOnlyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RowTypeOnlyItemBinding>inflateInternal(inflater, R.layout.row_type_only_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowTypeOnlyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowTypeOnlyItemBinding bind(@NonNull View view) {
    return (RowTypeOnlyItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_type_only_item);
  }
}
