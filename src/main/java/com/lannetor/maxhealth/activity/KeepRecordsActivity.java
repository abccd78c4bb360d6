/*
 * Binds activity_keep_records to a KeepRecordsViewModel exposed to the layout as BR.viewModel. An
 * EventBus message 10 opens the image selector's camera screen. The path that screen returns is
 * handed to viewModel.getUrl.
 */
package com.lannetor.maxhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ldh.mycommon.base.BaseActivity;
import com.lannetor.maxhealth.BR;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.databinding.ActivityKeepRecordsBinding;
import com.lannetor.maxhealth.model.entity.EventBusEntity;
import com.lannetor.maxhealth.model.viewmodel.KeepRecordsViewModel;
import com.lannetor.maxhealth.utils.UiUtil;
import com.yuyh.library.imgsel.ISNav;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 保存运动记录：照片、备注和是否公开（SportsFragment 传入 sportsId）
 */
public class KeepRecordsActivity extends BaseActivity<ActivityKeepRecordsBinding, KeepRecordsViewModel> {

    /**
     * Ties the camera launch in onMessageEvent to the check in onActivityResult; results that
     * arrive with any other request code are ignored here.
     */
    private static final int REQUEST_CAMERA = 12;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_keep_records;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public KeepRecordsViewModel initViewModel() {
        return new KeepRecordsViewModel(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEntity message) {
        // Delivered on the main thread; only msg 10 is acted on, and every other value falls out
        // of the switch with no effect.
        switch (message.getMsg()) {
            case 10://添加图片：拍照
                ISNav.getInstance().toCameraActivity(this, UiUtil.getCamera(), REQUEST_CAMERA);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, a different request code or a null Intent leaves the view model
        // untouched. The "result" extra may still be null if the camera screen did not set it.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && data != null) {
            viewModel.getUrl(data.getStringExtra("result"));
        }
    }
}
