/*
 * Positions the floating chat head as a window over the current activity and keeps it snapped to a
 * screen edge. attachView creates one shared Rebound spring; each spring update writes x into
 * locationParams and position. placeAtDefault, moveTo and the drag handler in ChatHeadsManager
 * change position, and animateView posts a delayed settle step. That step clamps y between the
 * safe insets, snaps x to the nearer side with or without animation, and reports
 * ChatHeadsPositioned to the state machine. horizontalRatio and verticalRatio carry the head's
 * relative place between calls. The injected fields must be set, and a current activity must
 * exist, before attachView runs.
 */
package com.zalviria.sdk.chatheads;

import android.view.Gravity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringListener;
import com.facebook.rebound.SpringSystem;
import android.app.Activity;
import android.graphics.Point;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.ActionIdentifier;
import com.zalviria.sdk.CoordinatorSelector;
import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.DimensionsKt3;
import com.zalviria.sdk.HandlerExtKt;
import com.zalviria.sdk.PointExtKt;
import com.zalviria.sdk.SafeInsets;
import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.StudyController;
import com.zalviria.sdk.presentation.PresentationBounds;

public final class ChatHeadsLocator {

  /**
   * Filled by ChatHeadsLocatorMembersInjector; the getters and screen lookups throw when one of
   * these is still null.
   */
  public DeviceInfo deviceUtils;
  public StateMachine stateMachine;
  public CoordinatorSelector coordinatorFactory;
  /**
   * The single LayoutParams object handed to the WindowManager; its x and y are kept equal to
   * position by moveTo and the spring listener.
   */
  public WindowManager.LayoutParams locationParams;
  /**
   * Null until the first attachView, so stopSpring and the settle step skip it before then.
   */
  private Spring spring;
  /**
   * 0 means the left edge and 1 the right after a snap; computeSnapX picks the right edge only
   * when this is above 0.5.
   */
  private float horizontalRatio;
  /**
   * Centre of the head as a fraction of the height below the top inset, so settle can rebuild y
   * after the screen size changes.
   */
  private float verticalRatio;

  /**
   * Stays (-1, -1) until placeAtDefault or a move sets it; moveTo and setPosition may replace it
   * with the caller's own Point.
   */
  private Point position = new Point(-1, -1);

  /**
   * Builds the layout params at once so getLocationParams never throws on a fresh instance.
   */
  public ChatHeadsLocator() {
    initLayoutParams();
  }

  /**
   * Static bridges that let the local settle class reach private members of this locator.
   */
  public static final Activity access$currentActivity(ChatHeadsLocator chatHeadsLocator) {
    return chatHeadsLocator.currentActivity();
  }

  public static final int access$screenHeight(ChatHeadsLocator chatHeadsLocator) {
    return chatHeadsLocator.screenHeight();
  }

  public static final int access$computeSnapX(ChatHeadsLocator chatHeadsLocator, View view) {
    return chatHeadsLocator.computeSnapX(view);
  }

  // Snaps to the nearer horizontal edge, respecting the screen margins.
  private final int computeSnapX(View view) {
    // Example: 1080 px wide screen, 180 px view, right inset 0 gives x = 900; a ratio of exactly
    // 0.5 goes to the left inset instead.
    if (this.horizontalRatio > 0.5f) {
      this.horizontalRatio = 1.0f;
      return (screenWidth() - view.getWidth()) - getScreenMargin().getRight();
    }
    this.horizontalRatio = 0.0f;
    return getScreenMargin().getLeft();
  }

  /**
   * Throws a NullPointerException when no coordinator or no activity is available, so every caller
   * needs a live activity.
   */
  private final Activity currentActivity() {
    StudyController selectCoordinator = this.coordinatorFactory.selectCoordinator();
    Activity activity = null;
    if (selectCoordinator != null) {
      activity = selectCoordinator.getActivity();
    }
    if (activity != null) {
      return activity;
    }
    Intrinsics.throwNpe();
    throw null;
  }

  public static final float getVerticalRatio(ChatHeadsLocator chatHeadsLocator) {
    return chatHeadsLocator.verticalRatio;
  }

  public static final void setVerticalRatio(ChatHeadsLocator chatHeadsLocator, float f) {
    chatHeadsLocator.verticalRatio = f;
  }

  public static final Spring access$getSpring$p(ChatHeadsLocator chatHeadsLocator) {
    return chatHeadsLocator.spring;
  }

