/*
 * Records the face time camera in segments during a task and queues each finished segment for
 * upload. start(activity, …) prepares a surface host, a view chosen from the task and device type,
 * and a configured CameraRecorder. start() then records into a segment-numbered file. stop()
 * finishes on a background thread: it renames the file by adjusted start time, queues an upload
 * and, if a start arrived meanwhile, begins the next segment. stopRecording's check and the stop
 * task's clearing of recording and stopping share the instance lock.
 */
package com.zalviria.sdk.facetime;

import dagger.Lazy;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.zalviria.sdk.QueueManager;
import com.zalviria.sdk.SessionRecorder;
import com.zalviria.sdk.SurveyTask;
import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.TaskElapsedTimeManager2;
import com.zalviria.sdk.camera.CameraRecorder;
import com.zalviria.sdk.log.Logger;

import java.io.File;

import org.json.JSONObject;

public class FaceTimeManager {

  Lazy<Logger> logger;
  SessionRecorder stateListener;
  Context context;
  QueueManager taskQueue;
  FaceTimeEvents uploadTask;
  /**
   * Set by the members injector so each stopped segment can ask it for its own FaceTimeEvents;
   * uploadTask is used only when this is null.
   */
  javax.inject.Provider<FaceTimeEvents> uploadTaskProvider;
  DeviceInfo deviceProfile;
  TaskElapsedTimeManager2 clock;
  SurveyTask screenInfo;
  private JSONObject sessionParams;
  private String recordingPrefix;
  /**
   * Part of each recording file name; set to 0 by initRecord and reset, and incremented after
   * every stop.
   */
  private int segmentIndex = 0;
  private boolean recording;
  /**
   * Set when startRecording finds a segment still recording or no camera; the end of the stop task
   * consumes it and starts again.
   */
  private boolean stopPending;
  /**
   * True from the moment stopRecording claims the stop until its background task ends, so a second
   * stop in between returns at once.
   */
  private boolean stopping;
  private CameraRecorder camera;
  private FaceTimeView view;
  private SurfaceHost surfaceHost;
  private Activity activity;
  private Handler handler = null;
  private Runnable pollRunnable = null;

  private void setupCamera(Activity context, JSONObject sessionParams,
      boolean requestAudio, boolean requestVideo) {
    if (recordingPrefix == null) {
      return;
    } else {
      camera = new CameraRecorder(context);
      CameraRecorder.Quality quality = toCameraQuality(
          sessionParams.optInt("faceTimeQualityCamera", 0));
      if (!requestVideo && !requestAudio) {
        return;
      } else {
        boolean audioOnly = requestAudio && !requestVideo;
        boolean videoOnly = requestVideo && !requestAudio;
        camera.setErrorListener(errorListener);
        camera.setQuality(quality);
        camera.configure(audioOnly, videoOnly);
      }
    }
  }

  /**
   * A camera failure shuts the recorder down and nulls it; only setupCamera creates one, so
   * afterwards startRecording just sets stopPending and stopRecording returns until initRecord
   * runs again.
   */
  private CameraRecorder.ErrorListener errorListener = new CameraRecorder.ErrorListener(){

    @Override
    public void onError(Exception exception) {

      logger.get().error("UZFacetimeManager", "L06E002", "Facetime error: " + exception.getMessage());
      if (camera != null) {
        camera.shutdown();
        camera = null;
      }
      recording = false;
      stateListener.setCaptureFlags(false, false, false);
      setViewVisible(false);
    }
  };

  private void applyPreviewSize() {
    if (camera != null) {
      Point previewSize = camera.getPreviewSize();
      if (previewSize != null) {
        setViewSize(previewSize);
      }
    }

  }

  public long convertTime(long timestamp) {
    return clock.adjustTimestamp(timestamp);
  }

  public CameraRecorder.Quality toCameraQuality(int quality) {
    // Values 7 and up give HIGH, below 3 give LOW, and 3 through 6 give MEDIUM; the optInt default
    // of 0 therefore means LOW.
    if (quality > 6) {
      return CameraRecorder.Quality.HIGH;
    } else if (quality < 3) {
      return CameraRecorder.Quality.LOW;
    } else {
      return CameraRecorder.Quality.MEDIUM;
    }
  }

