/*
 * Dagger MembersInjector for InnerBrowserNextHandler. injectMembers gives the four base-handler
 * values to InjectorHelper, with the StateMachine wrapped in DoubleCheck.lazy. It then sets the
 * browser controller directly, using the value its provider returns at injection time.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

public final class InnerBrowserNextInjector implements MembersInjector<InnerBrowserNextHandler> {
    private final Provider<StateMachine> dispatcherProvider;
    private final Provider<ActionFactory> flowProvider;
    private final Provider<PresentationController> chatHeadsProvider;
    private final Provider<Logger> operationProvider;
    /**
     * Despite its name, this yields the BrowserController.
     */
    private final Provider<BrowserController> actionProvider;

    public InnerBrowserNextInjector(Provider<StateMachine> provider, Provider<ActionFactory> provider2, Provider<PresentationController> provider3, Provider<Logger> provider4, Provider<BrowserController> provider5) {
        this.dispatcherProvider = provider;
        this.flowProvider = provider2;
        this.chatHeadsProvider = provider3;
        this.operationProvider = provider4;
        this.actionProvider = provider5;
    }

    public static MembersInjector<InnerBrowserNextHandler> create(Provider<StateMachine> provider, Provider<ActionFactory> provider2, Provider<PresentationController> provider3, Provider<Logger> provider4, Provider<BrowserController> provider5) {
        return new InnerBrowserNextInjector(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Assigns the public innerBrowserManager field. Before this runs, getInnerBrowserManager
     * throws.
     */
    public static void injectInnerBrowserManager(InnerBrowserNextHandler innerBrowserNextHandler, BrowserController browserController) {
        innerBrowserNextHandler.innerBrowserManager = browserController;
    }

    @Override
    public void injectMembers(InnerBrowserNextHandler innerBrowserNextHandler) {
        // The StateMachine is resolved on first use and then cached. The other providers are asked
        // for their values right away.
        InjectorHelper.inject(innerBrowserNextHandler, DoubleCheck.lazy(this.dispatcherProvider));
        InjectorHelper.inject(innerBrowserNextHandler, this.flowProvider.get());
        InjectorHelper.inject(innerBrowserNextHandler, this.chatHeadsProvider.get());
        InjectorHelper.inject(innerBrowserNextHandler, this.operationProvider.get());
        // Runs after the base fields, so the handler is complete when injectMembers returns.
        injectInnerBrowserManager(innerBrowserNextHandler, this.actionProvider.get());
    }
}
