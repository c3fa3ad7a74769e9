/*
 * Drives one android.hardware.Camera and a MediaRecorder to show a preview and record video, or
 * audio only, into a file. Callers set the quality, camera facing, output file and error listener.
 * They then call configure, startPreview and startRecording, which calls prepare when the recorder
 * is not yet prepared, and finish with stopRecording or shutdown. The shared camera and recorder
 * fields, the lock flag, the preview flag and the integer state (idle, prepared, recording) keep
 * those calls in a valid order. Orientation comes from the chosen camera's sensor angle and the
 * display rotation, and a CamcorderProfile picked by findSupportedQuality sets the recording size
 * and bitrates.
 */
package com.zalviria.sdk.camera;

import dagger.Lazy;
import android.app.Activity;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Build;
import android.view.Surface;

import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.SessionRecorder;
import com.zalviria.sdk.ZalviriaCoordinator;
import com.zalviria.sdk.log.Logger;

import java.io.File;
import java.io.IOException;
import java.util.List;

@android.annotation.TargetApi(
        value = 4
)
@SuppressWarnings("all")
public class CameraRecorder {

    private Camera camera;
    /**
     * Holds the camera id returned by findCameraId, which is also passed to CamcorderProfile.get
     * as the camera id.
     */
    private int profileIndex;
    /**
     * Set by shutdown once the camera is released, so a later stopRecording neither relocks the
     * camera nor restarts its preview.
     */
    private boolean released = false;
    private File outputFile;
    private Point previewSize;
    private Quality quality;
    private boolean useFrontCamera;
    private ErrorListener errorListener;
    /**
     * Sensor mounting angle of the camera examined last by findCameraId, used by both orientation
     * computations.
     */
    private int sensorOrientation;
    private Activity activity;
    public boolean audioDisabled;

    private MediaRecorder recorder;
    private long startTime;
    private long stopTime;

    public boolean previewing;
    SessionRecorder outputSink;

    public boolean audioOnly;

    Lazy<Logger> logger;

    DeviceInfo deviceInfo;

    public CameraRecorder(Activity activity) {
        this.previewing = false;
        this.audioOnly = false;
        this.activity = activity;

        // Fields are injected only when a component exists; otherwise logger, outputSink and
        // deviceInfo stay null.
        if (ZalviriaCoordinator.Companion.getComponent() != null)
            ZalviriaCoordinator.Companion.getComponent().injectCameraView(this);
    }

    private CamcorderProfile getProfile(int id) {
        int q = findSupportedQuality(id);
        CamcorderProfile p = CamcorderProfile.get(id, q);
        // Falls back to quality 0 (QUALITY_LOW) when the chosen quality yields no profile.
        if (p == null) {
            p = CamcorderProfile.get(id, 0);
        }
        // The bitrate is cut only when 480p was chosen: to 30% for HIGH and 20% otherwise, e.g.
        // 2,000,000 bps becomes 600,000 for HIGH; QVGA and LOW keep the profile's rate.
        float mod = (q == CamcorderProfile.QUALITY_480P ? (quality == Quality.HIGH ? 0.3f : 0.2f) : 1f);

        p.videoBitRate = (int) (p.videoBitRate * mod);
        return p;
    }

    private int findSupportedQuality(int id) {
        int[] codes;
        // Any quality other than LOW, including an unset one, tries 480p, then QVGA, then LOW; LOW
        // tries only LOW.
        if (quality != Quality.LOW)
            codes = new int[]{CamcorderProfile.QUALITY_480P, CamcorderProfile.QUALITY_QVGA, CamcorderProfile.QUALITY_LOW};
        else
            codes = new int[]{CamcorderProfile.QUALITY_LOW};
        int code = -1;

        // Stops at the first code whose profile exists; code holds the index into codes, not the
        // quality value.
        for (int i = 0; i < codes.length && code < 0; i++) {
            try {
                if (CamcorderProfile.get(id, codes[i]) != null)
                    code = i;
            } catch (Exception e) {
                // A failing lookup is reported to the listener and the next code is tried.
                errorListener.onError(e);
            }
        }

        return codes[code];
    }

