/*
 * Wraps a row whose root is also its only exposed view: mainLayout and getRoot return the same
 * LinearLayout. inflate reads the row layout without attaching it, optionally adds it to the
 * parent, and calls bind. bind does no child lookups, so it never reports a missing id. It throws
 * a NullPointerException for a null root and a ClassCastException when the root is not a
 * LinearLayout.
 */
package com.bravevan.articles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravevan.articles.R;

public final class RowTaboolaAdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  private RowTaboolaAdItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaboolaAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaboolaAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; false keeps the returned view as the row root.
    View root = inflater.inflate(R.layout.row_taboola_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaboolaAdItemBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw, so without this check a null root would produce
    // a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself, cast rather than looked up by id.
    LinearLayout mainLayout = (LinearLayout) rootView;

    return new RowTaboolaAdItemBinding((LinearLayout) rootView, mainLayout);
  }
}
