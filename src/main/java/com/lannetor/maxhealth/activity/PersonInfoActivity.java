// Placeholder: completed by the me issue.
package com.lannetor.maxhealth.activity;

import android.os.Bundle;

import com.ldh.mycommon.base.BaseActivity;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.databinding.ActivityPersonInfoBinding;
import com.lannetor.maxhealth.model.viewmodel.PersonInfoViewModel;

public class PersonInfoActivity extends BaseActivity<ActivityPersonInfoBinding, PersonInfoViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_person_info;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public PersonInfoViewModel initViewModel() {
        return new PersonInfoViewModel(this);
    }
}
