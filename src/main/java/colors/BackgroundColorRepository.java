package colors;

import android.graphics.Color;

import com.briroria.renrezo.entity.BackgroundColor;

import java.util.ArrayList;
import java.util.List;

/**
 * The colour palette offered by the editors' colour menus (text, element, stroke, shadow and
 * background colour). White is drawn with a border so it shows on the white menu.
 */
public final class BackgroundColorRepository {
    // The last screen snapshot, read by the share screen as its background.
    public static android.graphics.drawable.Drawable backgroundImage;
    private static final String[] COLORS = {
            "#FFFFFF", "#000000", "#4D4D4D", "#999999", "#CCCCCC", "#E53935", "#F06292", "#AB47BC",
            "#7E57C2", "#3F51B5", "#1E88E5", "#29B6F6", "#26C6DA", "#26A69A", "#43A047", "#9CCC65",
            "#D4E157", "#FFEE58", "#FFCA28", "#FFA726", "#FF7043", "#8D6E63", "#78909C", "#5DBFC1"
    };

    public static List<BackgroundColor> getColorList() {
        List<BackgroundColor> list = new ArrayList<>();
        for (String value : COLORS) {
            BackgroundColor backgroundColor = new BackgroundColor();
            backgroundColor.setColor(Color.parseColor(value));
            backgroundColor.setHasBorder("#FFFFFF".equals(value));
            list.add(backgroundColor);
        }
        return list;
    }
}
