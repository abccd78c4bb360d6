/*
 * Stand-in for android.databinding.ObservableField of the data binding runtime
 * (com.android.databinding:library, which no registry serves): one value, and a change
 * (a value that is not the same object) is told to the callbacks with property id 0.
 */
package android.databinding;

public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
