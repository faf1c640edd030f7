/*
 * Relays user drags of an opacity seek bar to the owning SvgEditOpacityFragment's listener as the
 * raw progress value.
 */
package com.briroria.renrezo.view.lordenex.svg;

import android.widget.SeekBar;

public class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final SvgEditOpacityFragment fragment;

    public OpacitySeekBarListener(SvgEditOpacityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code arrives with fromUser false and is dropped, so it never echoes
        // back to the listener.
        if (fromUser) {
            fragment.listener.onOpacityChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
