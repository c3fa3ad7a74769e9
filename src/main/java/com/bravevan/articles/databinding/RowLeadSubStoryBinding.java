/*
 * Declares the typed handle for the row_lead_sub_story layout: a generic image view, a description
 * text view and one bindable StoryItem slot filled through setStory. All inflate and bind
 * overloads route to ViewDataBinding with R.layout.row_lead_sub_story, and the shorter ones supply
 * DataBindingUtil's default component. getStory returns the stored field, which the concrete
 * binding reads when it refreshes the description.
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

public abstract class RowLeadSubStoryBinding extends ViewDataBinding {
  /**
   * Typed as View, so callers needing image-specific methods must cast it.
   */
  @NonNull
  public final View imageView;

  @NonNull
  public final TextView textViewDescription;

  /**
   * Null until setStory is called; holds the last value given.
   */
  @Bindable
  protected StoryItem mStory;

  protected RowLeadSubStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imageView, TextView textViewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textViewDescription = textViewDescription;
  }

  /**
   * Implementations store the story and defer the view update to a later rebind.
   */
  public abstract void setStory(@Nullable StoryItem Story);

  @Nullable
  public StoryItem getStory() {
    return mStory;
  }

  @NonNull
  public static RowLeadSubStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_lead_sub_story, root, attachToRoot, component).
   */
  @NonNull
  @Deprecated
  public static RowLeadSubStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLeadSubStoryBinding>inflateInternal(inflater, R.layout.row_lead_sub_story, root, attachToRoot, component);
  }

  @NonNull
  public static RowLeadSubStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_lead_sub_story, null, false, component).
   */
  @NonNull
  @Deprecated
  public static RowLeadSubStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must attach
    // it.
    return ViewDataBinding.<RowLeadSubStoryBinding>inflateInternal(inflater, R.layout.row_lead_sub_story, null, false, component);
  }

  public static RowLeadSubStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowLeadSubStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from row_lead_sub_story; the cast assumes the binding
    // registered for that layout is of this type.
    return (RowLeadSubStoryBinding)bind(component, view, R.layout.row_lead_sub_story);
  }
}
