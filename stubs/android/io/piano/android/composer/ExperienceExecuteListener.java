// Stand-in for Piano Composer 1.x's ExperienceExecuteListener (io.piano.android:composer, not served by Maven Central).
package io.piano.android.composer;

import io.piano.android.composer.model.ExperienceExecute;

public interface ExperienceExecuteListener extends EventTypeListener<ExperienceExecute> {
}
