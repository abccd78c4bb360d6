/*
 * Lists the staff of one game as a paged list that can be pulled to refresh, and lets the user
 * pick one of them. The game id comes from the fragment arguments. onCreateView binds the views
 * with ButterKnife, sets up the adapter and loads page currPage. A non-empty first load replaces
 * the rows and advances currPage, and load more appends further pages. Tapping a row posts its id
 * on the default EventBus and closes the host activity.
 */
package com.lannetor.maxhealth.fragment;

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
import com.lannetor.maxhealth.adapter.WorkPersonInfoAdapter;
import com.lannetor.maxhealth.model.api.MatchAPI;
import com.lannetor.maxhealth.model.entity.EventBusIdEntity;
import com.lannetor.maxhealth.model.entity.WorkPersonEntity;
import com.lannetor.maxhealth.widget.CustomLoadMoreView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WorkPersonInfoFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    RecyclerView rvWorkPersonInfo;
    SwipeRefreshLayout srl;
    LinearLayout llNull;
    Unbinder unbinder;
    private WorkPersonInfoAdapter adapter;
    private int currPage = 1;//页码
    private int pageSize = 20;//每页多少条记录
    private Long gameId;
    private static final String GAME_ID = "gameId";

    /**
     * The framework recreates the fragment through this constructor; the game id comes back from
     * the arguments.
     */
    public WorkPersonInfoFragment() {
    }

    /**
     * Keeps the id only in the arguments bundle, which onCreateView reads.
     */
    public WorkPersonInfoFragment(long gameId) {
        Bundle bundle = new Bundle();
        bundle.putLong(GAME_ID, gameId);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null here, so the fragment needs arguments set, as the id
        // constructor does.
        gameId = getArguments().getLong(GAME_ID);
        View view = inflater.inflate(R.layout.fragment_work_person_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView must run first, because initData uses srl and the adapter.
        initView();
        initData();
        return view;
    }
    /*网络请求：工作人员*/
    private void initData() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("gameId", gameId);
        paramMap.put("pageNum", currPage);
        paramMap.put("pageSize", pageSize);
        srl.setRefreshing(true);
        new MatchAPI().workPerson(paramMap, new BaseResultCallback<WorkPersonEntity>() {
            @Override
            public void onResponse(WorkPersonEntity res) {
                // The view may be gone (onDestroyView unbinds it) when the answer comes.
                if (srl == null) {
                    return;
                }
                srl.setRefreshing(false);
                if (res.success) {
                    //界面处理
                    if (res.obj != null && res.obj.gameStaffs != null) {
                        // An empty but non-null list changes nothing: the rows, currPage, load
                        // more and the empty view all keep their earlier state. Only a null list
                        // shows the empty view.
                        if (res.obj.gameStaffs.size() > 0) {
                            llNull.setVisibility(View.GONE);
                            rvWorkPersonInfo.setVisibility(View.VISIBLE);
                            adapter.setNewData(res.obj.gameStaffs);
                            currPage = currPage + 1;
                            // Only a full page enables load more; for example, 12 rows out of a
                            // page size of 20 end the list.
                            if (res.obj.gameStaffs.size() == pageSize) {
                                adapter.setEnableLoadMore(true);
                            } else {
                                adapter.setEnableLoadMore(false);
                            }
                        }
                    } else {
                        llNull.setVisibility(View.VISIBLE);
                        rvWorkPersonInfo.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void initView() {
        llNull.setVisibility(View.GONE);
        srl.setOnRefreshListener(this);
        //RecyclerView设置布局管理
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWorkPersonInfo.setLayoutManager(manager);
        adapter = new WorkPersonInfoAdapter(getActivity());
        rvWorkPersonInfo.setAdapter(adapter);
        //动画
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.isFirstOnly(false);
        //加载更多
        //设置自定义的加载更多的layout
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(WorkPersonInfoFragment.this, rvWorkPersonInfo);
        //不满一页时关闭加载更多
        adapter.disableLoadMoreIfNotFullPage();
        //条目点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Posts code 1 with the id taken from the fragment's adapter field, which the
                // parameter of the same name hides, then finishes the host activity.
                EventBus.getDefault().post(new EventBusIdEntity(1,WorkPersonInfoFragment.this.adapter.getData().get(position).id));
                getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the callbacks check them for null and skip their work after
        // the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // Back to page 1; initData replaces the rows only if the result is non-empty.
        currPage = 1;
        initData();
    }

    /*网络请求：上拉加载更多*/
    @Override
    public void onLoadMoreRequested() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("gameId", gameId);
        paramMap.put("pageNum", currPage);
        paramMap.put("pageSize", pageSize);
        new MatchAPI().workPerson(paramMap, new BaseResultCallback<WorkPersonEntity>() {
            @Override
            public void onResponse(WorkPersonEntity res) {
                // Drops the response if the views were unbound while the request was pending.
                if (rvWorkPersonInfo == null) {
                    return;
                }
                adapter.loadMoreComplete();
                // Disabled first, then turned back on for any non-empty page of whatever size. An
                // empty non-null page leaves it off with no footer, and a failed response leaves
                // it off until a refresh.
                adapter.setEnableLoadMore(false);
                if (res.success) {
                    //界面处理
                    if (res.obj != null && res.obj.gameStaffs != null) {
                        if (res.obj.gameStaffs.size() > 0) {
                            adapter.addData(res.obj.gameStaffs);
                            currPage = currPage + 1;
                            adapter.setEnableLoadMore(true);
                        }
                    } else {
                        // A null list adds the no-data footer and ends load more.
                        View noDataView = LayoutInflater.from(getActivity()).inflate(R.layout.item_no_data, (ViewGroup) rvWorkPersonInfo.getParent(), false);
                        adapter.setFooterView(noDataView);
                        adapter.setEnableLoadMore(false);
                        adapter.loadMoreEnd();
                    }
                }
            }
        });
    }
}
