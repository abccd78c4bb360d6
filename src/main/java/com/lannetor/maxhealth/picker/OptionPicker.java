/*
 * Shows a bottom dialog with cancel, title and submit texts above a center view, which by default
 * is one wheel over the item list. The setters only store values that show() reads, so they must
 * be called before show(), and each show() builds a new layout and Dialog. Subclasses replace
 * makeCenterView and onSubmit and create their wheels through newWheelView, so all wheels share
 * the same offset, text color and line settings. Submit dismisses the dialog first and then calls
 * onSubmit, which still reads the wheel views.
 */
package com.lannetor.maxhealth.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannetor.maxhealth.widget.WheelView;

import java.util.List;

/**
 * 底部弹出的单项选择器：取消、标题、确定，下面是滚轮；确定时把选中的序号和文字交给监听
 */
public class OptionPicker {

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    protected final Activity activity;
    /**
     * Kept by reference, so subclasses can refill this same list before show().
     */
    protected final List<String> items;
    protected CharSequence titleText = "";
    protected CharSequence submitText = "确定";
    protected CharSequence cancelText = "取消";
    protected int titleTextColor = Color.BLACK;
    protected int topPadding;
    /**
     * Assigned in show(), which lets a subclass setter update a title that is already visible.
     */
    protected TextView titleView;
    private String selectedItem;
    private int submitTextColor = Color.BLACK;
    private int cancelTextColor = Color.BLACK;
    private int textColor = Color.BLACK;
    private int backgroundResource;
    private int offset = 1;
    private WheelView.LineConfig lineConfig = new WheelView.LineConfig();
    private OnOptionPickListener onOptionPickListener;
    private WheelView wheelView;
    /**
     * Created anew in show(); the header click handlers dismiss the dialog made by the latest
     * show().
     */
    private Dialog dialog;

    public OptionPicker(Activity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setBackgroundResource(int resId) {
        backgroundResource = resId;
    }

    public void setLineConfig(WheelView.LineConfig config) {
        lineConfig = config;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSelectedItem(String item) {
        selectedItem = item;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        onOptionPickListener = listener;
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        if (backgroundResource != 0) {
            root.setBackgroundResource(backgroundResource);
        }
        LinearLayout header = new LinearLayout(activity);
        header.addView(headerText(cancelText, cancelTextColor, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }));
        titleView = headerText(titleText, titleTextColor, null);
        // The title takes the width left over between cancel and submit.
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(headerText(submitText, submitTextColor, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed before onSubmit, and the wheel views can still be read
                // after the dismiss.
                onSubmit();
            }
        }));
        root.addView(header);
        View center = makeCenterView();
        // topPadding only pads the top edge of the center view.
        center.setPadding(0, topPadding, 0, 0);
        root.addView(center);
        dialog = new Dialog(activity);
        // The window feature has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // The window sits at the bottom of the screen and spans its full width, with its height
        // taken from the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView headerText(CharSequence text, int color, View.OnClickListener listener) {
        TextView view = new TextView(activity);
        // Padding is 12dp on every side, converted to pixels for the screen density.
        int padding = ConvertUtils.toPx(activity, 12);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(color);
        view.setOnClickListener(listener);
        return view;
    }

    protected View makeCenterView() {
        // indexOf compares with equals, so the selected text must match an item exactly; with no
        // match, or with nothing set, the index is -1.
        wheelView = newWheelView(items, items.indexOf(selectedItem));
        return wheelView;
    }

    protected WheelView newWheelView(List<String> items, int selectedIndex) {
        WheelView wheel = new WheelView(activity);
        wheel.setOffset(offset);
        wheel.setTextColor(textColor);
        wheel.setLineConfig(lineConfig);
        // Offset, color and line settings are applied before the items are handed to the wheel.
        wheel.setItems(items, selectedIndex);
        return wheel;
    }

    protected void onSubmit() {
        if (onOptionPickListener != null) {
            // Reads the default wheel only; subclasses that build other wheels override this
            // method.
            onOptionPickListener.onOptionPicked(wheelView.getSelectedIndex(), wheelView.getSelectedItem());
        }
    }
}
