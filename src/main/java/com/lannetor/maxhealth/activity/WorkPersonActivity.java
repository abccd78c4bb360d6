// Placeholder: completed by the race map issue.
package com.lannetor.maxhealth.activity;

import com.ldh.mycommon.base.BaseSimpleActivity;

public class WorkPersonActivity extends BaseSimpleActivity {
}
