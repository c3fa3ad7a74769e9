package com.zalviria.sdk;

/**
 * Name, duration and ratio are set in the constructor; the other fields are public and set
 * directly. Retries starts at 0 and tag is empty.
 */
public class VideoConfig {
    private String name;
    private String label;
    private int duration;
    private double ratio;
    public int[] dimensions;
    public int quality;
    public boolean gzip;
    public boolean audioEnabled;
    public boolean cameraEnabled;
    public boolean sensorsEnabled;
    public String format;
    public boolean compressed;
    public boolean cached;
    public int retries = 0;
    public String tag = "";
    /** Whether the face-time camera was recording during this frame. */
    public boolean landscape;

    public VideoConfig(String name, int duration, double ratio){
        this.setName(name);
        this.setDuration(duration);
        this.setRatio(ratio);
    };

    public String getName() {
        return name;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
