package com.zalviria.sdk.template;

/**
 * Content of a {@link TemplateView} that can take the whole template (the tutorial video): the
 * template tells it when it is shown, when it expands or collapses and how far the resize has gone.
 */
public interface TutorialStep {
    void onShown();

    void onProgress(int totalHeight, int totalWidth, float progress);

    void setExpanded(boolean expanded);

    void setVisibleState(boolean visible);
}
