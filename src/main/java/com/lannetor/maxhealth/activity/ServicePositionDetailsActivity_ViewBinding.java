/*
 * Binds the views of the service position details screen into the fields of a
 * ServicePositionDetailsActivity and sends clicks on four of them to its onClick method. The
 * constructor looks up each required view under a source view, casts it to the field's type and
 * stores it. It attaches a debouncing listener to the top-left button, the phone row, and the map
 * location and navigation rows. unbind reverses this exactly once: it nulls every bound field,
 * then detaches and drops the four listened views, so the constructor must run after the layout is
 * in place.
 */
package com.lannetor.maxhealth.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannetor.maxhealth.R;

public class ServicePositionDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here; unbind sets it to null so that a second unbind call
     * can be detected.
     */
    private ServicePositionDetailsActivity target;

    /**
     * Clickable views are kept here only so that unbind can remove their listeners; each is the
     * same object that is also stored in a target field.
     */
    private View view2131296799;
    private View view2131296554;
    private View view2131296541;
    private View view2131296542;

    /**
     * This form searches the activity's whole window, so it finds views only after the content
     * view has been set.
     */
    public ServicePositionDetailsActivity_ViewBinding(ServicePositionDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners below capture it and forward every
     * click to target.onClick.
     */
    public ServicePositionDetailsActivity_ViewBinding(final ServicePositionDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException that quotes this description when the
        // id is absent from source, so a layout missing one of these views fails here rather than
        // later with a null field.
        view = Utils.findRequiredView(source, R.id.top_btn_left, "field 'topBtnLeft' and method 'onClick'");
        // castView fails with the field description when the found view is not a Button.
        target.topBtnLeft = Utils.castView(view, R.id.top_btn_left, "field 'topBtnLeft'", Button.class);
        view2131296799 = view;
        // The debouncing listener ignores further clicks until it re-enables itself on a
        // main-thread post, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Views without a click binding are looked up and cast in one step by
        // findRequiredViewAsType.
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.topBtnRight = Utils.findRequiredViewAsType(source, R.id.top_btn_right, "field 'topBtnRight'", Button.class);
        target.topIvRight = Utils.findRequiredViewAsType(source, R.id.top_iv_right, "field 'topIvRight'", ImageView.class);
        target.ivHeadPhoto = Utils.findRequiredViewAsType(source, R.id.iv_head_photo, "field 'ivHeadPhoto'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
        target.tvCP = Utils.findRequiredViewAsType(source, R.id.tv_CP, "field 'tvCP'", TextView.class);
        target.tvSP = Utils.findRequiredViewAsType(source, R.id.tv_SP, "field 'tvSP'", TextView.class);
        target.tvOP = Utils.findRequiredViewAsType(source, R.id.tv_OP, "field 'tvOP'", TextView.class);
        target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
        target.rvSerVer = Utils.findRequiredViewAsType(source, R.id.rv_server, "field 'rvSerVer'", RecyclerView.class);
        // vLine is typed as a plain View, so no cast is needed.
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
        // The shared local view is reassigned for each clickable view, so each one is copied into
        // its own field so that unbind can still reach it.
        view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onClick'");
        target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        view2131296554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_map_location, "field 'llMapLocation' and method 'onClick'");
        target.llMapLocation = Utils.castView(view, R.id.ll_map_location, "field 'llMapLocation'", LinearLayout.class);
        view2131296541 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_map_navigation, "field 'llMapNavigation' and method 'onClick'");
        target.llMapNavigation = Utils.castView(view, R.id.ll_map_navigation, "field 'llMapNavigation'", LinearLayout.class);
        view2131296542 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.rvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rvGroup'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ServicePositionDetailsActivity target = this.target;
        // A second call fails fast instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the instance is marked spent even if a
        // later step throws.
        this.target = null;

        // Nulling the fields drops the activity's references to the view hierarchy, and any
        // activity code that reads them after unbind gets null.
        target.topBtnLeft = null;
        target.topTitle = null;
        target.topBtnRight = null;
        target.topIvRight = null;
        target.ivHeadPhoto = null;
        target.tvUserName = null;
        target.tvCP = null;
        target.tvSP = null;
        target.tvOP = null;
        target.tvKm = null;
        target.rvSerVer = null;
        target.vLine = null;
        target.tvAddress = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvRemark = null;
        target.nsv = null;
        target.llPhone = null;
        target.llMapLocation = null;
        target.llMapNavigation = null;
        target.llBottom = null;
        target.tvContent = null;
        target.rvGroup = null;

        // Removing the listeners also drops the anonymous listeners' captured reference to the
        // activity from these views.
        view2131296799.setOnClickListener(null);
        view2131296799 = null;
        view2131296554.setOnClickListener(null);
        view2131296554 = null;
        view2131296541.setOnClickListener(null);
        view2131296541 = null;
        view2131296542.setOnClickListener(null);
        view2131296542 = null;
    }
}
