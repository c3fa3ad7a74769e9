/*
 * Wraps the ConstraintLayout root of the paywall_fragment layout without exposing any child views.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravevan.myapplication.R;

public final class PaywallFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PaywallFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaywallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaywallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the branch below so the returned view is the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.paywall_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaywallFragmentBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since @NonNull is only an annotation and does not stop null
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose top element is not a ConstraintLayout fails here with ClassCastException;
    // there is no missing-view error in this class.
    return new PaywallFragmentBinding((ConstraintLayout) rootView);
  }
}
