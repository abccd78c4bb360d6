/*
 * Connects the views of CompetitionMapActivity's layout to fields of that activity and sends
 * clicks on 24 of those views to the activity's single onClick(View) method. The constructor walks
 * a fixed list of ids. For each one it finds the view under a root view, casts it to the type
 * named for it, and stores it on the target. For each clickable view it also keeps its own
 * reference and installs a debouncing listener. unbind() undoes all of this exactly once: it nulls
 * every target field, removes each listener and drops each kept reference.
 */
package com.lannetor.maxhealth.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.ldh.mycommon.ui.widget.imageview.CircularImage;
import com.lannetor.maxhealth.R;

/**
 * Holds the only link between the activity and its bound views, so the binding must be kept until
 * unbind() is called. The activity calls unbind() when it no longer wants to reach those views.
 */
public class CompetitionMapActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() uses null here as its "already
   * cleared" marker.
   */
  private CompetitionMapActivity target;

  /**
   * This field and the 23 like it below each keep the one view that received a click listener in
   * the constructor. unbind() can then detach that listener without searching the hierarchy again.
   * They are written only in the constructor and nulled only in unbind().
   */
  private View view2131296463;

  private View view2131296454;

  private View view2131296673;

  private View view2131296669;

  private View view2131296684;

  private View view2131296658;

  private View view2131296656;

  private View view2131296493;

  private View view2131296494;

  private View view2131296671;

  private View view2131296665;

  private View view2131296563;

  private View view2131296868;

  private View view2131296580;

  private View view2131296843;

  private View view2131296424;

  private View view2131296461;

  private View view2131296844;

  private View view2131296899;

  private View view2131296822;

  private View view2131296421;

  private View view2131296866;

  private View view2131296480;

  private View view2131296481;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window. The layout
   * must already be set as content, or every required lookup below fails.
   */
  public CompetitionMapActivity_ViewBinding(CompetitionMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it and calls target.onClick.
   * The lookups run in a fixed order and stop at the first failure, which throws
   * IllegalStateException. In that case the constructor never returns, the fields assigned so far
   * stay set, and no Unbinder exists to clear them.
   */
  public CompetitionMapActivity_ViewBinding(final CompetitionMapActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so one lookup serves both the
    // cast and the listener.
    View view;
    // Finds and casts in one call. The quoted description is used only for the exception message
    // when the id is absent or the view has another type; it plays no part in the lookup.
    target.textureMapView = Utils.findRequiredViewAsType(source, R.id.textureMapView, "field 'textureMapView'", TextureMapView.class);
    // Views bound to both a field and onClick are first fetched as a plain View. That same
    // instance is cast for the field, stored for unbind, and given the listener, so all three
    // refer to one object.
    view = Utils.findRequiredView(source, R.id.iv_sos, "field 'ivSos' and method 'onClick'");
    target.ivSos = Utils.castView(view, R.id.iv_sos, "field 'ivSos'", ImageView.class);
    view2131296463 = view;
    // ButterKnife's debouncing listener uses one flag shared by all its instances. After any
    // debounced click it ignores further debounced clicks until a runnable posted to the view
    // re-enables them. Two quick taps, even on two different buttons here, therefore deliver only
    // the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here calls the same target method, so the activity has to tell them
        // apart, for example by v.getId(). Adding a view to that method means adding a listener
        // block like this one.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ns, "field 'ivNs' and method 'onClick'");
    target.ivNs = Utils.castView(view, R.id.iv_ns, "field 'ivNs'", ImageView.class);
    view2131296454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_player, "field 'rlPlayer' and method 'onClick'");
    // The class passed to castView must match the view the layout really inflates for that id. A
    // mismatch throws IllegalStateException while binding, not later when the field is used.
    target.rlPlayer = Utils.castView(view, R.id.rl_player, "field 'rlPlayer'", LinearLayout.class);
    view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onClick'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", LinearLayout.class);
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_work_person, "field 'rlWorkPerson' and method 'onClick'");
    target.rlWorkPerson = Utils.castView(view, R.id.rl_work_person, "field 'rlWorkPerson'", LinearLayout.class);
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filtrate, "field 'rlFiltrate' and method 'onClick'");
    target.rlFiltrate = Utils.castView(view, R.id.rl_filtrate, "field 'rlFiltrate'", LinearLayout.class);
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coverage, "field 'rlCoverage' and method 'onClick'");
    // Cast to RelativeLayout, unlike the LinearLayout casts around it, so its layout element must
    // stay a RelativeLayout or castView throws here.
    target.rlCoverage = Utils.castView(view, R.id.rl_coverage, "field 'rlCoverage'", RelativeLayout.class);
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zoom_large, "field 'ivZoomLarge' and method 'onClick'");
    target.ivZoomLarge = Utils.castView(view, R.id.iv_zoom_large, "field 'ivZoomLarge'", ImageView.class);
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zoom_small, "field 'ivZoomSmall' and method 'onClick'");
    target.ivZoomSmall = Utils.castView(view, R.id.iv_zoom_small, "field 'ivZoomSmall'", ImageView.class);
    view2131296494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Looked up as a field only: it gets no listener, no kept reference, and nothing in unbind()
    // except the field reset.
    target.llBigSome = Utils.findRequiredViewAsType(source, R.id.ll_big_some, "field 'llBigSome'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_path, "field 'rlPath' and method 'onClick'");
    target.rlPath = Utils.castView(view, R.id.rl_path, "field 'rlPath'", RelativeLayout.class);
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The next three views are only displayed and never clicked here, so they use the single-step
    // find-and-cast.
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    target.ivAlarmClock = Utils.findRequiredViewAsType(source, R.id.iv_alarm_clock, "field 'ivAlarmClock'", ImageView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'onClick'");
    target.rlLocation = Utils.castView(view, R.id.rl_location, "field 'rlLocation'", LinearLayout.class);
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field name is copied exactly from the layout's id, underscores included. Renaming the
    // field in the activity means changing both the assignment and the quoted message here.
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onClick'");
    target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llAltitude = Utils.findRequiredViewAsType(source, R.id.ll_altitude, "field 'llAltitude'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_group_check, "field 'tv_group_check' and method 'onClick'");
    target.tv_group_check = Utils.castView(view, R.id.tv_group_check, "field 'tv_group_check'", TextView.class);
    view2131296868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top_info, "field 'll_top_info' and method 'onClick'");
    target.ll_top_info = Utils.castView(view, R.id.ll_top_info, "field 'll_top_info'", LinearLayout.class);
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_movie_mode = Utils.findRequiredViewAsType(source, R.id.ll_movie_mode, "field 'll_movie_mode'", LinearLayout.class);
    // Kept as a plain RelativeLayout field. Nothing in this class attaches a behavior or callback
    // to it; anything done with it is left to the activity.
    target.design_bottom_sheet = Utils.findRequiredViewAsType(source, R.id.design_bottom_sheet, "field 'design_bottom_sheet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_check_details, "field 'tv_check_details' and method 'onClick'");
    target.tv_check_details = Utils.castView(view, R.id.tv_check_details, "field 'tv_check_details'", TextView.class);
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field is named coordinatorLayout but is found under R.id.coordinator. Only the id
    // decides the lookup; the quoted text just names the field in error messages.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.rlTopBg = Utils.findRequiredViewAsType(source, R.id.rl_top_bg, "field 'rlTopBg'", RelativeLayout.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // The back image is clickable, while llBack just above is bound only as a field. A tap inside
    // the back area reaches onClick only when it lands on this image.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shutdown, "field 'ivShutdown' and method 'onClick'");
    target.ivShutdown = Utils.castView(view, R.id.iv_shutdown, "field 'ivShutdown'", ImageView.class);
    view2131296461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_map_bottom_navigation_bar = Utils.findRequiredViewAsType(source, R.id.ll_map_bottom_navigation_bar, "field 'll_map_bottom_navigation_bar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_check_track, "field 'tv_check_track' and method 'onClick'");
    target.tv_check_track = Utils.castView(view, R.id.tv_check_track, "field 'tv_check_track'", TextView.class);
    view2131296844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.tvPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_player_name, "field 'tvPlayerName'", TextView.class);
    target.tv_player_title_number = Utils.findRequiredViewAsType(source, R.id.tv_player_title_number, "field 'tv_player_title_number'", TextView.class);
    // Both RecyclerViews are stored as bare references. Their adapters and layout managers are not
    // set here, so the activity must attach them before they show anything.
    target.rvClockInInformation = Utils.findRequiredViewAsType(source, R.id.rv_Clock_in_information, "field 'rvClockInInformation'", RecyclerView.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.rvPlayerTop3 = Utils.findRequiredViewAsType(source, R.id.rv_player_top3, "field 'rvPlayerTop3'", RecyclerView.class);
    target.ll_player_detail = Utils.findRequiredViewAsType(source, R.id.ll_player_detail, "field 'll_player_detail'", LinearLayout.class);
    target.ll_work_detail = Utils.findRequiredViewAsType(source, R.id.ll_work_detail, "field 'll_work_detail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_navigation, "field 'tv_navigation' and method 'onClick'");
    target.tv_navigation = Utils.castView(view, R.id.tv_navigation, "field 'tv_navigation'", TextView.class);
    view2131296899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_sos = Utils.findRequiredViewAsType(source, R.id.ll_sos, "field 'll_sos'", LinearLayout.class);
    target.ll_share_sos = Utils.findRequiredViewAsType(source, R.id.ll_share_sos, "field 'll_share_sos'", LinearLayout.class);
    // The report view forwards to the same onClick as every other clickable view; its handling
    // depends entirely on how the activity branches on the view.
    view = Utils.findRequiredView(source, R.id.tv_Report_the_injury, "field 'tv_Report_the_injury' and method 'onClick'");
    target.tv_Report_the_injury = Utils.castView(view, R.id.tv_Report_the_injury, "field 'tv_Report_the_injury'", TextView.class);
    view2131296822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_work_and_time = Utils.findRequiredViewAsType(source, R.id.ll_work_and_time, "field 'll_work_and_time'", LinearLayout.class);
    target.tv_work_type = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tv_work_type'", TextView.class);
    target.tv_workName = Utils.findRequiredViewAsType(source, R.id.tv_workName, "field 'tv_workName'", TextView.class);
    target.rl_work_top_info = Utils.findRequiredViewAsType(source, R.id.rl_work_top_info, "field 'rl_work_top_info'", RelativeLayout.class);
    // The id contains a double underscore. It must match the layout resource exactly, because a
    // one-character difference would not compile against R.
    view = Utils.findRequiredView(source, R.id.iv__work_shutdown, "field 'iv__work_shutdown' and method 'onClick'");
    target.iv__work_shutdown = Utils.castView(view, R.id.iv__work_shutdown, "field 'iv__work_shutdown'", ImageView.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Fetched with findRequiredView and not cast, so the field receives a plain View and any View
    // subclass in the layout is accepted.
    target.v_work_line = Utils.findRequiredView(source, R.id.v_work_line, "field 'v_work_line'");
    target.iv_work_type_ico = Utils.findRequiredViewAsType(source, R.id.iv_work_type_ico, "field 'iv_work_type_ico'", ImageView.class);
    target.tv_work_state = Utils.findRequiredViewAsType(source, R.id.tv_work_state, "field 'tv_work_state'", TextView.class);
    target.tv_work_object = Utils.findRequiredViewAsType(source, R.id.tv_work_object, "field 'tv_work_object'", TextView.class);
    target.rv_work_object = Utils.findRequiredViewAsType(source, R.id.rv_work_object, "field 'rv_work_object'", RecyclerView.class);
    target.tv_work_remark = Utils.findRequiredViewAsType(source, R.id.tv_work_remark, "field 'tv_work_remark'", TextView.class);
    target.tv_work_name_role = Utils.findRequiredViewAsType(source, R.id.tv_work_name_role, "field 'tv_work_name_role'", TextView.class);
    target.tv_work_communication_time = Utils.findRequiredViewAsType(source, R.id.tv_work_communication_time, "field 'tv_work_communication_time'", TextView.class);
    target.iv_power = Utils.findRequiredViewAsType(source, R.id.iv_power, "field 'iv_power'", ImageView.class);
    target.tv_work_electric_quantity = Utils.findRequiredViewAsType(source, R.id.tv_work_electric_quantity, "field 'tv_work_electric_quantity'", TextView.class);
    target.tv_work_device_number = Utils.findRequiredViewAsType(source, R.id.tv_work_device_number, "field 'tv_work_device_number'", TextView.class);
    target.tv_work_use_time = Utils.findRequiredViewAsType(source, R.id.tv_work_use_time, "field 'tv_work_use_time'", TextView.class);
    target.ll_work_details_content = Utils.findRequiredViewAsType(source, R.id.ll_work_details_content, "field 'll_work_details_content'", LinearLayout.class);
    // Both photo views are cast to CircularImage from the common widget library. The layout must
    // declare that exact widget class for these two ids.
    target.ci_work_head_photo = Utils.findRequiredViewAsType(source, R.id.ci_work_head_photo, "field 'ci_work_head_photo'", CircularImage.class);
    target.iv_player_photo = Utils.findRequiredViewAsType(source, R.id.iv_player_photo, "field 'iv_player_photo'", CircularImage.class);
    target.tv_player_number = Utils.findRequiredViewAsType(source, R.id.tv_player_number, "field 'tv_player_number'", TextView.class);
    target.tv_communication_time = Utils.findRequiredViewAsType(source, R.id.tv_communication_time, "field 'tv_communication_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tvFocus' and method 'onClick'");
    target.tvFocus = Utils.castView(view, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.iv_player_power = Utils.findRequiredViewAsType(source, R.id.iv_player_power, "field 'iv_player_power'", ImageView.class);
    target.tv_electric_quantity = Utils.findRequiredViewAsType(source, R.id.tv_electric_quantity, "field 'tv_electric_quantity'", TextView.class);
    target.tv_device_number = Utils.findRequiredViewAsType(source, R.id.tv_device_number, "field 'tv_device_number'", TextView.class);
    target.tv_use_time = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tv_use_time'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.tv_emergency_contact = Utils.findRequiredViewAsType(source, R.id.tv_emergency_contact, "field 'tv_emergency_contact'", TextView.class);
    target.tv_tel2 = Utils.findRequiredViewAsType(source, R.id.tv_tel2, "field 'tv_tel2'", TextView.class);
    target.tv_insurance_company = Utils.findRequiredViewAsType(source, R.id.tv_insurance_company, "field 'tv_insurance_company'", TextView.class);
    target.tv_insurance_number = Utils.findRequiredViewAsType(source, R.id.tv_insurance_number, "field 'tv_insurance_number'", TextView.class);
    target.tv_player_sex = Utils.findRequiredViewAsType(source, R.id.tv_player_sex, "field 'tv_player_sex'", TextView.class);
    target.ll_man = Utils.findRequiredViewAsType(source, R.id.ll_man, "field 'll_man'", LinearLayout.class);
    target.iv_man = Utils.findRequiredViewAsType(source, R.id.iv_man, "field 'iv_man'", ImageView.class);
    target.rl_player_photo = Utils.findRequiredViewAsType(source, R.id.rl_player_photo, "field 'rl_player_photo'", RelativeLayout.class);
    target.iv_cir = Utils.findRequiredViewAsType(source, R.id.iv_cir, "field 'iv_cir'", ImageView.class);
    target.tv_binding_device = Utils.findRequiredViewAsType(source, R.id.tv_binding_device, "field 'tv_binding_device'", TextView.class);
    target.ll_device = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'll_device'", LinearLayout.class);
    target.tv_replace_equipment = Utils.findRequiredViewAsType(source, R.id.tv_replace_equipment, "field 'tv_replace_equipment'", TextView.class);
    target.ll_playerDetail_content = Utils.findRequiredViewAsType(source, R.id.ll_playerDetail_content, "field 'll_playerDetail_content'", LinearLayout.class);
    // The two phone icons are separate views with separate listeners, yet both go to onClick. The
    // activity must use the view's id to choose between tv_tel and tv_tel2.
    view = Utils.findRequiredView(source, R.id.iv_tel, "field 'iv_tel' and method 'onClick'");
    target.iv_tel = Utils.castView(view, R.id.iv_tel, "field 'iv_tel'", ImageView.class);
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tel2, "field 'iv_tel2' and method 'onClick'");
    target.iv_tel2 = Utils.castView(view, R.id.iv_tel2, "field 'iv_tel2'", ImageView.class);
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last lookup. Only when it succeeds does the constructor return a binding that unbind() can
    // later reverse.
    target.ll_other_info = Utils.findRequiredViewAsType(source, R.id.ll_other_info, "field 'll_other_info'", LinearLayout.class);
  }

  /**
   * Must be called at most once and only on the main thread, as it touches views. Afterwards every
   * bound field on the activity is null, so code that still runs later, such as delayed callbacks,
   * must not use them.
   */
  @Override
  public void unbind() {
    CompetitionMapActivity target = this.target;
    // A second call reaches this check with target already null and throws, instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding drops its hold on the activity as soon as
    // the checks pass.
    this.target = null;

    // Clearing each field means the activity object no longer holds the views, so the view
    // hierarchy can be collected even if the activity outlives it. Any later access to these
    // fields will see null.
    target.textureMapView = null;
    target.ivSos = null;
    target.ivNs = null;
    target.rlPlayer = null;
    target.rlMessage = null;
    target.rlWorkPerson = null;
    target.rlFiltrate = null;
    target.rlCoverage = null;
    target.ivZoomLarge = null;
    target.ivZoomSmall = null;
    target.llBigSome = null;
    target.rlPath = null;
    target.tvTopName = null;
    target.ivAlarmClock = null;
    target.tvCountDown = null;
    target.rlLocation = null;
    target.ll_share = null;
    target.llAltitude = null;
    target.tv_group_check = null;
    target.ll_top_info = null;
    target.ll_movie_mode = null;
    target.design_bottom_sheet = null;
    target.tv_check_details = null;
    target.coordinatorLayout = null;
    target.rlTopBg = null;
    target.llBack = null;
    target.ivBack = null;
    target.ivShutdown = null;
    target.ll_map_bottom_navigation_bar = null;
    target.tv_check_track = null;
    target.rlTime = null;
    target.tvPlayerName = null;
    target.tv_player_title_number = null;
    target.rvClockInInformation = null;
    target.tv_title_name = null;
    target.rvPlayerTop3 = null;
    target.ll_player_detail = null;
    target.ll_work_detail = null;
    target.tv_navigation = null;
    target.ll_sos = null;
    target.ll_share_sos = null;
    target.tv_Report_the_injury = null;
    target.ll_work_and_time = null;
    target.tv_work_type = null;
    target.tv_workName = null;
    target.rl_work_top_info = null;
    target.iv__work_shutdown = null;
    target.v_work_line = null;
    target.iv_work_type_ico = null;
    target.tv_work_state = null;
    target.tv_work_object = null;
    target.rv_work_object = null;
    target.tv_work_remark = null;
    target.tv_work_name_role = null;
    target.tv_work_communication_time = null;
    target.iv_power = null;
    target.tv_work_electric_quantity = null;
    target.tv_work_device_number = null;
    target.tv_work_use_time = null;
    target.ll_work_details_content = null;
    target.ci_work_head_photo = null;
    target.iv_player_photo = null;
    target.tv_player_number = null;
    target.tv_communication_time = null;
    target.tvFocus = null;
    target.tvExplain = null;
    target.iv_player_power = null;
    target.tv_electric_quantity = null;
    target.tv_device_number = null;
    target.tv_use_time = null;
    target.tv_tel = null;
    target.tv_emergency_contact = null;
    target.tv_tel2 = null;
    target.tv_insurance_company = null;
    target.tv_insurance_number = null;
    target.tv_player_sex = null;
    target.ll_man = null;
    target.iv_man = null;
    target.rl_player_photo = null;
    target.iv_cir = null;
    target.tv_binding_device = null;
    target.ll_device = null;
    target.tv_replace_equipment = null;
    target.ll_playerDetail_content = null;
    target.iv_tel = null;
    target.iv_tel2 = null;
    target.ll_other_info = null;

    // The listeners capture the activity as target. Detaching them from each stored view stops a
    // still-reachable view from keeping the activity alive or calling onClick after unbinding.
    // Each of the 24 kept views is reset, matching the 24 set in the constructor.
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296454.setOnClickListener(null);
    view2131296454 = null;
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
    view2131296494.setOnClickListener(null);
    view2131296494 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
    view2131296844.setOnClickListener(null);
    view2131296844 = null;
    view2131296899.setOnClickListener(null);
    view2131296899 = null;
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    // Final pair. Adding a clickable view to the constructor requires a matching detach-and-null
    // pair here, or that view would keep its listener after unbind.
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
  }
}
