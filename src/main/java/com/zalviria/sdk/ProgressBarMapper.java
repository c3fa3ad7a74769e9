package com.zalviria.sdk;

/** Fills the upload bar's texts and colours from the study's resources. */
public class ProgressBarMapper {
    public ResourceManager resourceManager;

    public void fill(ProgressBarModel model) {
        ResourceModel resources = resourceManager.getResources();
        model.load(resources != null ? resources.getUploadBar() : null);
    }
}
