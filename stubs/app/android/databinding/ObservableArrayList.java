/*
 * Stand-in for android.databinding.ObservableArrayList of the data binding runtime
 * (com.android.databinding:library, which no registry serves): an ArrayList whose changes through
 * the mutators the app calls (add at an index, addAll, remove at an index, clear) are told to its
 * OnListChangedCallbacks as inserted or removed ranges.
 */
package android.databinding;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Only add at an index, addAll of a collection, remove at an index and clear report changes here;
 * add(T), set, remove(Object) and addAll at an index change the list without telling any callback,
 * while the library's ObservableArrayList reports them too.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private static final int INSERTED = 1;
    private static final int REMOVED = 2;

    @SuppressWarnings("rawtypes")
    private final CallbackRegistry<OnListChangedCallback, ObservableList, int[]> mListeners =
            new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]>() {
                @Override
                @SuppressWarnings("unchecked")
                public void onNotifyCallback(OnListChangedCallback callback, ObservableList sender, int change,
                        int[] range) {
                    if (change == INSERTED) {
                        callback.onItemRangeInserted(sender, range[0], range[1]);
                    } else {
                        callback.onItemRangeRemoved(sender, range[0], range[1]);
                    }
                }
            });

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        mListeners.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        mListeners.remove(callback);
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        notifyRange(INSERTED, index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int start = size();
        boolean added = super.addAll(collection);
        if (added) {
            notifyRange(INSERTED, start, size() - start);
        }
        return added;
    }

    @Override
    public T remove(int index) {
        T removed = super.remove(index);
        notifyRange(REMOVED, index, 1);
        return removed;
    }

    @Override
    public void clear() {
        int count = size();
        super.clear();
        if (count != 0) {
            notifyRange(REMOVED, 0, count);
        }
    }

    private void notifyRange(int change, int start, int count) {
        mListeners.notifyCallbacks(this, change, new int[]{start, count});
    }
}
