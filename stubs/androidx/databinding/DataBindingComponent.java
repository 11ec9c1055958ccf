// Stand-in for the androidx data-binding runtime (not served by the registry): the component interface.
package androidx.databinding;

public interface DataBindingComponent {
}
