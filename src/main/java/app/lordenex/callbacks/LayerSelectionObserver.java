/*
 * Observes two kinds of live value for the editor activity, chosen by the kind passed in: with 0
 * the value is the selected item, and otherwise it is the background. A selected item is marked
 * active in both the layer panel and the workspace, and the tool tab matching its type is checked.
 * A background is applied to both views and a layout is scheduled.
 */
package app.lordenex.callbacks;

import androidx.lifecycle.Observer;

import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.orangemedia.renrezo.R;

public final class LayerSelectionObserver implements Observer {
    public final int kind;
    public final SvgLordeNexActivity activity;

    public LayerSelectionObserver(SvgLordeNexActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                SvgLordeNexActivity activity = this.activity;
                TemplateConfig.BaseItem entity = (TemplateConfig.BaseItem) value;
                // A null selection clears the active item in both views by passing an empty id.
                if (entity == null) {
                    activity.binding.viewLordeNexLayer.setActiveLayer("");
                    activity.binding.viewSvgLordeNexWorkspace.setActiveItem("");
                } else {
                    int checkViewId;
                    int currentId = activity.binding.radioGroup.getCheckedRadioButtonId();
                    switch (entity.getType()) {
                        case "element":
                            checkViewId = R.id.rb_element;
                            break;
                        case "background":
                            checkViewId = R.id.rb_background;
                            break;
                        case "text":
                            checkViewId = R.id.rb_text;
                            break;
                        default:
                            // Types other than element, background and text leave the tab and both
                            // views' active item unchanged.
                            return;
                    }
                    // Checking only when the tab differs avoids re-checking the current button.
                    // Text maps to the third button, background to the first and element to the
                    // second.
                    if (checkViewId != currentId) {
                        if (checkViewId == R.id.rb_text) {
                            activity.binding.radioButtonThird.setChecked(true);
                        } else if (checkViewId == R.id.rb_background) {
                            activity.binding.radioButtonFirst.setChecked(true);
                        } else {
                            activity.binding.radioButtonSecond.setChecked(true);
                        }
                    }
                    activity.binding.viewLordeNexLayer.setActiveLayer(entity.getId());
                    activity.binding.viewSvgLordeNexWorkspace.setActiveItem(entity.getId());
                }
                break;
            }
            default: {
                SvgLordeNexActivity activity = this.activity;
                // Any kind other than 0 casts the value to Background, so such an observer must
                // only watch a background source.
                TemplateConfig.Background background = (TemplateConfig.Background) value;
                activity.binding.viewLordeNexLayer.setBackground(background);
                activity.binding.viewSvgLordeNexWorkspace.setLogoBackground(background);
                activity.scheduleWorkspaceLayout();
                break;
            }
        }
    }
}
