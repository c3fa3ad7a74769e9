/*
 * Binds the subscriber_layout view tree: the inflate overloads produce the root view and bind
 * looks up the two header texts and the image by id, returning a binding only when all of them
 * exist. The root ConstraintLayout doubles as headerBgLayout, so both fields refer to the same
 * view.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.myapplication.R;

/**
 * A view binding for R.layout.subscriber_layout
 */
public final class SubscriberLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerBgLayout;

  @NonNull
  public final TextView headerText1;

  @NonNull
  public final TextView headerTextview2;

  @NonNull
  public final ImageView imageView;

  private SubscriberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerBgLayout, @NonNull TextView headerText1,
      @NonNull TextView headerTextview2, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.headerBgLayout = headerBgLayout;
    this.headerText1 = headerText1;
    this.headerTextview2 = headerTextview2;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscriber_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriberLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its resource id in id before searching, so breaking out of this labeled
    // block leaves id naming the first child that was not found; for example, a layout lacking
    // header_textview_2 exits here with id set to that view's id.
    missingId: {
      // The root is cast rather than searched for, so a root of another view type fails with
      // ClassCastException before any child lookup.
      ConstraintLayout headerBgLayout = (ConstraintLayout) rootView;

      id = R.id.header_text_1;
      TextView headerText1 = ViewBindings.findChildViewById(rootView, id);
      if (headerText1 == null) {
        break missingId;
      }

      id = R.id.header_textview_2;
      TextView headerTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (headerTextview2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new SubscriberLayoutBinding((ConstraintLayout) rootView, headerBgLayout, headerText1,
          headerTextview2, imageView);
    }
    // Reached only through a break; the resource name turns the numeric id into a readable entry
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
