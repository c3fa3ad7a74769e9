/*
 * Builds light-themed AlertDialogs that pass button presses to a DialogCallback. The four-argument
 * showAlert shows a one-button dialog at once, showDialog shows a two-button dialog, and
 * createDialog returns one unshown; buildAlert and the six-argument showAlert delegate to these.
 * Null texts become an empty string, Ok or Cancel, and every dialog is made non-cancelable.
 */
package com.zalviria.sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

public class DialogHelper {

	/**
	 * Static, unlike the other builders; it has no title and no negative button, and a null
	 * callback is ignored.
	 */
	public static void showAlert(Context ctx, String msg, String positiveActionTxt, final DialogCallback callback) {
		msg = msg == null ? "" : msg;
		positiveActionTxt = positiveActionTxt == null ? "Ok" : positiveActionTxt;
		AlertDialog dialog = null;

		AlertDialog.Builder alert = new AlertDialog.Builder(
			new ContextThemeWrapper(
				ctx,
				android.R.style.Theme_DeviceDefault_Light_Dialog
			)
		)
			.setTitle("")
			.setMessage(msg)
			.setPositiveButton(positiveActionTxt,
					new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dialog, int which) {
							if (callback!=null) {callback.onAcceptAction();}
						}
					}
			).setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					if (callback!=null) {
						callback.onCancelAction();
					}
				}
			});

		dialog = alert.create();
		dialog.setCancelable(false);
		dialog.show();

	}


	/**
	 * The negative button and a cancel both report onCancelAction, so the callback cannot tell
	 * them apart.
	 */
	public void showDialog(Context ctx, String title, String msg, String positiveActionTxt, String negativeActionTxt, final DialogCallback callback) {
		title = title == null ? "" : title;
		msg = msg == null ? "" : msg;
		positiveActionTxt = positiveActionTxt == null ? "Ok" : positiveActionTxt;
		negativeActionTxt = negativeActionTxt == null ? "Cancel" : negativeActionTxt;
		AlertDialog dialog = null;

		AlertDialog.Builder alert = new AlertDialog.Builder(
			new ContextThemeWrapper(
				ctx,
				android.R.style.Theme_DeviceDefault_Light_Dialog
			)
		)
			.setTitle(title)
			.setMessage(msg)
			.setPositiveButton(positiveActionTxt,
					new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dialog, int which) {
							if (callback!=null) {callback.onAcceptAction();}
						}
					}
			).setNegativeButton(negativeActionTxt,
					new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dialog, int which) {
							if (callback!=null) {callback.onCancelAction();}
						}
					} ).setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					if (callback!=null) {
						callback.onCancelAction();
					}
				}
			});

		dialog = alert.create();

		final AlertDialog d = dialog;
		// Tags the dialog's decor view with ReplayBitmapCapture.viewTagKey once shown; the window
		// exists only then.
		d.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				if (d.getWindow() != null) d.getWindow().getDecorView().setTag(ReplayBitmapCapture.viewTagKey);
			}
		});

		// The show listener is attached before show() so that it fires for this showing.
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * The caller must call show(). No cancel listener is set here, so a cancel() call reaches no
	 * callback.
	 */
	public AlertDialog createDialog(Context ctx, String title, String msg, String positiveActionTxt, String negativeActionTxt, final DialogCallback callback) {
		title = title == null ? "" : title;
		msg = msg == null ? "" : msg;
		positiveActionTxt = positiveActionTxt == null ? "Ok" : positiveActionTxt;
		negativeActionTxt = negativeActionTxt == null ? "Cancel" : negativeActionTxt;
		AlertDialog dialog = null;

		AlertDialog.Builder alert = new AlertDialog.Builder(
				new ContextThemeWrapper(
						ctx,
						android.R.style.Theme_DeviceDefault_Light_Dialog
				)
		)
				.setTitle(title)
				.setMessage(msg)
				.setPositiveButton(positiveActionTxt,
						new DialogInterface.OnClickListener(){
							public void onClick(DialogInterface dialog, int which) {
								if (callback!=null) {callback.onAcceptAction();}
							}
						}
				).setNegativeButton(negativeActionTxt,
						new DialogInterface.OnClickListener(){
							public void onClick(DialogInterface dialog, int which) {
								if (callback!=null) {callback.onCancelAction();}
							}
						} );

		dialog = alert.create();
		dialog.setCancelable(false);
		final AlertDialog d = dialog;
		// Sets the same decor view tag as showDialog, applied when the caller shows the dialog.
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				if (d.getWindow() != null) d.getWindow().getDecorView().setTag(ReplayBitmapCapture.viewTagKey);
			}
		});

		return dialog;

	}

	/**
	 * Base class with empty handlers, so subclasses override only the actions they care about.
	 */
	public static class DialogCallback {

		public void onAcceptAction() {

		}

		public void onCancelAction() {

		}
	}

	/**
	 * The name the state machine builds its alerts with: the same dialog as createDialog, unshown.
	 */
	public AlertDialog buildAlert(Context ctx, String title, String msg, String positiveActionTxt, String negativeActionTxt, final DialogCallback callback) {
		return createDialog(ctx, title, msg, positiveActionTxt, negativeActionTxt, callback);
	}

	/**
	 * The two-button form the inner browser shows its retry alert with: the same as showDialog.
	 */
	public void showAlert(Context ctx, String title, String msg, String positiveActionTxt, String negativeActionTxt, final DialogCallback callback) {
		// Overloaded by argument count: this instance form takes a title and a negative button,
		// unlike the static four-argument showAlert.
		showDialog(ctx, title, msg, positiveActionTxt, negativeActionTxt, callback);
	}
}
