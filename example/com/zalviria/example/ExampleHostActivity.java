package com.zalviria.example;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zalviria.sdk.StudyView;
import com.zalviria.sdk.ZalviriaCoordinator;
import com.zalviria.sdk.facade.ZalviriaSDK;
import com.zalviria.sdk.facade.ZalviriaSDKCallback;
import com.zalviria.sdk.log.LOG_LEVEL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Example host app: one activity that makes the host settings and starts a study through the
 * ZalviriaSDK facade. The study tag (the study server's URL) comes from the intent extra "tag", or
 * else from the defaultTag of zalviria.properties. A by-URL study comes with its data (the extra
 * "study", the study's initial values as an invitation gives them): the host starts it on a
 * coordinator of its own and hands it its StudyView. What the SDK reports back is kept in events and
 * logged.
 */
public class ExampleHostActivity extends Activity implements ZalviriaSDKCallback {
    public static final String EXTRA_TAG = "tag";
    public static final String EXTRA_STUDY = "study";
    private static final String TAG = "ExampleHost";

    public final List<String> events = new ArrayList<>();
    public ZalviriaCoordinator coordinator;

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
        String study = getIntent().getStringExtra(EXTRA_STUDY);
        if (study != null) {
            try {
                JSONObject data = new JSONObject(study);
                coordinator = new ZalviriaCoordinator(getApplication(), null);
                coordinator.setActivity(this);
                coordinator.startStudyByUrl(tag, data.optString("studyBaseUrl"), data, 1, new HostStudyView(info));
            } catch (JSONException e) {
                report("deviceNotValid " + e);
            }
        } else if (tag != null) {
            ZalviriaSDK.init(this, tag);
        } else {
            ZalviriaSDK.init(this);
        }
    }

    private void report(String event) {
        events.add(event);
        Log.i(TAG, event);
    }

    /** The host's view of a by-URL study: it names the session, participant and state, and logs what the SDK asks of it. */
    private class HostStudyView implements StudyView {
        private final TextView view;

        HostStudyView(TextView view) {
            this.view = view;
        }

        @Override public View getView() { return view; }
        @Override public void show() { view.setVisibility(View.VISIBLE); report("studyView show"); }
        @Override public void hide() { view.setVisibility(View.GONE); report("studyView hide"); }
        @Override public void showProgress() { report("studyView showProgress"); }
        @Override public void hideProgress() { report("studyView hideProgress"); }
        @Override public void setTitle(String title) { view.setText(title); report("studyView title " + title); }
        @Override public void setVisible(boolean visible) { view.setVisibility(visible ? View.VISIBLE : View.GONE); }
        @Override public void clear() { report("studyView clear"); }
        @Override public int getState() { return 1; }
        @Override public String getTitle() { return "host-session-1"; }
        @Override public String getSubtitle() { return "host-participant-1"; }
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
