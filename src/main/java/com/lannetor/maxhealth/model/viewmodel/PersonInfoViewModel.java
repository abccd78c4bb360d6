/*
 * Edits the signed-in user's profile: the constructor loads the current profile from UserAPI into
 * observable fields for the layout, and the picker methods let the user change sex, birthday,
 * height and weight. Each change goes into the shared map as well as the displayed field, so the
 * map holds only the keys the user actually touched. savePersonInfo adds nickname and signature
 * when they differ from the loaded values, sends the map as JSON, and on success posts an event
 * and closes the screen. The context passed in must be an Activity, because views are looked up
 * and pickers are built against it.
 */
package com.lannetor.maxhealth.model.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.ldh.mycommon.base.BaseViewModel;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.ldh.mycommon.ui.widget.imageview.CircularImage;
import com.ldh.mycommon.utils.ToastUtils;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.api.UserAPI;
import com.lannetor.maxhealth.model.base.BaseResponseEntity;
import com.lannetor.maxhealth.model.entity.EventBusEntity;
import com.lannetor.maxhealth.model.entity.GetUserInfoEntity;
import com.lannetor.maxhealth.picker.ConvertUtils;
import com.lannetor.maxhealth.picker.DatePicker;
import com.lannetor.maxhealth.picker.NumberPicker;
import com.lannetor.maxhealth.picker.OptionPicker;
import com.lannetor.maxhealth.utils.CommonUtil;
import com.lannetor.maxhealth.utils.GlideUtils;
import com.lannetor.maxhealth.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PersonInfoViewModel extends BaseViewModel {

    public ObservableField<String> birth = new ObservableField<>("");
    public ObservableField<String> height = new ObservableField<>("");
    public ObservableField<String> weight = new ObservableField<>("");
    public ObservableField<String> sex = new ObservableField<>("");
    public ObservableField<String> nickName= new ObservableField<>("");
    public ObservableField<String> signature= new ObservableField<>("");
    private CircularImage ci_head;
    /**
     * Profile as loaded by getUserInfo; savePersonInfo compares the nickname and signature fields
     * against it, and it stays null if the load failed or returned no data.
     */
    private GetUserInfoEntity.DataBean updataUserInfo;
    private String photo;
    /**
     * Pending changes keyed by the field names sent to the server; it is filled by the pickers and
     * getUrlKey as the user edits, and serialized whole by savePersonInfo.
     */
    Map<String,String> map=new HashMap<String, String>();

    public PersonInfoViewModel(Context context) {
        super(context);
        // The avatar view must be found before getUserInfo runs, because the response callback
        // loads the photo into it.
        ci_head = ((Activity) context).findViewById(R.id.ci_head);
        getUserInfo();
    }

    /**
     * 获得用户信息
     */
    public void getUserInfo() {
        showDialog();
        new UserAPI().onGetUserInfo(new BaseResultCallback<GetUserInfoEntity>() {
            @Override
            public void onResponse(GetUserInfoEntity resultEntity) {
                // The dialog is dismissed on every response, before the success check, so a failed
                // request does not leave it showing.
                dismissDialog();
                if (resultEntity.isSuccess()) {
                    if (resultEntity.data != null) {
                        // Saved before the fields are set so that savePersonInfo has a baseline to
                        // diff nickname and signature against.
                        updataUserInfo = resultEntity.data;
                        GlideUtils.loadImage(context, updataUserInfo.photo, ci_head);
                        birth.set(updataUserInfo.birthday);
                        height.set(updataUserInfo.height);
                        weight.set(updataUserInfo.weight);
                        sex.set(updataUserInfo.sex);
                        nickName.set(updataUserInfo.nickName);
                        signature.set(updataUserInfo.signature);
                    }
                }
            }
        });

    }

    public void onPhoto() {
        // Does nothing itself beyond posting an EventBusEntity with code 33 on the default
        // EventBus.
        EventBus.getDefault().post(new EventBusEntity(33));
    }

    /**
     * Only changes what the avatar view shows; nothing is queued for saving here, which is
     * getUrlKey's job.
     */
    public void getUrl(String url) {
        GlideUtils.loadImage(context, url, ci_head);

    }

    public void getUrlKey(String url) {
        // Queues the new photo value under "photo" so the next savePersonInfo call includes it.
        photo = url;
        map.put("photo", photo);
    }

    public void onSex() {
        List<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        OptionPicker picker = new OptionPicker((Activity) context, list);
        picker.setSubmitTextColor(CommonUtil.getColor(R.color.color_0b78e3));
        picker.setCancelTextColor(CommonUtil.getColor(R.color.color_0b78e3));
        picker.setTextColor(CommonUtil.getColor(R.color.color_0b78e3));
        picker.setBackgroundResource(R.drawable.bg_rect_u);
        WheelView.LineConfig config = new WheelView.LineConfig();
        config.setColor(CommonUtil.getColor(R.color.color_0b78e3));//线颜色
        config.setAlpha(255);
        picker.setLineConfig(config);
        // Preselects the currently shown sex, which is the display text, not the numeric code.
        picker.setSelectedItem(sex.get());
        picker.setOffset(2);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                sex.set(item);
                // The field keeps the chosen text while the map gets a code: "男" becomes "1" and
                // any other choice becomes "2".
                map.put("sex",TextUtils.equals(sex.get(), "男") ? "1" : "2");

            }
        });
        picker.show();

    }

    /**
     * 生日
     */
    public void onBirthday() {
        onYearMonthDayPicker(birth);
    }

    /**
     * 体重
     */
    public void onWeight() {
        onWeightPicker(weight);
    }

    /**
     * 身高
     */
    public void onHeight() {
        onHeightPicker(height);
    }


    /**
     * 日历
     */
    public void onYearMonthDayPicker(final ObservableField<String> s) {
        Calendar calendar = Calendar.getInstance();
        DatePicker picker = new DatePicker((Activity) context);
        picker.setTopPadding(ConvertUtils.toPx(context, 10));
        picker.setRangeStart(1940, 1, 1);
        // Calendar.MONTH counts from 0, so 1 is added to get the 1 to 12 month the picker range
        // uses; the range ends today.
        picker.setRangeEnd(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DAY_OF_MONTH));
        picker.setTitleText("日期");
        picker.setTitleTextColor(CommonUtil.getColor(R.color.color_0b78e3));
        picker.setSubmitText("确定");
        picker.setSubmitTextColor(CommonUtil.getColor(R.color.color_0b78e3));
        picker.setCancelText("取消");
        picker.setCancelTextColor(CommonUtil.getColor(R.color.color_0b78e3));
        picker.setBackgroundResource(R.drawable.bg_rect_u);
        WheelView.LineConfig config = new WheelView.LineConfig();
        config.setAlpha(255);
        config.setColor(CommonUtil.getColor(R.color.color_0b78e3));
        picker.setLineConfig(config);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // For a pick of 1990, 05 and 03 the field and the "birthday" entry both become
                // "1990-05-03", joining the strings exactly as the picker hands them over.
                String data = year + "-" + month + "-" + day;
                s.set(data);
                map.put("birthday", s.get());
            }
        });
        // While the wheels move, the title shows the date being formed by combining the moved
        // wheel's value with the other two current selections.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        String defaultDate = TextUtils.isEmpty(s.get()) ? "2000年01月01日" : s.get();
        // Splitting on 年, 月, 日 or - handles both the Chinese default and the dashed form the
        // server or this picker produces: "2000年01月01日" and "2000-01-01" both yield 2000, 01, 01,
        // which parseInt turns into 2000, 1, 1.
        String[] split = defaultDate.split("(年|月|日|-)");
        picker.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        picker.show();
    }

    private void onHeightPicker(final ObservableField<String> s) {
        NumberPicker picker = new NumberPicker((Activity) context);
        picker.setSubmitTextColor(CommonUtil.getColor(R.color.color_0b78e3));
        picker.setCancelTextColor(CommonUtil.getColor(R.color.color_0b78e3));
        picker.setTextColor(CommonUtil.getColor(R.color.color_0b78e3));
        picker.setBackgroundResource(R.drawable.bg_rect_u);
        WheelView.LineConfig config = new WheelView.LineConfig();
        config.setColor(CommonUtil.getColor(R.color.color_0b78e3));
        config.setAlpha(255);
        picker.setLineConfig(config);
        picker.setOffset(2);
        // Heights run from 145 to 200 cm; the later setSelectedItem call, made with the current
        // value, replaces the 172 preselection.
        picker.setRange(145, 200);
        picker.setSelectedItem(172);
        picker.setLabel("cm");
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                s.set(item);
                map.put("height", s.get());
            }
        });
        String h = s.get();
        // An empty value, or a bare "cm" left by an empty height with the unit appended, falls
        // back to 170.
        if (TextUtils.isEmpty(h) || h.equals("cm")) {
            h = "170cm";
        }
        // Strips the unit and a trailing ".0" so parseInt gets a whole number: "172.0cm" becomes
        // "172cm", then "172.0", then "172".
        h = h.replace("cm", "").replace(".0", "");
        picker.setSelectedItem(Integer.parseInt(h));
        picker.show();
    }

    private void onWeightPicker(final ObservableField<String> s) {
        NumberPicker picker = new NumberPicker((Activity) context);
        picker.setSubmitTextColor(CommonUtil.getColor(R.color.color_0b78e3));
        picker.setCancelTextColor(CommonUtil.getColor(R.color.color_0b78e3));
        picker.setTextColor(CommonUtil.getColor(R.color.color_0b78e3));
        picker.setBackgroundResource(R.drawable.bg_rect_u);
        WheelView.LineConfig config = new WheelView.LineConfig();
        config.setColor(CommonUtil.getColor(R.color.color_0b78e3));
        config.setAlpha(255);
        picker.setLineConfig(config);
        picker.setOffset(2);
        // Weights run from 30 to 200 kg; as with height, the current value chosen below replaces
        // the 60 preselection.
        picker.setRange(30, 200);
        picker.setSelectedItem(60);
        picker.setLabel("kg");
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                s.set(item);
                map.put("weight", s.get());

            }
        });
        String h = s.get();
        if (TextUtils.isEmpty(h) || h.equals("kg")) {
            h = "60kg";
        }
        // Same clean-up as for height: "65.0kg" becomes "65" before parsing.
        h = h.replace("kg", "").replace(".0", "");
        picker.setSelectedItem(Integer.parseInt(h));
        picker.show();
    }

    /**
     * 保存个人信息
     */
    public void savePersonInfo() {
        // Nickname and signature are edited in text fields rather than pickers, so they are only
        // added here, and only when they differ from the loaded profile.
        if (updataUserInfo!=null){
            if (!TextUtils.equals(updataUserInfo.nickName, nickName.get())){
                map.put("nickName",nickName.get());
            }
            if (!TextUtils.equals(updataUserInfo.signature, signature.get())){
                map.put("signature",signature.get());
            }
        }
        // Nothing changed and no photo queued, so no request is sent.
        if (map.isEmpty()){
            ToastUtils.showShort("没有修改的信息");
            return;
        }
        showDialog();
        new UserAPI().onSavePerson(new JSONObject(map).toString(), new BaseResultCallback<BaseResponseEntity<?>>() {
            @Override
            public void onResponse(BaseResponseEntity<?> resultEntity) {
                dismissDialog();
                if (resultEntity.isSuccess()) {
                    // After a successful save, an EventBusEntity with code 5 is posted before this
                    // Activity finishes.
                    EventBus.getDefault().post(new EventBusEntity(5));
                    ((Activity) context).finish();
                }
            }
        });
    }


}
