// Placeholder: completed by the account issue.
package com.lannetor.maxhealth.picker;

import android.app.Activity;

import java.util.ArrayList;

public class NumberPicker extends OptionPicker {

    public NumberPicker(Activity activity) {
        super(activity, new ArrayList<String>());
    }

    public void setRange(int startNumber, int endNumber) {
    }

    public void setSelectedItem(int item) {
    }

    public void setLabel(String label) {
    }
}
