/*
 * Manages a picture grid for a sports record: picked images are uploaded in the background, and
 * onSave sends the uploaded file names with a description and a visibility flag to the server.
 * Three collections are kept in step: pictureEntities holds local paths in pick order,
 * observableList mirrors it for the adapter plus a trailing add item, and pictureEntities2 holds
 * uploaded file names, linked back to their local path through uploadedKeys. getUrl adds a path
 * and starts an upload, and submitQiNiu fetches an upload token before sending the bytes. The key
 * is recorded only if the path is still present when the upload ends. A successful save opens
 * WebActivity and finishes the screen.
 */
package com.lannetor.maxhealth.model.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ldh.mycommon.base.BaseViewModel;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.ldh.mycommon.utils.ToastUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.lannetor.maxhealth.BR;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.WebActivity;
import com.lannetor.maxhealth.model.api.SportAPI;
import com.lannetor.maxhealth.model.api.UserAPI;
import com.lannetor.maxhealth.model.base.BaseResponseEntity;
import com.lannetor.maxhealth.model.entity.EventBusEntity;
import com.lannetor.maxhealth.model.entity.PictureEntity;
import com.lannetor.maxhealth.model.entity.QiNiuTokenEntity;
import com.lannetor.maxhealth.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class KeepRecordsViewModel extends BaseViewModel {
    /**
     * Rebuilt by addImage: the pictures of pictureEntities followed, while there are at most five,
     * by one placeholder item for the add button.
     */
    public ObservableList<PictureEntity> observableList = new ObservableArrayList<>();
    /**
     * Local file paths in the order they were picked.
     */
    public List<PictureEntity> pictureEntities = new ArrayList<>();
    public ObservableField<String> pictureName = new ObservableField<>("");
    //数据绑定变量编号：2 为列表项，1 为当前 ViewModel
    public ItemBinding<PictureEntity> itemBinding = ItemBinding.<PictureEntity>of(BR.pictureEntity, R.layout.item_picture).bindExtra(BR.viewModel, this);
    public BindingRecyclerViewAdapter<PictureEntity> adapter = new BindingRecyclerViewAdapter<>();
    /**
     * Sent as "isOpen"; starts false and is flipped by onIsOpen.
     */
    private boolean isSee;
    /**
     * Uploaded file names in upload completion order, not pick order; this is the list onSave
     * sends.
     */
    public List<PictureEntity> pictureEntities2 = new ArrayList<>();
    public ObservableField<String> description = new ObservableField<>("");//备注描述
    private UploadManager uploadManager = new UploadManager();
    //每张图片（本地路径）上传后的文件名，上传完成前为 null
    private Map<String, PictureEntity> uploadedKeys = new HashMap<>();

    public KeepRecordsViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // With no pictures yet, the first build holds only the add placeholder.
        addImage();
    }

    public void onAddPictureClick() {
        // Only posts an EventBusEntity with code 10 on the default bus; this class does nothing
        // else here.
        EventBus.getDefault().post(new EventBusEntity(10));
    }

    //删除某一张图片
    public void onDeletePictureClick(String url) {
        // A matching picture is removed only while pictureEntities2 is nonempty, that is after at
        // least one upload has been recorded.
        for (int i = 0; i < pictureEntities.size(); i++) {
            if (url.equals(pictureEntities.get(i).getUrl())) {
                if (pictureEntities2.size() > 0) {
                    //移除某一张图片及其上传后的文件名（还未上传完的，上传完成后不再记录）
                    observableList.remove(i);
                    pictureEntities.remove(i);
                    // uploadedKeys.remove returns the entity recorded for this path, or null if
                    // its upload has not finished; dropping the key also makes a later completion
                    // skip recording it.
                    pictureEntities2.remove(uploadedKeys.remove(url));

                    // Rebuilds observableList so the add placeholder follows the new last picture.
                    addImage();
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void getUrl(final String url) {
        //在子线程中生成二进制图片数组并上传
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Decoding the file and converting it to bytes run on this thread; the token
                // request and upload are started from here.
                submitQiNiu(url, CommonUtil.bitmap2Bytes(BitmapFactory.decodeFile(url)));
            }
        }).start();
        // The path is added on the calling thread at once, before the upload ends, so the grid
        // shows it immediately; the null entry marks it as pending.
        pictureEntities.add(new PictureEntity(url));
        uploadedKeys.put(url, null);
        addImage();
    }

    private void submitQiNiu(final String url, final byte[] bitmap) {
        //通过七牛上传图片(先获取Token)
        final String key = System.currentTimeMillis() + ".png";//需要保存到七牛的文件名
        final String bucketName = "SPORT";//存储空间名字
        Map<String, String> map = new HashMap<>();
        map.put("bucket", bucketName);
        // Request body is {"bucket":"SPORT"}.
        JSONObject jsonObject = new JSONObject(map);
        new UserAPI().getQINIUToken(jsonObject.toString(), new BaseResultCallback<QiNiuTokenEntity>() {
            @Override
            public void onResponse(QiNiuTokenEntity entity) {
                if (entity.isSuccess() && entity.obj != null) {
                    //相关操作
                    String token = entity.obj.token;//上传凭证
                    uploadManager.put(bitmap, key, token,
                            new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject res) {
                                    //记录上传后的文件名（上传成功且图片未被删除时）
                                    if (info.isOK() && uploadedKeys.containsKey(url)) {
                                        PictureEntity uploaded = new PictureEntity(key);
                                        pictureEntities2.add(uploaded);
                                        uploadedKeys.put(url, uploaded);
                                    }
                                }
                            }, new UploadOptions(null, "test-type", true, null, null)
                    );
                } else {
                    ToastUtils.showShort(entity.getMessage());
                }
            }
        });
    }

    private void addImage() {
        observableList.clear();
        observableList.addAll(pictureEntities);
        // Here observableList.size() equals pictureEntities.size(), so 0 to 5 pictures get the
        // placeholder appended (up to six items) and six or more hide the add button.
        if (observableList.size() <= 5) {
            pictureName.set("图片");
            //多布局后最后一个添加按钮
            observableList.add(pictureEntities.size(), new PictureEntity(pictureName.get()));
        }
    }

    public void onSave() {//保存上传图片和描述
        Intent intent = ((Activity) context).getIntent();
        StringBuffer strbuffer = new StringBuffer();
        // Joined with commas, then the trailing comma is cut: keys "a.png" and "b.png" give
        // "a.png,b.png", and none give "".
        for (int i = 0; i < pictureEntities2.size(); i++) {
            String url = pictureEntities2.get(i).getUrl();
            strbuffer.append(url + ",");
        }
        Map<String, String> map = new HashMap<>();
        // sportsId comes from the launching intent, 0 when absent; the same id is passed on as
        // sportsInfoId.
        map.put("sportsId", String.valueOf(intent.getLongExtra("sportsId", 0)));
        map.put("images", TextUtils.isEmpty(strbuffer.toString()) ? "" : strbuffer.substring(0, strbuffer.length() - 1));//数组拼接之后的字符串
        map.put("describes", description.get());
        // A JSONObject built from a Map of strings sends isOpen as the string "true" or "false",
        // not a JSON boolean.
        map.put("isOpen", isSee ? "true" : "false");
        JSONObject jsonObject = new JSONObject(map);
        new SportAPI().sportsSaveImage(jsonObject.toString(), new BaseResultCallback<BaseResponseEntity<?>>() {
            @Override
            public void onResponse(BaseResponseEntity<?> entity) {
                if (entity.isSuccess()) {
                    //成功后跳转到H5页面
                    Intent intent1 = new Intent(context, WebActivity.class);
                    intent1.putExtra("urlType", 1);
                    intent1.putExtra("sportsInfoId", intent.getLongExtra("sportsId", 0));
                    context.startActivity(intent1);
                    ((Activity) context).finish();
                } else {
                    ToastUtils.showShort(entity.getMessage());
                }
            }
        });

    }

    //是否公开是 可见
    public void onIsOpen() {
        // The icon is chosen from the value before the flip: the first tap passes false, shows
        // ico_choose, then sets isSee to true.
        changeIsSee(isSee);
        isSee = !isSee;
    }

    //切换是否公开样式
    private void changeIsSee(boolean isVisible) {
        // Looked up in the Activity on each tap, so context must be the Activity whose layout
        // holds iv_isSee.
        ImageView isSee = ((Activity) context).findViewById(R.id.iv_isSee);
        isSee.setImageResource(isVisible ? R.drawable.ico_select : R.drawable.ico_choose);
    }
}
