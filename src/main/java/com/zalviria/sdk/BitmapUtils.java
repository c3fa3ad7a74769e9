/*
 * Combines and decodes bitmaps. overlayBitmaps stretches two bitmaps onto one canvas of their
 * larger size. The decode methods turn base64 text, optionally prefixed with image/png;base64,,
 * into a Bitmap and retry with a fallback string when the first input fails.
 */
package com.zalviria.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.Base64;

public class BitmapUtils {

	public static Bitmap overlayBitmaps(Bitmap bmp1, Bitmap bmp2) {
		Bitmap bmOverlay = null;
		// OVERLAY NEED TO BE THE SAME
		int width = bmp1.getWidth()  <  bmp2.getWidth() ?bmp2.getWidth() :bmp1.getWidth();
		int height = bmp1.getHeight()  <  bmp2.getHeight() ?bmp2.getHeight() :bmp1.getHeight();
		try {
			bmOverlay = Bitmap.createBitmap(width,height, bmp1.getConfig());
			Canvas canvas = new Canvas(bmOverlay);

			Matrix matrix = new Matrix();
			// Both bitmaps are stretched to fill the canvas; in that example bmp1 is scaled by 2.0
			// horizontally and 1.0 vertically.
			matrix.preScale(((float) width) / bmp1.getWidth(), ((float) height) / bmp1.getHeight());
			canvas.drawBitmap(bmp1, matrix, null);
			Matrix matrix2 = new Matrix();
			matrix2.preScale(((float) width) / bmp2.getWidth(), ((float) height) / bmp2.getHeight());
			canvas.drawBitmap(bmp2, matrix2, null);
		} catch (Throwable e){ // TO CATCH UNKNOWN ERRORS
			e.printStackTrace();
		}
		// If creating or drawing fails, the first bitmap is returned unchanged.
		return bmOverlay == null ? bmp1 : bmOverlay;
	}

	public static Bitmap decodeImage(String imageEncoded) {
		return decodeImageWithFallback(imageEncoded, null);
	}

	public static Bitmap decodeImageWithFallback(String imageEncoded, String fallbackImageEncoded) {
		byte[] bytes;
		try {

			String temp = imageEncoded;
			// 17 is the length of that prefix, so only the base64 payload remains.
			if (fallbackImageEncoded != null && fallbackImageEncoded.startsWith("image/png;base64,")) fallbackImageEncoded = fallbackImageEncoded.substring(17);
			if (temp.startsWith("image/png;base64,")) temp = temp.substring(17);

			// Everything from the first = onward is dropped and the rest decoded without padding,
			// e.g. abcd== keeps abcd.
			bytes = Base64.decode(temp.split("=")[0], Base64.NO_PADDING);
		} catch (Exception e1) {
			if(fallbackImageEncoded == null || fallbackImageEncoded.isEmpty()){
				return null;
			}
			bytes = Base64.decode(fallbackImageEncoded, Base64.DEFAULT);
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = false;
		Bitmap imageBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length,options);
		if (imageBitmap == null && fallbackImageEncoded != null) {
			bytes = Base64.decode(fallbackImageEncoded, Base64.DEFAULT);
			imageBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length,options);
		}
		return imageBitmap;
	}
}
