package com.zalviria.sdk.facetime;

import android.content.Context;

/** The face-time box in the floating bar. */
public class FaceTimeFloating extends FaceTimeView {
    public FaceTimeFloating(Context context, boolean audio, boolean video) {
        super(context, audio, video, 64);
    }
}
