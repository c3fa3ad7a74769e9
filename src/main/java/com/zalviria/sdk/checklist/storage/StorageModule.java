package com.zalviria.sdk.checklist.storage;

import com.zalviria.sdk.checklist.CheckConfig;

import org.json.JSONObject;

/**
 * The storage check (a configuration, not a DI module): the free space it needs, in megabytes, and
 * the texts of its error screen.
 */
public class StorageModule extends CheckConfig {
    public StorageModule(JSONObject json) {
        super(json);
    }

    public int getRequiredSpace() { return number("requiredSpace", 100); }
    public String getTitle() { return text("title", "Not enough space"); }
    public String getText() { return text("text", "Free some space on your device, then try again."); }
    public String getActionButtonText() { return text("actionButtonText", "Try again"); }
    public String getSecondaryButtonText() { return text("secondaryButtonText", "Cancel"); }
    public String getActionButton() { return getActionButtonText(); }
    public String getSecondaryButton() { return getSecondaryButtonText(); }
}
