/*
 * Declares the typed handle for the row_lead_sub_story_tablet layout, holding an image view and a
 * description text view. Unlike RowLeadSubStoryBinding, it has no bindable story variable, so text
 * must be set on textViewDescription directly. Instances come from the inflate overloads, which
 * inflate and bind in one step, or from bind on an existing view. Each overload ends in
 * ViewDataBinding with R.layout.row_lead_sub_story_tablet, and the default component is filled in
 * when none is passed.
 */
package com.bravevan.articles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravevan.articles.R;

public abstract class RowLeadSubStoryTabletBinding extends ViewDataBinding {
  /**
   * Declared as a generic View rather than ImageView; cast it before using image-specific methods.
   */
  @NonNull
  public final View imageView;

  @NonNull
  public final TextView textViewDescription;

  /**
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected RowLeadSubStoryTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imageView, TextView textViewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textViewDescription = textViewDescription;
  }

  @NonNull
  public static RowLeadSubStoryTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_lead_sub_story_tablet, root, attachToRoot, component).
   */
  @NonNull
  @Deprecated
  public static RowLeadSubStoryTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the caller; with false, root only supplies layout params and the
    // returned view stays detached.
    return ViewDataBinding.<RowLeadSubStoryTabletBinding>inflateInternal(inflater, R.layout.row_lead_sub_story_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static RowLeadSubStoryTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_lead_sub_story_tablet, null, false, component).
   */
  @NonNull
  @Deprecated
  public static RowLeadSubStoryTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowLeadSubStoryTabletBinding>inflateInternal(inflater, R.layout.row_lead_sub_story_tablet, null, false, component);
  }

  public static RowLeadSubStoryTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowLeadSubStoryTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_lead_sub_story_tablet.
    return (RowLeadSubStoryTabletBinding)bind(component, view, R.layout.row_lead_sub_story_tablet);
  }
}
