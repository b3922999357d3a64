/*
 * Click listener that opens the add-record form from a FuelLogsFragment. onClick casts target to
 * FuelLogsFragment whatever value kind holds. No record extra is sent, so the form starts empty.
 */
package ixrovia.ui;

import android.content.Intent;
import android.view.View;

import com.ilyas.ilyasapps.fuellogfuelmileage.activity_add_record;

public final class AddButtonListener implements View.OnClickListener {

    // 4 is FuelLogsFragment's add button, the only kind here.
    public final int kind;
    public final Object target;

    public AddButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        FuelLogsFragment fragment = (FuelLogsFragment) this.target;
        fragment.startActivity(new Intent(fragment.getActivity(), activity_add_record.class));
    }
}
