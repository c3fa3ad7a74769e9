package com.bravevan.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravevan.core.R;
import com.bravevan.data.restructure.ui.nav.NavExpandable;

/**
 * Abstract binding for row_nav_expandable: a drawer group showing a NavExpandable's icon and
 * title above recyclerView, the list of its sub-items.
 */
public abstract class RowNavExpandableBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected NavExpandable mItem;

  protected RowNavExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable NavExpandable item);

  @Nullable
  public NavExpandable getItem() {
    return mItem;
  }

  @NonNull
  public static RowNavExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNavExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNavExpandableBinding>inflateInternal(inflater, R.layout.row_nav_expandable, root, attachToRoot, component);
  }

  @NonNull
  public static RowNavExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNavExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowNavExpandableBinding>inflateInternal(inflater, R.layout.row_nav_expandable, null, false, component);
  }

  @NonNull
  public static RowNavExpandableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNavExpandableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_nav_expandable or the cast fails.
    return (RowNavExpandableBinding)bind(component, view, R.layout.row_nav_expandable);
  }
}
