package androidx.databinding;

/**
 * Generated per app by the data binding compiler (not shipped in databinding-runtime); this app
 * has no instance binding adapters, so it declares none.
 */
public interface DataBindingComponent {
}
