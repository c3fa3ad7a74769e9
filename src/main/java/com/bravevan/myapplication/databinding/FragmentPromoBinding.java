/*
 * Binds the fragment_promo layout, turning its seven required views, two of them buttons, into
 * public final fields of one object. The one-argument inflate delegates to the three-argument
 * form, which inflates the layout and passes the root to bind. bind checks each id in turn and
 * builds the object only after the last check passes. Callers that already hold the inflated root
 * can call bind directly and skip inflation.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.myapplication.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPromoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view passed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonLater;

  @NonNull
  public final MaterialButton buttonLearnMore;

  @NonNull
  public final AppCompatTextView descriptionWhySubscribe;

  @NonNull
  public final AppCompatImageView expandActivitiesButton;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final AppCompatTextView textViewHeader;

  @NonNull
  public final AppCompatTextView textViewSignIn;

  /**
   * Only bind calls this, so every argument has already been checked.
   */
  private FragmentPromoBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonLater, @NonNull MaterialButton buttonLearnMore,
      @NonNull AppCompatTextView descriptionWhySubscribe,
      @NonNull AppCompatImageView expandActivitiesButton,
      @NonNull AppCompatImageView imageViewLogo, @NonNull AppCompatTextView textViewHeader,
      @NonNull AppCompatTextView textViewSignIn) {
    this.rootView = rootView;
    this.buttonLater = buttonLater;
    this.buttonLearnMore = buttonLearnMore;
    this.descriptionWhySubscribe = descriptionWhySubscribe;
    this.expandActivitiesButton = expandActivitiesButton;
    this.imageViewLogo = imageViewLogo;
    this.textViewHeader = textViewHeader;
    this.textViewSignIn = textViewSignIn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the view is added to parent at most once, by the
    // branch below.
    View root = inflater.inflate(R.layout.fragment_promo, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.button_later;
      // The block stops at the first absent id, so later lookups are skipped and only that id is
      // reported.
      MaterialButton buttonLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonLater == null) {
        break missingId;
      }

      id = R.id.button_learn_more;
      // A layout lacking this learn-more button fails here with the error below.
      MaterialButton buttonLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonLearnMore == null) {
        break missingId;
      }

      id = R.id.description_why_subscribe;
      AppCompatTextView descriptionWhySubscribe = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWhySubscribe == null) {
        break missingId;
      }

      id = R.id.expand_activities_button;
      AppCompatImageView expandActivitiesButton = ViewBindings.findChildViewById(rootView, id);
      if (expandActivitiesButton == null) {
        break missingId;
      }

      id = R.id.image_view_logo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.text_view_header;
      AppCompatTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.text_view_sign_in;
      AppCompatTextView textViewSignIn = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignIn == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here even after every child was
      // found.
      return new FragmentPromoBinding((ScrollView) rootView, buttonLater, buttonLearnMore,
          descriptionWhySubscribe, expandActivitiesButton, imageViewLogo, textViewHeader,
          textViewSignIn);
    }
    // Turns the int id back into its resource name so the message shows which view is missing, for
    // example one ending in id/button_learn_more.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
