package com.zalviria.sdk;

/** Presentation listener interface */
public interface PresentationListener {
    /**
     * Content has been attached
     *
     * @param content Attached content
     */
    void onContentAttached(AttachedContent content);

    /**
     * Content has been detached
     *
     * @param content Detached content
     */
    void onContentDetached(AttachedContent content);
}
