/*
 * Relays user drags of a shadow-offset seek bar to the fragment's listener, tagged with the
 * fragment's type.
 */
package com.briroria.renrezo.view.lordenex.svg;

import android.widget.SeekBar;

public class ShadowSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final SvgEditStrokeShadowFragment fragment;

    public ShadowSeekBarListener(SvgEditStrokeShadowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // The fragment's type is read at each change, so whatever value it holds at that
            // moment is sent along with the progress.
            SvgEditStrokeShadowFragment target = fragment;
            target.listener.onShadowOffsetChanged(progress, target.type);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
