/*
 * Stand-in for the androidx.databinding runtime, which no reachable registry serves: the component
 * handed to generated bindings. The app's bindings take no binding adapters from it.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
