// Stand-in for Piano Composer 1.x's ExperienceExecute event and its EventExecutionContext
// (io.piano.android:composer, not served by Maven Central).
package io.piano.android.composer.model;

/** An experience ran for the page. */
public class ExperienceExecute {
    public final EventExecutionContext eventExecutionContext;

    public ExperienceExecute(EventExecutionContext eventExecutionContext) {
        this.eventExecutionContext = eventExecutionContext;
    }

    public static class EventExecutionContext {
        public final String country;

        public EventExecutionContext(String country) {
            this.country = country;
        }
    }
}
