/*
 * Binds the offer_pager_fragment layout, whose FrameLayout root holds a ViewPager2 and a
 * CircleIndicator3 from the circleindicator library. inflate hands the root to bind, which finds
 * both children by id and builds the object only when both exist. Nothing here connects the
 * indicator to the pager or sets an adapter; that wiring is left to the code using the binding.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bravevan.myapplication.R;

import me.relex.circleindicator.CircleIndicator3;

public final class OfferPagerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ViewPager2 offersPager;

  private OfferPagerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CircleIndicator3 indicator, @NonNull ViewPager2 offersPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.offersPager = offersPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own FrameLayout root,
    // which bind then casts.
    View root = inflater.inflate(R.layout.offer_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferPagerFragmentBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.indicator;
      // The indicator is checked first, so if both children are absent the error names the
      // indicator id.
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.offers_pager;
      ViewPager2 offersPager = ViewBindings.findChildViewById(rootView, id);
      if (offersPager == null) {
        break missingId;
      }

      // A root other than FrameLayout throws ClassCastException here even though both children
      // were found.
      return new OfferPagerFragmentBinding((FrameLayout) rootView, indicator, offersPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
