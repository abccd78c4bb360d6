/*
 * Fills the inherited item list with labelled integers each time the picker is shown, then
 * preselects the labelled selected number.
 */
package com.lannetor.maxhealth.picker;

import android.app.Activity;

import java.util.ArrayList;

/**
 * 数字选择器：滚轮上是 startNumber 到 endNumber 的整数，带单位（如 "172cm"），选中的文字含单位
 */
public class NumberPicker extends OptionPicker {

    private int startNumber;
    private int endNumber;
    private int selectedNumber;
    private String label = "";

    public NumberPicker(Activity activity) {
        super(activity, new ArrayList<String>());
    }

    public void setRange(int startNumber, int endNumber) {
        this.startNumber = startNumber;
        this.endNumber = endNumber;
    }

    public void setSelectedItem(int item) {
        selectedNumber = item;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public void show() {
        // items is the list passed to OptionPicker, so clearing it keeps repeated shows from
        // adding duplicates. For example, a range of 150 to 200 with label "cm" gives 51 items,
        // and a selection of 172 preselects "172cm".
        items.clear();
        for (int i = startNumber; i <= endNumber; i++) {
            items.add(i + label);
        }
        setSelectedItem(selectedNumber + label);
        super.show();
    }
}
