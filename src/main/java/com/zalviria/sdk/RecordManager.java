package com.zalviria.sdk;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;

import org.json.JSONObject;

import com.zalviria.sdk.log.Logger;

public class RecordManager {

    Context context;
    SessionRecorder recorder;

    private boolean recording;
    CoordinatorSelector session;
    Logger logger;
    SdkSession settings;
    DeviceInfo networkState;

    /**
     * The frame rates are picked by computeFps: 30/60 on phones and 20/40 on tablets.
     */
    private final int Standard_Fps_Low = 30;
    private final int Standard_Fps_High = 60;
    private final int Low_Power_Fps_Low = 20;
    private final int Low_Power_Fps_High = 40;

    public void stop() {
        recording = false;
    }

    public void recordTouch(MotionEvent event) {

        if (isRecording()) {
            recorder.onTouch(session.selectCoordinator().getContext(),event);
        }
    }

    public void attachView(View view) {
        recorder.addViewToRecord(view);
    }

    public void removeView(View view) {
        if (view != null) {
            recorder.removeRecordedView(view);
        }
    }

    public void setUserInfo(SessionInfo sessionInfo) {
        recorder.setUserInfo(sessionInfo);
    }

    public void setLastEvent(EventType eventType) {
        if (isRecording()) {
            recorder.setLastEvent(eventType);
        }
    }

    /**
     * Scales the density-adjusted longest side down to maxSize. For example, 2400px at density 1.0
     * with a maxSize of 1024 gives 1024/2400, about 0.427.
     */
    private Float computeScale(int maxSize) {
        Float scale;

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int longestSide = Math.max(metrics.widthPixels, metrics.heightPixels);

        scale = recorder.computeDensity(context);
        int level = Math.round(longestSide * scale);
        if (level > maxSize)
            scale = (float) maxSize / level;

        return scale;
    }

    /**
     * Falls back to internal storage when there is no external files dir. A failed mkdirs only
     * logs, and the folder is still handed to the recorder.
     */
    private void prepareTempFolder(Context context) {

        File outputFile = context.getExternalFilesDir(null);
        if (null == outputFile) {
            File path = context.getFilesDir();
            recorder.setOutputFile(path);
        } else {
            if (!outputFile.exists() && !outputFile.mkdirs()) {
                logger.warning("UZRecordManager", "L03E010", "Error creating the temp folder");
            }

            recorder.setOutputFile(outputFile);
        }
    }

    /**
     * "ql" takes priority. When it is missing or 0, gzip decides: 0 gives ql 1 (low), anything
     * else gives the high rate. Any ql other than 1 picks the high rate.
     */
    private int computeFps(JSONObject params) {
        int ql = params.optInt("ql",0);
        int gzip = params.optInt("gzip",0);

        if (ql == 0)
            ql =  gzip == 0 ? 1 : 2;

        boolean isTablet = networkState.isTablet();

        if (ql == 1) {
            return isTablet ? Low_Power_Fps_Low : Standard_Fps_Low;
        } else {
            return isTablet ? Low_Power_Fps_High : Standard_Fps_High;
        }
    }

    private boolean isStorageMounted() {
        String status = Environment.getExternalStorageState();
        return status.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * The upload id is set even when recording is already on or start returns early. Unmounted
     * storage marks the recorder not started and not ready.
     */
    public void start(JSONObject params) {
        if (params == null)
            return;
        recorder.setUploadId(params.optString("sr-id"));

        if (recording) return;
        if (session.selectCoordinator().getContext() == null) return;
        if (!isStorageMounted()) {
            recorder.setStarted(false);
            recorder.setSessionReady(false);
            return;
        }

        int maxScaleSize = params.optInt("maxWidth", 1024);

        recorder.setRecordUrl(settings.getParticipantStatusUrl());
        recorder.setStarted(true);
        recorder.setSessionReady(true);

        recorder.setScale(computeScale(maxScaleSize));
        recorder.onResume();
        recorder.setContext(context);
        // The activity on screen is the first one captured.
        if (session.selectCoordinator().getActivity() != null) {
            recorder.setContext(session.selectCoordinator().getActivity());
        }
        recorder.configure(params);
        recorder.setBufferSize(computeFps(params));

        // The participant id is only set when params has at least one key.
        if (params.length() > 0) {
            recorder.setParticipantId(params.optString("uc", ""));
        }

        // A NullPointerException while preparing the folder or launching the task is only printed,
        // and recording is still flagged true.
        try {
            prepareTempFolder(session.selectCoordinator().getContext());

            AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    recorder.start();
                    return null;
                }
            };

            task.execute();

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        recording = true;
    }

    public void setBlockRecord(boolean value) {
        logger.info("UZRecordManager",(value ? "L03E004" : "L03E005"), value ? "Block record: ON" : "Block record: OFF");
        recorder.setForceRecord(value);
    }

    /**
     * Has no effect unless recording, so the recording is flushed at most once per start.
     */
    public void finish() {
        if (!recording) {
            return;
        }

        recording = false;
        recorder.flushRecording();
    }

    public void setPaused(boolean value) {
        recorder.setPaused(value);
    }

    public boolean isRecording() {
        return recording;
    }

    public void refresh() {
        if (recording)
            recorder.onResume();
    }
    /** The gesture of the next frame (setLastEvent under the name the task handlers use). */
    public void recordEvent(EventType eventType) {
        setLastEvent(eventType);
    }

    /** Frames taken while set are marked blocked (the app in the background, the bar's page open). */
    public void setAudioEnabled(boolean value) {
        recorder.setAudioEnabled(value);
    }

    /** Starts recording with the study's video configuration (the app-lifecycle studies). */
    public void setConfig(JSONObject params) {
        start(params);
    }

    /** The study controller whose activity the recording starts from. */
    public void setSession(StudyController controller) {
        if (controller != null && controller.getActivity() != null) {
            recorder.setContext(controller.getActivity());
        }
    }
}
