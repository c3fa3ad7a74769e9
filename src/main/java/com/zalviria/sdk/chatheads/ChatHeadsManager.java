/*
 * Owns the chat head's model, view and ChatHeadController, and adds the view to or removes it from
 * the current activity's window. initialize must run first: it builds the model from two bitmaps,
 * then the view and the controller, and hands the view to the locator. show and hide flip the
 * visible flag and call attachToWindow, which either adds the view and animates it in, or animates
 * it out and then removes it. The touch listener drags the head through the locator and snaps it
 * to an edge on release. The disabled flag freezes dragging and swaps auto-hide for the DISABLED
 * state.
 */
package com.zalviria.sdk.chatheads;

import dagger.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.ActionIdentifier;
import com.zalviria.sdk.ApplicationUtils;
import com.zalviria.sdk.CoordinatorSelector;
import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.RecordManager;
import com.zalviria.sdk.ResourceManager;
import com.zalviria.sdk.ResourceModel;
import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.StudyController;
import com.zalviria.sdk.ViewExtKt;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationBounds;

/**
 * The public fields are set from outside; the getters and most methods throw when the one they
 * need is still null.
 */
public class ChatHeadsManager {

  public ApplicationUtils helper;
  public ResourceManager resourceManager;
  public DeviceInfo deviceUtils;
  public StateMachine stateMachine;
  public Context appContext;
  public Lazy<RecordManager> recordManager;
  public CoordinatorSelector coordinatorFactory;
  public Logger log;
  public ChatHeadsLocator locator;
  /**
   * Desired visibility; show and hide act only when it changes, and attachToWindow reads it to
   * choose between adding and hiding.
   */
  private boolean visible;
  private ChatHeadController animator;
  private ChatHeadsModel model;
  private ChatHeadsView view;
  /**
   * Set through setDisabled; while true the head cannot be dragged and reposition returns it to
   * its default spot.
   */
  private boolean disabled;

  /**
   * Static bridges used by the anonymous listener and the local RemoveAction class.
   */
  public static final void access$removeFromWindow(ChatHeadsManager chatHeadsManager) {
    chatHeadsManager.removeFromWindow();
  }

  public static final ChatHeadController access$getAnimator(ChatHeadsManager chatHeadsManager) {
    ChatHeadController chatHeadController = chatHeadsManager.animator;
    if (chatHeadController != null) {
      return chatHeadController;
    }
    Intrinsics.throwUninitializedPropertyAccessException("animator");
    throw null;
  }

  public static final int access$getSafeWidth(ChatHeadsManager chatHeadsManager) {
    return chatHeadsManager.getSafeWidth();
  }

  /**
   * DeviceInfo's safe width for the current activity, or for null if there is none. The drag
   * handler subtracts it from x.
   */
  private final int getSafeWidth() {
    DeviceInfo deviceInfo = this.deviceUtils;
    if (deviceInfo != null) {
      CoordinatorSelector coordinatorSelector = this.coordinatorFactory;
      if (coordinatorSelector != null) {
        StudyController selectCoordinator = coordinatorSelector.selectCoordinator();
        return deviceInfo.getSafeWidth(selectCoordinator != null ? selectCoordinator.getActivity() : null);
      }
      Intrinsics.throwUninitializedPropertyAccessException("coordinatorFactory");
      throw null;
    }
    Intrinsics.throwUninitializedPropertyAccessException("deviceUtils");
    throw null;
  }

