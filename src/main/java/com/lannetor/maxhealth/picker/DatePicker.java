// Placeholder: completed by the account issue.
package com.lannetor.maxhealth.picker;

import android.app.Activity;

import com.lannetor.maxhealth.widget.WheelView;

public class DatePicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    public DatePicker(Activity activity) {
    }

    public void setTopPadding(int topPadding) {
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
    }

    public void setTitleText(CharSequence titleText) {
    }

    public void setTitleTextColor(int color) {
    }

    public void setSubmitText(CharSequence submitText) {
    }

    public void setSubmitTextColor(int color) {
    }

    public void setCancelText(CharSequence cancelText) {
    }

    public void setCancelTextColor(int color) {
    }

    public void setBackgroundResource(int resId) {
    }

    public void setLineConfig(WheelView.LineConfig config) {
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
    }

    public void setOnWheelListener(OnWheelListener listener) {
    }

    public void setSelectedItem(int year, int month, int day) {
    }

    public String getSelectedYear() {
        return "";
    }

    public String getSelectedMonth() {
        return "";
    }

    public String getSelectedDay() {
        return "";
    }

    public void show() {
    }
}
