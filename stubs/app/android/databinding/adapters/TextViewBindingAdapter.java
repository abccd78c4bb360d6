/*
 * Stand-in for android.databinding.adapters.TextViewBindingAdapter of the data binding runtime
 * (com.android.databinding:adapters, which no registry serves): the adapters the generated code
 * calls for android:text, one-way and two-way. setText leaves a view whose text already reads the
 * same alone, which ends the loop of a two-way binding (text -> view model -> text).
 */
package android.databinding.adapters;

import android.databinding.InverseBindingListener;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class TextViewBindingAdapter {
    /** The watcher setTextWatcher last put on each view, so that a new one replaces it. */
    private static final Map<TextView, WeakReference<TextWatcher>> sWatchers = new WeakHashMap<>();

    public static void setText(TextView view, CharSequence text) {
        if (TextUtils.equals(text == null ? "" : text, view.getText())) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Puts a watcher on view that calls textAttrChanged on every change of its text, in place of
     * the one set before. The generated code passes null for before, on and after.
     */
    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
            AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = null;
        if (textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    textAttrChanged.onChange();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
        }
        WeakReference<TextWatcher> old;
        synchronized (sWatchers) {
            old = watcher == null ? sWatchers.remove(view) : sWatchers.put(view, new WeakReference<>(watcher));
        }
        TextWatcher oldWatcher = old == null ? null : old.get();
        if (oldWatcher != null) {
            view.removeTextChangedListener(oldWatcher);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }

    /** The types of setTextWatcher's unused listener parameters. */
    public interface BeforeTextChanged {
    }

    public interface OnTextChanged {
    }

    public interface AfterTextChanged {
    }
}