  /**
   * Uses the real display rect, so the height includes system bars; the safe insets are subtracted
   * separately.
   */
  private final int screenHeight() {
    DeviceInfo deviceInfo = this.deviceUtils;
    if (deviceInfo != null) {
      return deviceInfo.getRealRect().height();
    }
    Intrinsics.throwUninitializedPropertyAccessException("deviceUtils");
    throw null;
  }

  private final int screenWidth() {
    DeviceInfo deviceInfo = this.deviceUtils;
    if (deviceInfo != null) {
      return deviceInfo.getRealRect().width();
    }
    Intrinsics.throwUninitializedPropertyAccessException("deviceUtils");
    throw null;
  }

  public final StateMachine getStateMachine() {
    StateMachine stateMachine2 = this.stateMachine;
    if (stateMachine2 != null) {
      return stateMachine2;
    }
    Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
    throw null;
  }

  /**
   * Stores the given Point itself, not a copy; the drag handler calls this on every touch event.
   */
  public final void setPosition(Point point) {
    Intrinsics.checkNotNullParameter(point, "<set-?>");
    this.position = point;
  }

  /**
   * Creates the spring only once and reuses it across attaches. Each call replaces its listener
   * with a new one, and then places the view at its default position.
   */
  public final void attachView(final View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Only one spring exists per locator; later attaches reuse it.
    if (this.spring == null) {
      this.spring = SpringSystem.create().createSpring();
    }
    // The listener below keeps this window manager, so spring updates go to the activity that was
    // current at attach time.
    WindowManager windowManager = currentActivity().getWindowManager();
    DisplayMetrics displayMetrics = new DisplayMetrics();
    Intrinsics.checkExpressionValueIsNotNull(windowManager, "windowManager");
    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    Spring spring = this.spring;
    if (spring != null) {
      // Dropping old listeners stops repeated attaches from stacking handlers that would all move
      // the view.
      spring.removeAllListeners();
      spring.addListener(new SpringListener() {
        @Override
        public void onSpringAtRest(Spring spring) {
          Intrinsics.checkNotNullParameter(spring, "spring");
        }

        @Override
        public void onSpringActivate(Spring spring) {
          Intrinsics.checkNotNullParameter(spring, "spring");
        }

        @Override
        public void onSpringUpdate(Spring spring) {
          Intrinsics.checkNotNullParameter(spring, "spring");
          // The spring value is the animated x in pixels; y is not touched here.
          ChatHeadsLocator.this.getLocationParams().x = (int) spring.getCurrentValue();
          // updateViewLayout fails if the view is not attached to this window manager; that is
          // ignored.
          try {
            windowManager.updateViewLayout(view, ChatHeadsLocator.this.getLocationParams());
          } catch (Exception unused) {
          }
          // position.x follows the spring even when the layout update failed.
          ChatHeadsLocator.this.getPosition().x = ChatHeadsLocator.this.getLocationParams().x;
        }

        @Override
        public void onSpringEndStateChange(Spring spring) {
          Intrinsics.checkNotNullParameter(spring, "spring");
        }
      });
    }
    // Places the head at the default spot right after the spring is ready.
    placeAtDefault(view);
  }

  /**
   * Bit 2 resets the first flag to false and bit 4 the second, so 6 means both false and 4 keeps
   * only the first.
   */
  public static void animateView$default(ChatHeadsLocator chatHeadsLocator, View view, boolean z, boolean z2, int i, Object obj) {
    if ((i & 2) != 0) {
      z = false;
    }
    if ((i & 4) != 0) {
      z2 = false;
    }
    chatHeadsLocator.animateView(view, z, z2);
  }

