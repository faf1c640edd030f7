/*
 * Room type converters that store a list of strings as one JSON text column and read it back,
 * passing null through unchanged in both directions.
 */
package app.dao;

import androidx.room.TypeConverter;

import com.blankj.utilcode.util.GsonUtils;

import java.lang.reflect.Type;
import java.util.List;

import app.beldania.util.GsonHelper;

public class Converters {

    public static final Type stringListType = GsonUtils.getListType(String.class);

    @TypeConverter
    public static List<String> toStringList(String json) {
        return json == null ? null : GsonUtils.fromJson(json, stringListType);
    }

    @TypeConverter
    public static String toJsonString(List<String> value) {
        return value == null ? null : GsonHelper.toJson(value);
    }
}
