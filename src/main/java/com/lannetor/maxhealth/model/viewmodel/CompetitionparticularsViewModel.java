/*
 * Backs a match detail screen. The constructor reads gameId from the launching Intent, defaulting
 * to -1, and at once requests the match details; when the response succeeds it fills objBean and
 * two "start-end" strings. onIntoCompetition checks for a logged-in user, then sends that user's
 * id and phone with the gameId to fetch the user's match data. It opens either the map screen or
 * the competition screen, depending on the returned identity. Both network calls show a progress
 * dialog first and dismiss it in the response callback.
 */
package com.lannetor.maxhealth.model.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;

import com.ldh.mycommon.base.BaseViewModel;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.ldh.mycommon.utils.ToastUtils;
import com.lannetor.maxhealth.activity.CompetitionActivity;
import com.lannetor.maxhealth.activity.CompetitionMapActivity;
import com.lannetor.maxhealth.activity.LoginActivity;
import com.lannetor.maxhealth.model.api.MatchAPI;
import com.lannetor.maxhealth.model.api.UserAPI;
import com.lannetor.maxhealth.model.entity.BufferDataEntity;
import com.lannetor.maxhealth.model.entity.CompetitionDetailEntity;

import java.util.HashMap;
import java.util.Map;

public class CompetitionparticularsViewModel extends BaseViewModel {
    public ObservableField<CompetitionDetailEntity.ObjBean> objBean = new
            ObservableField<>();

    /**
     * Match period and sign-up period as "start-end", joined from the detail response's time
     * strings.
     */
    public ObservableField<String> seTime = new ObservableField<>("");
    public ObservableField<String> singSETime = new ObservableField<>("");

    private long gameId;
    private long userId;
    private String phone;

    public CompetitionparticularsViewModel(Context context) {
        super(context);
        gameId = ((Activity) context).getIntent().getLongExtra("gameId", -1);

        initData();
    }

    /**
     * 初始化赛事详情
     */
    private void initData() {
        // The dialog is dismissed on every response. Fields are only filled when success is set
        // and obj is present.
        showDialog();
        //获取赛事详情数据
        Map<String,Object> map=new HashMap<>();
        map.put("gameId",gameId);
        new MatchAPI().getMachDetail(map, new BaseResultCallback<CompetitionDetailEntity
                >() {
            @Override
            public void onResponse(CompetitionDetailEntity response) {
                dismissDialog();
                if (response.success&&response.obj!=null){
                    objBean.set(response.obj);
                    singSETime.set(response.obj.signStartTime+"-"+response.obj.signEndTime);
                    seTime.set(response.obj.startTime+"-"+response.obj.endTime);
                }
            }
        });
    }

    public void onApply() {
        //报名
        ToastUtils.showShort("开发中...");
    }

    public void onIntoCompetition() {
        Map<String,Object> map=new HashMap<>();

        // A missing user, user object or userInfo counts as not logged in: the login screen opens
        // and no request is made.
        if (UserAPI.getUserInfo()==null||UserAPI.getUserInfo().obj==null
                ||UserAPI.getUserInfo().obj.userInfo==null){
            context.startActivity(new Intent(context,LoginActivity.class));
            return;
        }
        // userId and phone are kept in fields, but here they are only used as this request's
        // parameters.
        userId=UserAPI.getUserInfo().obj.userInfo.id;
        phone= UserAPI.getUserInfo().obj.userInfo.phone;
        map.put("gameId",gameId);
        map.put("userId",userId);
        map.put("phone",phone);

        showDialog();
        new MatchAPI().getBufferData(map, new BaseResultCallback<BufferDataEntity>(
                ) {
                    @Override
                    public void onResponse(BufferDataEntity response) {
                        dismissDialog();
                        if (response.success&&response.obj!=null){

                            // A 观众 identity goes straight to the map screen, and every other
                            // identity gets the competition screen. Both screens receive gameId
                            // and MATCH_INFO as extras, which CompetitionViewModel reads back from
                            // its Intent.
                            if (response.obj.identity.equals("观众")){
                                Intent intent = new Intent(context, CompetitionMapActivity.class);
                                intent.putExtra("gameId", gameId);
                                intent.putExtra("MATCH_INFO", response.obj);
                                context.startActivity(intent);
                            }else{
                                Intent intent = new Intent(context, CompetitionActivity.class);
                                intent.putExtra("gameId", gameId);
                                intent.putExtra("MATCH_INFO", response.obj);
                                context.startActivity(intent);
                            }
                        }
                    }
                }
        );

    }
}
