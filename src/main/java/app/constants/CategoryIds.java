package app.constants;

import com.blankj.utilcode.util.PathUtils;

/**
 * Where the user-action log (page visits kept for the usage report) is stored: one JSON list in
 * the app's internal files folder.
 */
public final class CategoryIds {
    public static final String userActionDir = PathUtils.getInternalAppFilesPath() + "/user_action/";
    public static final String userActionFile = userActionDir + "user_action.json";
}
