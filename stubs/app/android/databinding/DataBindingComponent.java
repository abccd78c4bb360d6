/*
 * Stand-in for android.databinding.DataBindingComponent of the data binding runtime
 * (com.android.databinding:library, which no registry serves). A build with the data binding
 * compiler generates it per app; this app's binding adapters are all static, so it has no members.
 */
package android.databinding;

public interface DataBindingComponent {
}
