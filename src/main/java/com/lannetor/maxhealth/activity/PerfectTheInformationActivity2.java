// Placeholder: completed by the account issue.
package com.lannetor.maxhealth.activity;

import com.ldh.mycommon.base.BaseSimpleActivity;

public class PerfectTheInformationActivity2 extends BaseSimpleActivity {
}
