// Stand-in for Piano Composer 1.x's ComposerException (io.piano.android:composer, not served by Maven Central).
package io.piano.android.composer.exception;

public class ComposerException extends RuntimeException {
    public ComposerException(String message) {
        super(message);
    }
}
