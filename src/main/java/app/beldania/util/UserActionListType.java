package app.beldania.util;

import com.briroria.renrezo.entity.UserAction;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassed so the generic argument List<UserAction> survives at runtime; PageDescInitTask passes
 * its type to fromJson.
 */
public class UserActionListType extends TypeToken<List<UserAction>> {
}
