package com.zalviria.sdk;

import android.graphics.Color;

/**
 * Reads the colors the server sends: "rgb(r,g,b)", "rgba(r,g,b,a)" or "#rrggbb". A value that
 * can't be read gives black.
 */
public final class ColorParser {
    private ColorParser() {
    }

    public static int parseColor(String value) {
        if (value == null) {
            return Color.BLACK;
        }
        String s = value.trim().toLowerCase();
        try {
            if (s.startsWith("rgb")) {
                String[] parts = s.substring(s.indexOf('(') + 1, s.lastIndexOf(')')).split(",");
                int r = Integer.parseInt(parts[0].trim());
                int g = Integer.parseInt(parts[1].trim());
                int b = Integer.parseInt(parts[2].trim());
                return parts.length > 3 ? withAlpha(Color.rgb(r, g, b), Float.parseFloat(parts[3].trim())) : Color.rgb(r, g, b);
            }
            return Color.parseColor(s);
        } catch (RuntimeException e) {
            return Color.BLACK;
        }
    }

    /** The color with its alpha replaced by the given fraction (0 to 1). */
    public static int withAlpha(int color, float alpha) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return Color.argb(a, Color.red(color), Color.green(color), Color.blue(color));
    }
}
