package com.zalviria.sdk;

import android.graphics.SurfaceTexture;

/**
 * What the video question's view reports to its manager: the buttons (next, record again, skip,
 * stop), the end of the count-down (recording starts) and the camera preview's surface.
 */
public interface ActionCallback {
    void onNextAction();

    void onRecordAgain();

    void onRecordingStarted();

    void onSkip();

    void onStopRecording();

    void onSurfaceAvailable(SurfaceTexture surfaceTexture);
}
