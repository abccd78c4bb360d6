/*
 * Binds the views of a CheckMyCompetitionActivity to its fields, wires three of them to the
 * activity's onClick, and undoes all of it on unbind. The constructor looks up every view under
 * the given root and casts it to the field's declared type. It also keeps the three clickable
 * views in its own fields so that unbind can detach their listeners later. unbind may run at most
 * once after construction: it clears target first, so a second call throws.
 */
package com.lannetor.maxhealth.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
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

public class CheckMyCompetitionActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that is how a repeated unbind
   * is detected.
   */
  private CheckMyCompetitionActivity target;

  /**
   * Holds the top_btn_left view so that unbind can still remove its click listener after the
   * activity's own field has been nulled.
   */
  private View view2131296799;

  private View view2131296661;

  private View view2131296842;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window. The content view must already be set, or the required lookups below throw.
   */
  public CheckMyCompetitionActivity_ViewBinding(CheckMyCompetitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup uses a findRequired variant. A missing id throws with the description string
   * naming the field, and a view of the wrong type fails at the cast here rather than later.
   */
  public CheckMyCompetitionActivity_ViewBinding(final CheckMyCompetitionActivity target,
      View source) {
    this.target = target;

    View view;
    // A clickable view is fetched once as a plain View, cast into the field, and kept locally, so
    // the same object is both the field and the listener host.
    view = Utils.findRequiredView(source, R.id.top_btn_left, "field 'topBtnLeft' and method 'onClick'");
    target.topBtnLeft = Utils.castView(view, R.id.top_btn_left, "field 'topBtnLeft'", Button.class);
    view2131296799 = view;
    // All three clickable views forward to the single target.onClick, which has to tell them apart
    // by the view passed in. The debouncing listener filters out rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topBtnRight = Utils.findRequiredViewAsType(source, R.id.top_btn_right, "field 'topBtnRight'", Button.class);
    target.topIvRight = Utils.findRequiredViewAsType(source, R.id.top_iv_right, "field 'topIvRight'", ImageView.class);
    target.tvInfoReminder = Utils.findRequiredViewAsType(source, R.id.tv_info_reminder, "field 'tvInfoReminder'", TextView.class);
    target.tvInfoReminder2 = Utils.findRequiredViewAsType(source, R.id.tv_info_reminder2, "field 'tvInfoReminder2'", TextView.class);
    target.TypeOfIDCertificateLabel = Utils.findRequiredViewAsType(source, R.id.Type_of_ID_Certificate_label, "field 'TypeOfIDCertificateLabel'", TextView.class);
    target.tvIdType = Utils.findRequiredViewAsType(source, R.id.tv_id_type, "field 'tvIdType'", TextView.class);
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_id_type_info, "field 'rlIdTypeInfo' and method 'onClick'");
    target.rlIdTypeInfo = Utils.castView(view, R.id.rl_id_type_info, "field 'rlIdTypeInfo'", RelativeLayout.class);
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtNumberOfIDCertificate = Utils.findRequiredViewAsType(source, R.id.edt_number_of_ID_Certificate, "field 'edtNumberOfIDCertificate'", EditText.class);
    target.ll_input_info = Utils.findRequiredViewAsType(source, R.id.ll_input_info, "field 'll_input_info'", LinearLayout.class);
    target.ll_Type_of_ID_Certificate = Utils.findRequiredViewAsType(source, R.id.ll_Type_of_ID_Certificate, "field 'll_Type_of_ID_Certificate'", LinearLayout.class);
    target.rvIdTypeInfo = Utils.findRequiredViewAsType(source, R.id.rv_id_type_info, "field 'rvIdTypeInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tv_check' and method 'onClick'");
    target.tv_check = Utils.castView(view, R.id.tv_check, "field 'tv_check'", TextView.class);
    view2131296842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llShowVerufyContent = Utils.findRequiredViewAsType(source, R.id.ll_show_verify_content, "field 'llShowVerufyContent'", LinearLayout.class);
    target.tvVerifyContent = Utils.findRequiredViewAsType(source, R.id.tv_verify_content, "field 'tvVerifyContent'", TextView.class);
    target.tvVerifyContent1 = Utils.findRequiredViewAsType(source, R.id.tv_verify_content1, "field 'tvVerifyContent1'", TextView.class);
    target.rvVerifyPhoneInfo = Utils.findRequiredViewAsType(source, R.id.rv_verify_phone_info, "field 'rvVerifyPhoneInfo'", RecyclerView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    CheckMyCompetitionActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // Nulling every bound field lets the activity drop its view references. Fields set in the
    // constructor and cleared here must stay in step when a binding is added or removed.
    target.topBtnLeft = null;
    target.topTitle = null;
    target.topBtnRight = null;
    target.topIvRight = null;
    target.tvInfoReminder = null;
    target.tvInfoReminder2 = null;
    target.TypeOfIDCertificateLabel = null;
    target.tvIdType = null;
    target.ivUp = null;
    target.rlIdTypeInfo = null;
    target.edtNumberOfIDCertificate = null;
    target.ll_input_info = null;
    target.ll_Type_of_ID_Certificate = null;
    target.rvIdTypeInfo = null;
    target.tv_check = null;
    target.llShowVerufyContent = null;
    target.tvVerifyContent = null;
    target.tvVerifyContent1 = null;
    target.rvVerifyPhoneInfo = null;
    target.nsv = null;

    // Listeners are removed through the stored views, not the activity fields, because those were
    // just set to null.
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296842.setOnClickListener(null);
    view2131296842 = null;
  }
}
