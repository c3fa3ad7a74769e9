package com.zalviria.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "ratio" packet's values, sent when the welcome intercept shows: the screen it showed over, the
 * participant, the session, the platform and the SDK version.
 */
public class SurveyParams {
    private String iview = "";
    private String user = "";
    private String session = "";
    private String platform = "";
    private String sdkVersion = "";

    public void setIview(String iview) { this.iview = iview; }
    public void setUser(String user) { this.user = user; }
    public void setSession(String session) { this.session = session; }
    public void setPlatform(String platform) { this.platform = platform; }
    public void setSdkVersion(String sdkVersion) { this.sdkVersion = sdkVersion; }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("iview", iview).put("user", user).put("session", session)
                .put("platform", platform).put("sdkVersion", sdkVersion);
    }
}
