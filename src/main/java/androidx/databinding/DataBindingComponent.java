package androidx.databinding;

/**
 * The component type that the binding classes pass around. The data binding runtime names it but
 * leaves it to the app; every binding adapter here is static, so it declares nothing.
 */
public interface DataBindingComponent {
}
