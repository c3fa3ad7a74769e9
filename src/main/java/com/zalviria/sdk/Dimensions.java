/*
 * Holds a width and height. The constructor keeps both values as given, while create() first
 * converts width with ScaleConverter.toHighScale and height with toAltScale, as defaultSize does
 * for 40 by 7.
 */
package com.zalviria.sdk;

public class Dimensions {
    public static Dimensions defaultSize = create(40d, 7d);

    public Dimensions(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public static Dimensions create(double width, double height) {
        return new Dimensions(ScaleConverter.toHighScale(width), ScaleConverter.toAltScale(height));
    }

    public double width;
    public double height;
}
