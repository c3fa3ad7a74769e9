/*
 * Holds typed references to the row_latest views: the root ConstraintLayout, a LinearLayout list
 * item, a text view and view2. bind looks up each required child by ID in turn and stops at the
 * first one absent, throwing a NullPointerException that names its resource. The main layout is
 * the root itself, so it is never looked up.
 */
package com.bravevan.articles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.articles.R;

public final class RowLatestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view2;

  private RowLatestBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout listItem,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView textView, @NonNull View view2) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.mainLayout = mainLayout;
    this.textView = textView;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object held in mainLayout.
    return rootView;
  }

  @NonNull
  public static RowLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row's own root for bind. The root is added to
    // the parent afterwards, and only when asked.
    View root = inflater.inflate(R.layout.row_latest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLatestBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // The lookup order decides which ID is reported. If both list_item and textView are absent,
      // the message names list_item.
      id = R.id.list_item;
      LinearLayout listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      // The root view itself is the main layout, so it is cast rather than searched for.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new RowLatestBinding((ConstraintLayout) rootView, listItem, mainLayout, textView,
          view2);
    }
    // getResourceName gives the package:type/entry form of the ID that was assigned just before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
