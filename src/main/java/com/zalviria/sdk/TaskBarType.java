/*
 * Two task bar kinds, each carrying an int code, plus a companion that looks up the constant for a
 * code.
 */
package com.zalviria.sdk;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.NoSuchElementException;

public enum TaskBarType {
    BOTTOM_TASK_BAR(0),
    FLOATING_TASK_BAR(1);

    public static final TaskBarType.Companion Companion = new TaskBarType.Companion(null);
    private final int value;

    private TaskBarType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {
        /**
         * Scans values() in declaration order and returns the first match. For example,
         * fromValue(1) gives FLOATING_TASK_BAR, while fromValue(2) matches nothing and throws
         * NoSuchElementException.
         */
        public final TaskBarType fromValue(int value) {
            for (TaskBarType type : TaskBarType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }

            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        private Companion() {
        }

        /**
         * Only delegates to the private constructor; it is what builds the static Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
