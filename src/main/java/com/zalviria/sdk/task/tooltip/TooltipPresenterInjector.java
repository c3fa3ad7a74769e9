/*
 * Fills a TooltipPresenter's model mapper and state machine fields from Dagger providers, in that
 * order, and fetches a fresh value from each provider on every injectMembers call. The static
 * inject methods each assign one field and need no injector instance.
 */
package com.zalviria.sdk.task.tooltip;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.StateMachine;

public final class TooltipPresenterInjector implements MembersInjector<TooltipPresenter> {
	private final Provider<TooltipModelMapper> modelMapperProvider;
	private final Provider<StateMachine> stateMachineProvider;

	public TooltipPresenterInjector(Provider<TooltipModelMapper> modelMapperProvider,
			Provider<StateMachine> stateMachineProvider) {
		super();
		this.modelMapperProvider = modelMapperProvider;
		this.stateMachineProvider = stateMachineProvider;
	}

	/**
	 * The arguments follow the constructor's order, with the mapper provider first.
	 */
	public static MembersInjector<TooltipPresenter> create(Provider<TooltipModelMapper> modelMapperProvider,
			Provider<StateMachine> stateMachineProvider) {
		return new TooltipPresenterInjector(modelMapperProvider,
				stateMachineProvider);
	}

	public static void injectStateMachine(TooltipPresenter instance,
			StateMachine stateMachine) {
		instance.stateMachine = stateMachine;
	}

	public static void injectTooltipModelMapper(TooltipPresenter instance,
			TooltipModelMapper tooltipModelMapper) {
		instance.tooltipModelMapper = tooltipModelMapper;
	}

	@Override
	public void injectMembers(TooltipPresenter instance) {
		injectTooltipModelMapper(instance, modelMapperProvider.get());
		injectStateMachine(instance, stateMachineProvider.get());
	}
}
