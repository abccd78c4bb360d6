/*
 * Main screen with a bottom tab bar, a drawer locked closed and a content area that shows each
 * tab's Fragment. A subclass builds the tabs from initData through setBottomMenuAndIntent, which
 * stores parallel arrays and inflates one indicator per tag. The selected indicator is what
 * records which tab is current. startIabIntent switches tabs by detaching the other Fragments and
 * attaching or creating the chosen one. The current tag survives recreation through
 * onSaveInstanceState and onRestoreInstanceState.
 */
package com.ldh.mycommon.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ldh.mycommon.R;
import com.ldh.mycommon.utils.EventBusUtils;

import java.util.Arrays;

/**
 * 底部标签页 + 左侧抽屉的主界面。子类在 initData() 中调用 setBottomMenuAndIntent 建立标签。
 * 有 @Subscribe 方法的子类在 onCreate 到 onDestroy 之间接收 EventBus 事件。
 */
public class TabFragmentActivity extends AppCompatActivity {

    private static final String CURRENT_TAB = "mycommon_current_tab";

    private DrawerLayout drawerLayout;
    /**
     * 底部标签栏；第 i 个子 View 是第 i 个标签
     */
    private LinearLayout tabs;
    /**
     * Parallel to fragments and to the children of tabs; null until setBottomMenuAndIntent runs.
     */
    private String[] tags;
    private Class<?>[] fragments;
    private TextView tvPersonInfo;
    private TextView tvAccountBinding;
    private TextView tvAboutUs;
    private TextView tvLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 标签的 Fragment 由 startIabIntent 建立：重建时不由 FragmentManager 恢复（分离的标签恢复后没有 View），
        // onRestoreInstanceState 像第一次显示那样建立保存的标签
        super.onCreate(null);
        setContentView(R.layout.mycommon_tab_fragment);
        drawerLayout = findViewById(R.id.dl);
        // 抽屉只由代码打开
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        tvPersonInfo = findViewById(R.id.mycommon_tv_person_info);
        tvAccountBinding = findViewById(R.id.mycommon_tv_account_binding);
        tvAboutUs = findViewById(R.id.mycommon_tv_about_us);
        tvLogout = findViewById(R.id.mycommon_tv_logout);
        tabs = findViewById(R.id.mycommon_tabs);
        // Tabs must exist before state restoration, which runs after onCreate returns, so they are
        // built here.
        initData();
        EventBusUtils.register(this);
    }

    /**
     * 重建（如转屏）后仍显示原来的标签
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The tag is null when no tabs exist, and restoration then changes nothing.
        outState.putString(CURRENT_TAB, selectedTag());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate and before the Runnable posted by setBottomMenuAndIntent; that
        // Runnable then finds this tab selected and already attached, so it leaves the screen as
        // restored.
        startIabIntent(savedInstanceState.getString(CURRENT_TAB));
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.unregister(this);
        super.onDestroy();
    }

    /**
     * 界面就绪后调用
     */
    public void initData() {
    }

    /**
     * 建立底部标签：第 i 个标签以 tags[i] 为 Fragment 的 tag，显示 icons[i]（按选中状态切换的 drawable）
     * 和 titles[i]（颜色为 textColor 的颜色状态列表），内容为 fragments[i]；currentTab 为初始显示的标签。
     * 点击标签显示它的 Fragment（选中的标签为 selected 状态）
     */
    public void setBottomMenuAndIntent(String[] tags, int[] icons, String[] titles, Class<?>[] fragments, int textColor, int currentTab) {
        this.tags = tags;
        this.fragments = fragments;
        for (int i = 0; i < tags.length; i++) {
            // Inflated against tabs for its layout params but added below, so the index of each
            // child in tabs matches its tag.
            View indicator = getLayoutInflater().inflate(R.layout.mycommon_tab_item, tabs, false);
            ((ImageView) indicator.findViewById(R.id.mycommon_tab_icon)).setImageResource(icons[i]);
            TextView title = indicator.findViewById(R.id.mycommon_tab_title);
            title.setText(titles[i]);
            title.setTextColor(ContextCompat.getColorStateList(this, textColor));
            final String tag = tags[i];
            indicator.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startIabIntent(tag);
                }
            });
            tabs.addView(indicator);
        }
        // 标签的 Fragment 在它第一次显示时才建立：onCreate 之后显示选中的标签（其间 startIabIntent 可改选）
        tabs.getChildAt(currentTab).setSelected(true);
        tabs.post(new Runnable() {
            @Override
            public void run() {
                // Reads the selection when it runs, so a startIabIntent call made before then
                // decides which tab appears.
                startIabIntent(selectedTag());
            }
        });
    }

    /**
     * 选中标签的 tag；还没有标签时为 null
     */
    private String selectedTag() {
        for (int i = 0; tags != null && i < tags.length; i++) {
            if (tabs.getChildAt(i).isSelected()) {
                return tags[i];
            }
        }
        return null;
    }

    /**
     * 底部标签栏的背景
     */
    public void setTabBackground(int drawableRes) {
        tabs.setBackgroundResource(drawableRes);
    }

    /**
     * 切换到 tag 对应的标签；没有该标签时不变
     */
    public void startIabIntent(String tag) {
        // An unknown or null tag, or no tabs yet, leaves the screen unchanged.
        int index = tags == null ? -1 : Arrays.asList(tags).indexOf(tag);
        if (index < 0) {
            return;
        }
        // 其它标签的 Fragment 分离（保留实例），本标签的附上，第一次时创建
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < tags.length; i++) {
            // Indicator selection is updated in the same pass as the Fragments, so the selected
            // indicator follows the switch.
            tabs.getChildAt(i).setSelected(i == index);
            Fragment fragment = manager.findFragmentByTag(tags[i]);
            // Three cases: another tab's live Fragment is detached, which keeps its instance; the
            // chosen tab's Fragment is created on its first show; a detached one is reattached. A
            // chosen Fragment that is already attached is left alone.
            if (i != index && fragment != null && !fragment.isDetached()) {
                transaction.detach(fragment);
            } else if (i == index && fragment == null) {
                // Fragment.instantiate creates the class through its public no-argument
                // constructor, with no arguments Bundle.
                transaction.add(R.id.mycommon_real_tab_content, Fragment.instantiate(this, fragments[i].getName()), tags[i]);
            } else if (i == index && fragment.isDetached()) {
                transaction.attach(fragment);
            }
        }
        // commitNow applies the transaction before returning, so findFragmentByTag in the next
        // switch sees these Fragments.
        transaction.commitNow();
    }

    /**
     * Drawer item views for subclasses to set text and click handling.
     */
    public TextView getTvPersonIfo() {
        return tvPersonInfo;
    }

    public TextView getTvAccountBinding() {
        return tvAccountBinding;
    }

    public TextView getTvAboutUs() {
        return tvAboutUs;
    }

    public TextView getTvOnLogout() {
        return tvLogout;
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }
}
