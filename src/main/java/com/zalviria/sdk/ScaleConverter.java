/*
 * Converts values between two pairs of linear scales. Each method inverts its partner, and an
 * input of exactly 0 passes through as 0.
 */
package com.zalviria.sdk;

public class ScaleConverter {
    public static double toHighScale(double base) {
        // For example, 40 gives 194 + 10 * 3.62 = 230.2, which toLowScale maps back to 40.
        return base == 0 ? 0 : 194 + ((base - 30) * 3.62);
    }

    public static double toLowScale(double alt) {
        return alt == 0 ? 0 : 30 + ((alt - 194) / 3.62);
    }

    public static double toAltScale(double base) {
        return base == 0 ? 0 : 25 + ((base - 8) * 3);
    }

    public static double toBaseScale(double alt) {
        return alt == 0 ? 0 : 8 + ((alt - 25) / 3);
    }
}
