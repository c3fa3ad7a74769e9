/*
 * Builds the OK step's content: a vertical, centered, white LinearLayout holding a
 * half-transparent 74dp image above a bold 18sp body text. Every child is made in the constructor
 * from CheckOkConfig and the style model's text color, so changed config needs a new view. Fixed
 * ids are given to the root, the image and the text.
 */
package com.zalviria.sdk.checklist.ok;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalviria.sdk.BitmapUtils;
import com.zalviria.sdk.DimensionsKt3;
import com.zalviria.sdk.template.TemplateStyleModel;

public class CheckOkView extends LinearLayout {

    private TextView titleView;
    private CheckOkConfig model;
    private TemplateStyleModel content;
    private Bitmap image;
    private ImageView imageView;

    public CheckOkView(Context context, CheckOkConfig model, TemplateStyleModel content) {
        super(context);
        this.model = model;
        this.content = content;

        // Full width, while the height follows the image and the text.
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.CENTER);

        this.setBackgroundColor(Color.WHITE);

        titleView = new TextView(context);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Puts 20dp above and below the text, converted to pixels for the device density.
        titleParams.setMargins(0, DimensionsKt3.dpToPx(20), 0, DimensionsKt3.dpToPx(20));


        titleView.setLayoutParams(titleParams);
        titleView.setTextSize(18);
        titleView.setText(this.model.getBody());
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        titleView.setTextColor(content.getTextColor());

        // The bitmap is decoded once here from the config's image data and kept in the image
        // field.
        image = BitmapUtils.decodeImageWithFallback(this.model.getImageData(), model.getImageData());
        imageView = new ImageView(context);
        LinearLayout.LayoutParams imageLayout = new LayoutParams(DimensionsKt3.dpToPx(74), DimensionsKt3.dpToPx(74));
        imageLayout.gravity = Gravity.CENTER_HORIZONTAL;
        imageLayout.setMargins(0, DimensionsKt3.dpToPx(20), 0, DimensionsKt3.dpToPx(20));
        imageView.setLayoutParams(imageLayout);
        // Alpha 0.5 draws the image at half opacity.
        imageView.setAlpha(0.5f);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(image);


        imageView.setId(IMAGE_ID);
        titleView.setId(TITLE_ID);
        setId(VIEW_ID);

        // The image is added first, so it sits above the text in the vertical layout.
        addView(imageView);
        addView(titleView);

    }


    /**
     * Constant ids let the three views be found with findViewById.
     */
    private final static int IMAGE_ID = 201, TITLE_ID = 202, VIEW_ID = 200;
}
