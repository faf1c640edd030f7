/*
 * Shows a sale badge that inflates layout_limit_sale into itself. The sale and button views share
 * one click handler, and the close view has another. setViewType stores the sale type, starts the
 * button's shake animation on the first call only, and restarts the countdown runnable on the main
 * handler. The runnable asks LimitSaleHelper for the countdown text each second. It hides the
 * whole layout and stops rescheduling once that text is null or empty. stop, also called on
 * detach, removes any pending tick.
 */
package com.briroria.renrezo.view.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.callbacks.ActionClickListener;
import app.callbacks.SwitchOnClickListener;
import app.logo2.LimitSaleHelper;

import com.briroria.renrezo.entity.LimitSaleType;
import com.orangemedia.renrezo.R;

/**
 * The limited-time sale badge on the main screen: the sale's countdown, a button to the offer and
 * a close that shrinks the badge into the corner. It hides itself when the sale window is over.
 */
public class LimitSaleLayout extends FrameLayout {

    /**
     * Told which sale the user picked.
     */
    public interface OnSaleTypeSelectListener {
        void onSaleTypeSelected(LimitSaleType saleType);
    }

    public OnSaleTypeSelectListener listener;
    /**
     * UNKNOWN until setViewType stores the real type; the countdown runnable formats whichever
     * type is stored when it runs.
     */
    public LimitSaleType saleType = LimitSaleType.UNKNOWN;

    public View viewSale;
    public View viewContent;
    public View viewClose;
    public View viewShine;
    public View viewButton;
    public TextView tvCountdown;
    public Animation shakeAnimation;

    /**
     * The main looper makes each tick run on the UI thread, where the view updates must happen.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            String countdown = LimitSaleHelper.formatCountdown(saleType, false);
            // Null or empty text means the sale window is over. The layout is hidden and the
            // runnable does not repost, which ends the loop.
            if (countdown == null || countdown.isEmpty()) {
                setVisibility(View.GONE);
                return;
            }
            tvCountdown.setText(countdown);
            // Reposts itself every 1000 ms while there is text to show.
            handler.postDelayed(this, 1000);
        }
    };

    public LimitSaleLayout(Context context) {
        this(context, null);
    }

    public LimitSaleLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_limit_sale, this, true);
        viewSale = findViewById(R.id.view_sale);
        viewContent = findViewById(R.id.view_content);
        viewClose = findViewById(R.id.view_close);
        viewShine = findViewById(R.id.view_shine);
        viewButton = findViewById(R.id.view_button);
        tvCountdown = findViewById(R.id.tv_countdown);
        viewButton.setOnClickListener(new ActionClickListener(this, 12));
        viewSale.setOnClickListener(new ActionClickListener(this, 12));
        viewClose.setOnClickListener(new SwitchOnClickListener(this, 9));
    }

    public void setViewType(LimitSaleType saleType) {
        this.saleType = saleType;
        // Built only on the first call, so later calls neither restart nor stack the shake. It
        // rotates between -5 and 5 degrees about the centre, 300 ms each way, reversing forever.
        if (shakeAnimation == null) {
            shakeAnimation = new RotateAnimation(-5f, 5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            shakeAnimation.setDuration(300);
            shakeAnimation.setRepeatMode(Animation.REVERSE);
            shakeAnimation.setRepeatCount(Animation.INFINITE);
            viewButton.startAnimation(shakeAnimation);
        }
        // Removing any pending tick before posting keeps a single chain. Two calls would otherwise
        // tick twice per second.
        handler.removeCallbacks(countdownRunnable);
        handler.post(countdownRunnable);
    }

    public void setLimitSaleLayoutListener(OnSaleTypeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Stops the countdown (the sale is over or the screen goes away).
     */
    public void stop() {
        handler.removeCallbacks(countdownRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops the ticks. Re-attaching does not resume them; only another setViewType
        // restarts the countdown.
        stop();
    }
}