  /**
   * z asks for a spring-animated snap of x, and z2 makes settle recompute y from verticalRatio;
   * note the swapped order where SettleAction is built.
   */
  public final void animateView(View view, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(view, "view");
    final class SettleAction extends Lambda implements Function0 {
      final boolean $animateX;
      final View $view;
      final boolean $viewMoved;

      SettleAction(boolean z, boolean z2, View view) {
        super(0);
        this.$viewMoved = z;
        this.$animateX = z2;
        this.$view = view;
      }

      @Override
      public Object invoke() {
        settle();
        return Unit.INSTANCE;
      }

      // Keeps the head vertically inside the screen margins, then snaps it to a side.
      public final void settle() {
        SafeInsets margin = ChatHeadsLocator.this.getScreenMargin();
        int y = ChatHeadsLocator.this.getPosition().y;
        int top = margin.getTop();
        int bottom = margin.getBottom();
        int screenHeight = ChatHeadsLocator.access$screenHeight(ChatHeadsLocator.this);
        if (this.$viewMoved) {
          // Example: screen height 2000, top inset 100, ratio 0.5, view height 160 gives y = 1900
          // * 0.5 + 100 - 80 = 970.
          y = ((int) (((float) (screenHeight - top)) * ChatHeadsLocator.getVerticalRatio(ChatHeadsLocator.this))) + top - (this.$view.getHeight() / 2);
        }
        // Rebuilds the ratio from the final y, so the example above gives back (970 - 100 + 80) /
        // 1900 = 0.5.
        ChatHeadsLocator.setVerticalRatio(ChatHeadsLocator.this, ((float) ((y - top) + (this.$view.getHeight() / 2))) / ((float) (screenHeight - top)));
        // Above the top inset the head is pulled down to the inset.
        if (y < top) {
          ChatHeadsLocator chatHeadsLocator = ChatHeadsLocator.this;
          chatHeadsLocator.moveTo(new Point(chatHeadsLocator.getPosition().x, top), this.$view);
        } else {
          // Example: height 2000, bottom inset 50, view 160 puts the lowest allowed y at 1950 -
          // 160 = 1790.
          int lowerLimit = screenHeight - bottom;
          if (y <= lowerLimit - this.$view.getHeight()) {
            // An in-range y that was not recomputed is already where the window sits, so no move
            // is needed.
            if (this.$viewMoved) {
              ChatHeadsLocator.this.moveTo(new Point(ChatHeadsLocator.this.getPosition().x, y), this.$view);
            }
          } else {
            ChatHeadsLocator chatHeadsLocator2 = ChatHeadsLocator.this;
            chatHeadsLocator2.moveTo(new Point(chatHeadsLocator2.getPosition().x, lowerLimit - this.$view.getHeight()), this.$view);
          }
        }
        // computeSnapX also resets horizontalRatio to 0 or 1.
        int snapX = ChatHeadsLocator.access$computeSnapX(ChatHeadsLocator.this, this.$view);
        if (this.$animateX) {
          Spring spring = ChatHeadsLocator.access$getSpring$p(ChatHeadsLocator.this);
          if (spring != null) {
            // Starting from the current x makes the spring animate from where the head sits to the
            // chosen edge.
            spring.setCurrentValue(ChatHeadsLocator.this.getPosition().x);
          }
          Spring spring2 = ChatHeadsLocator.access$getSpring$p(ChatHeadsLocator.this);
          if (spring2 != null) {
            spring2.setEndValue(snapX);
          }
        } else {
          // Without animation x jumps straight to the edge and the window is updated once.
          ChatHeadsLocator.this.getPosition().x = snapX;
          ChatHeadsLocator.this.getLocationParams().x = ChatHeadsLocator.this.getPosition().x;
          try {
            ChatHeadsLocator.access$currentActivity(ChatHeadsLocator.this).getWindowManager().updateViewLayout(this.$view, ChatHeadsLocator.this.getLocationParams());
          } catch (Exception unused) {
          }
        }
        // Reported after the snap has been started or applied, even though an animated snap may
        // still be running.
        ChatHeadsLocator.this.getStateMachine().performAction(ActionIdentifier.ChatHeadsPositioned);
      }
    }

    // The settle step runs 100 ms later on the main thread, so it reads the view's size and
    // position at that time, not at the call.
    HandlerExtKt.postDelayedAction(new Handler(currentActivity().getMainLooper()), 100, (Function0) new SettleAction(z2, z, view));
  }

  public final Point getPosition() {
    return this.position;
  }

  public final WindowManager.LayoutParams getLocationParams() {
    WindowManager.LayoutParams layoutParams = this.locationParams;
    if (layoutParams != null) {
      return layoutParams;
    }
    Intrinsics.throwUninitializedPropertyAccessException("locationParams");
    throw null;
  }

