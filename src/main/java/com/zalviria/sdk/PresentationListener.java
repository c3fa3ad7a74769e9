package com.zalviria.sdk;

import com.zalviria.sdk.presentation.PresentationContent;

/** Presentation listener interface */
public interface PresentationListener {
    /**
     * Content has been attached
     *
     * @param content Attached content
     */
    void onContentAttached(PresentationContent content);

    /**
     * Content has been detached
     *
     * @param content Detached content
     */
    void onContentDetached(PresentationContent content);
}
