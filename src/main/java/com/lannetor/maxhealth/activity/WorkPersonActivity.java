/*
 * Shows the three tabs of a match: staff, service points and building units. The match comes from
 * the "gameId" extra. A horizontal tab list calls showTab on each click. Tabs 0 and 1 put a new
 * list fragment, built with gameId, into fl_content. Tab 2 hides that container, shows rv_building
 * and loads its rows through MatchAPI.buildList. Tapping a building row opens
 * BuildingUnitDetailsActivity with that row's buildId. The screen starts on tab 0.
 */
package com.lannetor.maxhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldh.mycommon.base.BaseSimpleActivity;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.adapter.BuildingUnitInfoAdapter;
import com.lannetor.maxhealth.adapter.CheckGroupInfoAdapter2;
import com.lannetor.maxhealth.fragment.ServicePositionInfoFragment;
import com.lannetor.maxhealth.fragment.WorkPersonInfoFragment;
import com.lannetor.maxhealth.model.api.MatchAPI;
import com.lannetor.maxhealth.model.entity.BuildListEntity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

/**
 * 赛事的工作人员、服务点和建筑单位（extra gameId）
 */
public class WorkPersonActivity extends BaseSimpleActivity {

    /**
     * Defaults to 0 when the extra is missing. The same value is passed to both fragments and sent
     * as "matchId" in the building request.
     */
    private long gameId;
    private CheckGroupInfoAdapter2 tabAdapter;
    private BuildingUnitInfoAdapter buildingAdapter;
    /**
     * showTab keeps this container and rvBuilding mutually exclusive: exactly one of them is
     * visible after each call.
     */
    private View flContent;
    private RecyclerView rvBuilding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_person);
        gameId = getIntent().getLongExtra("gameId", 0);
        ((TextView) findViewById(R.id.top_title)).setText("工作人员");
        findViewById(R.id.top_btn_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        flContent = findViewById(R.id.fl_content);

        RecyclerView rvTab = findViewById(R.id.rv_tab);
        rvTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new CheckGroupInfoAdapter2(this);
        // The order of these labels fixes the positions showTab interprets: 0 is staff, 1 is
        // service points, 2 is building units.
        tabAdapter.setNewData(Arrays.asList("工作人员", "服务点", "建筑单位"));
        rvTab.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole list is refreshed after setBg so the tab rows are redrawn for the new
                // selection before the content changes.
                tabAdapter.setBg(position);
                tabAdapter.notifyDataSetChanged();
                showTab(position);
            }
        });

        rvBuilding = findViewById(R.id.rv_building);
        rvBuilding.setLayoutManager(new LinearLayoutManager(this));
        buildingAdapter = new BuildingUnitInfoAdapter(this);
        rvBuilding.setAdapter(buildingAdapter);
        buildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(WorkPersonActivity.this, BuildingUnitDetailsActivity.class);
                // Passes the tapped row's buildId as the "buildId" extra.
                intent.putExtra("buildId", buildingAdapter.getItem(position).buildId);
                startActivity(intent);
            }
        });
        // Loads the staff fragment as soon as the screen is built, without waiting for a tab
        // click.
        showTab(0);
    }

    /**
     * 0 工作人员、1 服务点（各自的列表 Fragment），2 建筑单位
     */
    private void showTab(int position) {
        // Position 2 gives flContent GONE and rvBuilding VISIBLE; positions 0 and 1 give the
        // reverse.
        flContent.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
        rvBuilding.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        if (position == 2) {
            // Each selection of tab 2 sends a fresh request; the rows are only replaced when a
            // successful response arrives.
            initBuildings();
        } else {
            // Each selection of tab 0 or 1 builds a new fragment instance that replaces whatever
            // fl_content held.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, position == 0
                    ? new WorkPersonInfoFragment(gameId) : new ServicePositionInfoFragment(gameId)).commit();
        }
    }

    private void initBuildings() {
        JSONObject json = new JSONObject();
        try {
            json.put("matchId", gameId);
            // Only the first page, with at most 20 rows, is requested; nothing in this activity
            // asks for further pages.
            json.put("pageNum", 1);
            json.put("pageSize", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new MatchAPI().buildList(json.toString(), new BaseResultCallback<BuildListEntity>() {
            @Override
            public void onResponse(BuildListEntity response) {
                // On a failed response the adapter is left as it was, so any rows from an earlier
                // load remain on screen.
                if (response.isSuccess()) {
                    buildingAdapter.setNewData(response.data);
                }
            }
        });
    }
}
