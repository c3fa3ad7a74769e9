package com.zalviria.sdk;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Callbacks are held in a HashSet, so duplicates collapse and iteration order is unspecified.
 */
public class CallbackSet<CallbackClass> implements Iterable<CallbackClass> {
   private final Set<CallbackClass> callbacks = new HashSet<>();
   private Set<CallbackClass> unmodifiableView = null;

   /**
    * Clears the cached view so the next iterator call rebuilds it.
    */
   public synchronized void addCallback(CallbackClass callback) {
      this.callbacks.add(callback);
      this.unmodifiableView = null;
   }

   @Override
   public synchronized Iterator<CallbackClass> iterator() {
      // The view wraps a copy of the set, so adding a callback during iteration
      // does not invalidate the iterator.
      if(this.unmodifiableView == null) {
         this.unmodifiableView = Collections.unmodifiableSet(new HashSet<>(this.callbacks));
      }

      return this.unmodifiableView.iterator();
   }
}
