package com.bravevan.articles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.bravevan.articles.R;

/**
 * A view binding for R.layout.fragment_story_details: the story rows, the loading and error views and the bookmark button.
 */
public final class FragmentStoryDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout recyclerViewContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout linearLayoutError;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final FloatingActionButton bookmarkBtn;

  private FragmentStoryDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout recyclerViewContainer,
      @NonNull RecyclerView recyclerView,
      @NonNull ProgressBar loading,
      @NonNull LinearLayout linearLayoutError,
      @NonNull Button buttonRetry,
      @NonNull FloatingActionButton bookmarkBtn) {
    this.rootView = rootView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.recyclerView = recyclerView;
    this.loading = loading;
    this.linearLayoutError = linearLayoutError;
    this.buttonRetry = buttonRetry;
    this.bookmarkBtn = bookmarkBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_story_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view_container;
      FrameLayout recyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.linear_layout_error;
      LinearLayout linearLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutError == null) {
        break missingId;
      }

      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.bookmark_btn;
      FloatingActionButton bookmarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkBtn == null) {
        break missingId;
      }

      return new FragmentStoryDetailsBinding((FrameLayout) rootView, recyclerViewContainer, recyclerView, loading, linearLayoutError, buttonRetry, bookmarkBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
