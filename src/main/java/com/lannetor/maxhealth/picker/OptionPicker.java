// Placeholder: completed by the account issue.
package com.lannetor.maxhealth.picker;

import android.app.Activity;

import com.lannetor.maxhealth.widget.WheelView;

import java.util.List;

public class OptionPicker {

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    public OptionPicker(Activity activity, List<String> items) {
    }

    public void setSubmitTextColor(int color) {
    }

    public void setCancelTextColor(int color) {
    }

    public void setTextColor(int color) {
    }

    public void setBackgroundResource(int resId) {
    }

    public void setLineConfig(WheelView.LineConfig config) {
    }

    public void setOffset(int offset) {
    }

    public void setSelectedItem(String item) {
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
    }

    public void show() {
    }
}
