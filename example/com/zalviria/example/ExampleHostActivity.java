package com.zalviria.example;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.zalviria.sdk.facade.ZalviriaSDK;
import com.zalviria.sdk.facade.ZalviriaSDKCallback;
import com.zalviria.sdk.log.LOG_LEVEL;

import java.util.ArrayList;
import java.util.List;

/**
 * Example host app: one activity that makes the host settings and starts a study through the
 * ZalviriaSDK facade. The study tag (the study server's URL) comes from the intent extra "tag", or
 * else from the defaultTag of zalviria.properties. What the SDK reports back is kept in events and
 * logged.
 */
public class ExampleHostActivity extends Activity implements ZalviriaSDKCallback {
    public static final String EXTRA_TAG = "tag";
    private static final String TAG = "ExampleHost";

    public final List<String> events = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView info = new TextView(this);
        info.setText(ZalviriaSDK.getInfo());
        setContentView(info);

        ZalviriaSDK.setDebugLevel(LOG_LEVEL.VERBOSE);
        ZalviriaSDK.setCallback(this);
        ZalviriaSDK.setIconResourceNotification(android.R.drawable.ic_dialog_info);
        ZalviriaSDK.addCustomVar("host", "example");
        String tag = getIntent().getStringExtra(EXTRA_TAG);
        if (tag != null) {
            ZalviriaSDK.init(this, tag);
        } else {
            ZalviriaSDK.init(this);
        }
    }

    private void report(String event) {
        events.add(event);
        Log.i(TAG, event);
    }

    @Override
    public void onStudyStarted() {
        report("studyStarted");
    }

    @Override
    public void onStudyFinalized(boolean completed) {
        report("studyFinalized completed=" + completed);
    }

    @Override
    public void onDeviceNotValid(String message) {
        report("deviceNotValid " + message);
    }

    @Override
    public void onNavigationTaskStart() {
        report("navigationTaskStart");
    }

    @Override
    public void onNavigationTaskEnd() {
        report("navigationTaskEnd");
    }
}
