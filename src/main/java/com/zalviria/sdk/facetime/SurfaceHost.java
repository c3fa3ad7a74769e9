/*
 * Keeps a SurfaceTexture available for the face time preview by adding a zero-sized TextureView to
 * an activity and capturing the first texture it reports.
 */
package com.zalviria.sdk.facetime;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SurfaceHost implements TextureView.SurfaceTextureListener {

  private SurfaceTexture surfaceTexture;

  private TextureView textureView;

  SurfaceHost(Activity activity) {
    // A null activity fails at once because the view must be added to its content.
    if (activity == null) {
      throw new IllegalArgumentException("Host Activity cannot be null");
    } else {
      TextureView localTextureView = new TextureView(activity);
      this.textureView = localTextureView;
      localTextureView.setSurfaceTextureListener(this);
      // Zero-sized view that only keeps a surface texture alive
      activity.addContentView(this.textureView,
          new FrameLayout.LayoutParams(0, 0));
    }
  }

  void detach() {
    if (this.textureView != null &&
        this.textureView.getParent() != null) {
      ViewGroup viewGroup = (ViewGroup) this.textureView.getParent();
      viewGroup.removeView(this.textureView);
    }
  }

  SurfaceTexture getSurfaceTexture() {
    return this.surfaceTexture;
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture texture, int width,
      int height) {
    // Only the first texture is kept; later ones reported by the view are ignored.
    if (this.surfaceTexture == null) {
      this.surfaceTexture = texture;
    }
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
    // Returning false for the kept texture tells the TextureView not to release it, so it stays
    // usable after the view is detached; any other texture is released by the view.
    return texture != this.surfaceTexture;
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture texture,
      int width, int height) {
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture texture) {
  }
}
