package androidx.databinding;

/**
 * The component through which bindings reach binding adapters that are instance methods. This app's
 * adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
