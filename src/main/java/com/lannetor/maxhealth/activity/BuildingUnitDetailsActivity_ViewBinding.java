/*
 * Connects BuildingUnitDetailsActivity to its layout in the way ButterKnife does. The constructor
 * finds each view by id under a source view, which by default is the window's decor view, casts it
 * and stores it in the activity's matching field. Four of those views also get a debouncing click
 * listener that forwards to the activity's onClick. unbind reverses the work, clearing the
 * activity's fields and those listeners, and it may run only once.
 */
package com.lannetor.maxhealth.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannetor.maxhealth.R;

public class BuildingUnitDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private BuildingUnitDetailsActivity target;

  /**
   * Each of these four fields holds a clickable view so that unbind can remove its listener.
   */
  private View topBtnLeftClickView;

  private View llPhoneClickView;

  private View llMapLocationClickView;

  private View llMapNavigationClickView;

  public BuildingUnitDetailsActivity_ViewBinding(BuildingUnitDetailsActivity target) {
    // Uses the whole window as the search root, so every id has to exist somewhere in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  public BuildingUnitDetailsActivity_ViewBinding(final BuildingUnitDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message names this field and method;
    // a layout without this id fails at bind time.
    view = Utils.findRequiredView(source, R.id.top_btn_left, "field 'topBtnLeft' and method 'onClick'");
    target.topBtnLeft = Utils.castView(view, R.id.top_btn_left, "field 'topBtnLeft'", Button.class);
    topBtnLeftClickView = view;
    // The debouncing listener ignores a repeat click that comes right after one it has just
    // handled, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topBtnRight = Utils.findRequiredViewAsType(source, R.id.top_btn_right, "field 'topBtnRight'", Button.class);
    target.topIvRight = Utils.findRequiredViewAsType(source, R.id.top_iv_right, "field 'topIvRight'", ImageView.class);
    target.ivHeadPhoto = Utils.findRequiredViewAsType(source, R.id.iv_head_photo, "field 'ivHeadPhoto'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvLav = Utils.findRequiredViewAsType(source, R.id.tv_lav, "field 'tvLav'", TextView.class);
    // Looked up without a type cast, since the field is a plain View.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onClick'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    llPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_map_location, "field 'llMapLocation' and method 'onClick'");
    target.llMapLocation = Utils.castView(view, R.id.ll_map_location, "field 'llMapLocation'", LinearLayout.class);
    llMapLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_map_navigation goes to the same onClick; there it falls through to the default branch.
    view = Utils.findRequiredView(source, R.id.ll_map_navigation, "field 'llMapNavigation' and method 'onClick'");
    target.llMapNavigation = Utils.castView(view, R.id.ll_map_navigation, "field 'llMapNavigation'", LinearLayout.class);
    llMapNavigationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivTypeCode = Utils.findRequiredViewAsType(source, R.id.iv_type_code, "field 'ivTypeCode'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    BuildingUnitDetailsActivity target = this.target;
    // A second unbind call fails fast here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call sees the bindings as gone.
    this.target = null;

    target.topBtnLeft = null;
    target.topTitle = null;
    target.topBtnRight = null;
    target.topIvRight = null;
    target.ivHeadPhoto = null;
    target.tvUserName = null;
    target.tvLav = null;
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
    target.ivTypeCode = null;
    target.tvContent = null;

    // Taking the listeners off means these views no longer reach the activity through the
    // anonymous listeners that captured it.
    topBtnLeftClickView.setOnClickListener(null);
    topBtnLeftClickView = null;
    llPhoneClickView.setOnClickListener(null);
    llPhoneClickView = null;
    llMapLocationClickView.setOnClickListener(null);
    llMapLocationClickView = null;
    llMapNavigationClickView.setOnClickListener(null);
    llMapNavigationClickView = null;
  }
}
