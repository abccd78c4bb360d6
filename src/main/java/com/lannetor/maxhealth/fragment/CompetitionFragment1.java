/*
 * Hosts a tab strip and a pager of competition lists: it reads the tab titles from a string array,
 * builds one title entity per title, and gives each pager page a CompetitionListInfoFragment
 * created from that entity's status. The inflated view is kept in a field and reused across
 * onCreateView calls, while ButterKnife binds it afresh each time and onDestroyView releases that
 * binding. Clicking the check-competition view reaches onClick through the generated binding and
 * opens CheckMyCompetitionActivity.
 */
package com.lannetor.maxhealth.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ldh.mycommon.bartools.ImmersionBar;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.CheckMyCompetitionActivity;
import com.lannetor.maxhealth.model.entity.TabLayoutTitlesEntity;
import com.lannetor.maxhealth.utils.CommonUtil;

import java.util.ArrayList;

public class CompetitionFragment1 extends Fragment {

    Unbinder unbinder;
    TextView checkCompetition;
    TabLayout tabLayout;
    ViewPager viewPage;
    private ArrayList<TabLayoutTitlesEntity> titlesEntities = new ArrayList<>();
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Status bar styling is reapplied each time the view is created, so coming back to this
        // fragment restores the black bar with dark icons.
        ImmersionBar.with(getActivity()).fitsSystemWindows(true)
                .statusBarColor(R.color.black).statusBarDarkFont(true).init();
        // The view outlives onDestroyView in this field, so a second onCreateView reuses it
        // instead of inflating again; binding and initViews still run every time.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_competition1, container, false);
        }
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    /**
     * Must run after ButterKnife.bind, since it dereferences viewPage and tabLayout.
     */
    private void initViews() {
        initTitleData();
        // Pages come from the child fragment manager, so the list fragments follow this fragment's
        // lifecycle rather than the activity's.
        viewPage.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return titlesEntities.size();
            }

            @Override
            public Fragment getItem(int position) {
                return CompetitionListInfoFragment.newInstance(titlesEntities.get(position).getStatus());
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titlesEntities.get(position).getTitle();
            }
        });
        // The true flag makes the tabs rebuild from the adapter's page titles whenever the
        // adapter's data changes.
        tabLayout.setupWithViewPager(viewPage, true);
    }

    private void initTitleData() {
        String[] strings = CommonUtil.getStringArray(R.array.tabs_player_title);
        // Cleared first because initViews runs on every onCreateView; without it a reused view
        // would get duplicate tabs, e.g. a three-title array would show six after one return.
        titlesEntities.clear();
        for (int i = 0; i < strings.length; i++) {
            titlesEntities.add(new TabLayoutTitlesEntity(strings[i], i));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Called by the generated binding's click listener on the check-competition view.
     */
    public void onClick() {
        startActivity(new Intent(getActivity(), CheckMyCompetitionActivity.class));
    }
}
