package com.zalviria.sdk.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.ActionIdentifier;
import com.zalviria.sdk.ChecklistManager;
import com.zalviria.sdk.DeepLinkHandler;
import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.ZalviriaCoordinator;
import com.zalviria.sdk.ViewInjector;
import com.zalviria.sdk.presentation.views.ContainerView;
import com.zalviria.sdk.presentation.views.LoadingView;

/**
 * A companion activity that is responsible for displaying the Zalviria content and the overlay itself.
 */
public final class ZalviriaActivity extends Activity {

  /**
   * The controller that handles the communication with the other modules.
   */
  public PresentationController presentationManager;

  /**
   * The state machine that receives the actions triggered by the user.
   */
  public StateMachine stateMachine;

  /**
   * The component whose permission check is refreshed when permission results arrive.
   */
  public ChecklistManager checkListManager;

  /**
   * The utility class used to compute the layout params of the container wrapper and the container view.
   */
  public BoundsUtils boundsUtils;

  /**
   * The base view of the overlay. A relative layout that fills the whole space.
   */
  public RelativeLayout baseView;

  /**
   * The container view that wraps the view of the content. It has rounded corners.
   */
  public ContainerView containerView;

  /**
   * A relative layout responsible to positioning the container view.
   */
  private RelativeLayout containerWrapper;

  /**
   * A loading view that can be shown on top of the overlay.
   */
  private LoadingView loadingView;

  /**
   * Content that the activity displays within a container view.
   */
  private PresentationContent currentContent;

  /**
   * An accessory that can be attached to the container to display non-content elements.
   */
  private Accessory currentAccessory;

  /**
   * Describes the bounds of the overlay content including paddings and corner radius.
   */
  private PresentationBounds contentBounds;

  /**
   * Determines whether the activity should notify its {@code PresentationController} when it
   * finishes so that it is able to detach the activity.
   */
  private boolean shouldNotifyOnFinish = true;

  /**
   * Throws if the controller has not been injected yet instead of returning null.
   */
  public final PresentationController getPresentationManager() {
    PresentationController presentationController = this.presentationManager;
    if (presentationController == null) {
      Intrinsics.throwUninitializedProperty("presentationManager");
    }
    return presentationController;
  }

  public final StateMachine getStateMachine() {
    StateMachine machine = this.stateMachine;
    if (machine == null) {
      Intrinsics.throwUninitializedProperty("stateMachine");
    }
    return machine;
  }

  public final RelativeLayout getBaseView() {
    RelativeLayout relativeLayout = this.baseView;
    if (relativeLayout == null) {
      Intrinsics.throwUninitializedProperty("baseView");
    }
    return relativeLayout;
  }

  public final ContainerView getContainerView() {
    ContainerView containerView = this.containerView;
    if (containerView == null) {
      Intrinsics.throwUninitializedProperty("containerView");
    }
    return containerView;
  }

  public final PresentationContent getContent() {
    return currentContent;
  }

  public final Accessory getAccessory() {
    return currentAccessory;
  }

  public final PresentationBounds getContentBounds() {
    return contentBounds;
  }

  /**
   * Fills the container view with the given content.
   * @param content the content that should be attached to the activity.
   */
  public final void setContent(final PresentationContent content) {
    // Any previous content is removed first, so the container only ever holds one content view.
    Intrinsics.checkNotNullParameter(content, "content");
    clearContent();
    this.currentContent = content;

    ContainerView containerView = this.containerView;
    if (containerView == null) {
      Intrinsics.throwUninitializedProperty("containerView");
    }
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT
    );
    containerView.addView(content.getView(), params);
    // The new content view starts fully transparent; something else has to fade it in, or it stays
    // invisible.
    content.getView().setAlpha(0f);
    containerView.invalidate();

