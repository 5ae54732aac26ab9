/*
 * Shared Gson conversions.
 */
package com.zenleno.libbasic.utils.gson;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Gson转换
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T mapToObject(Map<String, Object> map, Class<T> cls) {
        // Round-trips through JSON, so map keys must match the field names of cls.
        return GSON.fromJson(GSON.toJson(map), cls);
    }

    public static <T> List<T> fromJsonArray(String json, Class<T> cls) {
        // The parameterized List type makes the elements cls instances rather than generic maps.
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
