package com.bravevan.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.core.R;

/**
 * A view binding for R.layout.bottom_sheet_profile_actions: the buttons of the profile sheet.
 */
public final class BottomSheetProfileActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSettings;

  @NonNull
  public final Button buttonSendFeedback;

  @NonNull
  public final Button buttonSignIn;

  @NonNull
  public final Button buttonSubscribe;

  private BottomSheetProfileActionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSettings,
      @NonNull Button buttonSendFeedback,
      @NonNull Button buttonSignIn,
      @NonNull Button buttonSubscribe) {
    this.rootView = rootView;
    this.buttonSettings = buttonSettings;
    this.buttonSendFeedback = buttonSendFeedback;
    this.buttonSignIn = buttonSignIn;
    this.buttonSubscribe = buttonSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProfileActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProfileActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_profile_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProfileActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_settings;
      Button buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.button_send_feedback;
      Button buttonSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendFeedback == null) {
        break missingId;
      }

      id = R.id.button_sign_in;
      Button buttonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
        break missingId;
      }

      id = R.id.button_subscribe;
      Button buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      return new BottomSheetProfileActionsBinding((LinearLayout) rootView, buttonSettings, buttonSendFeedback, buttonSignIn, buttonSubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
