// Stand-in for the androidx.databinding runtime (databinding-runtime AAR), which no registry
// serves. The real interface is generated empty when an app declares no binding adapters.
package androidx.databinding;

/**
 * Holder of instance binding adapters; this app has none, so it declares nothing.
 */
public interface DataBindingComponent {
}
