// Placeholder: completed by the race map issue.
package com.lannetor.maxhealth.widget;

import android.content.Context;
import android.widget.PopupWindow;

import com.lannetor.maxhealth.model.entity.GameGroupList;

import java.util.List;

public class CheckGroupPoppupWindow extends PopupWindow {

    public interface OnItemClick {
        void onCheck(String groupName, int groupPosition, String gameId);
    }

    public static CheckGroupPoppupWindow getInstance(Context context, List<GameGroupList.ObjBean> groupList) {
        return new CheckGroupPoppupWindow();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
    }

    public void show() {
    }
}
