package com.bravevan.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravevan.core.R;
import com.bravevan.data.restructure.ui.nav.NavSecondary;

/**
 * Abstract binding for row_nav_secondary: a drawer row inside an expanded group showing a
 * NavSecondary's title, selected while the item is.
 */
public abstract class RowNavSecondaryBinding extends ViewDataBinding {
  @Bindable
  protected NavSecondary mItem;

  protected RowNavSecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable NavSecondary item);

  @Nullable
  public NavSecondary getItem() {
    return mItem;
  }

  @NonNull
  public static RowNavSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNavSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNavSecondaryBinding>inflateInternal(inflater, R.layout.row_nav_secondary, root, attachToRoot, component);
  }

  @NonNull
  public static RowNavSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNavSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowNavSecondaryBinding>inflateInternal(inflater, R.layout.row_nav_secondary, null, false, component);
  }

  @NonNull
  public static RowNavSecondaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNavSecondaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_nav_secondary or the cast fails.
    return (RowNavSecondaryBinding)bind(component, view, R.layout.row_nav_secondary);
  }
}
