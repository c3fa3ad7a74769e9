/*
 * A named screen that takes JSON config, a HostView and a template, and can be shown or dismissed.
 */
package com.zalviria.sdk;

import com.zalviria.sdk.template.TemplateView;

import org.json.JSONObject;

public interface Screen {
    void applyConfig(JSONObject config);

    void attach(HostView hostView);

    void dismiss();

    String getName();

    void setTemplate(TemplateView template);

    void show();
}
