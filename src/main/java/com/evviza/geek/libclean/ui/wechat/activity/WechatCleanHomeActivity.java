package com.evviza.geek.libclean.ui.wechat.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shell until its issue (#19) brings the screen.
 */
public class WechatCleanHomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw new UnsupportedOperationException("#19");
    }
}
