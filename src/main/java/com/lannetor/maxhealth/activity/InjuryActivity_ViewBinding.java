/*
 * Connects InjuryActivity to the views of a layout that is already inflated. The constructor looks
 * up each view by id and stores it in a field of the activity. For eleven of those views it also
 * installs a click listener that forwards to the single target.onClick. This object keeps its own
 * references to those eleven clickable views, so unbind can clear the activity's fields and then
 * detach each listener. Build the binding only once the layout is in place, and call unbind at
 * most once, because a second call throws.
 */
package com.lannetor.maxhealth.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.widget.MapContainer;

/**
 * Wires the views of InjuryActivity's layout into its package-private fields and sends clicks on
 * the back button, the scan icon, the confirm button, the choice tabs and the send button to
 * target.onClick. unbind() reverses this.
 */
public class InjuryActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which also uses null here to detect a repeated
     * call.
     */
    private InjuryActivity target;
    /**
     * Each of these fields holds one view that received a listener below. They exist only so
     * unbind can call setOnClickListener(null) on that view; nothing else reads them.
     */
    private View view2131296799;
    private View view2131297065;
    private View view2131297066;
    private View view2131297073;
    private View view2131297074;
    private View view2131297075;
    private View view2131297076;
    private View view2131297077;
    private View view2131297080;
    private View view2131297071;
    private View view2131297070;

    /**
     * Searches from the window's decor view, so it must run after the activity has set its content
     * view. Otherwise the first required lookup, mapView, throws.
     */
    public InjuryActivity_ViewBinding(InjuryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every anonymous listener below captures it. Those listeners call
     * this parameter, not the field, so clearing this.target alone would not stop clicks reaching
     * the activity.
     */
    public InjuryActivity_ViewBinding(final InjuryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if source has no view with this id, or if the view found
        // is not a TextureMapView; the quoted text only goes into that exception's message.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
        // Clickable views are fetched in two steps. findRequiredView gives a plain View that can
        // take the listener and be stored for unbind, and castView then checks its type before it
        // is assigned to the activity's field.
        view = Utils.findRequiredView(source, R.id.top_btn_left, "field 'topBtnLeft' and method 'onClick'");
        target.topBtnLeft = Utils.castView(view, R.id.top_btn_left, "field 'topBtnLeft'", Button.class);
        view2131296799 = view;
        // DebouncingOnClickListener runs doClick and then ignores clicks on any
        // DebouncingOnClickListener until a reset, posted to the view, has run. A fast double tap
        // therefore reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener calls the same method with the clicked view, so onClick has to
                // branch on that view's id to tell the eleven sources apart.
                target.onClick(clickedView);
            }
        });
        // topBtnRight is only looked up and stored; this class routes no clicks from it.
        target.topBtnRight = Utils.findRequiredViewAsType(source, R.id.top_btn_right, "field 'topBtnRight'", Button.class);
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.edtDeviceNumber = Utils.findRequiredViewAsType(source, R.id.edt_device_number, "field 'edtDeviceNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_Ask_for_help, "field 'tvAskForHelp' and method 'onClick'");
        target.tvAskForHelp = Utils.castView(view, R.id.tv_Ask_for_help, "field 'tvAskForHelp'", TextView.class);
        view2131297065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_Help_others, "field 'tvHelpOthers' and method 'onClick'");
        target.tvHelpOthers = Utils.castView(view, R.id.tv_Help_others, "field 'tvHelpOthers'", TextView.class);
        view2131297066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // tvPlayerInfo, tvAddress, the map container, the scroll view and the two layouts further
        // down are display-only here: they are found and stored but get no listener.
        target.tvPlayerInfo = Utils.findRequiredViewAsType(source, R.id.tv_player_info, "field 'tvPlayerInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_injury, "field 'tvInjury' and method 'onClick'");
        target.tvInjury = Utils.castView(view, R.id.tv_injury, "field 'tvInjury'", TextView.class);
        view2131297073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_The_vehicle_is_damaged, "field 'tvTheVehicleIsDamaged' and method 'onClick'");
        target.tvTheVehicleIsDamaged = Utils.castView(view, R.id.tv_The_vehicle_is_damaged, "field 'tvTheVehicleIsDamaged'", TextView.class);
        view2131297074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onClick'");
        target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
        view2131297075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_urgency, "field 'tvUrgency' and method 'onClick'");
        target.tvUrgency = Utils.castView(view, R.id.tv_urgency, "field 'tvUrgency'", TextView.class);
        view2131297076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_severity, "field 'tvSeverity' and method 'onClick'");
        target.tvSeverity = Utils.castView(view, R.id.tv_severity, "field 'tvSeverity'", TextView.class);
        view2131297077 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_send_rescue, "field 'tvSendRescue' and method 'onClick'");
        target.tvSendRescue = Utils.castView(view, R.id.tv_send_rescue, "field 'tvSendRescue'", TextView.class);
        view2131297080 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The type check applies to MapContainer too: if the id resolves to a view of any other
        // class, construction fails here, not later when the field is used.
        target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", MapContainer.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.ll_edit_introduce = Utils.findRequiredViewAsType(source, R.id.ll_edit_introduce, "field 'll_edit_introduce'", RelativeLayout.class);
        target.ll_show_keyboard = Utils.findRequiredViewAsType(source, R.id.ll_show_keyboard, "field 'll_show_keyboard'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view2131297071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // iv_SAO is bound as an ImageView, so a layout that gave this id to another widget type
        // would fail in castView at construction time rather than at click time.
        view = Utils.findRequiredView(source, R.id.iv_SAO, "field 'ivSAO' and method 'onClick'");
        target.ivSAO = Utils.castView(view, R.id.iv_SAO, "field 'ivSAO'", ImageView.class);
        view2131297070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Clears three things in order: the back-reference, every view field on the activity, and then
     * each stored listener, so the views' listeners no longer reach the activity through this
     * binding.
     */
    @Override
    public void unbind() {
        InjuryActivity target = this.target;
        // A second unbind finds null here and throws IllegalStateException rather than clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the repeated-call check above holds for every later
        // call.
        this.target = null;

        // After this, code in the activity that runs after unbind, such as onClick, sees null view
        // fields and must not use them.
        target.mapView = null;
        target.topBtnLeft = null;
        target.topBtnRight = null;
        target.topTitle = null;
        target.edtDeviceNumber = null;
        target.tvAskForHelp = null;
        target.tvHelpOthers = null;
        target.tvPlayerInfo = null;
        target.tvInjury = null;
        target.tvTheVehicleIsDamaged = null;
        target.tvRule = null;
        target.tvUrgency = null;
        target.tvSeverity = null;
        target.tvAddress = null;
        target.tvSendRescue = null;
        target.mapContainer = null;
        target.scrollView = null;
        target.ll_edit_introduce = null;
        target.ll_show_keyboard = null;
        target.tvSure = null;
        target.ivSAO = null;

        // Each listener captured the activity, so removing it explicitly stops a view that
        // outlives the activity from still forwarding clicks to it.
        view2131296799.setOnClickListener(null);
        view2131296799 = null;
        view2131297065.setOnClickListener(null);
        view2131297065 = null;
        view2131297066.setOnClickListener(null);
        view2131297066 = null;
        view2131297073.setOnClickListener(null);
        view2131297073 = null;
        view2131297074.setOnClickListener(null);
        view2131297074 = null;
        view2131297075.setOnClickListener(null);
        view2131297075 = null;
        view2131297076.setOnClickListener(null);
        view2131297076 = null;
        view2131297077.setOnClickListener(null);
        view2131297077 = null;
        view2131297080.setOnClickListener(null);
        view2131297080 = null;
        view2131297071.setOnClickListener(null);
        view2131297071 = null;
        view2131297070.setOnClickListener(null);
        view2131297070 = null;
    }
}
