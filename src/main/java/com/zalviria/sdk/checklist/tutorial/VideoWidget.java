package com.zalviria.sdk.checklist.tutorial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalviria.sdk.Action;
import com.zalviria.sdk.BitmapUtils;
import com.zalviria.sdk.DimensionsKt3;
import com.zalviria.sdk.log.Logger;

/**
 * Shows a tutorial video as a stack of layers: the video, the bottom controls and a poster
 * thumbnail are added at once, while a loading overlay and a replay overlay are added and removed
 * on demand. Tapping the poster removes it, shows loading and plays once the player is prepared;
 * pendingPlay, prepared, replayShown and seekPending coordinate this with onPrepared. A 10-second
 * task reports slow loads to the video view, errors swap in the replay overlay, and completion
 * reloads the video and calls the check-button Action. release() cancels the timer and drops the
 * player.
 */
public class VideoWidget extends RelativeLayout implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, LoadingListener {

  /**
   * Set by onPrepared and cleared by onCompletion. It decides whether startPlayback plays now or
   * arms the timeout and waits.
   */
  private boolean prepared = false;
  /**
   * Set when the poster is tapped, so that a later onPrepared starts playback.
   */
  private boolean pendingPlay = false;
  private TutorialData videoData;
  private Context context;
  private VideoView videoView;
  private UZMediaController mediaController;
  private Handler handler = new Handler();
  private TemplateVisibilityListener fullscreenListener;
  // Fires when loading takes longer than the allowed time.
  private Runnable timeoutTask = new Runnable() {
    @Override public void run() {
      videoView.onLoadTimeout();
    }
  };
  /**
   * Set by the replay overlay's click and never cleared in this class, so every later
   * showReplayOverlay also leaves fullscreen and calls the check-button Action.
   */
  private boolean replayPressed = false;
  /**
   * Position passed to seekTo by resumePlayback. That path runs only from onPrepared while
   * seekPending is set.
   */
  private int seekPosition = -1;
  private boolean seekPending = false;
  private String videoUrl;
  /**
   * True after the replay overlay is added and until hideLoading removes a loading overlay. While
   * it is true, onPrepared starts playback even without pendingPlay.
   */
  private boolean replayShown = false;
  private Logger logger;
  private Action checkButtonStateListener;

  private ImageView thumbnailView;
  private LinearLayout loadingContainer;
  private ProgressBar progressBar;
  private LinearLayout controlsLayout;

  private TextView messageView;
  private ImageView replayIconView;
  private LinearLayout replayContainer;

  Bitmap posterBitmap;
  Bitmap replayBitmap;

