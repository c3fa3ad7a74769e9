// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served by Maven Central).
package androidx.databinding;

/** Holder of instance binding adapters; the app declares none, so it has no members. */
public interface DataBindingComponent {
}
