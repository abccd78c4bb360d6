/*
 * Shows the privacy settings screen, with a title, a back button that finishes the activity and an
 * on/off switch. Views are looked up by id after setContentView. The open and close callbacks of
 * the switch have empty bodies, so toggling it runs no code in this class.
 */
package com.lannetor.maxhealth.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alex.alexswitch.ISwitch;
import com.ldh.mycommon.base.BaseSimpleActivity;
import com.lannetor.maxhealth.R;

//隐私设置
public class PrivacySettingsActivity extends BaseSimpleActivity {
    private Button top_btn_left;
    private TextView top_title;
    private ISwitch id_apple_is;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_settings);

        top_btn_left = findViewById(R.id.top_btn_left);
        top_title = findViewById(R.id.top_title);
        top_title.setText("隐私设置");
        id_apple_is = findViewById(R.id.id_apple_is);

        top_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        id_apple_is.setOnISwitchOnClickListener(new ISwitch.ISwitchOnClickListeners() {
            @Override
            public void open() {
            }

            @Override
            public void close() {
            }
        });

    }
}
