/*
 * Binds the fragment_subscribe layout, exposing eighteen required child views: five buttons, two
 * image views, two LinearLayout containers, eight text views and one plain View. inflate produces
 * the tree and forwards it to bind. bind runs through the ids in a fixed order and leaves at the
 * first one that is absent. Otherwise it passes every view, root first, to the private
 * constructor. Each field is final and set once there, so the object mirrors one inflated tree,
 * and binding a new tree means calling bind or inflate again.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.myapplication.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSubscribeBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ScrollView and returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonLater;

  @NonNull
  public final MaterialButton buttonPrivacyPolicy;

  @NonNull
  public final MaterialButton buttonRestore;

  @NonNull
  public final MaterialButton buttonSubscribe;

  @NonNull
  public final MaterialButton buttonUserAgreement;

  @NonNull
  public final AppCompatImageView expandActivitiesButton;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  /**
   * Typed as LinearLayout, so its children are reachable through the ViewGroup API without another
   * id lookup.
   */
  @NonNull
  public final LinearLayout linearLayoutAnnual;

  @NonNull
  public final LinearLayout linearLayoutMonthly;

  @NonNull
  public final AppCompatTextView textViewBestOffer;

  @NonNull
  public final AppCompatTextView textViewBody;

  @NonNull
  public final AppCompatTextView textViewDiscountMonthly;

  @NonNull
  public final AppCompatTextView textViewDiscountYearly;

  /**
   * Declared as plain View rather than a text view, so the lookup accepts any view class under
   * this id, and callers get only View methods without a cast.
   */
  @NonNull
  public final View textViewDiscountYearlyCrossed;

  @NonNull
  public final AppCompatTextView textViewHeader;

  @NonNull
  public final AppCompatTextView textViewOriginalMonthly;

  @NonNull
  public final AppCompatTextView textViewOriginalYearly;

  @NonNull
  public final AppCompatTextView textViewSignIn;

  /**
   * Parameter order must match the call at the end of bind; swapping two MaterialButton or two
   * AppCompatTextView arguments would still compile but bind the wrong views.
   */
  private FragmentSubscribeBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonLater, @NonNull MaterialButton buttonPrivacyPolicy,
      @NonNull MaterialButton buttonRestore, @NonNull MaterialButton buttonSubscribe,
      @NonNull MaterialButton buttonUserAgreement,
      @NonNull AppCompatImageView expandActivitiesButton,
      @NonNull AppCompatImageView imageViewLogo, @NonNull LinearLayout linearLayoutAnnual,
      @NonNull LinearLayout linearLayoutMonthly, @NonNull AppCompatTextView textViewBestOffer,
      @NonNull AppCompatTextView textViewBody, @NonNull AppCompatTextView textViewDiscountMonthly,
      @NonNull AppCompatTextView textViewDiscountYearly,
      @NonNull View textViewDiscountYearlyCrossed, @NonNull AppCompatTextView textViewHeader,
      @NonNull AppCompatTextView textViewOriginalMonthly,
      @NonNull AppCompatTextView textViewOriginalYearly,
      @NonNull AppCompatTextView textViewSignIn) {
    // Stores the references as given; no view is configured here.
    this.rootView = rootView;
    this.buttonLater = buttonLater;
    this.buttonPrivacyPolicy = buttonPrivacyPolicy;
    this.buttonRestore = buttonRestore;
    this.buttonSubscribe = buttonSubscribe;
    this.buttonUserAgreement = buttonUserAgreement;
    this.expandActivitiesButton = expandActivitiesButton;
    this.imageViewLogo = imageViewLogo;
    this.linearLayoutAnnual = linearLayoutAnnual;
    this.linearLayoutMonthly = linearLayoutMonthly;
    this.textViewBestOffer = textViewBestOffer;
    this.textViewBody = textViewBody;
    this.textViewDiscountMonthly = textViewDiscountMonthly;
    this.textViewDiscountYearly = textViewDiscountYearly;
    this.textViewDiscountYearlyCrossed = textViewDiscountYearlyCrossed;
    this.textViewHeader = textViewHeader;
    this.textViewOriginalMonthly = textViewOriginalMonthly;
    this.textViewOriginalYearly = textViewOriginalYearly;
    this.textViewSignIn = textViewSignIn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching by hand keeps the returned view as
    // the layout's root, so bind always receives that root and not parent.
    View root = inflater.inflate(R.layout.fragment_subscribe, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.button_later;
      // findChildViewById returns null when nothing under rootView has this id, which sends
      // control to the error below.
      MaterialButton buttonLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonLater == null) {
        break missingId;
      }

      id = R.id.button_privacy_policy;
      MaterialButton buttonPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.button_restore;
      MaterialButton buttonRestore = ViewBindings.findChildViewById(rootView, id);
      if (buttonRestore == null) {
        break missingId;
      }

      id = R.id.button_subscribe;
      MaterialButton buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.button_user_agreement;
      MaterialButton buttonUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (buttonUserAgreement == null) {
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

      id = R.id.linear_layout_annual;
      // Inferred as LinearLayout, so a view of another type under this id throws
      // ClassCastException here rather than taking the missing-id path.
      LinearLayout linearLayoutAnnual = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAnnual == null) {
        break missingId;
      }

      id = R.id.linear_layout_monthly;
      LinearLayout linearLayoutMonthly = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMonthly == null) {
        break missingId;
      }

      id = R.id.text_view_best_offer;
      AppCompatTextView textViewBestOffer = ViewBindings.findChildViewById(rootView, id);
      if (textViewBestOffer == null) {
        break missingId;
      }

      id = R.id.text_view_body;
      AppCompatTextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.text_view_discount_monthly;
      AppCompatTextView textViewDiscountMonthly = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountMonthly == null) {
        break missingId;
      }

      id = R.id.text_view_discount_yearly;
      AppCompatTextView textViewDiscountYearly = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountYearly == null) {
        break missingId;
      }

      id = R.id.text_view_discount_yearly_crossed;
      // Because this lookup is typed View, it fails only when the id is absent, never for a type
      // mismatch.
      View textViewDiscountYearlyCrossed = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountYearlyCrossed == null) {
        break missingId;
      }

      id = R.id.text_view_header;
      AppCompatTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.text_view_original_monthly;
      AppCompatTextView textViewOriginalMonthly = ViewBindings.findChildViewById(rootView, id);
      if (textViewOriginalMonthly == null) {
        break missingId;
      }

      id = R.id.text_view_original_yearly;
      AppCompatTextView textViewOriginalYearly = ViewBindings.findChildViewById(rootView, id);
      if (textViewOriginalYearly == null) {
        break missingId;
      }

      id = R.id.text_view_sign_in;
      AppCompatTextView textViewSignIn = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignIn == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is cast here, so a root other
      // than ScrollView throws ClassCastException after all eighteen lookups passed.
      return new FragmentSubscribeBinding((ScrollView) rootView, buttonLater,
          buttonPrivacyPolicy, buttonRestore, buttonSubscribe, buttonUserAgreement,
          expandActivitiesButton, imageViewLogo, linearLayoutAnnual, linearLayoutMonthly,
          textViewBestOffer, textViewBody, textViewDiscountMonthly, textViewDiscountYearly,
          textViewDiscountYearlyCrossed, textViewHeader, textViewOriginalMonthly,
          textViewOriginalYearly, textViewSignIn);
    }
    // id still holds the lookup that failed, so if text_view_body is absent the message ends with
    // id/text_view_body.
    String missingId = rootView.getResources().getResourceName(id);
    // The method returns a binding only when every one of the eighteen views was found, and throws
    // otherwise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
