package androidx.databinding;

/**
 * The data binding compiler's component interface. This module's layouts use no binding adapters
 * with instance methods, so it declares no getters.
 */
public interface DataBindingComponent {
}
