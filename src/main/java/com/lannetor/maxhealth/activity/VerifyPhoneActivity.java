// Placeholder: completed by the races issue.
package com.lannetor.maxhealth.activity;

import com.ldh.mycommon.base.BaseSimpleActivity;

public class VerifyPhoneActivity extends BaseSimpleActivity {
}
