/*
 * Drives the first page of a profile form: it holds the bound nickname and birth-date text, tracks
 * the chosen sex and avatar path, and restyles views it looks up by id on the host Activity. The
 * constructor caches those views and hooks the nickname watcher. onMan/onWoman, onBirth and getUrl
 * fill in state as the user acts. onNext validates everything before opening
 * PerfectTheInformationActivity2 with the nickname, sex and birth date as extras. The context
 * passed in must be the Activity whose layout holds these views, since every lookup casts it.
 */
package com.lannetor.maxhealth.model.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ldh.mycommon.base.BaseViewModel;
import com.ldh.mycommon.utils.ToastUtils;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.PerfectTheInformationActivity2;
import com.lannetor.maxhealth.model.entity.EventBusEntity;
import com.lannetor.maxhealth.picker.ConvertUtils;
import com.lannetor.maxhealth.picker.DatePicker;
import com.lannetor.maxhealth.utils.CommonUtil;
import com.lannetor.maxhealth.utils.GlideUtils;
import com.lannetor.maxhealth.widget.WheelView;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class PerfectTheInformationViewModel1 extends BaseViewModel {
    public ObservableField<String> nickName=new ObservableField<>("");//昵称
    /**
     * Starts as the prompt text; onNext treats an unchanged value as no date picked, so this
     * string and the comparison in onNext must stay identical.
     */
    public ObservableField<String> birth=new ObservableField<>("选择您的生日");//生日

    /**
     * 0 until a choice is made (the int default); onMan sets 1, onWoman sets 2, and onNext rejects
     * 0.
     */
    private int sex;//性别
    private ImageView iv_man,iv_woman;
    private  LinearLayout ll_woman,ll_man;
    private  TextView tv_next;
    private EditText edt_nickName;
    /**
     * Set only through getUrl; onNext checks that it is non-empty but does not put it in the
     * Intent.
     */
    private String photo;//头像
    public PerfectTheInformationViewModel1(Context context) {
        super(context);
        tv_next=((Activity) context).findViewById(R.id.tv_next);
        edt_nickName=((Activity) context).findViewById(R.id.edt_nickName);
        iv_woman=((Activity) context).findViewById(R.id.iv_woman);
        iv_man=((Activity) context).findViewById(R.id.iv_man);
        ll_woman=((Activity) context).findViewById(R.id.ll_woman);
        ll_man=((Activity) context).findViewById(R.id.ll_man);
        changeView(edt_nickName);
    }

    /**
     * Repaints tv_next after every edit of each given field: a blue background with white text
     * when the field is non-empty, a dark background with muted text when it is cleared. Only the
     * look changes; onNext still validates on its own.
     */
    private void changeView(EditText... editText) {
        for (EditText e : editText) {
            e.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s)) {
                        tv_next.setBackground(CommonUtil.getDrawable(R.drawable.background_0b78e3_cr_dp2));
                        tv_next.setTextColor(ContextCompat.getColor(context, R.color.white));
                    } else {
                        tv_next.setBackground(CommonUtil.getDrawable(R.drawable.bg_273355_cr_dp2));
                        tv_next.setTextColor(ContextCompat.getColor(context, R.color.color_3B508C));
                    }
                }
            });
        }
    }

    public void onHead(){//头像
        // Posts an event with code 3 and changes no state here; the avatar path arrives later
        // through getUrl.
        EventBus.getDefault().post(new EventBusEntity(3));
    }
    public void onMan(){
      // Marks the male icon checked and the female icon normal, highlights the male row and
      // records sex 1; onWoman is the mirror image with sex 2.
      GlideUtils.loadImage(context,R.drawable.ico_male_checked,iv_man);
      GlideUtils.loadImage(context,R.drawable.ico_female_normal,iv_woman);
      ll_man.setBackground(CommonUtil.getDrawable(R.drawable.background_2064c3_cr_dp2));
      ll_woman.setBackground(CommonUtil.getDrawable(R.drawable.background_10131d_cr_dp2));
      sex=1;
    }
    public void onWoman(){
        GlideUtils.loadImage(context,R.drawable.ico_male_normal,iv_man);
        GlideUtils.loadImage(context,R.drawable.ico_female_checked,iv_woman);
        ll_man.setBackground(CommonUtil.getDrawable(R.drawable.background_10131d_cr_dp2));
        ll_woman.setBackground(CommonUtil.getDrawable(R.drawable.background_c549d7_cr_dp2));
        sex=2;
    }
    public void onBirth(){//选择出生日期
       onYearMonthDayPicker(birth);
    }
    public void getUrl(String url){//获取头像路径
       photo=url;
    }
    /**
     * Stops at the first failed check with a toast, in this order: avatar, nickname, sex, birth
     * date.
     */
    public void onNext(){
        if (TextUtils.isEmpty(photo)){
            ToastUtils.showShort("上传头像");
            return;
        }
        // Emptiness is judged after trimming but length on the raw text, so "  abc" passes, while
        // 17 characters fail even if some are spaces.
        if (TextUtils.isEmpty(nickName.get().trim())||nickName.get().length()>16){
            ToastUtils.showShort("昵称不能为空或者昵称不能超过16个字符");
            return;
        }
        if (sex==0){
            ToastUtils.showShort("请选择性别");
            return;
        }
        if (birth.get().equals("选择您的生日")){
            ToastUtils.showShort("请选择年龄");
            return;
        }
        Intent intent=new Intent(context, PerfectTheInformationActivity2.class);
        // PerfectTheInformationViewModel2 reads these same three keys from its Intent, so the key
        // names must match there.
        intent.putExtra("nickName",nickName.get().trim());
        intent.putExtra("sex",sex);
        intent.putExtra("birth",birth.get());
        context.startActivity(intent);
    }
    /**
     * Opens a date picker bounded from 1 January 1940 to today and writes the confirmed date into
     * the given field as year, month and day joined by hyphens.
     */
    public void onYearMonthDayPicker(final ObservableField<String> birth) {
        final Calendar c = Calendar.getInstance();
        final DatePicker picker = new DatePicker((Activity) context);
        picker.setTopPadding(ConvertUtils.toPx(context, 10));
        picker.setRangeStart(1940, 1, 1);
        // Calendar.MONTH counts from 0, so one is added to match the 1-based months used in
        // setRangeStart; on 15 March this gives (year, 3, 15).
        picker.setRangeEnd(c.get(Calendar.YEAR), (c.get(Calendar.MONTH)+1), c.get(Calendar.DAY_OF_MONTH));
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
                String format = year + "-" + month + "-" + day;
                birth.set(format);
            }
        });
        // While the wheels turn, the title shows the moved wheel's new value together with the
        // other two wheels' current selections.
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
        // Splitting on any of 年, 月 or 日 yields "2000", "01", "01", with the trailing empty piece
        // dropped. The picker therefore always opens on 2000-1-1, not on a previously chosen date.
        String currentDate = "2000" + "年" + "01" + "月" + "01" + "日";
        String selectedDate[] = currentDate.split("(年|月|日)");
        picker.setSelectedItem(Integer.parseInt(selectedDate[0]), Integer.parseInt(selectedDate[1]), Integer.parseInt(selectedDate[2]));
        picker.show();
    }
}
