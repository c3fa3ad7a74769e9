// Stand-in for Piano Composer 1.x's ShowTemplateListener (io.piano.android:composer, not served by Maven Central).
package io.piano.android.composer;

import io.piano.android.composer.model.ShowTemplate;

public interface ShowTemplateListener extends EventTypeListener<ShowTemplate> {
}
