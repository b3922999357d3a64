/*
 * Launcher activity that runs BaseActivity's onCreate first and then inflates activity_main, whose
 * contents do the rest of the work.
 */
package com.ilyas.ilyasapps.fuellogfuelmileage;

import android.os.Bundle;

import ixrovia.ui.BaseActivity;

/**
 * The launcher: the statistics above the list of fuel records (activity_main).
 */
public class MainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
    }
}
