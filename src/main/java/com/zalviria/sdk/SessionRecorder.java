package com.zalviria.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.zalviria.sdk.log.Logger;

import dagger.Lazy;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The screen-recording engine (session replay). Once started it takes a snapshot of the screen
 * every snapshot interval ("msov" of the config, in ms): {@link ReplayBitmapCapture} draws it and
 * stores it as a JPEG named by its checksum, and {@link SnapshotBuffer} keeps one frame for it
 * ({@link #createEvent}) with the touches, the gesture, the screen's name and title since the
 * previous frame. Each second of frames goes to {@link VideoPostUploader} as one post to the
 * config's "videourl"; {@link #flushRecording()} sends what is left as the closing post.
 * While paused, or while recording is blocked, no image is taken and the frames say so.
 */
public class SessionRecorder {

    Logger logger;
    Lazy<ReplayBitmapCapture> capture;
    Lazy<SnapshotBuffer> buffer;
    Lazy<VideoPostUploader> uploader;

    private final ScreenState screenState = new ScreenState();
    private final List<View> viewsToRecord = new ArrayList<View>();
    private final List<Integer> touches = new ArrayList<Integer>();
    private Handler handler;
    private Context context;
    private JSONObject config = new JSONObject();
    private File outputFile;
    private float scale = 1f;
    private int bufferSize;
    private int rotation;
    private String uploadId;
    private String recordUrl;
    private String participantId;
    private SessionInfo userInfo;
    private EventType lastEvent;
    private boolean clicked;
    private boolean started, sessionReady, running;
    private boolean paused, forceRecord, audioEnabled;
    private boolean faceTimeActive, faceTimeAudioOnly, faceTimeAudioDisabled;
    private long startTime;
    private WebView webView;
    private View sourceView;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            takeSnapshot();
            handler.postDelayed(this, getSnapshotInterval());
        }
    };

    /** Keeps the activity on screen, which the capture draws. */
    public static class ScreenState implements Application.ActivityLifecycleCallbacks {
        private WeakReference<Activity> activity = new WeakReference<Activity>(null);

        public ScreenState getCurrentState() {
            return this;
        }

        public Activity getActivity() {
            return activity.get();
        }

        @Override public void onActivityResumed(Activity a) { activity = new WeakReference<Activity>(a); }
        @Override public void onActivityPaused(Activity a) { }
        @Override public void onActivityCreated(Activity a, Bundle state) { }
        @Override public void onActivityStarted(Activity a) { }
        @Override public void onActivityStopped(Activity a) { }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
        @Override public void onActivityDestroyed(Activity a) { }
    }

    public void setContext(Context context) {
        this.context = context;
        if (context.getApplicationContext() instanceof Application) {
            Application app = (Application) context.getApplicationContext();
            app.unregisterActivityLifecycleCallbacks(screenState);
            app.registerActivityLifecycleCallbacks(screenState);
        }
        if (context instanceof Activity && screenState.getActivity() == null) {
            screenState.onActivityResumed((Activity) context);
        }
    }

    /** The recording's settings; the screen size ("sw", "sh") and the user ("cu") are filled in when missing. */
    public void configure(JSONObject params) {
        config = params != null ? params : new JSONObject();
        try {
            if (context != null && !config.has("sw")) {
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                config.put("sw", String.valueOf(metrics.widthPixels));
                config.put("sh", String.valueOf(metrics.heightPixels));
            }
            if (!config.has("cu") && getParticipantId() != null) {
                config.put("cu", "x_" + getParticipantId());
            }
        } catch (JSONException e) {
            logger.warning("UZSessionRecorder", "L03E001", "Bad recording settings: " + e.getMessage());
        }
    }

    public JSONObject getConfig() {
        return config;
    }

    /** Starts the periodic capture; does nothing unless the recorder was marked started and ready. */
    public void start() {
        if (!started || !sessionReady || running) {
            return;
        }
        ReplayBitmapCapture replay = capture.get();
        replay.setScale(scale);
        replay.setStorageDirectory(outputFile);
        replay.setCaptureOptions(getWebView() == null, config.optInt("maxWidth", 1024));
        replay.clearStoredImages();
        replay.clearChecksums();
        uploader.get().reset();
        startTime = System.currentTimeMillis();
        running = true;
        handler = new Handler(Looper.getMainLooper());
        handler.post(tick);
    }

    private void takeSnapshot() {
        if (paused || forceRecord || screenState.getActivity() == null) {
            buffer.get().addElement(null).subscribe(frameAdded());
            return;
        }
        capture.get().saveSnapshots(buffer.get()).subscribe(frameAdded());
    }

    private Subscriber<CaptureResult> frameAdded() {
        return new Subscriber<CaptureResult>() {
            @Override
            public void onNext(CaptureResult result) {
                if (buffer.get().hasCount(getFps())) {
                    uploader.get().addVideoPost(buffer.get().drainElements(), uploadId, false);
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                logger.warning("UZSessionRecorder", "L03E003", "Snapshot failed: " + e);
            }
        };
    }

    /** One frame: the image stored under that name (null when none was taken) and what happened since the last frame. */
    public synchronized VideoConfig createEvent(String name) {
        VideoConfig frame = new VideoConfig(name, getSnapshotInterval(), scale);
        int[] points = new int[touches.size()];
        for (int i = 0; i < points.length; i++) {
            points[i] = touches.get(i);
        }
        touches.clear();
        frame.points = points;
        frame.elapsedMs = (int) (System.currentTimeMillis() - startTime);
        frame.lastEventName = lastEvent != null ? lastEvent.name() : "";
        lastEvent = null;
        frame.clicked = clicked;
        clicked = false;
        frame.audioEnabled = audioEnabled || forceRecord;
        frame.rotation = rotation;
        Activity activity = screenState.getActivity();
        frame.screenName = activity != null ? activity.getClass().getName() : "";
        frame.setLabel(activity != null && activity.getTitle() != null ? activity.getTitle().toString() : null);
        frame.faceTimeActive = faceTimeActive;
        frame.faceTimeAudioOnly = faceTimeAudioOnly;
        frame.faceTimeAudioDisabled = faceTimeAudioDisabled;
        frame.gzipPosts = config.optInt("gzip", 0) != 0;
        return frame;
    }

    /** Stops the capture and sends the frames left as the closing post. */
    public void flushRecording() {
        running = false;
        if (handler != null) {
            handler.removeCallbacks(tick);
        }
        uploader.get().addVideoPost(buffer.get().drainElements(), uploadId, true);
        capture.get().clearChecksums();
    }

    /** Keeps the touch point, in the frame's scale; a finger lifted counts as a click. */
    public synchronized void onTouch(Context context, MotionEvent event) {
        touches.add(Math.round(event.getRawX() * scale));
        touches.add(Math.round(event.getRawY() * scale));
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            clicked = true;
        }
    }

    public synchronized void setLastEvent(EventType eventType) {
        this.lastEvent = eventType;
    }

    /** The scale that makes the frames density independent: 1 / density. */
    public Float computeDensity(Context context) {
        return 1f / context.getResources().getDisplayMetrics().density;
    }

    public void addViewToRecord(View view) {
        if (view != null && !viewsToRecord.contains(view)) {
            viewsToRecord.add(view);
        }
    }

    public void removeRecordedView(View view) {
        viewsToRecord.remove(view);
    }

    public Object[] getViewsToRecord() {
        return viewsToRecord.toArray();
    }

    /** Whether every window of the activity is drawn ("rec_all_v"), or only the views added to record. */
    public boolean isEnabled() {
        return config.optBoolean("rec_all_v", true);
    }

    public ScreenState getActivityTracker() {
        return screenState;
    }

    public WebView getWebView() {
        return webView;
    }

    public View getSourceView() {
        return sourceView;
    }

    /** Snapshots a second. */
    public int getFps() {
        return Math.max(1, 1000 / getSnapshotInterval());
    }

    /** The highest frame rate, which the player pads blocked stretches to. */
    public int getFpsMode() {
        return Math.max(getFps(), bufferSize);
    }

    public int getSnapshotInterval() {
        return Math.max(1, config.optInt("msov", 100));
    }

    public float getScale() {
        return scale;
    }

    public void setScale(Float scale) {
        this.scale = scale != null ? scale : 1f;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public File getOutputFile() {
        return outputFile;
    }

    public void setOutputFile(File outputFile) {
        this.outputFile = outputFile;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    /** The "uc" of the settings, else the study controller's participant. */
    public String getParticipantId() {
        if ((participantId == null || participantId.isEmpty()) && userInfo != null) {
            return userInfo.getParticipantId();
        }
        return participantId;
    }

    public void setUserInfo(SessionInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public void setSessionReady(boolean sessionReady) {
        this.sessionReady = sessionReady;
    }

    /** While set, frames carry no image and say the recording is blocked. */
    public void setForceRecord(boolean forceRecord) {
        this.forceRecord = forceRecord;
    }

    public void setAudioEnabled(boolean audioEnabled) {
        this.audioEnabled = audioEnabled;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void onResume() {
        paused = false;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    /** What the face-time camera records while these frames are taken. */
    public void setCaptureFlags(boolean active, boolean audioOnly, boolean audioDisabled) {
        this.faceTimeActive = active;
        this.faceTimeAudioOnly = audioOnly;
        this.faceTimeAudioDisabled = audioDisabled;
    }
}
