// Placeholder: completed by the help issue.
package com.lannetor.maxhealth.activity;

import com.ldh.mycommon.base.BaseSimpleActivity;

public class MyCaptureActivity extends BaseSimpleActivity {
}
