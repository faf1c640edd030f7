package androidx.databinding;

/**
 * Written by the data-binding compiler into every app (the runtime AAR only references it).
 * It would hold getters for instance binding adapters; this app has none.
 */
public interface DataBindingComponent {
}
