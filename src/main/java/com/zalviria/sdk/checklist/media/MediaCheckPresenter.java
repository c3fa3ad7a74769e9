/*
 * Runs the microphone check step of the checklist inside a TemplateView. dismiss wires the button
 * callbacks and calls showStep(true), which renders the audio view, posts a timeout and starts a
 * MediaRecorder. The recorder's amplitude is polled every 100 ms on the main thread. A level above
 * the configured threshold enables the action button and cancels the timeout. If the timeout fires
 * first, showStep(false) stops recording, logs a warning and renders the error view. attach and
 * applyConfig must run before show, because show and the later steps read the host and config
 * without null checks.
 */
package com.zalviria.sdk.checklist.media;

import dagger.Lazy;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.zalviria.sdk.ChecklistStep;
import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.HostView;
import com.zalviria.sdk.ResourceManager;
import com.zalviria.sdk.Screen;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.template.ActionsCallback;
import com.zalviria.sdk.template.TemplateStyleModel;
import com.zalviria.sdk.template.TemplateView;

import org.json.JSONObject;

public class MediaCheckPresenter implements Screen {

    /**
     * These three fields are filled by MediaCheckPresenterMembersInjector. The logger is held as a
     * Lazy and resolved on first use.
     */
    DeviceInfo renderOptions;

    ResourceManager resourceManager;

    Lazy<Logger> loggerSource;

    public enum MediaType {
        BOTH,
        AUDIO,
        VIDEO;
    }

    /**
     * Derived in show from the config's audio and video flags. It is left unchanged when neither
     * flag is enabled.
     */
    public MediaType mode;
    private MediaRecorder recorder;
    private Handler volumeHandler = null;
    private Runnable volumeRunnable = null;
    private Handler timeoutHandler = null;
    private Runnable timeoutRunnable = null;
    private MediaConfig config;
    private HostView callbacks;
    private TemplateView template;
    private CheckMediaView checkMediaView;
    private CheckMediaErrorView checkMediaErrorView;
    /**
     * True while the audio step is shown and false for the error step. It decides which view
     * getView returns and what both buttons do.
     */
    private boolean audioMode = true;

