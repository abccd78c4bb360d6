/*
 * Shows a dialog built from the dialog_common layout, with an optional title, a message and one or
 * two buttons, and reports the user's choice to a listener. The constructor already shows the
 * dialog, so setOnClickListener is chained after getInstance, and the listener is only read when a
 * button or a dismiss fires. With two buttons, the left one calls onSendListener and the right one
 * calls onDismiss. With one button, closing the dialog by any other means also calls onDismiss.
 */
package com.lannetor.maxhealth.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lannetor.maxhealth.R;

public class CommonDialog implements View.OnClickListener {

    private final AlertDialog dialog;
    private final TextView tv_title;
    private final TextView tv_content;
    private final Button btn_left;
    private final Button btn_right;
    private OnClickListener onClickListener;
    /**
     * Set on any button click, so the dismiss listener can tell a button close from a back press
     * or an outside touch.
     */
    private boolean clicked;

    public interface OnClickListener {
        //左边的按钮（单按钮时为该按钮）
        void onSendListener();
        //右边的按钮（单按钮时为其他方式关闭）
        void onDismiss();
    }

    public CommonDialog setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public static CommonDialog getInstance(Context context, String title, String content, String leftText, String rightText, int gravity) {
        return new CommonDialog(context, title, content, leftText, rightText, gravity);
    }

    public static CommonDialog getInstance(Context context, String title, String content, String text) {
        // Single-button form: a null right text hides the right button, and the content gravity is
        // 0.
        return new CommonDialog(context, title, content, text, null, 0);
    }

    private CommonDialog(Context context, String title, String content, String leftText, String rightText, int gravity) {
        View v = View.inflate(context, R.layout.dialog_common, null);
        tv_title = v.findViewById(R.id.tv_title);
        tv_content = v.findViewById(R.id.tv_content);
        btn_left = v.findViewById(R.id.btn_left);
        btn_right = v.findViewById(R.id.btn_right);
        // An empty or null title hides the title view.
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tv_title.setText(title);
        tv_content.setText(content);
        tv_content.setGravity(gravity);
        btn_left.setText(leftText);
        btn_left.setOnClickListener(this);
        if (rightText == null) {
            btn_right.setVisibility(View.GONE);
        } else {
            btn_right.setText(rightText);
            btn_right.setOnClickListener(this);
        }
        dialog = new AlertDialog.Builder(context).setView(v).show();
        // Only the single-button dialog reports a dismiss; a two-button dialog closed by other
        // means calls nothing.
        if (rightText == null) {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (!clicked && onClickListener != null) {
                        onClickListener.onDismiss();
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Set before dismiss(), because dismiss() runs the dismiss listener; without the flag, a
        // button click would also report onDismiss.
        clicked = true;
        dialog.dismiss();
        if (onClickListener == null) {
            return;
        }
        if (v == btn_left) {
            onClickListener.onSendListener();
        } else {
            onClickListener.onDismiss();
        }
    }
}
