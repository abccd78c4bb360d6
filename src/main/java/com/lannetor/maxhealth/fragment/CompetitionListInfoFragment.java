/*
 * Shows one page of the user's matches for a role chosen from the type argument: 0 gives player,
 * anything else volunteer. onCreateView binds views, registers with EventBus, configures two lists
 * and loads page 1; initData replaces the list with a fresh first page, onLoadMoreRequested
 * appends the next page, and onRefresh or a matching EventBus message restarts from page 1.
 * currPage is shared by both loaders, and each network callback returns early once onDestroyView
 * has unbound the views.
 */
package com.lannetor.maxhealth.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.CompetitionActivity;
import com.lannetor.maxhealth.adapter.MyCompetitionAdapter;
import com.lannetor.maxhealth.adapter.VerifyPhoneInfoAdapter2;
import com.lannetor.maxhealth.model.api.MatchAPI;
import com.lannetor.maxhealth.model.entity.EventBusEntity;
import com.lannetor.maxhealth.model.entity.GetMyMatchEntity;
import com.lannetor.maxhealth.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompetitionListInfoFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Key under which newInstance stores the type and onCreate reads it back.
     */
    private static final String PLAYER_TYPE = "PLAYER_TYPE";
    RecyclerView rvCompetitionInfo;
    SwipeRefreshLayout srl;
    LinearLayout llNoMatch;
    LinearLayout llCodeInfo;
    TextView tvHeadTitle;
    RecyclerView rvTypeIdInfo;
    Unbinder unbinder;
    private MyCompetitionAdapter adapter;
    private List<GetMyMatchEntity.ObjBean.GamesBean> list = new ArrayList<>();
    private int type;
    /**
     * Holds the obj of the latest successful response from either loader.
     */
    private GetMyMatchEntity.ObjBean dataBean;
    /**
     * Next page to request; advanced only after a page arrives, and reset to 1 by onRefresh.
     */
    private int currPage = 1;
    /**
     * Sent as the page size; initData treats 20 or more returned games as a full page that may
     * have a successor.
     */
    private int pageSize = 20;
    private VerifyPhoneInfoAdapter2 phoneInfoAdapter2;
    private String role;

    /**
     * The type travels in the arguments bundle, which the framework restores when it recreates the
     * fragment, so the role survives recreation.
     */
    public static CompetitionListInfoFragment newInstance(int type) {
        CompetitionListInfoFragment fragment = new CompetitionListInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PLAYER_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the type falls back to 0, which gives the player role.
        type = getArguments() != null ? getArguments().getInt(PLAYER_TYPE) : 0;
        if (type == 0) {
            role = "player";
        }else{
            role = "volunteer";
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_competition_list, container, false);
        // Registered here and unregistered in onDestroyView, pairing event delivery with the bound
        // views; registering the same instance twice without the unregister would make EventBus
        // throw.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        // initViews must come before initData, because the response callback uses adapter, which
        // initViews creates.
        initViews();
        initData();
        return view;
    }

    private void initViews() {
        // role is assigned on both branches in onCreate, which runs before onCreateView, so it is
        // set here.
        if (role.equals("player")) {
            llCodeInfo.setVisibility(View.VISIBLE);
        } else {
            llCodeInfo.setVisibility(View.GONE);
        }
        srl.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCompetitionInfo.setLayoutManager(manager);
        adapter = new MyCompetitionAdapter(getActivity());
        rvCompetitionInfo.setAdapter(adapter);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.isFirstOnly(false);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this, rvCompetitionInfo);//开启自动加载
        // Stops load-more from firing when the first rows do not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CompetitionActivity.class);
                intent.putExtra("role", role);
                // The adapter parameter shadows the field, so the field is reached through
                // CompetitionListInfoFragment.this to read the tapped match's id.
                intent.putExtra("matchId", CompetitionListInfoFragment.this.adapter.getItem(position).id);
                startActivity(intent);
            }
        });

        //创建手机信息适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTypeIdInfo.setLayoutManager(linearLayoutManager);
        phoneInfoAdapter2 = new VerifyPhoneInfoAdapter2(getActivity());
        rvTypeIdInfo.setAdapter(phoneInfoAdapter2);
        phoneInfoAdapter2.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        phoneInfoAdapter2.isFirstOnly(false);
        phoneInfoAdapter2.setLoadMoreView(new CustomLoadMoreView());
        // Both lists report to the same onLoadMoreRequested, which always appends to the match
        // list.
        phoneInfoAdapter2.setOnLoadMoreListener(this, rvTypeIdInfo);//开启自动加载
        phoneInfoAdapter2.disableLoadMoreIfNotFullPage();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("currPage", String.valueOf(currPage));
        map.put("pageSize", String.valueOf(pageSize));
        // The spinner is shown for the first load and for refreshes alike; the callback hides it.
        srl.setRefreshing(true);
        new MatchAPI().getMyMatch(map, new BaseResultCallback<GetMyMatchEntity>() {
            @Override
            public void onResponse(GetMyMatchEntity response) {
                // The view may be gone (onDestroyView unbinds it) when the answer comes.
                if (srl == null) {
                    return;
                }
                srl.setRefreshing(false);
                // A failed response, or one without obj, only stops the spinner and leaves the
                // list and placeholders as they were.
                if (response.success && response.obj != null) {
                    dataBean = response.obj;
                    // The code info block is hidden after any successful response, whatever the
                    // role.
                    llCodeInfo.setVisibility(View.GONE);
                    if (dataBean.games != null) {
                        if (dataBean.games.size() > 0) {
                            llNoMatch.setVisibility(View.GONE);
                            rvCompetitionInfo.setVisibility(View.VISIBLE);
                            adapter.setNewData(dataBean.games);
                            // A page of 20 games (more than 19) enables load-more and moves
                            // currPage from 1 to 2; a page of 7 disables it and leaves currPage at
                            // 1.
                            if (dataBean.games.size() > 19) {
                                adapter.setEnableLoadMore(true);
                                currPage++;
                            } else {
                                adapter.setEnableLoadMore(false);
                            }
                        } else {
                            // Zero games swaps the list for the no-match placeholder.
                            llNoMatch.setVisibility(View.VISIBLE);
                            rvCompetitionInfo.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1. initData then replaces the list rather than appending to it, and
        // the no-data footer of an earlier last page comes off.
        currPage = 1;
        adapter.removeAllFooterView();
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests currPage, which initData has already advanced past the first page.
        Map<String, String> map = new HashMap<>();
        map.put("currPage", String.valueOf(currPage));
        map.put("pageSize", String.valueOf(pageSize));
        new MatchAPI().getMyMatch(map, new BaseResultCallback<GetMyMatchEntity>() {
            @Override
            public void onResponse(GetMyMatchEntity response) {
                if (rvCompetitionInfo == null) {
                    return;
                }
                // Load-more is switched off before the response is examined, so a failed request
                // leaves it off until a refresh turns it back on.
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(false);
                if (response.success && response.obj != null) {
                    dataBean = response.obj;
                    if (dataBean.games != null) {
                        if (dataBean.games.size() > 0) {
                            // addData appends this page after the rows already shown, then
                            // currPage advances for the next call, e.g. from 2 to 3.
                            adapter.addData(dataBean.games);
                            currPage++;
                            adapter.setEnableLoadMore(true);
                        } else {
                            //没数据的时候，添加自定义的View
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_no_data, (ViewGroup) rvCompetitionInfo.getParent(), false);
                            adapter.setFooterView(view);
                            adapter.setEnableLoadMore(false);
                            // loadMoreEnd marks the list as finished, so no further page is
                            // requested until onRefresh clears the footer and reloads.
                            adapter.loadMoreEnd();
                        }
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEntity event) {
        // ThreadMode.MAIN delivers on the UI thread, so onRefresh can touch views; only events
        // whose message is 6 reload, others are ignored.
        if (event.getMsg() == 6) {
            onRefresh();
        }
    }
}