    private int findCameraId() {
        // Searching for a camera facing the requested side
        int id = -1;
        // The loop ends right after a match, so sensorOrientation keeps the angle of the matched
        // camera.
        for (int i = 0; i < Camera.getNumberOfCameras() && id < 0; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            sensorOrientation = info.orientation;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT && useFrontCamera) {
                id = i;
            }
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK && !useFrontCamera) {
                id = i;
            }
        }
        // With no camera of the requested facing, camera 0 is used and useFrontCamera is set to
        // its real facing so the orientation math follows it; -1 is returned only when there are
        // no cameras.
        if (id == -1 && Camera.getNumberOfCameras() > 0) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(0, info);
            useFrontCamera = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            id = 0;
        }
        return id;
    }

    private int computeDisplayRotation() {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        int result;
        // Front cameras are mirrored, so the angles are summed and then inverted; e.g. sensor 270
        // with display 90 gives (270+90)%360=0, then 0. Back cameras subtract: sensor 90 with
        // display 0 gives 90.
        if (isFrontCamera()) {
            result = (sensorOrientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            result = (sensorOrientation - degrees + 360) % 360;
        }
        return result;
    }

    private boolean isFrontCamera() {
        return useFrontCamera;
    }

    private void setupPreviewSize() {
        Camera.Parameters params = camera.getParameters();
        CamcorderProfile p = getProfile(profileIndex);
        // The preview uses the recording profile's frame size, so preview and recording share
        // dimensions.
        params.setPreviewSize(p.videoFrameWidth, p.videoFrameHeight);

        // set the focus mode
        List<String> modes = params.getSupportedFocusModes();
        if (modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }

        // If the device rejects the parameters this is only logged; previewSize below is still
        // read from params as requested, not from the camera.
        try {
            camera.setParameters(params);
        } catch (Exception e) {
            logger.get().debug("UZCameraRecord", "some parameters for the camera could not be set");
        }

        Camera.Size size = params.getPreviewSize();
        previewSize = new Point(size.width, size.height);
    }

    public void startPreview() {
        if (audioOnly) return;

        int id = findCameraId();
        profileIndex = id;

        if (id < 0) {
            throw new RuntimeException("No camera...");
        }

        // Camera.open gives this object the camera, which stays locked until prepare unlocks it
        // for MediaRecorder.
        camera = Camera.open(id);
        camera.lock();
        locked = true;
        released = false;
        previewing = true;

        // The callback only watches for recording to begin and then removes itself.
        camera.setPreviewCallback(previewCallback);
        setupPreviewSize();
        camera.startPreview();

    }

    public void startPreviewOnTexture(SurfaceTexture texture) {
        if (audioOnly || camera == null) return;

        restartPreview();

        try {
            camera.startPreview();
            camera.setPreviewTexture(texture);
            previewing = true;
        } catch (Exception e) {
            // On failure previewing is cleared, so later calls do not stop a preview that is not
            // running.
            errorListener.onError(e);
            logger.get().debug("CameraRecord", "startPreview failed: " + e.getMessage());
            previewing = false;
        }
    }

    public void applyProfile(CamcorderProfile p) {
        // MediaRecorder needs this order: the output format before frame rate, size, bitrate and
        // encoders, with the sources already set in prepare.
        recorder.setOutputFormat(p.fileFormat);
        recorder.setVideoFrameRate(p.videoFrameRate);
        recorder.setVideoSize(p.videoFrameWidth, p.videoFrameHeight);
        recorder.setVideoEncodingBitRate(p.videoBitRate);
        recorder.setVideoEncoder(p.videoCodec);

        // Audio settings are skipped for time-lapse profiles, whose quality constants lie in the
        // TIME_LAPSE_LOW..TIME_LAPSE_QVGA range, and when audio is disabled, matching prepare,
        // which then sets no audio source.
        if ((p.quality < CamcorderProfile.QUALITY_TIME_LAPSE_LOW || p.quality > CamcorderProfile
                .QUALITY_TIME_LAPSE_QVGA)
                && isAudioEnabled()) {
            recorder.setAudioEncodingBitRate(p.audioBitRate);
            recorder.setAudioChannels(p.audioChannels);
            recorder.setAudioSamplingRate(p.audioSampleRate);
            recorder.setAudioEncoder(p.audioCodec);
        }
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setQuality(Quality quality) {
        this.quality = quality;
    }

    public void setOutputFile(File file) {
        this.outputFile = file;
    }


    public void setFrontCamera(Boolean useFrontCamera) {
        this.useFrontCamera = useFrontCamera;
    }

    public void configure(boolean audioOnly, boolean audioDisabled) {
        this.audioOnly = audioOnly;
        this.audioDisabled = audioDisabled;
        // Facing is forced to front here whatever setFrontCamera set, then probed. Since
        // findCameraId falls back to camera 0, the error is raised only when the device has no
        // camera, and recording then switches to audio only.
        this.useFrontCamera = true;

        if (!audioOnly && !audioDisabled) {
            int id = findCameraId();

            if (id < 0) {
                errorListener.onError(new Exception("no_frontal_camera"));
                this.audioOnly = true;
            }
        }
    }

    public void stopRecording() {
        try {
            if (recorder != null) {
                // stop is valid only after start; a recorder that was prepared but never started
                // is reset instead.
                if (state == stateRecording) {
                    recorder.stop();
                } else {
                    recorder.reset();
                }
                recorder.release();
                recorder = null;
            }
        } catch (Exception e) {
            logger.get().error("UZCameraRecord", "L07E002", "Error stopping the camera: " + e.getMessage());
        }

        // Unless shutdown already released it, the camera is relocked from MediaRecorder so this
        // object can use it again and restart the preview.
        if (!released && camera != null) {
            if (!locked) {
                camera.lock();
                locked = true;
            }
            try {
                camera.startPreview();
                previewing = true;
            } catch (Exception e) {
                logger.get().info("UZCameraRecord", "L07E002", "Error starting the preview: " + e.getMessage());
                previewing = false;
            }

        }

        state = stateIdle;
    }

    public void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * Together with the released flag, synchronization lets the camera be stopped and released at
     * most once across calls.
     */
    public synchronized void shutdown() {
        stopRecording();
        if (camera != null && !released) {
            camera.stopPreview();
            // The callback is cleared before release so no frame is delivered for a released
            // camera.
            camera.setPreviewCallback(null);
            releaseCamera();
            released = true;
        }

        stopTime = System.currentTimeMillis();
        logger.get().debug("UZCameraRecord", "Media recorder stop recording at: " + stopTime);

        previewing = false;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getStopTime() {
        return stopTime;
    }

    private Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // recordingStarted is set by startRecording; the first frame after that unregisters
            // this callback and drops the field's reference.
            if (recordingStarted) {
                camera.setPreviewCallback(null);
                previewCallback = null;
            }
        }
    };


    public void prepare() {
        if (state != stateIdle && recorder != null) {
            recorder.reset();
        }

        if (camera != null) {
            camera.stopPreview();
        }

        previewing = false;

        // MediaRecorder.setCamera needs an unlocked camera, and the preview was stopped just
        // above.
        if (locked && camera != null) {
            camera.unlock();
        }
        locked = false;

        recorder = new MediaRecorder();

        if (camera != null) {
            recorder.setCamera(camera);
        }

        // Audio-only recording has no camera source, so the format and encoder are set directly
        // rather than from a profile.
        if (audioOnly) {
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        } else {
            // Sources must be set before applyProfile sets the output format.
            if (isAudioEnabled()) {
                recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            }

            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            CamcorderProfile profile = getProfile(profileIndex);
            applyProfile(profile);

            // previewSize is replaced by the recording frame size, except on one model, where a
            // fixed 1920x1080 is used.
            if (Build.MODEL.equalsIgnoreCase("GT-I9505"))
                previewSize = new Point(1920, 1080);
            else
                previewSize = new Point(profile.videoFrameWidth, profile.videoFrameHeight);
        }

        // setOutputFile must have been called before prepare; the file is created if missing, and
        // a failed creation is only logged.
        if(!outputFile.exists()) {
            try {
                outputFile.createNewFile();
            } catch (IOException ioe) {
                logger.get().debug("UZCameraRecord", "Exception: " + ioe.getMessage());
            }
        }
        recorder.setOutputFile(outputFile.getAbsolutePath());

        if (isVideoEnabled()) {
            int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
            int degrees = 0;
            switch (rotation) {
                case Surface.ROTATION_0:
                    degrees = 0;
                    break;
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    degrees = rotation;
                    break;
            }

            // At 90 or 270 the display angle is flipped by 180, e.g. 90 becomes 270, before it is
            // combined with the sensor angle. A back camera with sensor 90 and display 90 then
            // gives (90+270)%360=0. Front cameras subtract instead: sensor 270 at display 0 gives
            // 270.
            if (degrees == 90 || degrees == 270) {
                degrees = degrees + 180;
                degrees = degrees % 360;
            }

            int result;
            if (isFrontCamera()) {
                result = (sensorOrientation - degrees + 360) % 360;
            } else {
                result = (sensorOrientation + degrees) % 360;
            }

            // The session recorder gets its rotation from DeviceInfo, separately from the hint
            // computed here.
            outputSink.setRotation(deviceInfo.getRotationDegrees(activity));
            try {
                recorder.setOrientationHint(result);
            } catch (Exception e) {
                logger.get().debug("UZCameraRecord", "Error setting setOrientationHint...");
                errorListener.onError(e);
            }
        }

        try {
            // Only a successful prepare moves the state to prepared; on failure the state is left
            // as it was, so the next startRecording prepares again.
            recorder.prepare();

            state = statePrepared;
        } catch (Exception e) {
            errorListener.onError(e);
        }
    }

    public void startRecording() {
        // Prepares lazily; if prepare fails, start throws and the error goes to the listener with
        // the state unchanged.
        if (state != statePrepared) {
            prepare();
        }

        try {
            recorder.start();
            startTime = System.currentTimeMillis();
            logger.get().debug("UZCameraRecord", "Media recorder starts recording at: " + startTime);

            recordingStarted = true;
            state = stateRecording;
        } catch (Exception e) {
            errorListener.onError(e);
        }
    }


    public void restartPreview() {
        if (camera == null) return;

        // The preview is stopped around the orientation change and restarted only if it was
        // running.
        if (previewing) {
            camera.stopPreview();
        }

        updateDisplayOrientation();

        if (previewing && camera != null) {
            try {
                camera.startPreview();
            } catch (Exception e) {
                errorListener.onError(e);
                logger.get().debug("UZCameraRecord", "startPreview failed: " + e.getMessage());
                previewing = false;
            }
        }
    }

    public void updateDisplayOrientation() {
        if (camera == null) return;

        int result = computeDisplayRotation();
        logger.get().debug("UZCameraRecord", " updateDisplayOrientation: " + result);

        if (camera != null) {
            try {
                camera.setDisplayOrientation(result);
            } catch (Exception e) {
                logger.get().debug("UZCameraRecord", "updateDisplayOrientation");
                errorListener.onError(e);
            }
        }
    }


    public Point getPreviewSize() {
        if (previewSize == null) return null;

        int preview_rot = computeDisplayRotation();

        // swap width and height when the display is rotated by 90 or 270 degrees
        if (preview_rot == 90 || preview_rot == 270) {
            // For example, a 640x480 previewSize at rotation 90 is returned as 480x640.
            return new Point(previewSize.y, previewSize.x);
        }

        return previewSize;
    }

    public File getOutputFile() {
        return outputFile;
    }

    // recorder status
    private final int stateIdle = 0; // initial state and after stopRecording()
    private final int statePreview = 1;
    private final int statePrepared = 2;
    private final int stateRecording = 3;
    /**
     * Tracks recorder progress: stopRecording sets idle, prepare sets prepared and startRecording
     * sets recording.
     */
    private int state = stateIdle;
    /**
     * True while this object holds the camera lock; prepare clears it when handing the camera to
     * MediaRecorder, and stopRecording sets it again.
     */
    private boolean locked = false;
    private boolean recordingStarted=false;

    /**
     * Returns 0 unless recording.
     */
    public double getVolumeLevel() {
        double volume = 0;
        if (state == stateRecording) {
            try {
                double maxVolume = (double) recorder.getMaxAmplitude();

                // The peak amplitude since the last call is converted to decibels, clamped to
                // 50..90 and mapped to 0..1. For example, 3162 gives about 70 dB and so 0.5, while
                // 0 gives negative infinity, which is clamped to 50 and so gives 0.
                volume = 20 * Math.log10(Math.abs(maxVolume));
                if (volume > 90) {
                    volume = 90;
                } else if (volume < 50) {
                    volume = 50;

                }
                volume = (volume - 50) / 40;

            } catch (Exception ex) {
                logger.get().warning("UZCameraRecord", "L07E001", "Exception calculating volume amplitude: " + ex.getMessage());
            }
        }
        return volume;
    }

    public enum Quality {
        HIGH,
        LOW,
        MEDIUM
    }

    /**
     * Receives the exceptions the recorder reports instead of throwing them; it must be set before
     * configure, preview or recording, because it is called without a null check.
     */
    public interface ErrorListener {
        public void onError(Exception e);
    }

    public boolean isVideoEnabled() {
        return !audioOnly;
    }

    public boolean isAudioEnabled() {
        return !audioDisabled;
    }

}
