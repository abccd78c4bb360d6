/*
 * Stand-in for the QR code scanning screen (a camera is a device): the code that a scan would read
 * is typed in. Confirming returns it the way a scanner returns its result: result_type 1 with the
 * text in result_string, or result_type 2 (the code could not be read) when nothing was entered.
 */
package com.lannetor.maxhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ldh.mycommon.base.BaseSimpleActivity;
import com.lannetor.maxhealth.R;

/**
 * 扫一扫
 */
public class MyCaptureActivity extends BaseSimpleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_capture);
        ((TextView) findViewById(R.id.top_title)).setText("扫一扫");
        final EditText edtCapture = findViewById(R.id.edt_capture);
        findViewById(R.id.top_btn_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.tv_capture_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String result = edtCapture.getText().toString().trim();
                Bundle bundle = new Bundle();
                bundle.putInt("result_type", TextUtils.isEmpty(result) ? 2 : 1);
                bundle.putString("result_string", result);
                setResult(RESULT_OK, new Intent().putExtras(bundle));
                finish();
            }
        });
    }
}
