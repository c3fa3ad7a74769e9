package com.zalviria.sdk.browser;

import com.zalviria.sdk.Intrinsics2;
import com.zalviria.sdk.ResourceManager;
import com.zalviria.sdk.ResourceModel;

/**
 * Resources strings populator
 */
public final class BrowserSession {

    public ResourceManager resourcesManager;

    /**
     * Populates model with resources retrieved from <code>ResourceManager</code>
     * @param model model to populate
     */
    public final void populate(InnerBrowserModel model) {

        Intrinsics2.checkParameterIsNotNull(model, "model");
        ResourceModel resourcesModel = resourcesManager.getResources();
        Intrinsics2.checkExpressionValueIsNotNull(resourcesModel, "resourcesModel");
        model.setUrl(resourcesModel.getInnerBrowserUrl());
        String confirmQuitTitle = resourcesModel.getConfirmQuitTitle();
        Intrinsics2.checkExpressionValueIsNotNull(confirmQuitTitle, "resourcesModel.confirmQuitTitle");
        model.setConfirmQuitTitle(confirmQuitTitle);
        String confirmQuitMessage = resourcesModel.getConfirmQuitMessage();
        Intrinsics2.checkExpressionValueIsNotNull(confirmQuitMessage, "resourcesModel.confirmQuitMessage");
        model.setConfirmQuitMessage(confirmQuitMessage);
        String confirmQuitOk = resourcesModel.getConfirmQuitOk();
        Intrinsics2.checkExpressionValueIsNotNull(confirmQuitOk, "resourcesModel.confirmQuitOk");
        model.setConfirmQuitOk(confirmQuitOk);
        String confirmQuitCancel = resourcesModel.getConfirmQuitCancel();
        Intrinsics2.checkExpressionValueIsNotNull(confirmQuitCancel, "resourcesModel.confirmQuitCancel");
        model.setConfirmQuitCancel(confirmQuitCancel);
        String connectionLostTitle = resourcesModel.getConnectionLostTitle();
        Intrinsics2.checkExpressionValueIsNotNull(connectionLostTitle, "resourcesModel.connectionLostTitle");
        model.setConnectionLostTitle(connectionLostTitle);
        String connectionLostMessage = resourcesModel.getConnectionLostMessage();
        Intrinsics2.checkExpressionValueIsNotNull(connectionLostMessage, "resourcesModel.connectionLostMessage");
        model.setConnectionLostMessage(connectionLostMessage);
        String connectionLostRetry = resourcesModel.getConnectionLostRetry();
        Intrinsics2.checkExpressionValueIsNotNull(connectionLostRetry, "resourcesModel.connectionLostRetry");
        model.setConnectionLostRetry(connectionLostRetry);
        String connectionLostQuit = resourcesModel.getConnectionLostQuit();
        Intrinsics2.checkExpressionValueIsNotNull(connectionLostQuit, "resourcesModel.connectionLostQuit");
        model.setConnectionLostQuit(connectionLostQuit);
    }
}
