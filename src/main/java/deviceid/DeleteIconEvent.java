package deviceid;

import com.briroria.renrezo.entity.api.LogoTemplate;

/**
 * Hand-over of the template picked in the logo-name dialog: the dialog stores it before starting
 * ContinuedEditActivity, which reads it in onCreate.
 */
public final class DeleteIconEvent {
    public static LogoTemplate pendingSelection;
}
