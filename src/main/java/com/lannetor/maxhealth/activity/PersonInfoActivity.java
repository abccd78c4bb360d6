/*
 * Profile editing screen. It wires the shared title bar: its title is set, the left button
 * finishes the activity, and the right button is shown as a save button that calls
 * viewModel.savePersonInfo. When EventBusEntity code 33 arrives, the camera opens. The returned
 * file path goes to viewModel.getUrl straight away, before any upload. Once the upload succeeds,
 * the uploaded key goes to viewModel.getUrlKey. Unlike the first profile step, nothing is written
 * to shared preferences here.
 */
package com.lannetor.maxhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ldh.mycommon.base.BaseActivity;
import com.lannetor.maxhealth.BR;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.databinding.ActivityPersonInfoBinding;
import com.lannetor.maxhealth.model.entity.EventBusEntity;
import com.lannetor.maxhealth.model.viewmodel.PersonInfoViewModel;
import com.lannetor.maxhealth.utils.UiUtil;
import com.lannetor.maxhealth.utils.UploadUtil;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.yuyh.library.imgsel.ISNav;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 个人信息：头像、昵称、性别、生日、身高、体重、签名，标题栏右侧保存
 */
public class PersonInfoActivity extends BaseActivity<ActivityPersonInfoBinding, PersonInfoViewModel> {

    /**
     * Has the same value as the event code handled in onMessageEvent, but serves only as the
     * request code matched in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 33;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_person_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PersonInfoViewModel initViewModel() {
        return new PersonInfoViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        ((TextView) findViewById(R.id.top_title)).setText("个人信息");
        findViewById(R.id.top_btn_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The shared title bar's right button is reused as the save action and made visible for
        // this screen.
        Button save = findViewById(R.id.top_btn_right);
        save.setText("保存");
        save.setVisibility(View.VISIBLE);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The uploaded key reaches the view model only through getUrlKey in the upload
                // callback, so a save tapped before that callback has run happens before the view
                // model has the key.
                viewModel.savePersonInfo();
            }
        });
    }

    /**
     * 33：拍头像
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEntity event) {
        if (event.getMsg() == 33) {
            ISNav.getInstance().toCameraActivity(this, UiUtil.getCamera(), REQUEST_CAMERA);
        }
    }

    /**
     * 先显示拍好的头像，上传后把七牛上的文件名交给 ViewModel 保存
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && data != null) {
            String path = data.getStringExtra("result");
            // The view model receives the local path first. The uploaded key arrives separately,
            // later, through getUrlKey.
            viewModel.getUrl(path);
            UploadUtil.upload(path, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    // On a failed upload, only the local path has reached the view model.
                    if (info.isOK()) {
                        viewModel.getUrlKey(key);
                    }
                }
            });
        }
    }
}