  public VideoWidget(Context context, TutorialData data, TemplateVisibilityListener listener,
      Logger logger) {
    super(context);

    this.context = context;
    this.videoData = data;
    this.logger = logger;
    this.videoUrl = data.getVideoUrl();
    this.fullscreenListener = listener;

    // Both images come from TutorialData, each passed with an embedded image string as the second
    // argument. They must be ready before createThumbnailView and createReplayView read them.
    this.posterBitmap = BitmapUtils.decodeImageWithFallback(videoData.getThumbnail(),
        "image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAACXBIWXMAAAsTAAALEwEAmpwYAAAAB3RJTUUH4QcfCQMPH9WMgwAAAB1pVFh0Q29tbWVudAAAAAAAQ3JlYXRlZCB3aXRoIEdJTVBkLmUHAAAADElEQVQI12NgYGAAAAAEAAEnNCcKAAAAAElFTkSuQmCC");
    this.replayBitmap = BitmapUtils.decodeImageWithFallback(videoData.getReplayIcon(),
        "image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAFoAAABaCAYAAAA4qEECAAAAAXNSR0IArs4c6QAACERJREFUeAHtnVuIVVUcxh0zrcksM6vBLMJpxtDsISxTsWmMRqMHoZR66IJgIJQFkVAvUpChD2FBb/mgEImGJERllrfRUqJILK00C1OnLLWyMi2bft+4t545c/Y+a++19uVc/vCxz9lrrf/lO3vWXvdp6Jcj6e7uPg93bgAtoNVDM9dLwMVgsHfl0u+PAhzh816wx8NurrsaGhq6ueZCGrL0AmJlfxxo9zCF6xDgQo6ipBNsAhsg/XMXSitKBwS3goXgB5CW7MHQc2B0RZEV1VkCHATmgG0ga/kUBx4C50eNo1x+dDaA8eB2cFG5/M7SMdYIngQHQd5Ef1FPASfVFXquBZ8BX/7kwzPOyCylCAMDwdPgMMi7HMXBx8GAUrGY3KNsMwiqCueZ6IicB4N3gq9ApckuHO6IGjBlrgcHQoL9JqrO0PwYagIrQwxWStIqHL0sNFgvkXwtoFy1+I+JLqM8GJsGKqGawE0j0RM6NSx40tV6OmSirX+YIpM0jAwAi8j7DhhuUqZC8ozAz3XEthioI9VLuKdm4gbQ1Csh4ItVhwVjw9C7BkwK0F8tt98lkFl0etQb7Ufc6r2uB1fpu4nEJhpj12BgLajuDsA5Fnfw8R6gpqBIvhIYSyyiIXkMFkSy/rxqSQ4RrJqAV0QNOjLRHsmbMWT0Vo7qULXmj0S0V118BBm19iRb//7GPSFI1osvreriBLa2gk/A1x66uB4HeiFp+FPjCEITGOXhFq56MV8OciVGTzQk6wfZCJJsXWhYcwVYBT7mDX+SayzB37EUvA/MAmohVIbg+CKQlHyB4llgYBJsoHcSWA1Og8ykbGx4Nh38l4CHGoCZDfp0Bso6FSMDdkaDt0EmEuoyHmnswnW3+hg654MLQo0nlIjdu8A+kKqEhoMnrgeI3kenXqqZCj4MActAahIYMB5oqNOlLEFZKtVEYFBFCfjzCDjpMsggXUWmz3wlswbtXY0nK5DZJQ3l4Ca+TQFHQKIS1I5+Ag403W8rv6BgBk01tYnzKgdx7C+QaE+3Tzuan7URo98D2yHPU+hozzPJxKqOjoY6R4JEpdR49KNYtCVZTs+tkxzw2/ELa0lAuWkZspSVJQEmcnEb70eB/WWjcJihV+DoneNAt5pwuWpdFAaJb6mTLE571dF834ZTtxY6FvHzr+RvpsrQWrjciUjGqVTq5OLgz9bROKFWhg3J0v1ineRiis98P0s0Xx8uncX47gFyvmKcO8WMWT7Jfpg9ROOIqpAH/Zsxrwt4mv+OWTaxYsSmLv86kHgTLiwI/4keR6arwzKWSfuS9GVl8mSV/CyGr8vKuG/XJ7rdvxHz+jxP8+mYZZMuplmXrKXbBdGaGXkr60hC7O8PSUsraW9/6jC1ebXSPq6s4GlWdzuv8loOHFuuVTdjgY205SCQUBcI7gWbAC3Lvk75AVqdfi9evhnqaXCiZquH8kTHnkgNVu02hThvQmMbGOpWc6C230jZDjdantGz6qYlMGv5hK2VQLLCwE8t6RIyEb0Mbcadte6iLgYMiOhmg3xBWbS4pS4GDIhobZaMK3WiDZkT0dqRGle64hastXK2RGstXF0MGBDRgw3yBWXpWQEflFi/f44BEV2XFBgQ0TZ//jZ/DSmElx8TItrmz9/mRZofFlLwxPaJbkrBx6owIaI1oRpXbHqVcW1WZDkR/a2F53WiDckT0Ta9u/GGdmo+my3R2rYwqOZZNCBARNsccXAh5W8zsFPzWUT0bvC7BRMzLcrWTNH+DIhr9nqzRcT3U30ksqPKwqfcFdUTLdEm8riiBdwz4hauqXKaTwM2or2CuV1BmpsfE5I0SRt08JLpDzA7NwHl2RHYXGjKaEA+/VCZ7B3MM699fIMknQ9kK/P7KK7f6MsALNuesqhdsVq9WZciBvxWh397qf8h5vVSyr0B2RX9YsT/m0FHYnGguCY2C4U9RHCgIzR92cyHZCY3UKxzRF1IxbVCCHomKD7JoZN77slGaSNwcaKBtiYneZBK2IMZOQ1fJ4AToJRs4qZOu3ErKNXhrS7kZ5Tknmz5CPQiD5ONJGpXsTtBYS1tutfBLzp+2EQ2kMk52bVwjMRjEHfKhOGCPOv5rOFhd4LCaj0YZRixrSkgL+rHDyjgjmyUVdVRP8SjMZ0HgIv97jog1t2QA8qq5fCqicRi2/NFRS9Z7a7+QBOqK/I4NvzWkctqG6vjkZS4m/TAQzm8JSlPPb06budV0AZiT/hSVi2mqeAl4KKKQE2gdJo+0b1ONwgrhCkNFm0Bo8PyOUrTJqSwIzPl9xAP8kunNY4BNwK129NYqqb1MJOZCvyRa1kxJlqaIFtnRmuX0Qh9r2HpInaRvM+Ug+LRu9ByKN5Phg6g3bK1KlpC1xGFZBEViWgVwIA22GunrU7XqjU5RsB3w8HOqIFHqjoKlXvVyFrupVFnF5rO6vN3GJ4OybGW0EV+ov0oMahqZDLI85l2vru21+0omBCXZBmPTbQKY/gIlzawGHSDapSVBHUHsR62CS521VFslKpkGveWg+HFaRX6XXu550GwYsqXQLbGRlwPRKEydfkQiyPzxW4Jb3BSQ6yuDpFNk+WfMDYXOPtLL0GP21s4q66wZmpcTIuhJlE5jvYFwP3coFtag7XhfCPI6z+O1MzKy6Ba3is93XctZZgDXA9VojKy7KSEZldsDhwIfrrykkKArUBr/WwXVqLCWLrIuRRMzIKHTCt9gpb9caDdg7r2GpVzITpQSwNg6r2+B3bQVMusrZ8p0QTfSyBeJ7SrS98KWryrDm7Rn7iGPgX/haXtIMJx73qA664C7IXYf/meC/kf23t6ZlZRU3QAAAAASUVORK5CYII=");
    this.setBackgroundColor(Color.WHITE);
    this.setId(430);

    // createVideoView must run first, because it builds mediaController; the controls layout is
    // taken from it below and the thumbnail and touch handlers use it.
    createVideoView();
    createThumbnailView();
    createLoadingView();
    createReplayView();

    // Children added later draw over earlier ones, so the poster added last covers the video and
    // the controls until it is removed.
    addView(videoView);
    // This replaces the true set in createVideoView, so false is the value left in effect.
    videoView.setZOrderOnTop(false);

    controlsLayout = mediaController.getControlsLayout();
    LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    params.addRule(ALIGN_PARENT_BOTTOM);
    controlsLayout.setLayoutParams(params);
    addView(controlsLayout);

    addView(thumbnailView);
    // A press shows the controls. A vertical drag of more than 100 px cancels the gesture and
    // leaves fullscreen; for example, a press at y=200 and a move to y=320 gives 120 > 100. A
    // release without such a drag enters fullscreen only if the controls were already showing at
    // the press.
    setOnTouchListener(new OnTouchListener() {

      // -1 marks that no gesture is in progress or that a drag cancelled it; move and up events
      // then return false.
      float touchStartY = -1;
      boolean wasShowing = false;
      int threshold = 100;

      @Override public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            wasShowing = mediaController.isShowing();
            mediaController.show();
            touchStartY = event.getY();
            return true;
          case MotionEvent.ACTION_MOVE:
            if (touchStartY < 0) {
              return false;
            }
            float touchY = event.getY();
            if (Math.abs(touchY - touchStartY) > threshold) {
              touchStartY = -1;
              mediaController.setFullscreen(false);
            }
            return true;
          case MotionEvent.ACTION_UP:
            if (touchStartY < 0) {
              return false;
            }
            // After ACTION_UP is handled, control falls out of the switch, so the method still
            // returns false.
            if (wasShowing) {
              mediaController.setFullscreen(true);
            }
        }
        return false;
      }
    });
  }

  /**
   * Builds the logged reason. A timeout error gives "timeout"; any other error gives both codes,
   * so what=1 and extra=-1004 give "unknown (1,-1004)".
   */
  private String describeError(int what, int extra) {
    if (what == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
      return "timeout";
    }
    return "unknown (" + what + "," + extra + ")";
  }

  /**
   * Seeks when prepared. Otherwise it arms the 10-second timeout and relies on onPrepared, which
   * calls this again while seekPending is set.
   */
  private void resumePlayback() {
    if (prepared) {
      mediaController.seekTo(seekPosition);
    } else {
      handler.postDelayed(timeoutTask, 10000);
    }
  }

  /**
   * When the player is not yet prepared, only the timeout is armed; onPrepared calls this again
   * because pendingPlay or replayShown is set. hideLoading also cancels that timeout.
   */
  private void startPlayback() {
    if (prepared) {
      hideLoading();
      videoView.setOnCompletionListener(this);
      videoView.start();
      mediaController.show();
    } else {
      handler.postDelayed(timeoutTask, 10000);
    }
  }

  /**
   * Built once and added only by showLoading, which checks whether it has a parent to tell whether
   * it is already showing.
   */
  private void createLoadingView() {
    loadingContainer = new LinearLayout(context);
    loadingContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    loadingContainer.setBackgroundColor(Color.BLACK);
    loadingContainer.setGravity(Gravity.CENTER);
    loadingContainer.setId(434);

    progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
    progressBar.setLayoutParams(
        new LinearLayout.LayoutParams(DimensionsKt3.dpToPx(30), DimensionsKt3.dpToPx(30)));
    progressBar.setVisibility(View.VISIBLE);

    loadingContainer.addView(progressBar);
  }

  /**
   * Full-size black overlay with the configured replay message and a 24 dp icon, added by
   * showReplayOverlay.
   */
  private void createReplayView() {
    replayContainer = new LinearLayout(context);
    replayContainer.setLayoutParams(
        new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    replayContainer.setOrientation(LinearLayout.VERTICAL);
    replayContainer.setGravity(Gravity.CENTER);
    replayContainer.setBackgroundColor(Color.BLACK);
    replayContainer.setId(433);

    LinearLayout.LayoutParams messageLayout =
        new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    messageLayout.setMargins(0, DimensionsKt3.dpToPx(10), 0, DimensionsKt3.dpToPx(10));

    messageView = new TextView(context);
    messageView.setLayoutParams(messageLayout);
    messageView.setText(videoData.getReplayMessage());
    messageView.setGravity(Gravity.CENTER);
    messageView.setTextColor(Color.WHITE);

    replayContainer.addView(messageView);

    LinearLayout.LayoutParams imageLayout =
        new LinearLayout.LayoutParams(DimensionsKt3.dpToPx(24), DimensionsKt3.dpToPx(24));
    imageLayout.setMargins(0, DimensionsKt3.dpToPx(10), 0, DimensionsKt3.dpToPx(10));

    replayIconView = new ImageView(context);
    replayIconView.setLayoutParams(imageLayout);
    replayIconView.setImageBitmap(replayBitmap);
    replayIconView.setScaleType(ImageView.ScaleType.FIT_CENTER);

    replayContainer.addView(replayIconView);

    // A tap swaps this overlay for the loading view. Only with a network does it stop, re-register
    // this widget as prepared listener and reload; without one, the loading view stays until the
    // timeout task runs.
    replayContainer.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        replayPressed = true;
        hideReplayOverlay();
        showLoading();

        if (isNetworkAvailable()) {
          videoView.stopPlayback();
          videoView.setOnPreparedListener(VideoWidget.this);
          videoView.reload();
        }
      }
    });
  }

  private void createVideoView() {
    // The video view receives a light device-default themed context, while the controller gets the
    // plain context.
    Context styleContext =
        new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault_Light);

    // The widget is passed as the LoadingListener, which lets the video view call showLoading.
    videoView = new VideoView(styleContext, this);
    mediaController = new UZMediaController(context, fullscreenListener, videoData);
    videoView.setMediaController(mediaController);

    videoView.setVideoURI(Uri.parse(videoUrl));
    LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.CENTER_IN_PARENT);
    videoView.setLayoutParams(params);
    videoView.setId(431);
    videoView.setZOrderOnTop(true);

    videoView.setOnPreparedListener(this);

    // Logs the reason when a logger was given, shows the replay overlay and returns true to report
    // the error as handled.
    videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
      @Override public boolean onError(MediaPlayer mp, int what, int extra) {
        if (VideoWidget.this.logger != null) {
          VideoWidget.this.logger.error("UZVideoWidget", "L12E007",
              "Error reproducing video. Reason: " + describeError(what, extra));
        }
        showReplayOverlay();
        return true;
      }
    });
  }

  private void createThumbnailView() {
    thumbnailView = new ImageView(context);

    FrameLayout.LayoutParams params =
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);
    params.gravity = Gravity.CENTER_VERTICAL;
    thumbnailView.setLayoutParams(params);
    thumbnailView.setImageBitmap(posterBitmap);
    thumbnailView.setScaleType(ImageView.ScaleType.FIT_XY);
    thumbnailView.setId(432);
    // Fullscreen is entered before the video starts, and the controller is hidden afterwards.
    thumbnailView.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        mediaController.setFullscreen(true);
        showVideoFromThumbnail();
        mediaController.hide();
      }
    });
  }

  /**
   * Also runs as the replay action after completion; by then the poster is already gone, so the
   * removal is skipped.
   */
  private void showVideoFromThumbnail() {
    controlsLayout.setVisibility(View.VISIBLE);

    if (thumbnailView != null && thumbnailView.getParent() != null) {
      removeView(thumbnailView);
    }
    // thumbnailView must be null before showLoading runs, because that method adds its overlay
    // only once the poster is gone.
    thumbnailView = null;

    showLoading();

    videoView.setVisibility(View.VISIBLE);

    // This lets onPrepared start playback when the player is not yet prepared or when there is no
    // network right now.
    pendingPlay = true;

    if (isNetworkAvailable()) {
      startPlayback();
    }
  }

  /**
   * Adds the overlay only after the poster is gone and only if it is not already added, since a
   * view that has a parent cannot be added again. Each add arms the 10-second timeout.
   */
  @Override public void showLoading() {
    if (thumbnailView == null && loadingContainer.getParent() == null) {
      addView(loadingContainer);
      handler.postDelayed(timeoutTask, 10000);
    }
  }

  /**
   * Always ends loading first, which also cancels the timeout. The overlay is added only once, and
   * the video is hidden behind it.
   */
  public void showReplayOverlay() {
    hideLoading();

    if (replayPressed) {
      // As after the end of the video, the template shows again with the step's button.
      mediaController.setFullscreen(false);
      if (checkButtonStateListener != null) {
        checkButtonStateListener.perform();
      }
    }

    if (replayContainer.getParent() == null) {
      videoView.setVisibility(View.INVISIBLE);
      addView(replayContainer);
      replayShown = true;
    }
  }

  /**
   * Removes the timeout callback even when no loading overlay is shown, so both a playback start
   * and an error stop the timer.
   */
  public void hideLoading() {
    if (loadingContainer.getParent() != null) {
      videoView.setVisibility(View.VISIBLE);
      removeView(loadingContainer);
      replayShown = false;
    }

    handler.removeCallbacks(timeoutTask);
  }

  public void hideReplayOverlay() {
    if (replayContainer.getParent() != null) {
      removeView(replayContainer);
    }
    videoView.setVisibility(View.VISIBLE);
  }

  public LinearLayout getControlsLayout() {
    return controlsLayout;
  }

  /**
   * Returns false when there is no active network; a network that is still connecting counts as
   * available.
   */
  public boolean isNetworkAvailable() {
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
    return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
  }

  /**
   * A second call finds handler and videoView already null and does nothing.
   */
  public void release() {
    if (handler != null) {
      handler.removeCallbacks(timeoutTask);
      handler = null;
    }
    if (videoView != null && mediaController != null) {
      mediaController.release();
      videoView.stopPlayback();
      videoView.setMediaController(null);

      mediaController = null;
      videoView = null;
    }
  }

  /**
   * Clears prepared and pendingPlay so that the reload below does not autoplay unless replayShown
   * is set. The controller then leaves fullscreen, stays visible and offers a replay that repeats
   * the poster-tap flow, and the check-button Action is notified last.
   */
  @Override public void onCompletion(MediaPlayer mediaPlayer) {
    prepared = false;
    pendingPlay = false;
    videoView.stopPlayback();
    videoView.reload();
    mediaController.setFullscreen(false);
    mediaController.show();
    mediaController.setReplayAction(new Runnable() {
      @Override public void run() {
        showVideoFromThumbnail();
      }
    });

    if (checkButtonStateListener != null) {
      checkButtonStateListener.perform();
    }
  }

  /**
   * The condition reads (pendingPlay && !seekPending) || replayShown. After a poster tap with no
   * seek pending, playback starts; with a seek pending, the start is skipped and resumePlayback
   * seeks instead. Loading is hidden in every case.
   */
  @Override public void onPrepared(MediaPlayer mediaPlayer) {
    if (this.logger != null) {
      this.logger.info("UZVideoWidget", "L12E006", "Video successfully prepared!");
    }
    prepared = true;
    if (pendingPlay && !seekPending || replayShown) {
      startPlayback();
    }
    hideLoading();
    if (seekPending) {
      resumePlayback();
      seekPending = false;
    }
  }

  public void setCheckButtonStateListener(Action checkButtonStateListener) {
    this.checkButtonStateListener = checkButtonStateListener;
  }
}
