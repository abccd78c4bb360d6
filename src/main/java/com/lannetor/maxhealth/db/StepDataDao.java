// Placeholder: completed by the start issue.
package com.lannetor.maxhealth.db;

import android.content.Context;

import com.lannetor.maxhealth.model.entity.StepEntity;

import java.util.ArrayList;
import java.util.List;

public class StepDataDao {

    public StepDataDao(Context context) {
    }

    public List<StepEntity> getAllDatas() {
        return new ArrayList<>();
    }
}
