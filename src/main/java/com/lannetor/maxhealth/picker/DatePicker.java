/*
 * Builds a three-wheel year, month and day picker inside the OptionPicker dialog, replacing its
 * single wheel and its submit handling. The range and selection setters only store values, and
 * makeCenterView, run by show(), reads them to build the wheels. A change on an upper wheel
 * rebuilds the lower wheels' items from the range and the calendar while keeping the same month or
 * day number. OnWheelListener hears every wheel change, and submit passes the selected strings to
 * OnYearMonthDayPickListener.
 */
package com.lannetor.maxhealth.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.lannetor.maxhealth.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 年月日选择器：年、月、日三个滚轮，限定在起止日期之内（月份和天数随年月变化），确定时交出选中的年月日
 */
public class DatePicker extends OptionPicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    private int selectedYear, selectedMonth, selectedDay;
    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;
    private WheelView yearView, monthView, dayView;

    public DatePicker(Activity activity) {
        // The items list stays empty because this class builds its own wheels and never uses the
        // inherited single wheel.
        super(activity, new ArrayList<String>());
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
    }

    /**
     * When the dialog is already shown, the title view changes at once; the other setters only
     * take effect on the next show().
     */
    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
        if (titleView != null) {
            titleView.setText(titleText);
        }
    }

    public void setTitleTextColor(int color) {
        titleTextColor = color;
    }

    public void setSubmitText(CharSequence submitText) {
        this.submitText = submitText;
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    /**
     * These getters read the wheels, so they only work after show() has built them.
     */
    public String getSelectedYear() {
        return yearView.getSelectedItem();
    }

    public String getSelectedMonth() {
        return monthView.getSelectedItem();
    }

    public String getSelectedDay() {
        return dayView.getSelectedItem();
    }

    @Override
    protected View makeCenterView() {
        // The year index is the offset from startYear; for example, 2024 selected with a start of
        // 1900 gives index 124.
        yearView = newWheelView(range(startYear, endYear), selectedYear - startYear);
        monthView = newWheelView(new ArrayList<String>(), 0);
        dayView = newWheelView(new ArrayList<String>(), 0);
        // Months must be filled before days, because updateDays reads the selected month.
        updateMonths(selectedMonth);
        updateDays(selectedDay);
        yearView.setOnWheelListener(new WheelView.OnWheelListener() {
            @Override
            public void onSelected(int index) {
                // The month number is read before the list is rebuilt, so the same month stays
                // selected after a year change; days are kept the same way.
                updateMonths(Integer.parseInt(getSelectedMonth()));
                updateDays(Integer.parseInt(getSelectedDay()));
                if (onWheelListener != null) {
                    onWheelListener.onYearWheeled(index, getSelectedYear());
                }
            }
        });
        monthView.setOnWheelListener(new WheelView.OnWheelListener() {
            @Override
            public void onSelected(int index) {
                updateDays(Integer.parseInt(getSelectedDay()));
                if (onWheelListener != null) {
                    onWheelListener.onMonthWheeled(index, getSelectedMonth());
                }
            }
        });
        dayView.setOnWheelListener(new WheelView.OnWheelListener() {
            @Override
            public void onSelected(int index) {
                if (onWheelListener != null) {
                    onWheelListener.onDayWheeled(index, getSelectedDay());
                }
            }
        });
        LinearLayout layout = new LinearLayout(activity);
        for (WheelView wheel : new WheelView[]{yearView, monthView, dayView}) {
            // Zero width with equal weight splits the row into three equal columns.
            layout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return layout;
    }

    private void updateMonths(int month) {
        int year = Integer.parseInt(getSelectedYear());
        // Months are cut to the range only in its first and last year. For example, a start of
        // 2020-03-15 with 2020 selected gives months 03 to 12, and month 5 becomes index 2.
        int from = year == startYear ? startMonth : 1;
        monthView.setItems(range(from, year == endYear ? endMonth : 12), month - from);
    }

    private void updateDays(int day) {
        int year = Integer.parseInt(getSelectedYear());
        int month = Integer.parseInt(getSelectedMonth());
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, and the day is set to 1 so that the length of the intended
        // month is read.
        calendar.set(year, month - 1, 1);
        int from = year == startYear && month == startMonth ? startDay : 1;
        // The last day is the range end only in the range's final month; otherwise it is the
        // month's real length, for example 29 for February 2024.
        int to = year == endYear && month == endMonth ? endDay : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayView.setItems(range(from, to), day - from);
    }

    private static List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            // Zero padding turns 5 into "05", while years keep four digits; parseInt later turns
            // "05" back into 5.
            list.add(String.format(Locale.US, "%02d", i));
        }
        return list;
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }
}
