// Stand-in for com.github.warkiz.widget:indicatorseekbar (not served by any registry): a SeekBar
// reporting a float value from 0 to MAX in steps of 1/STEPS (layouts cannot set library attributes,
// so the range is fixed: 0 to 10, starting at 1, which fits the place radius in km).
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    private static final int MAX = 10;
    private static final int STEPS = 10;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(MAX * STEPS);
        setProgress(1f);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) listener.onSeeking(new SeekParams());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    public float getProgressFloat() {
        return getProgress() / (float) STEPS;
    }

    public void setProgress(float progress) {
        setProgress(Math.round(progress * STEPS));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }
}
