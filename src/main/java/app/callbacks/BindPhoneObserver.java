/*
 * Reacts to LiveData values for the phone-binding screen, with kind deciding how each value is
 * read. Kind 0 takes an SmsCaptcha and draws its SVG markup into the captcha image. Any other kind
 * takes a Boolean bind result: it hides the loading layer, then closes the activity on success or
 * shows a failure toast.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.api.SmsCaptcha;
import com.briroria.renrezo.view.activity.BindPhoneActivity;
import com.orangemedia.renrezo.R;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

public final class BindPhoneObserver implements Observer {
    public final BindPhoneActivity activity;
    public final int kind;

    public BindPhoneObserver(BindPhoneActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                SmsCaptcha captcha = (SmsCaptcha) obj;
                // A null captcha is ignored, so the image keeps whatever it showed before.
                if (null == captcha) {
                    return;
                }
                String captchaSVG = captcha.getCaptchaSvg();
                // An empty SVG string skips drawing. A parse failure is caught and dropped, so
                // malformed markup also leaves the previous image in place.
                if (!StringUtils.isEmpty(captchaSVG)) {
                    try {
                        SVG svg = SVG.getFromString(captchaSVG);
                        activity.binding.imageRandomVerificationCode.setSVG(svg);
                    } catch (SVGParseException e) {
                    }
                }
                break;

            default:
                Boolean bool = (Boolean) obj;
                if (bool) {
                    // The loading layer is hidden in both outcomes, because the submit listener
                    // shows it before the request starts.
                    activity.binding.layoutLoading.setVisibility(View.GONE);
                    activity.finish();
                } else {
                    activity.binding.layoutLoading.setVisibility(View.GONE);
                    Toast.makeText(activity.getApplicationContext(), R.string.toast_phone_bound_fail, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
