/*
 * Home screen fragment built on BaseFragment with a data-binding layout and a HomeViewModel; it
 * supplies the layout, binding variable id and view model through overrides and styles the status
 * bar. Its initData asks the view model for the location, then sets up a vertical list of hot
 * competitions filled with five entries made in code, each opening CompetitionDetailsActivity when
 * tapped.
 */
package com.lannetor.maxhealth.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldh.mycommon.bartools.ImmersionBar;
import com.ldh.mycommon.base.BaseFragment;
import com.lannetor.maxhealth.BR;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.CompetitionDetailsActivity;
import com.lannetor.maxhealth.adapter.HotCompetitionAdapter;
import com.lannetor.maxhealth.databinding.FragmentHomeBinding;
import com.lannetor.maxhealth.model.entity.HotCompetitionEntity;
import com.lannetor.maxhealth.model.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    private HotCompetitionAdapter adapter;
    private HotCompetitionEntity.DataBean dataBean;
    private List<HotCompetitionEntity.DataBean> dataBeanList = new ArrayList<>();
    private RecyclerView rv_hot_competition;

    @Override
    protected void immersionInit() {
        ImmersionBar.with(getActivity()).fitsSystemWindows(true)
                .statusBarColor(R.color.black).statusBarDarkFont(true).init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HomeViewModel initViewModel() {
        // Each call creates a new view model tied to the current activity.
        return new HomeViewModel(getActivity());
    }

    @Override
    public void initData() {
        // super.initData runs first; viewModel and binding are inherited fields and must already
        // be set, since both are dereferenced below.
        super.initData();
        viewModel.getLocation();
        // The list is found by id under the binding's root rather than through a binding field.
        rv_hot_competition = binding.getRoot().findViewById(R.id.rv_hot_competition);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_hot_competition.setLayoutManager(manager);
        adapter = new HotCompetitionAdapter(getActivity());
        rv_hot_competition.setAdapter(adapter);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.isFirstOnly(false);
        // Each entry gets the same label text followed by i + 1, so the five rows are numbered 1
        // through 5.
        for (int i = 0; i < 5; i++) {
            dataBean = new HotCompetitionEntity.DataBean();
            dataBean.competition = "成都赛事" + (i + 1);
            dataBeanList.add(dataBean);
        }
        // setNewData hands the list to the adapter in place of any earlier data.
        adapter.setNewData(dataBeanList);
        // Taps open the details screen with no extras, so every row leads to the same screen
        // whatever position is tapped.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CompetitionDetailsActivity.class);
                startActivity(intent);
            }
        });
    }
}
