// Stand-in for Gigya's GigyaPluginCallback (SAP CDC / Gigya Android SDK, not served by Maven Central): what a
// screen-set tells the app.
package com.gigya.android.sdk;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.ui.plugin.GigyaPluginEvent;

public abstract class GigyaPluginCallback<A extends GigyaAccount> {
    public void onBeforeScreenLoad(GigyaPluginEvent event) {
    }

    public void onAfterScreenLoad(GigyaPluginEvent event) {
    }

    public void onFieldChanged(GigyaPluginEvent event) {
    }

    public void onBeforeValidation(GigyaPluginEvent event) {
    }

    public void onAfterValidation(GigyaPluginEvent event) {
    }

    public void onBeforeSubmit(GigyaPluginEvent event) {
    }

    public void onSubmit(GigyaPluginEvent event) {
    }

    public void onAfterSubmit(GigyaPluginEvent event) {
    }

    public void onLogin(A accountObj) {
    }

    public void onLogout() {
    }

    public void onConnectionAdded() {
    }

    public void onConnectionRemoved() {
    }

    public void onHide(GigyaPluginEvent event, String reason) {
    }

    public void onError(GigyaPluginEvent event) {
    }

    public void onCanceled() {
    }
}
