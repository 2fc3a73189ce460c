package com.evviza.geek.libclean.ui.onkeyclick.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shell until its issue (#17) brings the screen.
 */
public class NowCleanActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw new UnsupportedOperationException("#17");
    }
}
