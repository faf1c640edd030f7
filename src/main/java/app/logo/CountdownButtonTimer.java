/*
 * A CountDownTimer that drives a verification-code button. While counting, it makes the button
 * unclickable and shows formatText filled with the seconds left; on finish or reset it restores
 * idleText and makes the button clickable. The button can be attached after the count starts
 * through bindButton. The running and remainingSeconds fields keep startCountdown from restarting
 * a count that is still underway.
 */
package app.logo;

import android.os.CountDownTimer;
import android.widget.Button;

public class CountdownButtonTimer extends CountDownTimer {

    public String formatText = "获取验证码(%s)";
    public String idleText = "获取验证码";

    public int totalSeconds;
    public int remainingSeconds;

    public Button button;

    public boolean running = false;

    public void startCountdown() {
        // Repeat calls are ignored while a count is still running.
        if (remainingSeconds > 0 && running) {
            return;
        }
        running = true;
        // A non-positive total falls back to 60 seconds, the same value the constructor uses for
        // the timer length.
        remainingSeconds = totalSeconds > 0 ? totalSeconds : 60;
        if (button != null) {
            updateButtonText(remainingSeconds);
        }
        start();
    }

    public CountdownButtonTimer(int totalSeconds, String formatText, String idleText) {
        // The timer runs for the total in milliseconds and ticks once per second.
        super((totalSeconds > 0 ? totalSeconds : 60) * 1000, 1000);
        this.totalSeconds = totalSeconds;
        this.remainingSeconds = totalSeconds;
        this.formatText = formatText;
        this.idleText = idleText;
    }

    public void bindButton(Button button) {
        this.button = button;
        if (this.button == null) {
            return;
        }
        if (remainingSeconds > 0 && running) {
            this.button.setClickable(false);
        } else {
            this.button.setClickable(true);
            this.button.setText(idleText);
        }
    }

    public void reset() {
        cancel();
        running = false;
        if (this.button != null) {
            this.button.setClickable(true);
            this.button.setText(idleText);
            // reset also detaches the button, so bindButton must be called again before the next
            // count can update any text.
            this.button = null;
        }
    }

    public final void updateButtonText(int seconds) {
        if (this.button != null) {
            this.button.setClickable(false);
            this.button.setText(String.format(formatText, seconds));
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        remainingSeconds--;
        // The label comes from the timer's remaining milliseconds, truncated to whole seconds,
        // rather than from remainingSeconds.
        int seconds = (int) (millisUntilFinished / 1000);
        updateButtonText(seconds);
    }

    @Override
    public void onFinish() {
        running = false;
        if (this.button != null) {
            this.button.setClickable(true);
            this.button.setText(idleText);
        }
    }
}
