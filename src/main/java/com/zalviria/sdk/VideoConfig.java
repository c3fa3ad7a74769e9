package com.zalviria.sdk;

/**
 * Name, duration and ratio are set in the constructor; the other fields are public and set
 * directly. elapsedMs starts at 0 and lastEventName is empty.
 */
public class VideoConfig {
    private String name;
    private String label;
    private int duration;
    private double ratio;
    public int[] points;
    public int rotation;
    public boolean gzip;
    public boolean audioEnabled;
    public boolean clicked;
    public boolean faceTimeAudioDisabled;
    public String screenName;
    public boolean faceTimeAudioOnly;
    public boolean gzipPosts;
    public int elapsedMs = 0;
    public String lastEventName = "";
    /** Whether the face-time camera was recording during this frame. */
    public boolean faceTimeActive;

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
