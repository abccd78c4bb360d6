/*
 * Binds the views of a TheInjuryProgressActivity's layout into its package-private fields and
 * forwards clicks on eight of them to the activity's single onClick method. Each view is looked up
 * by id under a source view and cast to its field's type. Each clickable view is also stored in a
 * private field of this class so that its listener can be removed later. unbind clears every
 * activity field, then detaches and drops the eight listeners, and it may run only once.
 */
package com.lannetor.maxhealth.activity;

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

import com.lannetor.maxhealth.R;

public class TheInjuryProgressActivity_ViewBinding implements Unbinder {
    /**
     * unbind clears this before any other step, which marks the binding as spent and lets a repeat
     * call be rejected.
     */
    private TheInjuryProgressActivity target;

    /**
     * Each of these eight fields holds one clickable view for the life of the binding; unbind
     * needs them because the activity's own copies are already null by the time listeners are
     * detached.
     */
    private View view2131296799;
    private View view2131296451;
    private View view2131296435;
    private View view2131296556;
    private View view2131296555;
    private View view2131296557;
    private View view2131296895;
    private View view2131296896;

    /**
     * Uses the decor view as the search root, so every id below must exist in the activity's
     * window once setContentView has run.
     */
    public TheInjuryProgressActivity_ViewBinding(TheInjuryProgressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source must contain every listed id; the first missing or wrongly typed view throws. The
     * activity fields and listeners assigned before that point stay set, and the rest stay null.
     */
    public TheInjuryProgressActivity_ViewBinding(final TheInjuryProgressActivity target, View source) {
        this.target = target;

        View view;
        // The description passed to each lookup names both the field and the method, so a thrown
        // exception says which binding failed.
        view = Utils.findRequiredView(source, R.id.top_btn_left, "field 'topBtnLeft' and method 'onClick'");
        target.topBtnLeft = Utils.castView(view, R.id.top_btn_left, "field 'topBtnLeft'", Button.class);
        view2131296799 = view;
        // Every listener here forwards to the same target.onClick, which tells the views apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // topTitle, topBtnRight and topIvRight get no listener, so they need no private field
        // here.
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.topBtnRight = Utils.findRequiredViewAsType(source, R.id.top_btn_right, "field 'topBtnRight'", Button.class);
        target.topIvRight = Utils.findRequiredViewAsType(source, R.id.top_iv_right, "field 'topIvRight'", ImageView.class);
        target.tvInjuryType = Utils.findRequiredViewAsType(source, R.id.tv_injury_type, "field 'tvInjuryType'", TextView.class);
        target.tvHelpNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_help_number_title, "field 'tvHelpNumberTitle'", TextView.class);
        target.tvHelpNumber = Utils.findRequiredViewAsType(source, R.id.tv_help_number, "field 'tvHelpNumber'", TextView.class);
        target.ivSosImg = Utils.findRequiredViewAsType(source, R.id.iv_sos_img, "field 'ivSosImg'", ImageView.class);
        target.tvHelpTime = Utils.findRequiredViewAsType(source, R.id.tv_help_time, "field 'tvHelpTime'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // ivMore is the view whose clicks expand or collapse the help section in the activity.
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        view2131296451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Both relative layouts and the edit text are bound as plain fields with no click
        // handling.
        target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
        target.rlInjuryInfo = Utils.findRequiredViewAsType(source, R.id.rl_injury_info, "field 'rlInjuryInfo'", RelativeLayout.class);
        target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
        // ivDown, the photograph, photo album and place rows, and both more labels are each bound
        // in the same four steps: look up, cast, remember in a private field, and attach the
        // forwarding listener.
        view = Utils.findRequiredView(source, R.id.iv_down, "field 'ivDown' and method 'onClick'");
        target.ivDown = Utils.castView(view, R.id.iv_down, "field 'ivDown'", ImageView.class);
        view2131296435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_photograph, "field 'llPhotograph' and method 'onClick'");
        target.llPhotograph = Utils.castView(view, R.id.ll_photograph, "field 'llPhotograph'", LinearLayout.class);
        view2131296556 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_photo_album, "field 'llPhotoAlbum' and method 'onClick'");
        target.llPhotoAlbum = Utils.castView(view, R.id.ll_photo_album, "field 'llPhotoAlbum'", LinearLayout.class);
        view2131296555 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_place, "field 'llPlace' and method 'onClick'");
        target.llPlace = Utils.castView(view, R.id.ll_place, "field 'llPlace'", LinearLayout.class);
        view2131296557 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // llDownInfo sits among the clickable rows but gets no listener.
        target.llDownInfo = Utils.findRequiredViewAsType(source, R.id.ll_down_info, "field 'llDownInfo'", LinearLayout.class);
        // tvMore1 is cast to TextView, so a layout that declares a different view type under this
        // id fails at the cast.
        view = Utils.findRequiredView(source, R.id.tv_more1, "field 'tvMore1' and method 'onClick'");
        target.tvMore1 = Utils.castView(view, R.id.tv_more1, "field 'tvMore1'", TextView.class);
        view2131296895 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_player_name, "field 'tvPlayerName'", TextView.class);
        target.tvPlayerNumber = Utils.findRequiredViewAsType(source, R.id.tv_player_number, "field 'tvPlayerNumber'", TextView.class);
        target.tvPlayerPhone = Utils.findRequiredViewAsType(source, R.id.tv_player_phone, "field 'tvPlayerPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_more2, "field 'tvMore2' and method 'onClick'");
        target.tvMore2 = Utils.castView(view, R.id.tv_more2, "field 'tvMore2'", TextView.class);
        view2131296896 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvReporterName = Utils.findRequiredViewAsType(source, R.id.tv_reporter_name, "field 'tvReporterName'", TextView.class);
        target.tvReporterLocation = Utils.findRequiredViewAsType(source, R.id.tv_reporter_location, "field 'tvReporterLocation'", TextView.class);
        // llHelpInfo and llHelpAll are the views the activity animates when it toggles the help
        // section, so they must exist in the layout for that toggle to work.
        target.llHelpInfo = Utils.findRequiredViewAsType(source, R.id.ll_help_info, "field 'llHelpInfo'", LinearLayout.class);
        target.llHelpAll = Utils.findRequiredViewAsType(source, R.id.ll_help_all, "field 'llHelpAll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The field is read into a local first so that the binding can clear its own reference
        // before touching the activity.
        TheInjuryProgressActivity target = this.target;
        // A second unbind throws instead of operating on fields that are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twenty-eight bound fields are reset, so the activity no longer holds the views after
        // unbind.
        target.topBtnLeft = null;
        target.topTitle = null;
        target.topBtnRight = null;
        target.topIvRight = null;
        target.tvInjuryType = null;
        target.tvHelpNumberTitle = null;
        target.tvHelpNumber = null;
        target.ivSosImg = null;
        target.tvHelpTime = null;
        target.tvTime = null;
        target.ivMore = null;
        target.rlInfo = null;
        target.rlInjuryInfo = null;
        target.edtInput = null;
        target.ivDown = null;
        target.llPhotograph = null;
        target.llPhotoAlbum = null;
        target.llPlace = null;
        target.llDownInfo = null;
        target.tvMore1 = null;
        target.tvPlayerName = null;
        target.tvPlayerNumber = null;
        target.tvPlayerPhone = null;
        target.tvMore2 = null;
        target.tvReporterName = null;
        target.tvReporterLocation = null;
        target.llHelpInfo = null;
        target.llHelpAll = null;

        // Listeners are removed through the remembered views rather than the activity's fields,
        // which are already null at this point.
        view2131296799.setOnClickListener(null);
        // Once its listener is cleared, each view reference is dropped, so this binding holds no
        // views and no view still references the captured activity.
        view2131296799 = null;
        view2131296451.setOnClickListener(null);
        view2131296451 = null;
        view2131296435.setOnClickListener(null);
        view2131296435 = null;
        view2131296556.setOnClickListener(null);
        view2131296556 = null;
        view2131296555.setOnClickListener(null);
        view2131296555 = null;
        view2131296557.setOnClickListener(null);
        view2131296557 = null;
        view2131296895.setOnClickListener(null);
        view2131296895 = null;
        view2131296896.setOnClickListener(null);
        view2131296896 = null;
    }
}
