package com.zalviria.sdk.checklist.tutorial;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * The tutorial's video surface: the platform VideoView with the SDK's controller, a reload of the
 * same video (rewind after the end, replay after an error) and the load timeout, which it reports
 * as a timed-out error.
 */
public class VideoView extends android.widget.VideoView {
    private final LoadingListener loadingListener;
    private UZMediaController controller;
    private MediaPlayer.OnErrorListener errorListener;
    private Uri uri;

    public VideoView(Context context, LoadingListener loadingListener) {
        super(context);
        this.loadingListener = loadingListener;
    }

    public void setMediaController(UZMediaController controller) {
        this.controller = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
        }
    }

    public UZMediaController getUZMediaController() {
        return controller;
    }

    @Override
    public void setVideoURI(Uri uri) {
        this.uri = uri;
        super.setVideoURI(uri);
    }

    @Override
    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        this.errorListener = listener;
        super.setOnErrorListener(listener);
    }

    /** Loads the same video again; playback starts over once it is prepared. */
    public void reload() {
        if (uri != null) {
            super.setVideoURI(uri);
            if (loadingListener != null) {
                loadingListener.showLoading();
            }
        }
    }

    /** The video did not load in time: playback stops and the error listener hears of a timeout. */
    public void onLoadTimeout() {
        stopPlayback();
        if (errorListener != null) {
            errorListener.onError(null, MediaPlayer.MEDIA_ERROR_TIMED_OUT, 0);
        }
    }
}