  public void startRecording() {
    if (recording || camera == null) {
      // Start again once the running segment has been stopped
      stopPending = true;
      return;
    } else {
      try {
        String srid = sessionParams.optString("sr-id");
        // Example: prefix rec and sr-id 42 on the first segment write rec_42_0.mp4 in the app
        // files directory; stopRecording renames it later.
        File outputFile = new File(context.getFilesDir(), recordingPrefix + "_" + srid + "_" + segmentIndex + ".mp4");
        camera.setOutputFile(outputFile);
        camera.startPreview();
        stateListener.setCaptureFlags(true, camera.audioOnly, camera.audioDisabled);
        // Null until the host TextureView has reported its surface, in which case the preview is
        // not attached to a texture here.
        SurfaceTexture st = getSurfaceTexture();
        if (st != null) camera.startPreviewOnTexture(st);
        resumePreview();

        camera.startRecording();

        if (!camera.audioDisabled) {
          handler = new Handler(Looper.getMainLooper());
          // Poll the audio level every 50 ms for the level bar
          pollRunnable = new Runnable() {
            @Override
            public void run() {
              if (camera != null && camera.isAudioEnabled()) {
                double level = camera.getVolumeLevel();
                setAudioLevel(level);
              }
              // Checking handler before reposting ends the loop once stopRecording nulls it, even
              // if a run is already under way.
              if (handler != null) {
                handler.postDelayed(this, 50);
              }
            }
          };
          handler.postDelayed(pollRunnable, 50);
        }

        applyPreviewSize();
        setViewVisible(true);
        // Set last, so a throw anywhere above leaves recording false after errorListener runs.
        recording = true;
      } catch (Exception e) {
        errorListener.onError(e);
      }

    }

  }

  public void initRecord(Activity activity, String recordingFilePrefix, JSONObject sessionParams, boolean isAudio, boolean isVideo) {
    this.activity = activity;
    // segmentIndex and activity are set before the early return, so a call with neither audio nor
    // video stores the activity but builds no camera or view.
    segmentIndex = 0;
    if (!isAudio && !isVideo) {
      return;
    }

    surfaceHost = new SurfaceHost(activity);

    // A floating task gets the floating view on any device; otherwise tablets and phones get their
    // own layouts.
    if (screenInfo.getTaskInfo().isFloating()) {
      view = new FaceTimeFloating(activity, isAudio, isVideo);
    } else {
      if (deviceProfile.isTablet()) {
        view = new FaceTimeTablet(activity, isAudio, isVideo);
      } else {
        view = new FaceTimePhone(activity, isAudio, isVideo);
      }
    }

    recordingPrefix = recordingFilePrefix;
    this.sessionParams = sessionParams;

    setupCamera(activity, sessionParams, isAudio, isVideo);

    logger.get().info("UZFacetimeManager", "L06E001", "initFaceTimeRecord: " + (isAudio ? "audio" : "") + (isAudio && isVideo ? " and " : "") + (isVideo ? "video" : ""));

  }

