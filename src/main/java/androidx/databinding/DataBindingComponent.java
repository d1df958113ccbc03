package androidx.databinding;

/**
 * Normally generated into the app by the data-binding processor (it is not in databinding-runtime).
 * The app has no instance binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
