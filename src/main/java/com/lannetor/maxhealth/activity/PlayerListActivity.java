/*
 * Lists the players of one game, filtered by status tab, group and search text, and pages through
 * them 20 at a time. onCreate builds the views and tabs, loads the first page and fetches the
 * group list. Tapping a status tab, submitting the search box, picking a group or pulling to
 * refresh all reset pageNum to 1 and call initData2 to replace the list. Scrolling to the end
 * calls onLoadMoreRequested, which sends the same filters with the current pageNum and appends the
 * result. Tapping a player posts an EventBus event with that player's id and closes the screen.
 */
package com.lannetor.maxhealth.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldh.mycommon.bartools.ImmersionBar;
import com.ldh.mycommon.base.BaseSimpleActivity;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.ldh.mycommon.utils.SharePreferenceUtils;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.adapter.CheckGroupInfoAdapter;
import com.lannetor.maxhealth.adapter.PlayerListInfoAdapter;
import com.lannetor.maxhealth.model.api.MatchAPI;
import com.lannetor.maxhealth.model.entity.CheckGroupTitleEntity;
import com.lannetor.maxhealth.model.entity.EventBusIdEntity;
import com.lannetor.maxhealth.model.entity.GameGroupList;
import com.lannetor.maxhealth.model.entity.PlayerListEntity;
import com.lannetor.maxhealth.widget.CheckGroupPoppupWindow;
import com.lannetor.maxhealth.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PlayerListActivity extends BaseSimpleActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * These views are assigned by PlayerListActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, so they are null before that call and after unbind.
     */
    RecyclerView tabLayout;
    EditText edtSearch;
    RecyclerView rvPlayer;
    Button topBtnLeft;
    TextView topTitle;
    Button topBtnRight;
    ImageView topIvRight;
    TextView tv_group_check;
    LinearLayout llTab;
    SwipeRefreshLayout srl;
    LinearLayout ll_null;
    private  CheckGroupPoppupWindow checkGroupPoppupWindow;
    private CheckGroupTitleEntity.DataBean dataBean;
    /**
     * titleNames and checkIco are parallel arrays: entry i of each makes one status tab. initDatas
     * reads checkIco[i] for every i below titleNames.length, so checkIco needs at least as many
     * entries. The strings must also match the cases in checkName, or a tab maps to status -1.
     */
    private String[] titleNames = {"选手受伤", "车辆故障", "速度异常", "轨迹异常", "选手退赛", "选手完赛", "设备掉线"};
    private int[] checkIco = {R.drawable.icon_injured, R.drawable.icon_breakdown,
                              R.drawable.icon_velocity_sag, R.drawable.icon_track_sag,
                              R.drawable.icon_withdraw,
                              R.drawable.icon_finish, R.drawable.icon_lost_connection};
    private PlayerListInfoAdapter adapter;
    /**
     * The next page to request. Every new query resets it to 1, and each non-empty response adds
     * 1, so after the first 20 players arrive it is 2.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private List<CheckGroupTitleEntity.DataBean> lists;
    private CheckGroupInfoAdapter horizontalAdapter;
    /**
     * partId, searchKey and status are the active filters. An empty string or -1 means the filter
     * is left out of the request.
     */
    private String partId="";
    private String searchKey="";
    /**
     * Set to -1 when the intent carries no "gameId"; it is then sent to the server as is.
     */
    private Long gameId;
    private int status=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_player_list);
        // Binding must come first, because initViews and every later step use the bound view
        // fields.
        ButterKnife.bind(this);
        gameId = getIntent().getLongExtra("gameId", -1);
        // initViews creates horizontalAdapter, which initDatas fills right after, so these two
        // calls must keep this order.
        initViews();
        initDatas();
        initData2();
        initGroup();
    }



    private void initViews() {
        topTitle.setText("选手");
        srl.setOnRefreshListener(this);
        LinearLayoutManager manager=new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        tabLayout.setLayoutManager(manager);
        horizontalAdapter = new CheckGroupInfoAdapter(this);
        tabLayout.setAdapter(horizontalAdapter);

        LinearLayoutManager manager2=new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvPlayer.setLayoutManager(manager2);
        adapter = new PlayerListInfoAdapter(this);
        rvPlayer.setAdapter(adapter);
        // 设置加载更多
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // The library calls onLoadMoreRequested when the list is scrolled to its end while load
        // more is enabled.
        adapter.setOnLoadMoreListener(this,rvPlayer);
        adapter.disableLoadMoreIfNotFullPage();
        /**
         * 如果不需要其他的动画，就给适配器设置以下方法
         */
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.isFirstOnly(false);

        // 设置item的点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The event carries type 2 and the tapped player's id.
                EventBus.getDefault().post(new EventBusIdEntity(2,PlayerListActivity.this.adapter.getItem(position).id));
                // The screen closes right after posting, so the chosen player is passed on only
                // through the event.
                finish();

            }
        });
        // Runs for any editor action on the search box. A blank or whitespace-only entry trims to
        // "", which drops the search filter because initData2 skips an empty searchKey. Returning
        // false lets the default handling of the action continue.
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                InputMethodManager imm= (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edtSearch.getWindowToken(), 0);
                horizontalAdapter.notifyDataSetChanged();
                pageNum=1;
                searchKey=v.getText().toString().trim();
                initData2();
                return false;
            }
        });
    }

    /**
     * checkGroup hands this same list object to the popup. It stays empty until the initGroup
     * request succeeds.
     */
    private List<GameGroupList.ObjBean> groupList=new ArrayList<>();
    private void initGroup() {
        Map<String,Object > map=new HashMap<>();
        map.put("gameId",gameId);
        new MatchAPI().getGameGroup(map, new BaseResultCallback<GameGroupList>() {
            @Override
            public void onResponse(GameGroupList response) {
                if(response.success){
                    // On success the list is rebuilt: a made-up first entry named "全部组" with no
                    // fields besides the name, then the server's groups. On failure the previous
                    // contents are kept.
                    groupList.clear();




                    GameGroupList.ObjBean objBean=new GameGroupList.ObjBean();
                    objBean.name="全部组";
                    groupList.add(objBean);
                    if(response.obj!=null&&response.obj.size()>0){
                        groupList.addAll(response.obj);
                    }

                }

            }
        });

    }

    /**
     * Builds one tab entity per title and icon pair. Tapping a tab selects it, and tapping the
     * selected tab again clears the status filter.
     */
    private void initDatas() {
        lists = new ArrayList<>();
        for (int i = 0; i <titleNames.length; i++) {
            dataBean = new CheckGroupTitleEntity.DataBean();
            dataBean.titleName = titleNames[i];
            dataBean.checkIco = checkIco[i];
            lists.add(dataBean);
        }
        horizontalAdapter.setNewData(lists);

        horizontalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Second tap on the highlighted tab: the highlight is removed and checkName("")
                // falls to the default case. For example, tapping tab 2 sets status 40, and
                // tapping it again sets status -1 and reloads without a status.
                if(lastPosition==position){
                    horizontalAdapter.setBg(-1);
                    lastPosition=-1;
                    horizontalAdapter.notifyDataSetChanged();
                    pageNum=1;
                    checkName("");
                }else{
                    lastPosition=position;
                    horizontalAdapter.setBg(position);
                    horizontalAdapter.notifyDataSetChanged();
                    pageNum=1;
                    checkName(horizontalAdapter.getData().get(position).titleName);
                }

            }
        });
    }

    /**
     * Index of the highlighted status tab, or -1 when none is selected.
     */
    private int lastPosition=-1;

    /**
     * Maps a tab title to the status code sent to the server. Any other text, including "", gives
     * -1, which means no status filter. It always ends by reloading page 1 through initData2,
     * because both tab callers set pageNum to 1 first.
     */
    private void checkName(String titleName) {
        switch (titleName){
            case "选手受伤":
            status=11;
                break;
            case "车辆故障":
            status=10;
            break;
            case "速度异常":
            status=40;
            break;
            case "轨迹异常":
            status=50;
            break;
            case "选手退赛":
            status=20;
            break;
            case "选手完赛":
            status=30;
            break;
            case "设备掉线":
            status=60;
            break;
            default:
            status=-1;
            break;

        }
        initData2();
    }

    /**
     * Requests page pageNum with the active filters and replaces the adapter's data. Callers set
     * pageNum to 1 before calling. The filter keys here must match those in onLoadMoreRequested,
     * or later pages would use different filters than the first.
     */
    private void initData2() {
        Map<String,Object> map = new HashMap<>();
        map.put("gameId", gameId);
        if(!TextUtils.isEmpty(partId)){
            map.put("partId", partId);
        }
        if(status!=-1){
            map.put("status", status);
        }
        if(!TextUtils.isEmpty(searchKey)){
            map.put("searchKey", searchKey);
    }

        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The spinner is stopped when a response arrives, whether or not it succeeded.
        srl.setRefreshing(true);
        new MatchAPI().getPlayerList(map, new BaseResultCallback<PlayerListEntity>() {
            @Override
            public void onResponse(PlayerListEntity response) {
                srl.setRefreshing(false);
                if (response.success) {
                    if (response.obj!=null&&response.obj.gameUsers != null) {
                        if (response.obj.gameUsers.size() > 0) {
                            ll_null.setVisibility(View.GONE);
                            rvPlayer.setVisibility(View.VISIBLE);
                            // For example, a first page of 20 players moves pageNum from 1 to 2,
                            // so the next load more asks for page 2.
                            pageNum = pageNum + 1;
                            adapter.setNewData(response.obj.gameUsers);
                            // Load more is turned on only for a full page: 20 results keep it on,
                            // while 7 results mean there is nothing further to fetch.
                            if(response.obj.gameUsers.size() == pageSize){
                                adapter.setEnableLoadMore(true);
                            }else{
                                adapter.setEnableLoadMore(false);
                            }

                        } else {
                            // An empty result shows the ll_null view in place of the list. When
                            // success is false or obj is null, the old rows stay on screen.
                            ll_null.setVisibility(View.VISIBLE);
                            rvPlayer.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }


    /**
     * Pull to refresh reloads page 1 with the current filters.
     */
    @Override
    public void onRefresh() {
        pageNum = 1;
        initData2();

    }


    /**
     * Requests the next page with the same filters as initData2. If the page is non-empty, its
     * players are appended and pageNum advances.
     */
    @Override
    public void onLoadMoreRequested() {

        Map<String,Object> map = new HashMap<>();
        map.put("gameId", gameId);
        if(!TextUtils.isEmpty(partId)){
            map.put("partId", partId);
        }
        if(status!=-1){
            map.put("status", status);
        }
        if(!TextUtils.isEmpty(searchKey)){
            map.put("searchKey", searchKey);
        }

        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        srl.setRefreshing(true);


        new MatchAPI().getPlayerList(map, new BaseResultCallback<PlayerListEntity>() {
            @Override
            public void onResponse(PlayerListEntity response) {
                srl.setRefreshing(false);
                adapter.loadMoreComplete();
                // Load more stays off unless a non-empty page turns it back on below. A non-null
                // but empty page leaves it off and adds no footer.
                adapter.setEnableLoadMore(false);
                if (response.success) {
                    if (response.obj != null&& response.obj.gameUsers!=null) {
                        if (response.obj.gameUsers.size() > 0) {
                            adapter.addData(response.obj.gameUsers);
                            pageNum = pageNum + 1;
                            adapter.setEnableLoadMore(true);
                        }
                    } else{
                        // Reached only when obj or gameUsers is null. A no-data footer is
                        // attached, and loadMoreEnd marks the list as finished.
                        View notDataView = LayoutInflater.from(PlayerListActivity.this).inflate(R.layout.item_no_data, (ViewGroup) rvPlayer.getParent(), false);
                        adapter.setFooterView(notDataView);
                        adapter.setEnableLoadMore(false);
                        adapter.loadMoreEnd();
                    }
                }

            }
        });
    }

    /**
     * Opens the group popup over groupList. A pick sets the label, stores the position under
     * "checkPosition", sets partId to the group's id, and reloads from page 1 before the popup
     * closes.
     */
    private void checkGroup() {
        checkGroupPoppupWindow = CheckGroupPoppupWindow.getInstance(this,groupList);
        checkGroupPoppupWindow.show();
        checkGroupPoppupWindow.setOnItemClick(new CheckGroupPoppupWindow.OnItemClick() {
            @Override
            public void onCheck(String content, int position,String id) {
                tv_group_check.setText(content);
                SharePreferenceUtils.putInt(PlayerListActivity.this,"checkPosition",position);
                horizontalAdapter.notifyDataSetChanged();
                partId=id;
                pageNum=1;
                initData2();
                checkGroupPoppupWindow.dismiss();
            }
        });
    }

    /**
     * Bound by PlayerListActivity_ViewBinding to the back button and the group label only.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_btn_left:
                finish();
                break;
            case R.id.tv_group_check://选择组别
                checkGroup();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the stored "checkPosition" to -1 so the group choice does not outlive this
        // screen.
        SharePreferenceUtils.putInt(this,"checkPosition",-1);
    }
}