    return;
  }

  /**
   * Sets the size of the container.
   * @param contentBounds the bounds of the content.
   */
  public final void setContentBounds(final PresentationBounds contentBounds) {
    // The wrapper gets the accessory params and the container gets the content params, both
    // computed from the same bounds, so they must be updated together.
    Intrinsics.checkNotNullParameter(contentBounds, "contentBounds");
    this.contentBounds = contentBounds;
    RelativeLayout relativeLayout = this.containerWrapper;
    if (relativeLayout == null) {
      Intrinsics.throwUninitializedProperty("containerWrapper");
    }
    BoundsUtils boundsUtils = this.boundsUtils;
    if (boundsUtils == null) {
      Intrinsics.throwUninitializedProperty("boundsUtils");
    }

    RelativeLayout.LayoutParams params =  boundsUtils.getAccessoryLayoutParams(contentBounds);
    relativeLayout.setLayoutParams(params);
    ContainerView containerView = this.containerView;
    if (containerView == null) {
      Intrinsics.throwUninitializedProperty("containerView");
    }
    boundsUtils = this.boundsUtils;
    if (boundsUtils == null) {
      Intrinsics.throwUninitializedProperty("boundsUtils");
    }
    params = boundsUtils.getContentLayoutParams(contentBounds);
    containerView.setLayoutParams(params);
    // Reads the field directly, so this throws a NullPointerException rather than the
    // uninitialized-property error if the container was never created.
    this.containerView.setCornerRadius(contentBounds.getCornerRadius());
    return;
  }

  /**
   * Attaches the given accessory to the containing view.
   * @param accessory the accessory that should be attached to the activity.
   */
  public final void attachAccessory(final Accessory accessory) {
    Intrinsics.checkNotNullParameter(accessory, "accessory");
    this.currentAccessory = accessory;
    // The id passed is the one given to the container view in onCreate, so the accessory can be
    // laid out relative to the content.
    accessory.getView().setLayoutParams(accessory.getLayoutParams(71337));
    // Only valid once onCreate has built the overlay; before that the wrapper is null.
    this.containerWrapper.addView(accessory.getView());

    // Keeps the content above the accessory, which was just added on top of it.
    this.containerView.bringToFront();
    return;
  }

  /**
   * Clears the container view and releases the current content.
   */
  public final void clearContent() {
    // Only removes views; the content's release() is not called here.
    this.containerView.removeAllViews();
    this.currentContent = null;
  }

  /**
   * Removes the currently attached accessory from the container view.
   */
  public final void detachAccessory() {
    RelativeLayout relativeLayout = this.containerWrapper;
    if (relativeLayout == null) {
      Intrinsics.throwUninitializedProperty("containerWrapper");
    }
    Accessory accessory = currentAccessory;
    // With no accessory attached, removeView receives null.
    relativeLayout.removeView(accessory != null ? accessory.getView() : null);
    this.currentAccessory = null;
  }

  /**
   * Shows the loading view.
   */
  public final void showLoading() {
    LoadingView loadingView = this.loadingView;
    if (loadingView == null) {
      Intrinsics.throwUninitializedProperty("loadingView");
    }
    loadingView.setVisibility(View.VISIBLE);
  }

  /**
   * Hides the loading view.
   */
  public final void hideLoading() {
    LoadingView loadingView = this.loadingView;
    if (loadingView == null) {
      Intrinsics.throwUninitializedProperty("loadingView");
    }
    loadingView.setVisibility(View.GONE);
  }

  /**
   * Releases the current content and updates the layout of the currently attached accessory.
   */
  public final void updateAccessoryLayout() {
    PresentationContent presentationContent = this.currentContent;
    if (presentationContent != null) {
      presentationContent.release();
    }
    Accessory currentAccessory = this.currentAccessory;
    ViewGroup.LayoutParams layoutParams;
    View contentView;

    if (currentAccessory != null) {
      Accessory accessory = this.currentAccessory;
      if (accessory == null) {
        Intrinsics.throwNpe();
      }
      accessory.detach();
      Accessory accessory2 = this.currentAccessory;
      if (accessory2 == null) {
        Intrinsics.throwNpe();
      }
      contentView = accessory2.getView();
      Accessory accessory3 = this.currentAccessory;
      // A null accessory here would set null layout params; the earlier checks mean it cannot be
      // null at this point.
      layoutParams = accessory3 != null ? accessory3.getLayoutParams(71337) : null;
      contentView.setLayoutParams(layoutParams);
    }
    return;
  }

  /**
   * Performs the {@link ActionIdentifier#BackButtonPressed} when the user presses
   * the back button.
   */
  @Override
  public void onBackPressed() {
    StateMachine stateMachine = this.stateMachine;
    if (stateMachine == null) {
      Intrinsics.throwUninitializedProperty("stateMachine");
    }
    stateMachine.performAction(ActionIdentifier.BackButtonPressed);
  }

  /**
   * Performs the initialization of the activity if it's valid. A deep link is handed to the
   * deep link handler, an intent with an action is reported as a return by notification, and
   * the activity closes itself in both cases. Without a view injector the activity is closed
   * right away. Otherwise the overlay UI is set up.
   * @param savedInstanceState the saved state passed to the base implementation.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The intent is examined before injection, so a deep link is handled without any dependencies
    // being injected.
    super.onCreate(savedInstanceState);

    Intent intent = this.getIntent();
    Intrinsics.checkNotNullExpressionValue(intent, "intent");
    Uri uri = intent.getData();

    //Handle deep links
    if (uri != null) {
      // After the deep link is handled, control falls through to the finish below without
      // notifying the controller.
      new DeepLinkHandler().handleDeepLink(this);
    } else {

      //Inject dependencies
      ViewInjector viewInjector = ZalviriaCoordinator.Companion.getComponent();

      //Without a view injector the activity cannot be set up, so it is closed.
      if (viewInjector == null) {
        //calls the base implementation directly, since no presentation manager was injected.
        super.finish();
        return;
      }

      viewInjector.injectZalviriaActivity(this);

      //Handle intent
      Intent currentIntent = this.getIntent();
      Intrinsics.checkNotNullExpressionValue(currentIntent, "intent");

      String action = currentIntent.getAction();

      //Without an action, the overlay UI is built.
      if (action == null) {
        // Builds the view tree: baseView (overlay colour, fills the screen) holds containerWrapper
        // (centred), which holds containerView; loadingView sits on top of all of it.
        ZalviriaActivity activity = this;
        baseView = new RelativeLayout(activity);
        RelativeLayout relativeLayout = this.baseView;
        if (relativeLayout == null) {
          Intrinsics.throwUninitializedProperty("baseView");
        }
        relativeLayout.setBackgroundColor(presentationManager.getModel().getOverlayArgb());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        );
        relativeLayout = this.baseView;
        if (relativeLayout == null) {
          Intrinsics.throwUninitializedProperty("baseView");
        }
        relativeLayout.setLayoutParams(layoutParams);
        relativeLayout = this.baseView;
        if (relativeLayout == null) {
          Intrinsics.throwUninitializedProperty("baseView");
        }
        relativeLayout.setOnClickListener(new OverlayTapListener(activity));
        // When the controller is not presenting yet, the overlay starts transparent so it can be
        // shown later.
        if (!presentationManager.getPresenting()) {
          relativeLayout = this.baseView;
          if (relativeLayout == null) {
            Intrinsics.throwUninitializedProperty("baseView");
          }
          relativeLayout.setAlpha(0f);
        }
        RelativeLayout relativeLayout2 = this.baseView;
        if (relativeLayout2 == null) {
          Intrinsics.throwUninitializedProperty("baseView");
        }
        activity.setContentView((View) relativeLayout2);
        this.containerWrapper = new RelativeLayout((Context)activity);
        RelativeLayout relativeLayout3 = this.containerWrapper;
        if (relativeLayout3 == null) {
          Intrinsics.throwUninitializedProperty("containerWrapper");
        }
        // Rule 13 is RelativeLayout.CENTER_IN_PARENT, which centres the wrapper in the base view.
        relativeLayout3.setId(71338);
        relativeLayout3 = this.containerWrapper;
        if (relativeLayout3 == null) {
          Intrinsics.throwUninitializedProperty("containerWrapper");
        }
        relativeLayout3.setBackgroundColor(Color.TRANSPARENT);
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout2 = this.baseView;
        if (relativeLayout2 == null) {
          Intrinsics.throwUninitializedProperty("baseView");
        }
        relativeLayout3 = this.containerWrapper;
        if (relativeLayout3 == null) {
          Intrinsics.throwUninitializedProperty("containerWrapper");
        }

        relativeLayout2.addView((View) relativeLayout3, (ViewGroup.LayoutParams) relativeLayoutParams);
        this.containerView = new ContainerView(activity);
        ContainerView containerView = this.containerView;
        if (containerView == null) {
          Intrinsics.throwUninitializedProperty("containerView");
        }
        containerView.setId(71337);
        PresentationController presentationController = this.presentationManager;
        if (presentationController == null) {
          Intrinsics.throwUninitializedProperty("presentationManager");
        }

        // Visibility and alpha are set together so the container is either fully shown or fully
        // hidden and transparent.
        if (presentationController.getContentContainerVisible()) {
          containerView = this.containerView;
          if (containerView == null) {
            Intrinsics.throwUninitializedProperty("containerView");
          }

          containerView.setVisibility(View.VISIBLE);
          containerView = this.containerView;
          if (containerView == null) {
            Intrinsics.throwUninitializedProperty("containerView");
          }

          containerView.setAlpha(1f);
        } else {
          containerView = this.containerView;
          if (containerView == null) {
            Intrinsics.throwUninitializedProperty("containerView");
          }

          containerView.setVisibility(View.INVISIBLE);
          containerView = this.containerView;
          if (containerView == null) {
            Intrinsics.throwUninitializedProperty("containerView");
          }

          containerView.setAlpha(0f);
        }

        relativeLayoutParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        );
        relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout3 = this.containerWrapper;
        if (relativeLayout3 == null) {
          Intrinsics.throwUninitializedProperty("containerWrapper");
        }

        containerView = this.containerView;
        if (containerView == null) {
          Intrinsics.throwUninitializedProperty("containerView");
        }

        relativeLayout3.addView((View)containerView, (ViewGroup.LayoutParams)relativeLayoutParams);
        this.loadingView = new LoadingView((Context)activity);
        LoadingView loadingView = this.loadingView;
        if (loadingView == null) {
          Intrinsics.throwUninitializedProperty("loadingView");
        }

        loadingView.setLayoutParams((ViewGroup.LayoutParams)(new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )));
        loadingView = this.loadingView;
        if (loadingView == null) {
          Intrinsics.throwUninitializedProperty("loadingView");
        }

        loadingView.setVisibility(View.GONE);
        relativeLayout2 = this.baseView;
        if (relativeLayout2 == null) {
          Intrinsics.throwUninitializedProperty("baseView");
        }

        loadingView = this.loadingView;
        if (loadingView == null) {
          Intrinsics.throwUninitializedProperty("loadingView");
        }

        relativeLayout2.addView((View)loadingView);
        presentationController = this.presentationManager;
        if (presentationController == null) {
          Intrinsics.throwUninitializedProperty("presentationManager");
        }

        // Attached only after every view exists, because the controller may call setContent or
        // setContentBounds right away.
        presentationController.attachActivity(activity);
        return;
      } else {
        StateMachine machine = this.stateMachine;
        if (machine == null) {
          Intrinsics.throwUninitializedProperty("stateMachine");
        }

        machine.performAction(ActionIdentifier.AppReturnByNotification);
      }
    }

    // Reached for deep links and notification returns; the activity closes without telling the
    // controller to detach it, since it was never attached.
    shouldNotifyOnFinish = false;
    this.finish();
  }


  /**
   * Finishes the activity and, unless disabled, notifies the {@code PresentationController} so
   * that it can detach the activity. Transition animations are turned off.
   */
  @Override
  public void finish() {
    // The controller is notified after the base finish; when onCreate closed early this is skipped
    // because presentationManager may be unset.
    super.finish();
    if (shouldNotifyOnFinish) {
      this.presentationManager.detachActivity();
    }

    // Zero animation resources disable the exit transition.
    this.overridePendingTransition(0, 0);
  }

  /**
   * Updates the state of the checklist whenever the state of the permissions changes.
   * @param permissions The requested permissions.
   * @param grantResults The results of the permission request.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    Intrinsics.checkNotNullParameter(permissions, "permissions");
    Intrinsics.checkNotNullParameter(grantResults, "grantResults");
    ChecklistManager checkList = this.checkListManager;
    if (checkList == null) {
      Intrinsics.throwUninitializedProperty("checkListManager");
    }

    // The request code and results are not checked; any permission result triggers a full refresh.
    checkList.refreshPermissionCheck();
  }

  /**
   * Back from the app's settings page, where a denied permission may have been granted: a running
   * checklist (one with an activity) checks again.
   */
  @Override
  protected void onResume() {
    super.onResume();
    if (this.checkListManager != null && this.checkListManager.getContext() != null) {
      this.checkListManager.refreshPermissionCheck();
    }
  }
}
