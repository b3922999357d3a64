/*
 * The selected index and item callbacks pass straight to the platform Spinner, and
 * nothing-selected events reach no listener.
 */
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

/**
 * Stand-in for the NiceSpinner library's drop-down view: it hands on to android.widget.Spinner.
 */
public class NiceSpinner extends Spinner {

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedIndex(int index) {
        setSelection(index);
    }

    public void setOnSpinnerItemSelectedListener(final OnSpinnerItemSelectedListener listener) {
        setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemSelected(NiceSpinner.this, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public interface OnSpinnerItemSelectedListener {
        void onItemSelected(NiceSpinner spinner, int position);
    }
}
