package app.beldania.util;

import com.briroria.renrezo.entity.UserAction;

import java.util.List;

import types.a_2;

/**
 * Subclassed so the generic argument List<UserAction> survives at runtime; PageDescInitTask passes
 * its b field to fromJson.
 */
public class UserActionListType extends a_2<List<UserAction>> {
}
