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
import com.bravevan.data.restructure.ui.nav.NavPrimary;

/**
 * Abstract binding for row_nav_primary: a top-level drawer row showing a NavPrimary's icon and
 * title, selected while the item is.
 */
public abstract class RowNavPrimaryBinding extends ViewDataBinding {
  @Bindable
  protected NavPrimary mItem;

  protected RowNavPrimaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable NavPrimary item);

  @Nullable
  public NavPrimary getItem() {
    return mItem;
  }

  @NonNull
  public static RowNavPrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNavPrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNavPrimaryBinding>inflateInternal(inflater, R.layout.row_nav_primary, root, attachToRoot, component);
  }

  @NonNull
  public static RowNavPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNavPrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowNavPrimaryBinding>inflateInternal(inflater, R.layout.row_nav_primary, null, false, component);
  }

  @NonNull
  public static RowNavPrimaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNavPrimaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_nav_primary or the cast fails.
    return (RowNavPrimaryBinding)bind(component, view, R.layout.row_nav_primary);
  }
}
