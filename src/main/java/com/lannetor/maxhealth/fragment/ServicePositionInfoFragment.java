/*
 * Lists the service points of one game as a paged list that can be pulled to refresh. The game id
 * travels in the fragment arguments. onCreateView reads it, binds the views through ButterKnife,
 * configures the adapter and requests the first page. pageNum holds the next page to request: each
 * non-null page advances it, refresh resets it to 1 and replaces the rows, and load more appends.
 * Load more stays enabled only after a page of exactly pageSize rows, and tapping a row opens its
 * details by id.
 */
package com.lannetor.maxhealth.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.ServicePositionDetailsActivity;
import com.lannetor.maxhealth.adapter.ServicePositionInfoAdapter;
import com.lannetor.maxhealth.model.api.MatchAPI;
import com.lannetor.maxhealth.model.entity.RoteServiceEntity;
import com.lannetor.maxhealth.widget.CustomLoadMoreView;

import java.util.HashMap;
import java.util.Map;

public class ServicePositionInfoFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    RecyclerView rvServicePosition;
    LinearLayout llNull;
    SwipeRefreshLayout srl;
    Unbinder unbinder;
    private int pageNum = 1;//页码
    private int pageSize = 20;//每页多少条记录
    private ServicePositionInfoAdapter adapter;
    private Long gameId;
    private static final String GAME_ID = "gameId";

    /**
     * The framework recreates the fragment through this constructor; the game id comes back from
     * the arguments.
     */
    public ServicePositionInfoFragment() {
    }

    /**
     * Keeps the id only in the arguments bundle, which onCreateView reads.
     */
    public ServicePositionInfoFragment(long gameId) {
        Bundle bundle = new Bundle();
        bundle.putLong(GAME_ID, gameId);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null here, so the fragment needs arguments set, as the id
        // constructor does.
        gameId = getArguments().getLong(GAME_ID);
        View view = inflater.inflate(R.layout.fragment_service_position_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initViews must run first, because initData uses srl and the adapter.
        initViews();
        initData();
        return view;
    }

    /*网络请求:获取服务点信息*/
    private void initData() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("gameId", gameId);
        paramMap.put("pageNum", pageNum);
        paramMap.put("pageSize", pageSize);
        // The spinner is started in code so that the first load shows it too, not only a pull.
        srl.setRefreshing(true);
        new MatchAPI().roteSerViceList(paramMap, new BaseResultCallback<RoteServiceEntity>() {
            @Override
            public void onResponse(RoteServiceEntity res) {
                // The view may be gone (onDestroyView unbinds it) when the answer comes.
                if (srl == null) {
                    return;
                }
                srl.setRefreshing(false);
                if (res.success) {
                    //界面处理
                    if (res.obj != null && res.obj.gamePoints != null) {
                        llNull.setVisibility(View.GONE);
                        rvServicePosition.setVisibility(View.VISIBLE);
                        // Replaces any rows shown before, so a refresh does not append to old
                        // data.
                        adapter.setNewData(res.obj.gamePoints);
                        // After page 1 arrives, pageNum is 2, the page that load more will ask
                        // for. For example, 20 rows out of a page size of 20 keep load more on,
                        // while 13 rows turn it off.
                        pageNum = pageNum + 1;
                        if (res.obj.gamePoints.size() == pageSize) {
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.setEnableLoadMore(false);
                        }
                    } else {
                        llNull.setVisibility(View.VISIBLE);
                        rvServicePosition.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void initViews() {
        llNull.setVisibility(View.GONE);
        srl.setOnRefreshListener(this);
        //RecyclerView设置布局管理
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvServicePosition.setLayoutManager(manager);
        adapter = new ServicePositionInfoAdapter(getActivity());
        rvServicePosition.setAdapter(adapter);
        //动画
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.isFirstOnly(false);
        //加载更多
        //设置自定义的加载更多的layout
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // The fragment itself answers load-more requests for this RecyclerView.
        adapter.setOnLoadMoreListener(ServicePositionInfoFragment.this, rvServicePosition);
        //不满一页时关闭加载更多
        adapter.disableLoadMoreIfNotFullPage();
        //条目点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ServicePositionDetailsActivity.class);
                // Uses the fragment's adapter field, because the listener parameter of the same
                // name hides it.
                intent.putExtra("routeServiceId", ServicePositionInfoFragment.this.adapter.getData().get(position).id);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the response callbacks check those fields for null and skip
        // their work once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // Starts again from page 1, and initData then replaces the rows.
        pageNum = 1;
        initData();
    }

    /*网络请求：上拉加载更多*/
    @Override
    public void onLoadMoreRequested() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("gameId", gameId);
        paramMap.put("pageNum", pageNum);
        paramMap.put("pageSize", pageSize);
        new MatchAPI().roteSerViceList(paramMap, new BaseResultCallback<RoteServiceEntity>() {
            @Override
            public void onResponse(RoteServiceEntity res) {
                // Drops the response if the views were unbound while the request was pending.
                if (rvServicePosition == null) {
                    return;
                }
                // Load more stays off unless a full page arrives, so a failed response disables
                // it until refresh.
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(false);
                if (res.success) {
                    //界面处理
                    if (res.obj != null && res.obj.gamePoints != null) {
                        adapter.addData(res.obj.gamePoints);
                        pageNum = pageNum + 1;
                        // Any non-null list advances the page. As in initData, only a full page
                        // keeps load more on: a short or empty one is the last.
                        if (res.obj.gamePoints.size() == pageSize) {
                            adapter.setEnableLoadMore(true);
                        }
                    } else {
                        // A null list shows a no-data footer and ends load more, so the adapter
                        // stops asking for pages.
                        View noDataView = LayoutInflater.from(getActivity()).inflate(R.layout.item_no_data, (ViewGroup) rvServicePosition.getParent(), false);
                        adapter.setFooterView(noDataView);
                        adapter.setEnableLoadMore(false);
                        adapter.loadMoreEnd();
                    }
                }
            }
        });
    }
}
