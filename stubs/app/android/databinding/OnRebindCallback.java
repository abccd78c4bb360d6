/*
 * Stand-in for android.databinding.OnRebindCallback of the data binding runtime
 * (com.android.databinding:library, which no registry serves). A ViewDataBinding asks each of its
 * callbacks before it runs its bindings; if one answers false, the pass is dropped and every
 * callback is told so through onCanceled.
 */
package android.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {

    /** Returns false to stop the pending bindings from being run now. */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }
}
