/*
 * Drives the second page of the profile form: it collects height and weight through number pickers
 * and then submits the whole profile. The constructor starts a location lookup that saves the
 * first reported city, caches the two value views, and reads the nickname, sex and birth date from
 * the launching Intent. onAccomplish first sends the stored password. setInfo runs only if that
 * succeeds, and it sends the profile fields together with the stored photo. A single progress
 * dialog stays up across both requests. After a successful save, the stored photo and password are
 * blanked and two events are posted.
 */
package com.lannetor.maxhealth.model.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.ldh.mycommon.base.BaseViewModel;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.ldh.mycommon.utils.SharePreferenceUtils;
import com.ldh.mycommon.utils.ToastUtils;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.api.UserAPI;
import com.lannetor.maxhealth.model.base.BaseResponseEntity;
import com.lannetor.maxhealth.model.entity.EventBusEntity;
import com.lannetor.maxhealth.mymaputils.LocationUtil;
import com.lannetor.maxhealth.picker.NumberPicker;
import com.lannetor.maxhealth.picker.OptionPicker;
import com.lannetor.maxhealth.utils.CommonUtil;
import com.lannetor.maxhealth.widget.WheelView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PerfectTheInformationViewModel2 extends BaseViewModel {
    private TextView tv_height,tv_weight;
    private final int  sex;
    private final String nickName;
    private final String birth;
    public PerfectTheInformationViewModel2(Context context) {
        super(context);
        //定位
        final LocationUtil locationUtil=new   LocationUtil(context);
        locationUtil.start();
        // The first non-null location stores its city under "registerCity" and stops the lookup,
        // so later updates are not saved.
        locationUtil. registerLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location!=null){
                    String location_city=location.getCity();
                    SharePreferenceUtils.putString(context, "registerCity", location_city);
                    locationUtil. stop();
                }
            }
        });
        tv_height=((Activity) context).findViewById(R.id.tv_height);
        tv_weight=((Activity) context).findViewById(R.id.tv_weight);
        // Sex falls back to 0 when the extra is absent, and nickName and birth are then null.
        sex= ((Activity) context).getIntent().getIntExtra("sex",0);
        nickName=((Activity) context).getIntent().getStringExtra("nickName");
        birth=((Activity) context).getIntent().getStringExtra("birth");
    }
    public void onHeight(){
        onHeightPicker(tv_height);
    }
    public void onWeight(){
        onWeightPicker(tv_weight);
    }
    /**
     * Takes the password from preferences, not from this page. A failed response closes the dialog
     * and toasts the server message. A successful one leaves the dialog open for setInfo to close.
     */
    public void onAccomplish(){
        String password= SharePreferenceUtils.getString(context,"password");
        showDialog();
        Map<String,String> map=new HashMap<>();
        map.put("password", password);
        JSONObject object=new JSONObject(map);
        new UserAPI().onSetPassword(object.toString(), new BaseResultCallback<BaseResponseEntity>() {
            @Override
            public void onResponse(BaseResponseEntity r) {
               if (r.isSuccess()){
                   setInfo();
               }else {
                   dismissDialog();
                   ToastUtils.showShort(r.getMessage());
               }
            }
        });

    }

    /**
     * Sends the profile as a JSON object of strings. Sex is converted to text, and height and
     * weight are sent exactly as their views display them.
     */
    private void setInfo() {
        String photo= SharePreferenceUtils.getString(context,"photo");
        Map<String,String> map=new HashMap<>();
        map.put("nickName",nickName);
        map.put("photo",photo);
        map.put("sex",String.valueOf(sex));
        map.put("birthday",birth);
        map.put("height", tv_height.getText().toString());
        map.put("weight", tv_weight.getText().toString());
        map.put("loginSource","app");
        JSONObject object=new JSONObject(map);
        new UserAPI().onSaveUserInfo(object.toString(), new BaseResultCallback<BaseResponseEntity>() {
            @Override
            public void onResponse(BaseResponseEntity r) {
                // Closed before the branch, so the dialog goes away whether or not the save
                // succeeded.
                dismissDialog();
                if (r.isSuccess()){
                    // The stored photo and password are blanked only on success. Events with codes
                    // 4 and 5 are posted afterwards.
                    SharePreferenceUtils.putString(context, "photo", "");
                    SharePreferenceUtils.putString(context,"password","");
                    EventBus.getDefault().post(new EventBusEntity(4));
                    EventBus.getDefault().post(new EventBusEntity(5));
                }else {
                    ToastUtils.showShort(r.getMessage());
                }
            }
        });

    }

    /**
     * Offers whole centimetres from 145 to 200 and writes the picked item into the given view.
     */
    private void  onHeightPicker(final TextView textView){
        NumberPicker picker = new NumberPicker((Activity) context);
        picker.setSubmitTextColor(CommonUtil.getColor(R.color.color_0b78e3));
        picker.setCancelTextColor(CommonUtil.getColor(R.color.color_0b78e3));
        picker.setTextColor(CommonUtil.getColor(R.color.color_0b78e3));
        picker.setBackgroundResource(R.drawable.bg_rect_u);
        WheelView.LineConfig config = new WheelView.LineConfig();
        config.setColor(CommonUtil.getColor(R.color.color_0b78e3));//线颜色
        config.setAlpha(255);//线透明度
        picker.setLineConfig(config);
        picker.setOffset(2);//偏移量
        picker.setRange(145, 200);//数字范围
        // Overridden by the selection computed from the view's text below, which decides where the
        // picker actually opens.
        picker.setSelectedItem(172);
        picker.setLabel("cm");
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                textView.setText(item );
            }
        });
        // Opens on the value already shown. A null text or a bare "cm" falls back to 170cm.
        // Otherwise the label and any ".0" are stripped before parsing, so "175.0cm" gives 175.
        CharSequence select = textView.getText();
        if (select == null||select.equals("cm")) {
            select = "170cm";
        }
        picker.setSelectedItem(Integer.parseInt(String.valueOf(select.toString().replace("cm", "").replace(".0", ""))));
        picker.show();
    }
    /**
     * Follows the same scheme as onHeightPicker, with kilograms from 30 to 200 and a 60kg
     * fallback; a shown "65kg" reopens the picker on 65.
     */
    private void  onWeightPicker(final TextView textView){
        NumberPicker picker = new NumberPicker((Activity) context);
        picker.setSubmitTextColor(CommonUtil.getColor(R.color.color_0b78e3));
        picker.setCancelTextColor(CommonUtil.getColor(R.color.color_0b78e3));
        picker.setTextColor(CommonUtil.getColor(R.color.color_0b78e3));
        picker.setBackgroundResource(R.drawable.bg_rect_u);
        WheelView.LineConfig config = new WheelView.LineConfig();
        config.setColor(CommonUtil.getColor(R.color.color_0b78e3));//线颜色
        config.setAlpha(255);//线透明度
        picker.setLineConfig(config);
        picker.setOffset(2);//偏移量
        picker.setRange(30, 200);//数字范围
        picker.setSelectedItem(60);
        picker.setLabel("kg");
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
               textView.setText(item);
            }
        });
        CharSequence select = textView.getText();
        if (select == null||select.equals("kg")) {
            select = "60kg";
        }
        picker.setSelectedItem(Integer.parseInt(String.valueOf(select.toString().replace("kg", "").replace(".0", ""))));
        picker.show();
    }
}
