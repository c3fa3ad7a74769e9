/*
 * Binds the paywall_fragment_footer layout, a ConstraintLayout root with four required children,
 * one plain View and three TextViews, all located by id in bind. inflate feeds its result to bind.
 * bind first casts the root, then checks each child and reports the first one missing. The root is
 * exposed twice, through getRoot and through the public constraintLayout field.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.myapplication.R;

public final class PaywallFragmentFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind sets it to the root itself, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as View, so any view class under line_view passes the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView offersNoteAndroid;

  @NonNull
  public final TextView privacyPolicyTxt;

  @NonNull
  public final TextView userAgreementTxt;

  private PaywallFragmentFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View lineView,
      @NonNull TextView offersNoteAndroid, @NonNull TextView privacyPolicyTxt,
      @NonNull TextView userAgreementTxt) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.lineView = lineView;
    this.offersNoteAndroid = offersNoteAndroid;
    this.privacyPolicyTxt = privacyPolicyTxt;
    this.userAgreementTxt = userAgreementTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaywallFragmentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaywallFragmentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paywall_fragment_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaywallFragmentFooterBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present, and no missing-id message is
      // produced.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.offers_note_android;
      // TextView is the declared type, so subclasses such as AppCompatTextView are accepted here.
      TextView offersNoteAndroid = ViewBindings.findChildViewById(rootView, id);
      if (offersNoteAndroid == null) {
        break missingId;
      }

      id = R.id.privacy_policy_txt;
      TextView privacyPolicyTxt = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTxt == null) {
        break missingId;
      }

      id = R.id.user_agreement_txt;
      TextView userAgreementTxt = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementTxt == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; both casts yield the same
      // instance as constraintLayout.
      return new PaywallFragmentFooterBinding((ConstraintLayout) rootView, constraintLayout,
          lineView, offersNoteAndroid, privacyPolicyTxt, userAgreementTxt);
    }
    // Only the four child lookups can reach here, so the root's id never appears in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
