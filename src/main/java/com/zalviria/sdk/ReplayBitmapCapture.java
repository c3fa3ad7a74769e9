/*
 * Captures a bitmap of either the session's WebView or the current activity's windows, compresses
 * it to JPEG, names it by its CRC32 checksum and records that checksum as an event in a
 * SnapshotBuffer. saveSnapshots chains three observables. The capture source runs on
 * MainScheduler.get() and emits one bitmap with an empty key. BitmapProcessor.storeBitmap then
 * runs on the IO scheduler and swaps that result for a key-only one, and SnapshotBuffer.addElement
 * turns the key into an event. Scale, capture options and storage directory are read at each
 * capture, and activity captures reuse one bitmap and canvas held in fields.
 */
package com.zalviria.sdk;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.functions.Func1;
import dagger.Lazy;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import com.zalviria.sdk.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

public class ReplayBitmapCapture {

    Logger logger;
    /**
     * The injector wraps this with DoubleCheck.lazy, so every get() here returns the same
     * SessionRecorder once it has been resolved.
     */
    Lazy<SessionRecorder> sessionProvider;

    private final String logTag = "UZSessionReplayCaptureBitmapObservable";

    /**
     * Top of the window's visible display frame, refreshed at the start of each activity capture.
     */
    private int statusBarOffset;

    /**
     * Multiplier applied to capture sizes. In captureActivity a value of 0 means draw at full
     * size; in captureWebView 0 makes both scaled sides 0, so that method returns null.
     */
    public float scale;

    /**
     * Refreshed from the session at each capture; when it is null, drawGreyBar leaves the bitmap
     * untouched.
     */
    protected View sourceView;

    private Canvas canvas;

    /**
     * Shared target of activity captures. ensureCanvas keeps it while the size stays the same, so
     * each CaptureResult from that path refers to this same object.
     */
    private Bitmap bitmap;


    /**
     * Refreshed from the session at each capture, before captureWebView reads it.
     */
    private WebView webView;

    /**
     * Each subscription re-reads the WebView and source view, captures once, emits a single
     * CaptureResult and completes. The emitted bitmap can be null, for instance for a zero-sized
     * WebView, and storeBitmap then emits nothing.
     */
    Observable.OnSubscribe<CaptureResult> source = new Observable.OnSubscribe<CaptureResult>() {
        public void call(Subscriber<? super CaptureResult> subscriber) {
            webView = sessionProvider.get().getWebView();
            sourceView = sessionProvider.get().getSourceView();

            Bitmap bitmap;
            // captureFullPage false selects the WebView; true draws the current activity taken
            // from the session's activity tracker.
            if (!captureFullPage) {
                bitmap = captureWebView();
            } else {
                bitmap = captureActivity(sessionProvider.get().getActivityTracker().getCurrentState().getActivity());
            }
            // The key stays empty here; storeBitmap replaces it with the image checksum.
            subscriber.onNext(new CaptureResult(bitmap, ""));
            subscriber.onCompleted();
        }
    };

