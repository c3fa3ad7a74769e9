/*
 * Builds the tooltip view once from a shared model and dismisses it on touch or after a timed
 * delay, reporting ActionIdentifier.TooltipDismiss to the StateMachine. The mapper and the state
 * machine must be injected before createTooltipView or dismiss runs. The view stays cached until
 * releaseView clears it, and while none is held the schedule and cancel calls do nothing.
 */
package com.zalviria.sdk.task.tooltip;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.ActionIdentifier;
import com.zalviria.sdk.StateMachine;

public final class TooltipPresenter {
	private TooltipModel model = new TooltipModel(null, null, 0, null,0, 31, null);
	private final Runnable dismissRunnable = new Runnable() {
		@Override
		public final void run() {
			TooltipPresenter.this.dismiss();
		}
	};
	public StateMachine stateMachine;
	public TooltipModelMapper tooltipModelMapper;
	private TooltipView tooltipView;

	private final void dismiss() {
		TooltipView view = this.tooltipView;
		if (view != null) {
			// Drops any pending timed dismiss, so that a touch is not followed by a second report
			// from the timer.
			view.removeCallbacks(this.dismissRunnable);
		}
		StateMachine stateMachine = this.stateMachine;
		if (stateMachine == null) {
			Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
		}

		stateMachine.performAction(ActionIdentifier.TooltipDismiss);
	}

	public void releaseView() {
		tooltipView = null;
	}

	public final TooltipView createTooltipView(Activity activity) {
		Intrinsics.checkParameterIsNotNull(activity, "activity");
		TooltipModelMapper modelMapper = tooltipModelMapper;
		if (modelMapper == null) {
			Intrinsics.throwUninitializedPropertyAccessException("tooltipModelMapper");
		}

		// The model is refreshed on every call, but the view reads it only when it is built, so a
		// cached view keeps its original text.
		modelMapper.updateModel(model);
		if (tooltipView == null) {
			tooltipView = new TooltipView((Context)activity, model);
			tooltipView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public final boolean onTouch(View view, MotionEvent event) {
					TooltipPresenter.this.dismiss();
					// Returning false leaves the touch unconsumed.
					return false;
				}
			});
		}

		TooltipView view = tooltipView;
		if (view == null) {
			Intrinsics.throwNpe();
		}

		return view;
	}

	public final void scheduleAutoDismiss() {
		TooltipView view = tooltipView;
		if (view != null) {
			// Runs dismiss after 10000 ms. Posting again adds a second pending run, and a single
			// removeCallbacks clears both.
			view.postDelayed(dismissRunnable, 10000);
		}
	}

	public final void cancelAutoDismiss() {
		TooltipView view = tooltipView;
		if (view != null) {
			view.removeCallbacks(dismissRunnable);
		}
	}
}
