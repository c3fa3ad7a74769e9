package com.zalviria.sdk;

import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * Members injector of {@link WelcomeState} (the graph's "browser check step"): the base handler's
 * fields and the inner browser. The graph also offers the checklist and the task model, which the
 * welcome page does not read.
 */
public final class BrowserCheckStepMembersInjector implements MembersInjector<WelcomeState> {
    private final Provider<StateMachine> stateMachineProvider;
    private final Provider<ActionFactory> actionFactoryProvider;
    private final Provider<PresentationController> presentationProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<BrowserController> browserProvider;

    public BrowserCheckStepMembersInjector(Provider<StateMachine> stateMachineProvider, Provider<ActionFactory> actionFactoryProvider,
            Provider<PresentationController> presentationProvider, Provider<Logger> loggerProvider, Provider<BrowserController> browserProvider) {
        this.stateMachineProvider = stateMachineProvider;
        this.actionFactoryProvider = actionFactoryProvider;
        this.presentationProvider = presentationProvider;
        this.loggerProvider = loggerProvider;
        this.browserProvider = browserProvider;
    }

    public static MembersInjector<WelcomeState> create(Provider<StateMachine> stateMachineProvider, Provider<ActionFactory> actionFactoryProvider,
            Provider<PresentationController> presentationProvider, Provider<Logger> loggerProvider, Provider<BrowserController> browserProvider,
            Provider<?> checklistProvider, Provider<?> taskModelProvider) {
        return new BrowserCheckStepMembersInjector(stateMachineProvider, actionFactoryProvider, presentationProvider, loggerProvider,
                browserProvider);
    }

    @Override
    public void injectMembers(WelcomeState instance) {
        MembersInjectors.injectBase(instance, DoubleCheck.lazy(stateMachineProvider));
        MembersInjectors.injectBase(instance, actionFactoryProvider.get());
        MembersInjectors.injectBase(instance, presentationProvider.get());
        MembersInjectors.injectBase(instance, loggerProvider.get());
        instance.innerBrowserManager = browserProvider.get();
    }
}
