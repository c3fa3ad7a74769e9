/*
 * Task outcome states, each with an identifier string, plus a companion that looks up a state by
 * that identifier.
 */
package com.zalviria.sdk;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum TaskState {
  STANDARD("Standard"),
  INITIAL("Initial"),
  TIMEOUT("Timeout"),
  FINAL("Final"),
  ABANDON("Abandon"),
  ERROR("Error");

  public static final Companion Companion = new Companion(null);
  private final String identifier;

  private TaskState(String identifier) {
    Intrinsics.checkNotNullParameter(identifier, "identifier");
    this.identifier = identifier;
  }

  public final String getIdentifier() {
    return this.identifier;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /** The state of a questionnaire "type" ("Initial", "Final"...): the identifier lookup. */
    public final TaskState fromType(String type) {
      // Adds no mapping of its own, so a type that is not an exact identifier yields STANDARD.
      return fromIdentifier(type);
    }

    // Falls back to STANDARD when no state has the given identifier.
    public final TaskState fromIdentifier(String identifier) {
      // Linear scan with a case-sensitive, null-safe comparison. fromIdentifier("Final") returns
      // FINAL, but "final" or null matches nothing and yields STANDARD.
      TaskState[] states = TaskState.values();
      int length = states.length;
      int index = 0;
      TaskState state;

      while (true) {
        if (index >= length) {
          state = null;
          break;
        }
        state = states[index];
        if (Intrinsics.areEqual((Object) state.getIdentifier(), (Object) identifier)) {
          break;
        }
        ++index;
      }

      if (state == null) {
        state = TaskState.STANDARD;
      }

      return state;
    }
  }
}