  /**
   * Does nothing when there is no coordinator or activity; otherwise the view leaves the record
   * manager first, then the window.
   */
  private final void removeFromWindow() {
    CoordinatorSelector coordinatorSelector = this.coordinatorFactory;
    if (coordinatorSelector != null) {
      StudyController selectCoordinator = coordinatorSelector.selectCoordinator();
      if (selectCoordinator != null) {
        Activity activity = selectCoordinator.getActivity();
        if (activity != null) {
          Lazy<RecordManager> lazy2 = this.recordManager;
          if (lazy2 != null) {
            lazy2.get().removeView((View) this.view);
            WindowManager windowManager = activity.getWindowManager();
            try {
              // Removal failures never propagate: removeViewImmediate falls back to removeView,
              // and a second failure is only logged.
              windowManager.removeViewImmediate((View) this.view);
            } catch (Exception e) {
              try {
                Logger logger = this.log;
                if (logger != null) {
                  logger.debug("UZChatHeadsManager", "ERROR: removeViewImmediate falling back to removeView" + e);
                  windowManager.removeView((View) this.view);
                } else {
                  Intrinsics.throwUninitializedPropertyAccessException("log");
                  throw null;
                }
              } catch (Exception e2) {
                Logger logger2 = this.log;
                if (logger2 != null) {
                  logger2.debug("UZChatHeadsManager", "ERROR: Exception" + e2);
                } else {
                  Intrinsics.throwUninitializedPropertyAccessException("log");
                  throw null;
                }
              }
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("recordManager");
            throw null;
          }
        }
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("coordinatorFactory");
      throw null;
    }
  }

  /**
   * Clears only the flags; a view already in the window stays there.
   */
  public void reset() {
    this.disabled = false;
    this.visible = false;
  }

  /**
   * Returns a new listener holding its own drag state; attachToWindow installs a fresh one on
   * every attach.
   */
  private final View.OnTouchListener createTouchListener() {
    return (View.OnTouchListener) new View.OnTouchListener() {
      private GestureDetector gestureDetector;
      // Head position and raw touch point captured on touch down; move events are measured
      // relative to these.
      private int initialX;
      private int initialY;
      private float touchStartRawX;
      private float touchStartRawY;

      {
        // Taps are detected from the same event stream the drag logic uses, since every event goes
        // to the detector first.
        this.gestureDetector = new GestureDetector(ChatHeadsManager.this.getAppContext(), (GestureDetector.OnGestureListener) new GestureDetector.SimpleOnGestureListener() {
          @Override
          public boolean onSingleTapUp(MotionEvent motionEvent) {
            Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
            ChatHeadsManager.this.getLog().debug("UZChatHeadsManager", "Single Tap Up");
            // Marks the head clicked, then sends TaskChatHeadsClicked; returning false leaves the
            // event unconsumed.
            ChatHeadsManager.access$getAnimator(ChatHeadsManager.this).markClicked();
            ChatHeadsManager.this.getStateMachine().performAction(ActionIdentifier.TaskChatHeadsClicked);
            return false;
          }
        });
      }

      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // The detector runs before the disabled check, so taps still register on a disabled head.
        this.gestureDetector.onTouchEvent(motionEvent);
        // The locator's position is refreshed from the view's screen position on every event,
        // before any move uses it.
        ChatHeadsManager.this.getLocator().setPosition(ViewExtKt.getScreenPosition(view));
        // When disabled, the drag, snap and auto-hide handling below is skipped.
        if (ChatHeadsManager.this.isDisabled()) {
          return false;
        }
        int action = motionEvent.getAction();
        // The action codes are the MotionEvent constants: 0 down, 1 up, 2 move, 3 cancel; any
        // other action is ignored.
        if (action != 0) {
          if (action != 1) {
            if (action == 2) {
              // Example: initialX 900, finger moved 300 px left, safe width 0 gives x = 600; y
              // simply adds the vertical delta.
              int rawX = (this.initialX + ((int) (motionEvent.getRawX() - this.touchStartRawX))) - ChatHeadsManager.access$getSafeWidth(ChatHeadsManager.this);
              int rawY = this.initialY + ((int) (motionEvent.getRawY() - this.touchStartRawY));
              ChatHeadsManager.this.getLocator().moveTo(new Point(rawX, rawY), view);
              return false;
            } else if (action != 3) {
              return false;
            }
          }
          // Up and cancel both land here: update the ratio from the dropped x, snap with spring
          // animation, restart auto-hide and show the normal icon.
          ChatHeadsManager.this.getLocator().updateHorizontalRatio();
          ChatHeadsLocator.animateView$default(ChatHeadsManager.this.getLocator(), view, true, false, 4, null);
          ChatHeadsManager.access$getAnimator(ChatHeadsManager.this).scheduleAutoHide();
          ((ChatHeadsView) view).updateIcon(false);
        } else {
          // Touch down records the start point, stops any snap animation so it cannot move the
          // head during the drag, and shows the pressed icon.
          this.initialX = ChatHeadsManager.this.getLocator().getPosition().x;
          this.initialY = ChatHeadsManager.this.getLocator().getPosition().y;
          this.touchStartRawX = motionEvent.getRawX();
          this.touchStartRawY = motionEvent.getRawY();
          ChatHeadsManager.this.getLocator().stopSpring();
          ((ChatHeadsView) view).updateIcon(true);
          // The controller is reset, auto-hide is cancelled and a pulse plays while the finger is
          // down.
          ChatHeadsManager.access$getAnimator(ChatHeadsManager.this).reset();
          ChatHeadsManager.access$getAnimator(ChatHeadsManager.this).cancelAutoHide();
          ChatHeadsManager.access$getAnimator(ChatHeadsManager.this).pulse();
        }
        // Never consumes the event.
        return false;
      }
    };
  }

  public final Context getAppContext() {
    Context context = this.appContext;
    if (context != null) {
      return context;
    }
    Intrinsics.throwUninitializedPropertyAccessException("appContext");
    throw null;
  }

  public final Logger getLog() {
    Logger logger = this.log;
    if (logger != null) {
      return logger;
    }
    Intrinsics.throwUninitializedPropertyAccessException("log");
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

  public final ChatHeadsLocator getLocator() {
    ChatHeadsLocator chatHeadsLocator = this.locator;
    if (chatHeadsLocator != null) {
      return chatHeadsLocator;
    }
    Intrinsics.throwUninitializedPropertyAccessException("locator");
    throw null;
  }

  public final ChatHeadsView getView() {
    ChatHeadsView chatHeadsView = this.view;
    if (chatHeadsView != null) {
      return chatHeadsView;
    }
    Intrinsics.throwUninitializedPropertyAccessException("view");
    throw null;
  }

  public final PresentationBounds getBubbleConfig() {
    ChatHeadsLocator chatHeadsLocator = this.locator;
    if (chatHeadsLocator != null) {
      return chatHeadsLocator.buildPresentationConfig();
    }
    Intrinsics.throwUninitializedPropertyAccessException("locator");
    throw null;
  }

  public final boolean isDisabled() {
    return this.disabled;
  }

  public final void setDisabled(boolean z) {
    this.disabled = z;
  }

  /**
   * Needs resourceManager, appContext and locator set, and a current activity, since attachView
   * places the head at once.
   */
  public final void initialize() {
    ResourceManager resourceManager2 = this.resourceManager;
    if (resourceManager2 != null) {
      ResourceModel resourceModel = resourceManager2.getResources();
      Intrinsics.checkExpressionValueIsNotNull(resourceModel, "resourceManager.model");
      Bitmap pressedBitmap = resourceModel.getChatHeadsPressedBitmap();
      ResourceManager resourceManager3 = this.resourceManager;
      if (resourceManager3 != null) {
        ResourceModel resourceModel2 = resourceManager3.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resourceModel2, "resourceManager.model");
        Bitmap bitmap = resourceModel2.getChatHeadsBitmap();
        // The pressed bitmap comes first in the model, then the normal one.
        this.model = new ChatHeadsModel(pressedBitmap, bitmap);
        Context context = this.appContext;
        if (context != null) {
          ChatHeadsModel chatHeadsModel = this.model;
          if (chatHeadsModel != null) {
            this.view = new ChatHeadsView(context, chatHeadsModel);
            // The controller is built around this view, so initialize must run before show, hide
            // or any touch handling.
            this.animator = new ChatHeadController((View) this.view);
            ChatHeadsLocator chatHeadsLocator = this.locator;
            if (chatHeadsLocator != null) {
              chatHeadsLocator.attachView((View) this.view);
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("locator");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("appContext");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("resourceManager");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("resourceManager");
      throw null;
    }
  }

  /**
   * Does nothing without a coordinator, or when the activity is missing, destroyed or finishing;
   * the visible flag decides which branch runs.
   */
  public final void attachToWindow() {
    CoordinatorSelector coordinatorSelector = this.coordinatorFactory;
    if (coordinatorSelector != null) {
      StudyController selectCoordinator = coordinatorSelector.selectCoordinator();
      if (selectCoordinator != null) {
        Activity activity = selectCoordinator.getActivity();
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
          if (this.visible) {
            ChatHeadsLocator chatHeadsLocator = this.locator;
            if (chatHeadsLocator != null) {
              // Params are rebuilt from the stored position, so a re-attached head comes back
              // where it was.
              chatHeadsLocator.initLayoutParams();
              ChatHeadsView chatHeadsView = this.view;
              if (chatHeadsView != null) {
                chatHeadsView.setOnTouchListener(createTouchListener());
                // A view that already has a parent is removed first, because WindowManager.addView
                // refuses a view that is already added.
                if (this.view.getParent() != null) {
                  WindowManager windowManager = activity.getWindowManager();
                  ChatHeadsView chatHeadsView2 = this.view;
                  if (chatHeadsView2 != null) {
                    windowManager.removeViewImmediate((View) chatHeadsView2);
                  } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                  }
                }
                WindowManager windowManager2 = activity.getWindowManager();
                ChatHeadsView chatHeadsView3 = this.view;
                if (chatHeadsView3 != null) {
                  ChatHeadsLocator chatHeadsLocator2 = this.locator;
                  if (chatHeadsLocator2 != null) {
                    windowManager2.addView((View) chatHeadsView3, (ViewGroup.LayoutParams) chatHeadsLocator2.getLocationParams());
                    ChatHeadsLocator chatHeadsLocator3 = this.locator;
                    if (chatHeadsLocator3 != null) {
                      ChatHeadsView chatHeadsView4 = this.view;
                      if (chatHeadsView4 != null) {
                        // Both flags false: the settle step only clamps y and jumps x to the
                        // nearer edge.
                        ChatHeadsLocator.animateView$default(chatHeadsLocator3, (View) chatHeadsView4, false, false, 6, null);
                        ChatHeadController chatHeadController = this.animator;
                        if (chatHeadController == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("animator");
                          throw null;
                        } else if (chatHeadController != null) {
                          chatHeadController.cancelAutoHide();
                          // A disabled head gets the DISABLED state and no auto-hide; otherwise
                          // auto-hide is scheduled. Both then call show.
                          if (this.disabled) {
                            ChatHeadController chatHeadController2 = this.animator;
                            if (chatHeadController2 != null) {
                              chatHeadController2.setState(ChatHeadState.DISABLED);
                            } else {
                              Intrinsics.throwUninitializedPropertyAccessException("animator");
                              throw null;
                            }
                          } else {
                            ChatHeadController chatHeadController3 = this.animator;
                            if (chatHeadController3 != null) {
                              chatHeadController3.scheduleAutoHide();
                            } else {
                              Intrinsics.throwUninitializedPropertyAccessException("animator");
                              throw null;
                            }
                          }
                          ChatHeadController chatHeadController4 = this.animator;
                          if (chatHeadController4 != null) {
                            chatHeadController4.show();
                          } else {
                            Intrinsics.throwUninitializedPropertyAccessException("animator");
                            throw null;
                          }
                        } else {
                          Intrinsics.throwUninitializedPropertyAccessException("animator");
                          throw null;
                        }
                      } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                      }
                    } else {
                      Intrinsics.throwUninitializedPropertyAccessException("locator");
                      throw null;
                    }
                  } else {
                    Intrinsics.throwUninitializedPropertyAccessException("locator");
                    throw null;
                  }
                } else {
                  Intrinsics.throwUninitializedPropertyAccessException("view");
                  throw null;
                }
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
              }
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("locator");
              throw null;
            }
          } else {
            ChatHeadController chatHeadController5 = this.animator;
            if (chatHeadController5 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("animator");
              throw null;
            } else if (chatHeadController5 != null) {
                            final class RemoveAction extends Lambda implements Function0 {
                RemoveAction() {
                  super(0);
                }

                @Override
                public Object invoke() {
                  runHide();
                  return Unit.INSTANCE;
                }

                public final void runHide() {
                  ChatHeadsManager.access$removeFromWindow(ChatHeadsManager.this);
                }
              }

              // When not visible, the view is removed from the window only once the hide animation
              // reports completion through RemoveAction.
              chatHeadController5.hideAnimated((Function0) new RemoveAction());
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("animator");
              throw null;
            }
          }
        }
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("coordinatorFactory");
      throw null;
    }
  }

  /**
   * Repeated calls while visible do nothing; the duration is set before attachToWindow so it
   * applies to the show animation.
   */
  public final void show(long j) {
    if (!this.visible) {
      this.visible = true;
      ChatHeadController chatHeadController = this.animator;
      if (chatHeadController != null) {
        chatHeadController.setDuration(j);
        attachToWindow();
        return;
      }
      Intrinsics.throwUninitializedPropertyAccessException("animator");
      throw null;
    }
  }

  /**
   * Only acts when visible; the duration given here applies to the hide animation that ends in
   * removal.
   */
  public final void hide(long j) {
    if (this.visible) {
      this.visible = false;
      ChatHeadController chatHeadController = this.animator;
      if (chatHeadController != null) {
        chatHeadController.setDuration(j);
        attachToWindow();
        return;
      }
      Intrinsics.throwUninitializedPropertyAccessException("animator");
      throw null;
    }
  }

  /**
   * Removes the view without clearing visible, so a later attachToWindow adds it back.
   */
  public final void detachFromWindow() {
    if (this.visible) {
      removeFromWindow();
    }
  }

  /**
   * Disabled heads go back to the default spot; others keep their relative height and snap to the
   * nearer edge.
   */
  public final void reposition() {
    if (this.disabled) {
      ChatHeadsLocator chatHeadsLocator = this.locator;
      if (chatHeadsLocator != null) {
        ChatHeadsView chatHeadsView = this.view;
        if (chatHeadsView != null) {
          chatHeadsLocator.placeAtDefault((View) chatHeadsView);
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("view");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("locator");
        throw null;
      }
    } else {
      ChatHeadsLocator chatHeadsLocator2 = this.locator;
      if (chatHeadsLocator2 != null) {
        chatHeadsLocator2.stopSpring();
        ChatHeadsLocator chatHeadsLocator3 = this.locator;
        if (chatHeadsLocator3 != null) {
          ChatHeadsView chatHeadsView2 = this.view;
          if (chatHeadsView2 != null) {
            // Flags here are no spring animation and y recomputed from verticalRatio. Example:
            // ratio 0.5, new height 1080, top 100, view 160 gives y = 980 * 0.5 + 100 - 80 = 510.
            ChatHeadsLocator.animateView$default(chatHeadsLocator3, (View) chatHeadsView2, false, true, 2, null);
            ChatHeadController chatHeadController = this.animator;
            if (chatHeadController != null) {
              chatHeadController.scheduleAutoHide();
              ChatHeadsView chatHeadsView3 = this.view;
              if (chatHeadsView3 != null) {
                chatHeadsView3.updateIcon(false);
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
              }
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("animator");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("locator");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("locator");
        throw null;
      }
    }
  }
}
