// Placeholder: completed by the start issue.
package com.lannetor.maxhealth.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CompetitionFragment extends Fragment {

    TextView checkCompetition;
    RecyclerView rvCompetitionInfo;
    SwipeRefreshLayout srl;
    LinearLayout llNoMatch;

    public void onClick() {
    }
}
