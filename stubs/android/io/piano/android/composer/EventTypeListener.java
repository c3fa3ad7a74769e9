// Stand-in for Piano Composer 1.x's EventTypeListener (io.piano.android:composer, not served by Maven Central).
package io.piano.android.composer;

/** Told of one kind of event of an executed experience. */
public interface EventTypeListener<T> {
    void onExecuted(T event);
}
