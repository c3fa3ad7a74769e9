package com.zalviria.sdk.checklist.tutorial;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;

import com.zalviria.sdk.DimensionsKt3;

/**
 * The controls of the tutorial video: a bar with play/pause, full screen and, after the video ended,
 * replay. Full screen hides the template around the video through the visibility listener. It is
 * a platform MediaController built as from a layout file (no floating window of its own): the
 * tutorial places its bar.
 */
public class UZMediaController extends MediaController {
    private final TemplateVisibilityListener visibilityListener;
    private final LinearLayout controlsLayout;
    private final TextView playButton;
    private final TextView fullscreenButton;
    private final TextView replayButton;
    private MediaController.MediaPlayerControl player;
    private Runnable replayAction;
    private boolean fullscreen;

    public UZMediaController(Context context, TemplateVisibilityListener visibilityListener, TutorialData data) {
        super(context, (AttributeSet) null);
        this.visibilityListener = visibilityListener;
        controlsLayout = new LinearLayout(context);
        controlsLayout.setOrientation(LinearLayout.HORIZONTAL);
        controlsLayout.setGravity(Gravity.CENTER_VERTICAL);
        controlsLayout.setBackgroundColor(0x80000000);
        int padding = DimensionsKt3.dpToPx(8);
        controlsLayout.setPadding(padding, padding, padding, padding);
        playButton = button(context, "\u25B6");
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        });
        replayButton = button(context, data.getReplayMessage());
        replayButton.setVisibility(View.GONE);
        replayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replayButton.setVisibility(View.GONE);
                if (replayAction != null) {
                    replayAction.run();
                }
            }
        });
        fullscreenButton = button(context, "\u2922");
        fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFullscreen(!fullscreen);
            }
        });
        controlsLayout.addView(playButton);
        controlsLayout.addView(replayButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        controlsLayout.addView(fullscreenButton);
        hide();
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        int padding = DimensionsKt3.dpToPx(8);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    @Override
    public void setMediaPlayer(MediaController.MediaPlayerControl player) {
        super.setMediaPlayer(player);
        this.player = player;
    }

    private void togglePlay() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
        updatePlayButton();
    }

    private void updatePlayButton() {
        playButton.setText(player != null && player.isPlaying() ? "\u2759\u2759" : "\u25B6");
    }

    public LinearLayout getControlsLayout() {
        return controlsLayout;
    }

    @Override
    public void show() {
        updatePlayButton();
        controlsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        controlsLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean isShowing() {
        return controlsLayout.getVisibility() == View.VISIBLE;
    }

    public void seekTo(int position) {
        if (player != null && position >= 0) {
            player.seekTo(position);
        }
    }

    /** Full screen leaves the whole template to the video; the template shows again when it ends. */
    public void setFullscreen(boolean fullscreen) {
        if (this.fullscreen == fullscreen) {
            return;
        }
        this.fullscreen = fullscreen;
        if (visibilityListener != null) {
            visibilityListener.setTemplateVisible(!fullscreen);
        }
    }

    /** Offers the replay button, which runs the action once. */
    public void setReplayAction(Runnable action) {
        this.replayAction = action;
        replayButton.setVisibility(action != null ? View.VISIBLE : View.GONE);
    }

    public void release() {
        replayAction = null;
        player = null;
        hide();
    }
}
