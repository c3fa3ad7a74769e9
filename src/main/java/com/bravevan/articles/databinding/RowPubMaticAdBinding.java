/*
 * Holds a row whose root is a LinearLayout with one required FrameLayout child, view_ad. inflate
 * reads the row layout without attaching it, optionally adds it to the parent, and passes it to
 * bind. bind throws a NullPointerException that names the id when that child is absent, and the
 * cast throws a ClassCastException when the root is not a LinearLayout.
 */
package com.bravevan.articles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.articles.R;

public final class RowPubMaticAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout viewAd;

  private RowPubMaticAdBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout viewAd) {
    this.rootView = rootView;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPubMaticAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPubMaticAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the row as the returned view, and the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.row_pub_matic_ad, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPubMaticAdBinding bind(@NonNull View rootView) {
    int id;
    // If the child is missing, the block exits with id still set, so the message names view_ad.
    missingId: {
      id = R.id.view_ad;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      return new RowPubMaticAdBinding((LinearLayout) rootView, viewAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