  /**
   * Called again by ChatHeadsManager before each addView, so a re-added head starts at the last
   * stored position.
   */
  public final void initLayoutParams() {
    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
        -2,
        -2,
        1999,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        -3);
    // With top-start gravity, x and y are pixel offsets from the top-left corner.
    layoutParams.gravity = Gravity.TOP | Gravity.START;
    layoutParams.x = this.position.x;
    layoutParams.y = this.position.y;
    this.locationParams = layoutParams;
  }

  /**
   * Updates the params and position before the layout call, so position changes even when that
   * call throws.
   */
  public final void moveTo(Point point, View view) {
    Intrinsics.checkNotNullParameter(point, "point");
    Intrinsics.checkNotNullParameter(view, "view");
    WindowManager.LayoutParams layoutParams = this.locationParams;
    if (layoutParams != null) {
      layoutParams.x = point.x;
      WindowManager.LayoutParams layoutParams2 = this.locationParams;
      if (layoutParams2 != null) {
        layoutParams2.y = point.y;
        // position becomes the given Point, shared with the caller.
        this.position = point;
        try {
          WindowManager windowManager = currentActivity().getWindowManager();
          if (windowManager != null) {
            WindowManager.LayoutParams layoutParams3 = this.locationParams;
            if (layoutParams3 != null) {
              windowManager.updateViewLayout(view, layoutParams3);
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("locationParams");
              throw null;
            }
          }
        } catch (Exception unused) {
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("locationParams");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("locationParams");
      throw null;
    }
  }

  public final void placeAtDefault(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Default x puts a 60 dp head flush with the right edge; for example 1080 - 180 = 900 where 60
    // dp is 180 px.
    this.position.x = screenWidth() - DimensionsKt3.dpToPx(60);
    Point point = this.position;
    DeviceInfo deviceInfo = this.deviceUtils;
    if (deviceInfo != null) {
      // y comes from DeviceInfo for a 60 dp size.
      Integer centeredY = deviceInfo.computeVerticalOffset(Integer.valueOf(DimensionsKt3.dpToPx(60)));
      Intrinsics.checkExpressionValueIsNotNull(centeredY, "deviceUtils.getCenteredY\u2026ChatHeadsView.SIZE_DP.px)");
      point.y = centeredY.intValue();
      // With x = 900 on 1080 px the ratio is about 0.83, so the settle step snaps the head to the
      // right edge.
      this.horizontalRatio = ((float) this.position.x) / ((float) screenWidth());
      this.verticalRatio = ((float) this.position.y) / ((float) screenHeight());
      moveTo(this.position, view);
      // Both flags false: y is only clamped and x snaps without the spring.
      animateView$default(this, view, false, false, 6, null);
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("deviceUtils");
    throw null;
  }

  /**
   * Called on touch down so a running snap animation stops writing x while the user drags.
   */
  public final void stopSpring() {
    Spring spring = this.spring;
    if (spring != null) {
      spring.setAtRest();
    }
  }

  /**
   * Recomputes the ratio from the current x after a drag, before animateView snaps to the nearer
   * side.
   */
  public final void updateHorizontalRatio() {
    this.horizontalRatio = PointExtKt.getX(this.position) / screenWidth();
  }

  public final PresentationBounds buildPresentationConfig() {
    // Example: y = 600 px where 1 dp is 3 px gives 200 dp; a 72 px status bar (24 dp) makes top
    // 176.
    Integer topDp = Integer.valueOf(DimensionsKt3.pxToDp(this.position.y));
    DeviceInfo deviceInfo = this.deviceUtils;
    if (deviceInfo != null) {
      Integer top = Integer.valueOf(topDp.intValue() - DimensionsKt3.pxToDp(deviceInfo.getStatusBarHeight()));
      Integer num = null;
      // Exactly one side is 0 and the other null; the 200 px threshold is in pixels, not dp.
      Integer left = this.position.x < 200 ? Integer.valueOf(0) : null;
      Integer right = this.position.x >= 200 ? Integer.valueOf(0) : null;
      PresentationBounds presentationBounds = new PresentationBounds(3.0f, top, num, left, right, 60, 60, false, 128, null);
      return presentationBounds;
    }
    Intrinsics.throwUninitializedPropertyAccessException("deviceUtils");
    throw null;
  }

  /**
   * Looked up on every call, so the insets follow the activity that is current at that time.
   */
  public final SafeInsets getScreenMargin() {
    DeviceInfo deviceInfo = this.deviceUtils;
    if (deviceInfo != null) {
      SafeInsets safeInsets = deviceInfo.getSafeInsets(currentActivity());
      Intrinsics.checkExpressionValueIsNotNull(safeInsets, "deviceUtils.getDeviceScreenMargin(currentActivity)");
      return safeInsets;
    }
    Intrinsics.throwUninitializedPropertyAccessException("deviceUtils");
    throw null;
  }
}