  public void setViewSize(Point size) {
    if (activity != null && view != null) {
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          view.setPreviewSize(size.x, size.y);
        }
      });
    }

  }

  public void setAudioLevel(Double level) {
    if (view != null) {
      view.setAnimateAudioBarValue(level);
    }
  }

  public void setViewVisible(final boolean visible) {
    if (activity != null) {
      // Posted to the UI thread because the stop task calls this from a background thread; view is
      // read when the post runs, so a reset before then makes it a no-op.
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (view != null) {
            if (!visible) {
              view.setVisibility(View.INVISIBLE);
            } else {
              view.setVisibility(View.VISIBLE);
              view.animate()
                  .alpha(1f)
                  .setDuration(1000);
            }
          }
        }
      });
    }
  }

  public void stopRecording() {
    // Nothing to stop before a successful startRecording, after reset or while a stop is running.
    synchronized (this) {
      // The check and the claim of stopping happen under one lock so that two stop calls cannot
      // both start the background work.
      if (!recording || recordingPrefix == null || stopping || camera == null) {
        return;
      }
      stopping = true;
    }

    if (camera != null) {
      // The adjusted start time is read on the calling thread; prefix rec, sr-id 42 and an
      // adjusted time of 123456 later rename the segment file to rec_42_123456.mp4.
      final long adjustedTs = convertTime(camera.getStartTime());
      AsyncTask.execute(new Runnable() {
        @Override
        public void run() {
          // Removing the callbacks and nulling handler end the audio level poll started in
          // startRecording.
          if (camera.isAudioEnabled()) {
            if (handler != null) {
              handler.removeCallbacks(pollRunnable);
              pollRunnable = null;
              handler = null;
            }
          }
          // Get our current output file
          File tmpMP4 = camera.getOutputFile();
          // Construct new file with correct start timestamp
          File mp4 = new File(context.getFilesDir(), recordingPrefix + "_" + sessionParams.optString("sr-id") + "_" + String.valueOf(adjustedTs) + ".mp4");
          // Rename file
          tmpMP4.renameTo(mp4);
          // Shutdown camera
          camera.shutdown();
          // Determine length of recording
          long length = camera.getStopTime() - camera.getStartTime();
          // Only upload if longer than half second
          if (length > 500) {
            // Segments of 500 ms or less are not uploaded; each segment is its own queue item, so
            // one waiting for a retry keeps its file.
            FaceTimeEvents uploadTask = uploadTaskProvider != null ? uploadTaskProvider.get() : FaceTimeManager.this.uploadTask;
            // The recorder's audioOnly and audioDisabled flags become the task's two flags, which
            // execute turns into ftaapp and ftvapp.
            uploadTask.configure(mp4, sessionParams, camera.audioOnly, camera.audioDisabled);
            uploadTask.setTaskId(recordingPrefix);
            taskQueue.enqueue(uploadTask);
          }
          // Increase segment index
          segmentIndex++;

          // Also reached for segments too short to upload, so the index and flags advance whether
          // or not anything was queued.
          stateListener.setCaptureFlags(false, false, false);
          synchronized (FaceTimeManager.this) {
            recording = false;
            stopping = false;
          }
          setViewVisible(false);
          // A start that arrived during the stop runs now on the UI thread, after recording went
          // false, so startRecording does not defer it again.
          if (stopPending) {
            stopPending = false;
            activity.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                startRecording();
              }
            });
          }
        }
      });
    }
  }

  public void restoreTextureView() {
    if (view != null && surfaceHost != null) {
      // The zero-sized host view is taken out of the layout and the texture it captured is handed
      // to the visible face time view.
      surfaceHost.detach();
      view.setTextureView(surfaceHost.getSurfaceTexture());
      resumePreview();
    }
  }

  public void resumePreview() {
    if (camera != null && isRecording()) {
      camera.updateDisplayOrientation();
      applyPreviewSize();
    }
  }

  public SurfaceTexture getSurfaceTexture() {
    return surfaceHost.getSurfaceTexture();
  }

  public boolean isRecording() {
    return recording;
  }

  public FaceTimeView getView() {
    return view;
  }

  /**
   * Drops all per-task state, so a later startRecording only sets stopPending and stopRecording
   * returns until initRecord runs again.
   */
  public void reset() {
    segmentIndex = 0;
    recordingPrefix = null;
    recording = false;
    stopping = false;
    handler = null;
    pollRunnable = null;
    sessionParams = null;
    camera = null;
    view = null;
    if (surfaceHost != null) {
      surfaceHost.detach();
    }
    surfaceHost = null;
    activity = null;
  }

  /** Prepares the camera for a task (initRecord); recording begins with start(). */
  public void start(Activity activity, String recordingFilePrefix, JSONObject sessionParams, boolean isAudio, boolean isVideo) {
    initRecord(activity, recordingFilePrefix, sessionParams, isAudio, isVideo);
  }

  public void start() {
    startRecording();
  }

  public void stop() {
    stopRecording();
  }

  /** After a rotation or a return to the app: the preview follows the display again. */
  public void resume() {
    resumePreview();
  }

  /** Ends the face time: a running segment is stopped and uploaded, otherwise everything is dropped. */
  public void release() {
    if (isRecording()) {
      stopRecording();
    } else {
      reset();
    }
  }

  public FaceTimeView getFaceTimeView() {
    return getView();
  }

  public CameraRecorder.Quality getCameraQuality(int quality) {
    return toCameraQuality(quality);
  }

  /** The box is on screen now: the preview is drawn into it. */
  public void onPresentationFinished() {
    restoreTextureView();
  }
}
