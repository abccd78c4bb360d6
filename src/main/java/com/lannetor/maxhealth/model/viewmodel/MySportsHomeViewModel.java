/*
 * Adds nothing to BaseViewModel; its constructor only passes the context up.
 */
package com.lannetor.maxhealth.model.viewmodel;

import android.content.Context;

import com.ldh.mycommon.base.BaseViewModel;

public class MySportsHomeViewModel extends BaseViewModel {
    public MySportsHomeViewModel(Context context) {
        super(context);
    }
}
