package com.zalviria.sdk;

/**
 * A state the provider registry hands out for a handler class.
 */
public interface MachineState extends State {
}
