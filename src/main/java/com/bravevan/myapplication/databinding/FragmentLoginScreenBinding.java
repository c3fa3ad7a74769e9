/*
 * Gives typed access to the seven views of the fragment_login_screen layout, so callers need not
 * look each one up. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up every required child by id and calls the private constructor only once all of them are
 * found. bind can also be used on a tree inflated elsewhere, and the object keeps final references
 * to the views it was bound to.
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

public final class FragmentLoginScreenBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts whatever root it gets to ScrollView, so a layout with another
   * top element fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonLater;

  @NonNull
  public final AppCompatTextView descriptionWhySubscribe;

  @NonNull
  public final AppCompatImageView expandActivitiesButton;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final AppCompatTextView textViewHeader;

  @NonNull
  public final AppCompatTextView textViewSignIn;

  /**
   * Private, so instances come only from bind after each reference has been checked as non-null.
   */
  private FragmentLoginScreenBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonLater, @NonNull AppCompatTextView descriptionWhySubscribe,
      @NonNull AppCompatImageView expandActivitiesButton,
      @NonNull AppCompatImageView imageViewLogo, @NonNull MaterialButton signInButton,
      @NonNull AppCompatTextView textViewHeader, @NonNull AppCompatTextView textViewSignIn) {
    this.rootView = rootView;
    this.buttonLater = buttonLater;
    this.descriptionWhySubscribe = descriptionWhySubscribe;
    this.expandActivitiesButton = expandActivitiesButton;
    this.imageViewLogo = imageViewLogo;
    this.signInButton = signInButton;
    this.textViewHeader = textViewHeader;
    this.textViewSignIn = textViewSignIn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent, and it
    // keeps the returned view as the layout's own root rather than parent; attaching happens
    // below, before binding.
    View root = inflater.inflate(R.layout.fragment_login_screen, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginScreenBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.button_later;
      // The found view is cast to MaterialButton on assignment, so a view of another class under
      // this id throws ClassCastException instead of taking the missing-id path.
      MaterialButton buttonLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonLater == null) {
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

      id = R.id.sign_in_button;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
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

      // Reached only when all seven lookups returned a view.
      return new FragmentLoginScreenBinding((ScrollView) rootView, buttonLater,
          descriptionWhySubscribe, expandActivitiesButton, imageViewLogo, signInButton,
          textViewHeader, textViewSignIn);
    }
    // Names the first id that failed, in the lookup order above, in package:type/entry form, such
    // as a name ending in id/button_later when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
