/*
 * Collects the avatar on the first profile step and reacts to two EventBusEntity codes.
 * BaseActivity receives the layout, the binding variable id and a PerfectTheInformationViewModel1
 * built with this activity. When code 3 arrives, the camera screen opens under REQUEST_CAMERA. The
 * captured file path comes back through onActivityResult and is shown in ciHeadUrl. UploadUtil
 * then uploads the file. On success, the key it returns is saved in shared preferences under
 * "photo" and also handed to viewModel.getUrl. Code 4 closes the activity.
 */
package com.lannetor.maxhealth.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ldh.mycommon.base.BaseActivity;
import com.ldh.mycommon.utils.SharePreferenceUtils;
import com.lannetor.maxhealth.BR;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.databinding.ActivityPerfectTheInformationBinding;
import com.lannetor.maxhealth.model.entity.EventBusEntity;
import com.lannetor.maxhealth.model.viewmodel.PerfectTheInformationViewModel1;
import com.lannetor.maxhealth.utils.GlideUtils;
import com.lannetor.maxhealth.utils.UiUtil;
import com.lannetor.maxhealth.utils.UploadUtil;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.yuyh.library.imgsel.ISNav;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 完善个人信息 1/2：头像、昵称、性别、生日
 */
public class PerfectTheInformationActivity1 extends BaseActivity<ActivityPerfectTheInformationBinding, PerfectTheInformationViewModel1> {

    /**
     * Request code passed to the camera launch in onMessageEvent and matched in onActivityResult;
     * results carrying any other request code are ignored there.
     */
    private static final int REQUEST_CAMERA = 13;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_perfect_the_information;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PerfectTheInformationViewModel1 initViewModel() {
        return new PerfectTheInformationViewModel1(this);
    }

    /**
     * 3：拍头像；4：注册完成，关闭本页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEntity event) {
        // Any msg value other than 3 or 4 falls through both branches and is ignored.
        if (event.getMsg() == 3) {
            ISNav.getInstance().toCameraActivity(this, UiUtil.getCamera(), REQUEST_CAMERA);
        } else if (event.getMsg() == 4) {
            finish();
        }
    }

    /**
     * 显示拍好的头像并上传，上传后的文件名记为 "photo"，最后一步提交
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three checks skip results for other requests, cancelled captures (resultCode other
        // than RESULT_OK) and a null Intent, so getStringExtra is only reached with data present.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && data != null) {
            String path = data.getStringExtra("result");
            // The local file is displayed before the upload starts, so the preview appears whether
            // or not the upload later succeeds.
            GlideUtils.loadImage(this, path, binding.ciHeadUrl);
            UploadUtil.upload(path, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    // When the upload fails, nothing is written and the view model is not called,
                    // so any earlier "photo" value in preferences is left as it was.
                    if (info.isOK()) {
                        // The uploaded key is stored, not the local path, and the same key is
                        // passed to the view model on the next line.
                        SharePreferenceUtils.putString(PerfectTheInformationActivity1.this, "photo", key);
                        viewModel.getUrl(key);
                    }
                }
            });
        }
    }
}
