package com.zalviria.sdk.template;

import android.graphics.Color;

import com.zalviria.sdk.ResourceModel;

/**
 * The look of the template screens, taken from the study's resources: the accent colour of the
 * navigation bar and of the buttons, and the text colour. Without resources the defaults stay.
 */
public class TemplateStyleModel {
    static final int DEFAULT_ACCENT_COLOR = 0xFF1E88E5;
    static final int DEFAULT_TEXT_COLOR = 0xFF333333;

    private final int accentColor;
    private final int textColor;

    public TemplateStyleModel(ResourceModel resources) {
        this.accentColor = resources != null ? resources.getAccentColor() : DEFAULT_ACCENT_COLOR;
        this.textColor = DEFAULT_TEXT_COLOR;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getButtonTextColor() {
        return Color.WHITE;
    }

    public int getDisabledColor() {
        return Color.LTGRAY;
    }
}
