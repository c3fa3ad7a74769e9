/*
 * Draws the tooltip as a horizontal row: a white bubble holding styled text, followed by a
 * triangle pointing east. It also animates the row in and out for the Accessory contract. All
 * content comes from the TooltipModel and is read only in the constructor, so later changes to the
 * model leave the text on screen unchanged. getLayoutParams places the row to the left of a given
 * view, and the two timed callbacks fade and slide it before running the caller's callback.
 */
package com.zalviria.sdk.task.tooltip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.DimensionsKt2;
import com.zalviria.sdk.DimensionsKt3;
import kotlin.collections.CollectionsKt;
import com.zalviria.sdk.customviews.BubbleLinearLayout;
import com.zalviria.sdk.customviews.Direction;
import com.zalviria.sdk.customviews.TriangleView;
import com.zalviria.sdk.presentation.Accessory;

import java.util.List;

public final class TooltipView extends LinearLayout implements Accessory {
	private final TooltipModel model;

	public TooltipView(Context context, TooltipModel model) {
		super(context);
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(model, "model");
		this.model = model;

		setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		setOrientation(LinearLayout.HORIZONTAL);
		setGravity(Gravity.TOP | Gravity.END);
		setBackgroundColor(Color.TRANSPARENT);

		// The bubble is added before the arrow, so the arrow sits on the bubble's right and, set
		// to Direction.EAST, points outward from it.
		addView(createBubbleContainer());
		addView(createArrowView());
	}

	private View createBubbleContainer() {
		Context context = getContext();
		Intrinsics.checkExpressionValueIsNotNull(context, "context");
		BubbleLinearLayout bubbleLlContainer = new BubbleLinearLayout(
				context, // Context
				4f,
				Color.WHITE,
				400,
				11
		);
		LinearLayout.LayoutParams bubbleLp = new LinearLayout.LayoutParams( // View dimensions
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT
		);
		bubbleLp.gravity = Gravity.CENTER_VERTICAL; // Center vertically
		bubbleLlContainer.setLayoutParams(bubbleLp);
		bubbleLlContainer.addView(createTextView());
		return bubbleLlContainer;
	}

	private View createArrowView() {
		Context context = getContext();
		Intrinsics.checkExpressionValueIsNotNull(context, "context");
		// The second argument is replaced by its default value (mask 2)
		TriangleView triangleView = new TriangleView(
				context,
				0,
				DimensionsKt3.dpToPx(20),
				DimensionsKt3.dpToPx(11),
				2,
				null
				);
		LinearLayout.LayoutParams arrowLp = new LinearLayout.LayoutParams(
				DimensionsKt3.dpToPx(11),
				DimensionsKt3.dpToPx(20)
		);
		arrowLp.gravity = Gravity.CENTER_VERTICAL;
		triangleView.setLayoutParams(arrowLp);
		triangleView.setDirection(Direction.EAST);
		return triangleView;
	}

	private View createTextView() {
		TextView tvMessage = new TextView(getContext());
		int pH = DimensionsKt3.dpToPx(15);
		int pV = DimensionsKt3.dpToPx(15);
		int pBottom = DimensionsKt3.dpToPx(18);
		tvMessage.setPadding(pH, pV, pH, pBottom);
		tvMessage.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		tvMessage.setTextColor(Color.parseColor("#3A3B3C"));
		// This plain size applies to the bullet text; the title and the bullet markers get their
		// own sizes from spans in buildMessageText.
		tvMessage.setTextSize(12);
		tvMessage.setText(buildMessageText());
		return tvMessage;
	}

	/**
	 * Appends "\n\n● " plus the text for each bullet after the title, and records the offset where
	 * each separator starts. For title "Hi" and bullets "A" and "B", the offsets are 2 and 7,
	 * because each separator adds 4 characters and each bullet adds its own length. Each [index,
	 * index+3) span then covers the two newlines and the ● glyph but not the space or the bullet
	 * text. An empty title gives zero-length title spans.
	 */
	private SpannableString buildMessageText() {
		StringBuilder stringBuilder = new StringBuilder(model.getTitle());
		List<Integer> bulletIndices = CollectionsKt.emptyList();
		for ( String bulletText : model.getBulletList() ) {
			bulletIndices = CollectionsKt.plus(bulletIndices, (Integer) stringBuilder.length());
			stringBuilder.append("\n\n● " + bulletText);
		}
		SpannableString spannableMessage = new SpannableString(stringBuilder.toString());

		// Title in bold
		spannableMessage.setSpan(new StyleSpan(Typeface.BOLD), 0, model.getTitle().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

		// Title font size
		spannableMessage.setSpan(new AbsoluteSizeSpan(DimensionsKt3.dpToPx(15)), 0, model.getTitle().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

		// Bullet styling
		for ( int index : bulletIndices ) {
			// Size
			spannableMessage.setSpan(new AbsoluteSizeSpan(DimensionsKt3.dpToPx(12)), index, index + 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			// Color
			spannableMessage.setSpan(new ForegroundColorSpan(model.getBulletAccentColor()), index, index + 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		}

		return spannableMessage;
	}

	@Override
	public View getView() {
		return this;
	}

	@Override
	public RelativeLayout.LayoutParams getLayoutParams(int cloudId) {
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT
		);
		layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		layoutParams.addRule(RelativeLayout.LEFT_OF, cloudId);
		layoutParams.rightMargin = DimensionsKt3.dpToPx(10);
		return layoutParams;
	}

	@Override
	public void addTimedCallback(long duration, Function0<Unit> onFinish) {
		Intrinsics.checkParameterIsNotNull(onFinish, "onFinish");
		// Initial state
		setAlpha(0f);
		setTranslationX(DimensionsKt2.dpToPx(30f));
		// Slide in animation
		animate()
				.setDuration(duration)
				.alpha(1f)
				.translationX(0f)
				.withEndAction(new SlideInEndAction(onFinish));
	}

	@Override
	public void detach() {
		Accessory.AccessoryDefaults.initDefaults(this);
	}

	@Override
	public void removeTimedCallback(long duration, Function0<Unit> onFinish) {
		Intrinsics.checkParameterIsNotNull(onFinish, "onFinish");
		// Slide out animation
		animate()
				.setDuration(duration)
				.alpha(0f)
				.translationX(DimensionsKt2.dpToPx(30f))
				.withEndAction(new SlideOutEndAction(onFinish));
	}


	/**
	 * Wraps the caller's callback so that it runs as the animator's end action; SlideInEndAction
	 * does the same.
	 */
	private static final class SlideOutEndAction implements Runnable {
        final Function0<Unit> callback;

        SlideOutEndAction(Function0<Unit> callback) {
            this.callback = callback;
        }

        public final void run() {
			callback.invoke();
        }
    }

	private static final class SlideInEndAction implements Runnable {
        final Function0<Unit> callback;

        SlideInEndAction(Function0<Unit> callback) {
            this.callback = callback;
        }

        public final void run() {
			callback.invoke();
        }
    }
}
