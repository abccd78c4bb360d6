/*
 * Drives the personal page. Once the data-bound layout exists, initData finds the views and sets
 * up the recent-sports list. It then either fetches the user's page info or fills a logged-out
 * placeholder. On success, getMeInfo hands the entity to the view model, loads the avatar and the
 * latest game cover, and swaps the sports list with its empty view. Pull-to-refresh and EventBus
 * messages re-enter the same two paths, getMeInfo and clearAll. The shared isRefresh flag picks
 * either a blocking progress dialog or the swipe spinner as the loading indicator.
 */
package com.lannetor.maxhealth.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldh.mycommon.bartools.ImmersionBar;
import com.ldh.mycommon.base.BaseFragment;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.ldh.mycommon.ui.widget.imageview.CircularImage;
import com.ldh.mycommon.ui.widget.imageview.RoundedCornersImage;
import com.ldh.mycommon.utils.AlertUtils;
import com.ldh.mycommon.utils.TimeUtil;
import com.lannetor.maxhealth.BR;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.LoginActivity;
import com.lannetor.maxhealth.activity.WebActivity;
import com.lannetor.maxhealth.adapter.MeSportsAdapter;
import com.lannetor.maxhealth.databinding.FragmentMeBinding;
import com.lannetor.maxhealth.model.api.UserAPI;
import com.lannetor.maxhealth.model.entity.EventBusEntity;
import com.lannetor.maxhealth.model.entity.MeInfoEntity;
import com.lannetor.maxhealth.model.viewmodel.MeFragmentViewModel;
import com.lannetor.maxhealth.utils.GlideUtils;
import com.lannetor.maxhealth.widget.HistogramView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseFragment<FragmentMeBinding, MeFragmentViewModel> implements SwipeRefreshLayout.OnRefreshListener {
    private HistogramView hv;
    private SwipeRefreshLayout srl;
    private CircularImage ci_head;
    private RecyclerView rv_me_sports;
    private RoundedCornersImage cover;
    private LinearLayout ll_me_sports_null;
    private RelativeLayout rl_sports_more;
    private MeSportsAdapter adapter;
    /**
     * False until the first pull-to-refresh, and nothing shown sets it back. From then on every
     * getMeInfo, including one started by an event, uses the swipe spinner instead of the progress
     * dialog.
     */
    private boolean isRefresh;
    /**
     * Count of the last sports list received; it is only used to work out the adapter's last
     * position.
     */
    private int size;
    @Override
    protected void immersionInit() {
        ImmersionBar.with(getActivity()).statusBarColor(R.color.transparent).fitsSystemWindows(false)
                .statusBarDarkFont(true).init();
    }

    /**
     * 初始化ViewModel
     */
    @Override
    public MeFragmentViewModel initViewModel() {
        return new MeFragmentViewModel(getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        //使用DataBinding获取控件id
        hv = binding.getRoot().findViewById(R.id.hv);
        srl = binding.getRoot().findViewById(R.id.srl);
        ci_head = binding.getRoot().findViewById(R.id.ci_head);
        rv_me_sports = binding.getRoot().findViewById(R.id.rv_me_sports);
        ll_me_sports_null = binding.getRoot().findViewById(R.id.ll_me_sports_null);
        rl_sports_more = binding.getRoot().findViewById(R.id.rl_sports_more);
        cover = binding.getRoot().findViewById(R.id.cover);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_me_sports.setLayoutManager(manager);
        adapter = new MeSportsAdapter(getActivity());
        rv_me_sports.setAdapter(adapter);
        // With isFirstOnly false, rows fade in each time they are bound, not only the first time
        // they appear.
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.isFirstOnly(false);
        srl.setOnRefreshListener(this);

        // getMeInfo reads the stored user id, so it is only called after the login check; a
        // logged-out user gets the placeholder page.
        if (UserAPI.checkLogin()) {
            getMeInfo();
        } else {
            clearAll();
        }
        //点击查看更多
        rl_sports_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked again at click time, so a user who logged out since the page
                // loaded is sent to LoginActivity; otherwise WebActivity is opened with urlType 2.
                if (UserAPI.checkLogin()) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("urlType", 2);
                    getActivity().startActivity(intent);
                } else {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Set before the branch so getMeInfo shows the spinner rather than a dialog. When logged
        // out, no request is made, so the spinner the pull started is stopped here.
        isRefresh = true;
        if (UserAPI.checkLogin()) {
            getMeInfo();
        } else {
            clearAll();
            srl.setRefreshing(false);
        }
    }
    /*获取个人主页信息*/
    private void getMeInfo() {
        if (!isRefresh) {
            AlertUtils.showProgressDialog(getActivity(), "", "请稍后...");
        } else {
            srl.setRefreshing(true);
        }
        Map<String, Object> params = new HashMap<>();
        // Reads the stored login info without null checks, so this line needs a logged-in user.
        params.put("userId", UserAPI.getUserInfo().obj.userInfo.id);
        new UserAPI().onMeInfo(params, new BaseResultCallback<MeInfoEntity>() {
            @Override
            public void onResponse(MeInfoEntity entity) {
                // The indicator is closed before success is checked, so a failed response still
                // ends loading. On failure nothing else on screen changes.
                if (!isRefresh) {
                    AlertUtils.closeProgressDialog();
                } else {
                    srl.setRefreshing(false);
                }
                if (entity.isSuccess()) {
                    viewModel.getMeInfo(entity.obj);
                    if (TextUtils.isEmpty(entity.obj.headImgUrl)) {
                        GlideUtils.loadImage(getActivity(), R.drawable.ico_me_head_portrait_nomal, ci_head);
                    } else {
                        GlideUtils.loadImage(getActivity(), entity.obj.headImgUrl, ci_head);
                    }
                    if (entity.obj.nearlyGame != null) {
                        GlideUtils.loadImage(getActivity(), entity.obj.nearlyGame.cover, cover);
                    }
                    if (entity.obj.lastSevenSports != null && entity.obj.lastSevenSports.size() > 0) {
                        ll_me_sports_null.setVisibility(View.GONE);
                        rv_me_sports.setVisibility(View.VISIBLE);
                        size = entity.obj.lastSevenSports.size();
                        // Index of the last row, passed before setNewData; for example, seven
                        // entries give position 6.
                        adapter.setLastPosition(size - 1);
                        adapter.setNewData(entity.obj.lastSevenSports);
                    } else {
                        ll_me_sports_null.setVisibility(View.VISIBLE);
                        rv_me_sports.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 订阅，在主线程处理事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEntity message) {
        // Code 5 reloads the page and code 111 resets it to the logged-out state; any other code
        // is ignored.
        switch (message.getMsg()) {
            case 5://刷新个人信息
                getMeInfo();
                break;
            case 111:
                clearAll();
                break;
        }
    }

    /**
     * 退出登录或者未登录时，界面数据展示
     */
    private void clearAll() {
        viewModel.getMeInfo(null);
        ll_me_sports_null.setVisibility(View.VISIBLE);
        rv_me_sports.setVisibility(View.GONE);
        GlideUtils.loadImage(getActivity(), R.drawable.ico_me_head_portrait_nomal, ci_head);
        //用最近7天的示例步数填充柱状图
        List<MeInfoEntity.DataBean.StepListBean> list = new ArrayList<>();
        // Builds seven entries, passing day offsets 6 down to 0 to TimeUtil.getPastDate. Steps
        // rise 200, 400, 600, 800 for i from 0 to 3, then fall 600, 400, 200 for i from 4 to 6,
        // giving a single peak in the middle.
        for (int i = 0; i < 7; i++) {
            String date = TimeUtil.getPastDate(6 - i);
            MeInfoEntity.DataBean.StepListBean stepListBean = new MeInfoEntity.DataBean.StepListBean();
            stepListBean.date = date;
            if (i < 4) {
                stepListBean.step = (i + 1) * 200;
            } else {
                stepListBean.step = (7 - i) * 200;
            }
            list.add(stepListBean);
        }
        hv.setDate(list, true);
    }

    /**
     * 初始化根布局
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_me;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
