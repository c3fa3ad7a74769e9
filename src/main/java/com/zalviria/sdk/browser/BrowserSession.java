/*
 * Copies the inner browser URL and eight dialog texts from the ResourceManager's model into an
 * InnerBrowserModel. resourcesManager must be injected first, by
 * ResourceStringsPopulatorMembersInjector. The URL is copied without a null check, while each text
 * is checked before it is set. A null text therefore throws after the earlier fields have already
 * been written, which leaves the model partly filled.
 */
package com.zalviria.sdk.browser;

import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.ResourceManager;
import com.zalviria.sdk.ResourceModel;

/**
 * Resources strings populator
 */
public final class BrowserSession {

    /**
     * Public so the injector can assign it. populate dereferences it, so calling populate before
     * injection throws NullPointerException.
     */
    public ResourceManager resourcesManager;

    /**
     * Populates model with resources retrieved from <code>ResourceManager</code>
     * @param model model to populate
     */
    public final void populate(InnerBrowserModel model) {

        // A null model throws before any resources are read.
        Intrinsics.checkParameterIsNotNull(model, "model");
        ResourceModel resourcesModel = resourcesManager.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resourcesModel, "resourcesModel");
        // The URL may be null, because setUrl accepts null.
        model.setUrl(resourcesModel.getInnerBrowserUrl());
        // Each text is read into a local and checked for null. The model's setter checks it again
        // and throws on null.
        String confirmQuitTitle = resourcesModel.getConfirmQuitTitle();
        Intrinsics.checkExpressionValueIsNotNull(confirmQuitTitle, "resourcesModel.confirmQuitTitle");
        model.setConfirmQuitTitle(confirmQuitTitle);
        String confirmQuitMessage = resourcesModel.getConfirmQuitMessage();
        Intrinsics.checkExpressionValueIsNotNull(confirmQuitMessage, "resourcesModel.confirmQuitMessage");
        model.setConfirmQuitMessage(confirmQuitMessage);
        String confirmQuitOk = resourcesModel.getConfirmQuitOk();
        Intrinsics.checkExpressionValueIsNotNull(confirmQuitOk, "resourcesModel.confirmQuitOk");
        model.setConfirmQuitOk(confirmQuitOk);
        String confirmQuitCancel = resourcesModel.getConfirmQuitCancel();
        Intrinsics.checkExpressionValueIsNotNull(confirmQuitCancel, "resourcesModel.confirmQuitCancel");
        model.setConfirmQuitCancel(confirmQuitCancel);
        String connectionLostTitle = resourcesModel.getConnectionLostTitle();
        Intrinsics.checkExpressionValueIsNotNull(connectionLostTitle, "resourcesModel.connectionLostTitle");
        model.setConnectionLostTitle(connectionLostTitle);
        String connectionLostMessage = resourcesModel.getConnectionLostMessage();
        Intrinsics.checkExpressionValueIsNotNull(connectionLostMessage, "resourcesModel.connectionLostMessage");
        model.setConnectionLostMessage(connectionLostMessage);
        String connectionLostRetry = resourcesModel.getConnectionLostRetry();
        Intrinsics.checkExpressionValueIsNotNull(connectionLostRetry, "resourcesModel.connectionLostRetry");
        model.setConnectionLostRetry(connectionLostRetry);
        String connectionLostQuit = resourcesModel.getConnectionLostQuit();
        Intrinsics.checkExpressionValueIsNotNull(connectionLostQuit, "resourcesModel.connectionLostQuit");
        model.setConnectionLostQuit(connectionLostQuit);
    }
}
