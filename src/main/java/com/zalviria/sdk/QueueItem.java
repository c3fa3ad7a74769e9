package com.zalviria.sdk;

/**
 * Work unit for QueueManager. execute() must report the result through onSuccess or onFailure.
 */
public interface QueueItem {

    /**
     * This method executes the queue item process
     */
    void execute();

    /**
     * Describes the queue item
     *
     * @return A description of the queue item
     */
    String describe();

    /**
     * Checks if we want to log the associated activity
     *
     * @return True if we want to log the activity, false otherwise
     */
    boolean isLoggable();

    /**
     * Gets the moment when the action will be retried
     *
     * @return A timestamp
     */
    long getRetryAt();

    /**
     * Sets a retry moment for the action
     *
     * @param retryAt A timestamp indicating the moment to be retried
     */
    void setRetryAt(long retryAt);
}
