package com.zalviria.sdk.facetime;

import android.content.Context;

/** The face-time box on a phone. */
public class FaceTimePhone extends FaceTimeView {
    public FaceTimePhone(Context context, boolean audio, boolean video) {
        super(context, audio, video, 96);
    }
}
