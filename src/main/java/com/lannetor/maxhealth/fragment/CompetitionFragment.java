/*
 * Shows the user's races in a paged list. onCreateView binds the views, sets up the list and
 * requests page 1. Pull-to-refresh and EventBus message 6 reset to page 1 and reload, and reaching
 * the end of the list requests the next page. Both request paths share currPage, and a successful
 * load can move it forward. Each response callback returns early when a view field is null, so
 * replies that arrive late touch no views.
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
import com.ldh.mycommon.bartools.ImmersionBar;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.CheckMyCompetitionActivity;
import com.lannetor.maxhealth.activity.CompetitionparticularsActivity;
import com.lannetor.maxhealth.adapter.MyCompetitionAdapter;
import com.lannetor.maxhealth.model.api.MatchAPI;
import com.lannetor.maxhealth.model.entity.EventBusEntity;
import com.lannetor.maxhealth.model.entity.GetMyMatchEntity;
import com.lannetor.maxhealth.widget.CustomLoadMoreView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The races tab: the user's races, paged by currPage and pageSize, with pull-to-refresh and automatic
 * load-more. A race opens its details; check_competition opens the search by ID document.
 */
public class CompetitionFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    TextView checkCompetition;
    RecyclerView rvCompetitionInfo;
    SwipeRefreshLayout srl;
    LinearLayout llNoMatch;
    Unbinder unbinder;
    private MyCompetitionAdapter adapter;
    /**
     * The next page to request, counting from 1.
     */
    private int currPage = 1;
    /**
     * Also the size of a full page: a first page with fewer games than this turns load-more off.
     */
    private int pageSize = 20;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImmersionBar.with(getActivity()).fitsSystemWindows(true)
                .statusBarColor(R.color.black).statusBarDarkFont(true).init();
        View view = inflater.inflate(R.layout.fragment_competition, container, false);
        // Registered before the first load and unregistered in onDestroyView, so a recreated view
        // registers again.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        // Reset here because the fragment instance, and its currPage, can outlive its view.
        currPage = 1;
        initData();
        return view;
    }

    private void initViews() {
        srl.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCompetitionInfo.setLayoutManager(manager);
        adapter = new MyCompetitionAdapter(getActivity());
        rvCompetitionInfo.setAdapter(adapter);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Items fade in every time they are shown, not only the first time.
        adapter.isFirstOnly(false);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this, rvCompetitionInfo);//开启自动加载
        // Load-more is switched off when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CompetitionparticularsActivity.class);
                // Passes the clicked race's id as gameId to the details screen.
                intent.putExtra("gameId", CompetitionFragment.this.adapter.getItem(position).id);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("currPage", String.valueOf(currPage));
        map.put("pageSize", String.valueOf(pageSize));
        // The spinner is shown for the first load too, not only on a pull.
        srl.setRefreshing(true);
        new MatchAPI().getMyMatch(map, new BaseResultCallback<GetMyMatchEntity>() {
            @Override
            public void onResponse(GetMyMatchEntity response) {
                if (srl == null) {
                    return;
                }
                srl.setRefreshing(false);
                // On failure or a null list nothing else changes: the old items stay and currPage
                // keeps its value.
                if (response.success && response.obj != null && response.obj.games != null) {
                    if (response.obj.games.size() > 0) {
                        llNoMatch.setVisibility(View.GONE);
                        rvCompetitionInfo.setVisibility(View.VISIBLE);
                        // setNewData replaces the list, so a refresh drops the pages loaded before
                        // it.
                        adapter.setNewData(response.obj.games);
                        // A full page means another page may exist.
                        if (response.obj.games.size() >= pageSize) {
                            adapter.setEnableLoadMore(true);
                            currPage++;
                        } else {
                            adapter.setEnableLoadMore(false);
                        }
                    } else {
                        // An empty first page shows the no-race view in place of the list.
                        llNoMatch.setVisibility(View.VISIBLE);
                        rvCompetitionInfo.setVisibility(View.GONE);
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
        currPage = 1;
        // Removes the no-data footer that load-more may have added.
        adapter.removeAllFooterView();
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        Map<String, String> map = new HashMap<>();
        // Asks for the page that the last load left in currPage, for example 2 after a full first
        // page.
        map.put("currPage", String.valueOf(currPage));
        map.put("pageSize", String.valueOf(pageSize));
        new MatchAPI().getMyMatch(map, new BaseResultCallback<GetMyMatchEntity>() {
            @Override
            public void onResponse(GetMyMatchEntity response) {
                if (rvCompetitionInfo == null) {
                    return;
                }
                adapter.loadMoreComplete();
                // Load-more stays off while the reply is handled, and after a failed request it
                // stays off.
                adapter.setEnableLoadMore(false);
                if (response.success && response.obj != null && response.obj.games != null) {
                    if (response.obj.games.size() > 0) {
                        adapter.addData(response.obj.games);
                        // Unlike the first page, any non-empty page moves currPage forward and
                        // turns load-more back on, even a short page. The end is found when a
                        // request returns no games.
                        currPage++;
                        adapter.setEnableLoadMore(true);
                    } else {
                        //没数据的时候，添加自定义的View
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_no_data, (ViewGroup) rvCompetitionInfo.getParent(), false);
                        adapter.setFooterView(view);
                        // loadMoreEnd marks the list as finished, so no more pages are requested
                        // until a refresh.
                        adapter.loadMoreEnd();
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEntity event) {
        // 6: a registration was bound to this account
        if (event.getMsg() == 6) {
            onRefresh();
        }
    }

    /**
     * Reached through the click listener the binding puts on check_competition.
     */
    public void onClick() {
        startActivity(new Intent(getActivity(), CheckMyCompetitionActivity.class));
    }
}
