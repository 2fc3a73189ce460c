package com.evviza.geek.libclean.ui.onekeyspeed.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shell until its issue (#18) brings the screen.
 */
public class PhoneAccessActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw new UnsupportedOperationException("#18");
    }
}
