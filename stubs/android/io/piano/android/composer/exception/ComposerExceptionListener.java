// Stand-in for Piano Composer 1.x's ComposerExceptionListener (io.piano.android:composer, not served by Maven
// Central).
package io.piano.android.composer.exception;

public interface ComposerExceptionListener {
    void onComposerException(ComposerException exception);
}
