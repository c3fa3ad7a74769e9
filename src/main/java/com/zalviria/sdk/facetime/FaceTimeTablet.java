package com.zalviria.sdk.facetime;

import android.content.Context;

/** The face-time box on a tablet. */
public class FaceTimeTablet extends FaceTimeView {
    public FaceTimeTablet(Context context, boolean audio, boolean video) {
        super(context, audio, video, 144);
    }
}
