/*
 * Action built for EventReceived. It carries an EventData set through setEvent; getEvent returns
 * null until then, and for an action from findAction the last value set stays in place.
 */
package com.zalviria.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class EventReceivedAction extends Action2 {
    private EventData event;

    public EventReceivedAction(ActionIdentifier identifier) {
        super(identifier);
        Intrinsics.checkParameterIsNotNull(identifier, "identifier");
    }

    public final void setEvent(EventData event) {
        this.event = event;
    }

    public final EventData getEvent() {
        return this.event;
    }
}
