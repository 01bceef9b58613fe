// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler normally
// generates (databinding-runtime 3.5 is not served by any registry). The app declares no binding
// adapters that need a component, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