    private void startRecording() {
        // A recorder that is already running is not replaced, so repeated calls don't open the
        // microphone twice.
        if (this.recorder == null) {
            try {
                this.recorder = new MediaRecorder();
                this.recorder.setAudioSource(5);
                this.recorder.setOutputFormat(2);
                this.recorder.setAudioEncoder(3);
                // Output goes to /dev/null, so nothing is stored and the recorder only provides
                // amplitude readings.
                this.recorder.setOutputFile("/dev/null");
                this.recorder.prepare();
                this.recorder.start();
                this.volumeHandler = new Handler(Looper.getMainLooper());
                // Reposts itself every 100 ms while volumeHandler is non-null. stopRecording
                // clears that field, so the next tick ends the loop without posting again.
                Runnable volumeTask = this.volumeRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (MediaCheckPresenter.this.volumeHandler != null) {
                            if (MediaCheckPresenter.this.checkMediaView != null) {
                                double volumeLevel = getVolumeLevel();
                                MediaCheckPresenter.this.checkMediaView.setVolume(volumeLevel);
                                // Crossing the threshold enables the button and cancels the
                                // timeout, so the error step is not shown. Polling continues until
                                // stopRecording.
                                if (volumeLevel > MediaCheckPresenter.this.config.getThreshold()) {
                                    template.setActionButtonEnabled(true);
                                    if (MediaCheckPresenter.this.timeoutHandler != null && MediaCheckPresenter.this.timeoutRunnable != null) {
                                        MediaCheckPresenter.this.timeoutHandler.removeCallbacks(MediaCheckPresenter.this.timeoutRunnable);
                                    }
                                }
                            }
                            MediaCheckPresenter.this.volumeHandler.postDelayed(this, 100);
                        }
                    }
                };
                this.volumeHandler.postDelayed(volumeTask, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void scheduleTimeout() {
        // The handler and runnable are created once and reused, so the removeCallbacks call in the
        // polling loop can find the posted runnable.
        if (this.timeoutHandler == null) {
            this.timeoutHandler = new Handler(Looper.getMainLooper());
        }
        if (this.timeoutRunnable == null) {
            this.timeoutRunnable = new Runnable() {
                @Override
                public void run() {
                    // Show step and no audio
                    MediaCheckPresenter.this.showStep(false);
                }
            };
        }
        // Converts seconds to milliseconds; for example, a timeout of 5 gives 5000 ms.
        long timeout = (long) (this.config.getTimeoutSeconds() * 1000);
        this.timeoutHandler.postDelayed(this.timeoutRunnable, timeout);
    }

    private void stopRecording() {
        // Clearing volumeHandler first ends the polling loop even if stop() throws.
        this.volumeHandler = null;
        this.volumeRunnable = null;
        if (this.recorder != null) {
            try {
                // stop() can throw. Because release sits in finally, the recorder is freed either
                // way and the field is cleared, so a later startRecording can create a new
                // recorder.
                this.recorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                this.recorder.release();
                this.recorder = null;
            }
        }
    }

    private double getVolumeLevel() {
        int maxLevel = 90;
        int minLevel = 50;
        // The level stays 0 when there is no recorder or getMaxAmplitude throws.
        double level = 0.0d;
        if (this.recorder != null) {
            try {
                // getMaxAmplitude reports the peak since its previous call, so each 100 ms poll
                // sees the peak of that interval.
                int amplitude = this.recorder.getMaxAmplitude();
                // An amplitude of 0 gives log10(0), which is negative infinity, and the clamp
                // below raises it to 50.
                double decibels = 20.0d * Math.log10(Math.abs((double) amplitude));
                level = decibels;
                if (decibels > ((double) maxLevel)) {
                    level = (double) maxLevel;
                } else if (level < ((double) minLevel)) {
                    level = (double) minLevel;
                }
                // Maps 50 to 90 dB linearly onto 0 to 1. For example, amplitude 1000 gives 60 dB,
                // and (60 - 50) / 40 = 0.25.
                level = (level - ((double) minLevel)) / ((double) (maxLevel - minLevel));
            } catch (Exception e) {
                loggerSource.get().verbose(getName(), "L07E001", "Exception calculating volume amplitude: " + e.getMessage());
            }
        }
        return level;
    }

    public View getView() {
        // Each view is built on first request and reused afterwards. Building either one needs
        // attach to have run, because the context comes from the host.
        if (this.audioMode) {
            if (this.checkMediaView == null) {
                this.checkMediaView = new CheckMediaView(callbacks.getContext(), this.config, new TemplateStyleModel(this.resourceManager.getResources()), this.renderOptions);
            }
            return this.checkMediaView;
        }
        if (this.checkMediaErrorView == null) {
            this.checkMediaErrorView = new CheckMediaErrorView(callbacks.getContext(), this.config, new TemplateStyleModel(this.resourceManager.getResources()), this.renderOptions);
        }
        return this.checkMediaErrorView;
    }

    private ActionsCallback actionsCallback = new ActionsCallback() {
        @Override
        public void onPrimaryAction() {
            // In the audio step the primary button ends the check by showing the host and stopping
            // the recorder. In the error step it retries with showStep(true).
            if (MediaCheckPresenter.this.audioMode) {
                callbacks.setVisible(true);
                MediaCheckPresenter.this.stopRecording();
                return;
            }
            MediaCheckPresenter.this.showStep(true);
        }

        @Override
        public void onSecondaryAction() {
            // The secondary button acts only in the error step, where it hides the host.
            if (!MediaCheckPresenter.this.audioMode) {
                callbacks.setVisible(false);
            }
        }
    };

    @Override
    public void attach(HostView callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void setTemplate(TemplateView template) {
        this.template = template;
    }

    @Override
    public void applyConfig(JSONObject config) {
        this.config = new MediaConfig(config);
    }

    public void showStep(boolean enableAudio) {
        MediaCheckPresenter container = this;
        // audioMode is set before getView is called so that the matching view is returned.
        container.audioMode = enableAudio;
        if (enableAudio) {
            container.template.setViewContent(container.getView(), true);
            container.template.setSingleButtonMode(true, true);
            container.template.setActionButtonEnabled(false);
            container.template.setNavigationTitle(container.config.getTitle());
            container.template.setActionButtonText(container.config.getActionText());
            container.template.render();
            // The timeout is posted before recording starts, so a failed start still leads to the
            // error step.
            MediaCheckPresenter.this.scheduleTimeout();
            MediaCheckPresenter.this.startRecording();
            return;
        }
        // Recording stops before the error view is shown, which also ends the polling loop.
        stopRecording();
        container.loggerSource.get().warning(container.getName(), "L12E008", "Could not detect audio!");
        MediaCheckPresenter secondaryContainer = container;
        secondaryContainer.template.setViewContent(secondaryContainer.getView(), true);
        secondaryContainer.template.setSingleButtonMode(false, true);
        secondaryContainer.template.setActionButtonEnabled(true);
        secondaryContainer.template.setNavigationTitle(secondaryContainer.config.getErrorTitle());
        secondaryContainer.template.setActionButtonText(secondaryContainer.config.getErrorActionText());
        secondaryContainer.template.setSecondaryButtonText(secondaryContainer.config.getErrorSecondaryText());
        secondaryContainer.template.render();
    }

    @Override
    public void show() {
        // If the host is inactive, show only makes it visible and returns without rendering
        // anything.
        if (!this.callbacks.isActive()) {
            this.callbacks.setVisible(true);
            return;
        }
        if (this.template != null) {
            if (this.config.isAudioEnabled() && this.config.isVideoEnabled()) {
                this.mode = MediaType.BOTH;
            } else if (this.config.isAudioEnabled() && !this.config.isVideoEnabled()) {
                this.mode = MediaType.AUDIO;
            } else if (!this.config.isAudioEnabled() && this.config.isVideoEnabled()) {
                this.mode = MediaType.VIDEO;
            }
            // dismiss is what actually starts the step, both here and when it is called directly.
            dismiss();
        }
    }

    @Override
    public String getName() {
        return ChecklistStep.MEDIA.getLabel();
    }

    @Override
    public void dismiss() {
        // The callback is set before showStep renders, so the rendered buttons are already wired.
        this.template.setActionsCallback(this.actionsCallback);
        this.template.setShowButtonContainer(true, true);
        showStep(true);
    }

}
