package com.google.android.material.datepicker;

import android.content.Intent;
import android.view.View;

import com.ilyas.ilyasapps.fuellogfuelmileage.activity_add_record;

import ixrovia.ui.FuelLogsFragment;

public final class l_2 implements View.OnClickListener {

    // 4 is FuelLogsFragment's add button, the only kind here.
    public final int kind;
    public final Object target;

    public l_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        FuelLogsFragment fragment = (FuelLogsFragment) this.target;
        fragment.startActivity(new Intent(fragment.getActivity(), activity_add_record.class));
    }
}
