/*
 * Holds a private gameId that nothing here assigns; construction only hands the context to
 * BaseViewModel.
 */
package com.lannetor.maxhealth.model.viewmodel;

import android.content.Context;

import com.ldh.mycommon.base.BaseViewModel;

public class CompetitionDetailViewModel extends BaseViewModel {


    /**
     * 赛事id
     */
    private long gameId;

    public CompetitionDetailViewModel(Context context) {
        super(context);
    }


}