    /**
     * Returns a canvas that draws into the shared bitmap at exactly width by height. The first
     * call creates both objects. A later call with another size recycles the old bitmap and
     * rebinds the same Canvas to a new one, while an equal size reuses the bitmap without clearing
     * it. RGB_565 uses 2 bytes per pixel, so 540 by 960 takes 1,036,800 bytes. Any failure, such
     * as createBitmap rejecting a zero size, recycles the bitmap, nulls it and returns null; the
     * next call then takes the first branch and builds a new Canvas.
     */
    private Canvas ensureCanvas(int width, int height) {
        try {
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                canvas = new Canvas(bitmap);
            } else if (bitmap != null && (bitmap.getWidth() != width || bitmap.getHeight() != height)) {
                bitmap.recycle();
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                canvas.setBitmap(bitmap);
            }
        } catch (Exception e) {
            if (bitmap != null) {
                bitmap.recycle();
            }
            bitmap = null;
            return null;
        }
        return canvas;
    }

    /**
     * One processor per capture object, so its checksum set and storage directory are shared by
     * every snapshot.
     */
    private BitmapProcessor processor = new BitmapProcessor();

    /**
     * Built once during construction. Field initializers run in textual order, so source must stay
     * declared above this line, or Observable.create would receive null. Each subscription reruns
     * source.
     */
    private Observable<CaptureResult> observable = (Observable.create(source)).subscribeOn(MainScheduler.get());

    /**
     * For each stored image this emits what addElement emits: a CaptureResult with no bitmap and
     * an empty key. When the capture yields no bitmap, storeBitmap emits nothing and no event is
     * added to buffer.
     */
    public Observable<CaptureResult> saveSnapshots(final SnapshotBuffer buffer) {
        return observable.flatMap(new Func1<CaptureResult, Observable<CaptureResult>>() {
            @Override
            public Observable<CaptureResult> call(CaptureResult result) {
                return processor.storeBitmap(result).flatMap(new Func1<CaptureResult, Observable<CaptureResult>>() {
                    @Override
                    public Observable<CaptureResult> call(CaptureResult result) {
                        return buffer.addElement(result.getKey());
                    }
                });
            }
        });
    }

    /**
     * Inner class, so it uses the enclosing instance's logger and sessionProvider.
     */
    private class BitmapProcessor {

        private final String logTag = "UZSessionReplayBitmapProcessingObservable";

        /**
         * When null, new File(null, name) treats the name as a path relative to the process
         * working directory.
         */
        public File storageDir;
        /**
         * Checksums already written since creation or since the last clearChecksums; a frame whose
         * JPEG bytes match an earlier one is not written again.
         */
        private HashSet<String> checksums = new HashSet<String>();

        /**
         * Runs on the IO scheduler. The checksum is emitted even for a duplicate, so every capture
         * still produces an event; it is null when the checksum could not be computed.
         */
        public Observable<CaptureResult> storeBitmap(final CaptureResult result) {
            return (Observable.create(new Observable.OnSubscribe<CaptureResult>() {
                @Override
                public void call(Subscriber<? super CaptureResult> subscriber) {
                    if (result.getBitmap() == null) {
                        subscriber.onCompleted();
                        return;
                    }
                    byte[] data = compressToJpeg(result.getBitmap());

                    String crc = computeChecksum(data);
                    if (crc != null && !checksums.contains(crc)) {
                        checksums.add(crc);
                        writeFile(data, crc);
                    }

                    // The bitmap is dropped here, so later stages carry only the key.
                    subscriber.onNext(new CaptureResult(null, crc));
                }
            })).subscribeOn(Schedulers.io());
        }

        /**
         * Writes data to the checksum name plus .jpeg in storageDir; for example, checksum
         * 305419896 gives 305419896.jpeg. Any exception is logged with code L03E006 and not
         * rethrown, so a failed write does not stop the pipeline.
         */
        private void writeFile(byte[] data, String crc) {
            File file = new File(storageDir, crc + ".jpeg");
            try {
                file.createNewFile();
                OutputStream out = new FileOutputStream(file);
                out.write(data);
                out.flush();
                out.close();
            } catch (Exception e) {
                logger.warning(logTag, "L03E006", "Could not write file '" + file.getAbsolutePath() + "'. Error was: " + e.getMessage());
            }
        }

        /**
         * Bitmap.compress takes a quality from 0 to 100; the value here comes from the session's
         * getBufferSize().
         */
        private byte[] compressToJpeg(Bitmap b) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int bitmapImageQuality = sessionProvider.get().getBufferSize();
            b.compress(Bitmap.CompressFormat.JPEG, bitmapImageQuality, baos);
            return baos.toByteArray();
        }

        /**
         * CRC32 over all bytes gives an unsigned 32-bit value held in a long, so the result is a
         * decimal string from 0 to 4294967295. It returns null if the computation throws.
         */
        private String computeChecksum(byte[] data) {
            try {
                Checksum checksum = new CRC32();
                checksum.update(data, 0, data.length);
                long chk = checksum.getValue();
                return Long.toString(chk);
            } catch (Exception e) {
                logger.debug(logTag, "Some error getting CRC32");
                return null;
            }
        }

        /**
         * After clearing, the next capture of an image that was already written writes its file
         * again.
         */
        public void clearChecksums() {
            if (checksums != null) {
                checksums.clear();
            }
        }

        public void setStorageDir(File storageDir) {
            this.storageDir = storageDir;
        }

        /**
         * Deletes only files ending in .jpeg directly inside storageDir, and does nothing when the
         * directory is unset or absent. A failure on one file is logged and the loop moves on to
         * the next.
         */
        public void clearStoredImages() {
            if (storageDir == null) {
                return;
            }
            if (!storageDir.exists()) {
                return;
            }
            File[] files = storageDir.listFiles();
            for (int i = 0; i < files.length; i++) {
                try {
                    File f = files[i];
                    if (f.getName().endsWith(".jpeg")) {
                        f.delete();
                    }
                } catch (Exception e) {
                    logger.warning(logTag, "L03E007", "Could not clear path '" + storageDir.getAbsolutePath() + "'. Error was: " + e.getMessage());
                }
            }
        }
    }

    public void clearStoredImages() {
        if (processor != null) {
            processor.clearStoredImages();
        }
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setStorageDirectory(File path) {
        processor.setStorageDir(path);
    }

    private int maxDimension;
    private boolean captureFullPage;

    /**
     * A maxDimension of 0 or below turns off the size cap in captureWebView.
     */
    public void setCaptureOptions(boolean captureFullPage, int maxDimension) {
        this.captureFullPage = captureFullPage;
        this.maxDimension = maxDimension;
    }

    /** Generate a Rect with the screen bounds of the specified View */
    public static Rect getScreenRect(View v) {
        // Combines the on-screen origin with the visible size: a view at (0, 63) with 1080 by 1794
        // visible gives (0, 63, 1080, 1857). A null view yields an all-zero Rect.
        Rect visibleBounds = new Rect();
        int location[] = new int[2];
        if (v == null) {
            return visibleBounds;
        }
        v.getGlobalVisibleRect(visibleBounds);
        v.getLocationOnScreen(location);
        Rect screenBounds = new Rect();
        screenBounds.left = location[0];
        screenBounds.top = location[1];
        screenBounds.right = screenBounds.left + visibleBounds.width();
        screenBounds.bottom = screenBounds.top + visibleBounds.height();
        return screenBounds;
    }

    /**
     * Returns the union of the screen rects of shown views that lack the ignore tag, or null when
     * the input is null or no view qualifies. The start rect has maximal left and top and zero
     * right and bottom, so the first qualifying view sets the real edges. For example, views at
     * (0, 0, 1080, 63) and (0, 63, 1080, 1920) give (0, 0, 1080, 1920).
     */
    private Rect calculateCanvasBounds(Object[] windowViews) {
        Rect windowBounds = null;
        if (windowViews != null) {
            windowBounds = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, 0, 0);
            Rect current = null;
            Object v;
            for (int i = 0; i < windowViews.length; i++) {
                v = windowViews[i];
                try {
                    if (v instanceof View && ((View) v).isShown() && !hasIgnoreTag((View) v)) {
                        current = getScreenRect((View) v);
                        windowBounds.left = Math.min(windowBounds.left, current.left);
                        windowBounds.right = Math.max(windowBounds.right, current.right);
                        windowBounds.top = Math.min(windowBounds.top, current.top);
                        windowBounds.bottom = Math.max(windowBounds.bottom, current.bottom);
                    }
                } catch (Exception e) {
                    logger.warning(logTag, "L03E002", "SessionReplay error calculating canvas size");
                }
            }
            // Still equal to the start rect means no view was added.
            if (windowBounds.equals(new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, 0, 0))) {
                windowBounds = null;
            }
        }
        return windowBounds;
    }

    /**
     * Paints a grey rectangle over sourceView's area in bitmap coordinates. A view at (0, 200)
     * sized 1080 by 150 with scale 0.5 covers (0, 100, 540, 175), and its top then moves up 15
     * pixels to 85.
     */
    private void drawGreyBar(Bitmap bitmap) {
        if (sourceView == null) {
            return;
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.GRAY);
        int position[] = new int[2];
        position[1] -= statusBarOffset;
        sourceView.getLocationInWindow(position); // get the location of the view in its window
        RectF oval = new RectF(position[0] * scale,
                position[1] * scale,
                (position[0] + sourceView.getWidth()) * scale,
                (position[1] + sourceView.getHeight()) * scale);
        oval.top -= 15;
        canvas.drawRect(oval, paint);

    }

    private void updateStatusBarOffset(Activity activity) {
        Rect rectangle = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        statusBarOffset = rectangle.top;
    }

    /**
     * Public and not final, so changing it changes which views every instance skips.
     */
    public static String viewTagKey = "com.zalviria.view.tag";

    /**
     * Compares the tag's toString() without regard to case; a view with no tag is never skipped.
     */
    private boolean hasIgnoreTag(View v) {
        return v.getTag() != null && v.getTag().toString().equalsIgnoreCase(viewTagKey);
    }

    /**
     * Views come from the window manager when the session reports isEnabled(), and otherwise from
     * the session's own list. The canvas covers the union of their screen rects times scale, and
     * each view is drawn at its offset from the union's top-left corner. Exceptions are logged and
     * the shared bitmap is returned as it stands, so a failed capture can return the previous
     * frame.
     */
    private Bitmap captureActivity(Activity activity) {
        try {
            updateStatusBarOffset(activity);
            Object[] windowViews;
            if (sessionProvider.get().isEnabled()) {
                windowViews = getWindowViews(activity);
            } else {
                windowViews = sessionProvider.get().getViewsToRecord();
            }
            Rect windowBounds = calculateCanvasBounds(windowViews);
            if (windowBounds == null || windowViews == null) {
                // With no drawable views, the bitmap from the previous capture is returned
                // unchanged, or null on the first capture.
                return bitmap;
            }
            final Canvas canvas;
            if (scale == 0f) {
                canvas = ensureCanvas(windowBounds.width(), windowBounds.height());
            } else {
                // The cast truncates: a width of 1081 at scale 0.5 gives 540.
                canvas = ensureCanvas((int) (windowBounds.width() * scale), (int) (windowBounds.height() * scale));
            }
            // The canvas persists between captures, so restoring to this count removes the scale;
            // without it, each capture would multiply the previous scale.
            int save = canvas.save();

            if (scale != 0f) {
                canvas.scale(scale, scale);
            }
            Rect current = null;
            Object v;
            for (int i = 0; i < windowViews.length; i++) {
                v = windowViews[i];
                // A failure on one view is logged, and the remaining views are still drawn.
                try {
                    if (v instanceof View && ((View) v).isShown() && !hasIgnoreTag((View) v)) {
                        current = getScreenRect((View) v);
                        int curSave = canvas.save();
                        // The translation is in unscaled units because the scale was applied
                        // first: a view 63 pixels below the union's top lands 31.5 bitmap pixels
                        // down at scale 0.5. Restoring afterwards keeps translations from piling
                        // up across views.
                        canvas.translate(current.left - windowBounds.left, current.top - windowBounds.top);
                        ((View) v).draw(canvas);
                        canvas.restoreToCount(curSave);
                    }
                } catch (Exception e) {
                    logger.warning(logTag, "L03E002", "SessionReplay error managing canvas");
                }
            }
            canvas.restoreToCount(save);

            // Drawn after the scale is restored, so drawGreyBar applies scale to its coordinates
            // itself.
            drawGreyBar(bitmap);

        } catch (Exception e) {
            logger.warning(logTag, "L03E003", "Exception on snapshot: " + e.getMessage());
        }
        return bitmap;
    }

    /** Reads the root views of all windows from the window manager internals via reflection */
    public Object[] getWindowViews(Activity activity) {
        // Each failed step leaves this empty array, so callers get no views rather than null;
        // calculateCanvasBounds then returns null, and captureActivity keeps the previous bitmap.
        Object[] array = new View[0];
        Object wm = activity.getWindowManager();
        // Only a window manager whose class is named LocalWindowManager is first unwrapped through
        // its mWindowManager field.
        if (wm.getClass().getSimpleName().equalsIgnoreCase("LocalWindowManager")) {
            try {
                wm = Reflection2.readField(wm, "mWindowManager");
            } catch (Exception e) {
                logger.debug(logTag, "Exception: " + e.getMessage());
            }
        }

        Object global = null;
        // If unwrapping produced null, the remaining reads are skipped.
        if (wm != null) {
            try {
                global = Reflection2.readField(wm, "mGlobal");
            } catch (Exception e) {
                logger.debug(logTag, "Exception: " + e.getMessage());
            }
        }

        if (global != null) {
            try {
                Object arr = Reflection2.readField(global, "mViews");

                // mViews may be an array or a List; any other type returns the empty array.
                if (arr instanceof Object[]) {
                    array = (Object[]) arr;
                } else if (arr instanceof java.util.List) {
                    array = ((List) arr).toArray();
                } else {
                    return array;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return array;
    }

    public void clearChecksums() {
        if (processor != null) {
            processor.clearChecksums();
        }
    }

    /**
     * Allocates a new bitmap on each call, unlike captureActivity. Sizes are the view size times
     * scale, rounded up. If maxDimension is positive, a side strictly longer than both
     * maxDimension and the other side is capped, and the scale is recomputed from it. For example,
     * a 1024 by 2048 WebView at scale 1 with maxDimension 512 becomes 256 by 512 at scale 0.25.
     * Equal sides are never capped. Returns null for a zero-sized view or a non-positive result.
     */
    public Bitmap captureWebView() {

        int initialHeight = webView.getHeight();
        int initialWidth = webView.getWidth();

        float captureScale = scale;

        if (initialHeight == 0 || initialWidth == 0) {
            return null;
        }

        int scaledHeight, scaledWidth;

        scaledHeight = (int) Math.ceil(initialHeight * captureScale);
        scaledWidth = (int) Math.ceil(initialWidth * captureScale);

        if (scaledWidth > maxDimension && scaledWidth > scaledHeight && maxDimension > 0) {
            scaledWidth = maxDimension;
            float finalScale = maxDimension * 1f / webView.getWidth();
            scaledHeight = (int) (webView.getHeight() * finalScale);
            captureScale = finalScale;
        }

        if (scaledHeight > maxDimension && scaledHeight > scaledWidth && maxDimension > 0) {
            scaledHeight = maxDimension;
            float finalScale = maxDimension * 1f / webView.getHeight();
            scaledWidth = (int) (webView.getWidth() * finalScale);
            captureScale = finalScale;
        }

        if (scaledHeight <= 0 || scaledWidth <= 0) {
            return null;
        }

        Bitmap bm = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bm);

        // Translating by the negative scroll offset, after scaling, moves the region currently
        // scrolled to onto the bitmap's origin.
        int scrollX = webView.getScrollX();
        int scrollY = webView.getScrollY();

        // The drawing uses captureScale, which holds the capped scale when the size was capped,
        // so the whole page fits the bitmap.
        canvas.scale(captureScale, captureScale);
        canvas.translate(-scrollX, -scrollY);
        webView.draw(canvas);
        return bm;
    }

}
