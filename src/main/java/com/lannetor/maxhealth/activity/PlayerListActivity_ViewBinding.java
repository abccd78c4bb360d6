/*
 * Connects PlayerListActivity's view fields to their layout ids and routes clicks on the back
 * button and the group label to target.onClick. The one-argument constructor looks the views up
 * under the activity window's decor view. Each findRequired call fails with an exception when an
 * id is missing or the view has the wrong type, so the layout must contain all eleven ids. unbind
 * reverses everything and can run only once.
 */
package com.lannetor.maxhealth.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannetor.maxhealth.R;

public class PlayerListActivity_ViewBinding implements Unbinder {
    private PlayerListActivity target;

    /**
     * The two views that get click listeners are kept so unbind can detach the listeners.
     */
    private View topBtnLeftView;
    private View tvGroupCheckView;

    public PlayerListActivity_ViewBinding(PlayerListActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    public PlayerListActivity_ViewBinding(final PlayerListActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'tabLayout'", RecyclerView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        target.rvPlayer = Utils.findRequiredViewAsType(source, R.id.rv_player, "field 'rvPlayer'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.top_btn_left, "field 'topBtnLeft' and method 'onClick'");
        target.topBtnLeft = Utils.castView(view, R.id.top_btn_left, "field 'topBtnLeft'", Button.class);
        topBtnLeftView = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // has been handled, so a double tap produces a single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.topBtnRight = Utils.findRequiredViewAsType(source, R.id.top_btn_right, "field 'topBtnRight'", Button.class);
        target.topIvRight = Utils.findRequiredViewAsType(source, R.id.top_iv_right, "field 'topIvRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_group_check, "field 'tv_group_check' and method 'onClick'");
        target.tv_group_check = Utils.castView(view, R.id.tv_group_check, "field 'tv_group_check'", TextView.class);
        tvGroupCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
        target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PlayerListActivity target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.edtSearch = null;
        target.rvPlayer = null;
        target.topBtnLeft = null;
        target.topTitle = null;
        target.topBtnRight = null;
        target.topIvRight = null;
        target.tv_group_check = null;
        target.llTab = null;
        target.srl = null;
        target.ll_null = null;

        // Detaching the listeners stops later clicks from calling into the released activity.
        topBtnLeftView.setOnClickListener(null);
        topBtnLeftView = null;
        tvGroupCheckView.setOnClickListener(null);
        tvGroupCheckView = null;
    }
}
