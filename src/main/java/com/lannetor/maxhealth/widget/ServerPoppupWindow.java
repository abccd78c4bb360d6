package com.lannetor.maxhealth.widget;

import android.widget.PopupWindow;

/**
 * 服务点弹窗：代码中只作为字段类型出现，从未创建。
 */
public class ServerPoppupWindow extends PopupWindow {
}
