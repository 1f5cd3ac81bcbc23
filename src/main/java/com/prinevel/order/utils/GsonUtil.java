/*
 * Converts between JSON text and objects with one shared Gson, and reads single keys through
 * org.json. Each parse helper catches every exception, prints it and returns null, so callers must
 * check for null.
 */
package com.prinevel.order.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson 转换工具
 */
public class GsonUtil {

    /**
     * Gson keeps no per-call state, so one shared instance serves every call and thread.
     */
    private static final Gson gson = new Gson();

    /**
     * 对象转为 json 文本
     */
    public static String GsonToString(Object object) {
        return gson.toJson(object);
    }

    /**
     * json 文本转为对象，文本无法解析时返回 null。
     */
    public static <T> T jsonToBean(String json, Class<T> cls) {
        try {
            // Gson returns null for null or empty input instead of throwing.
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * json 数组文本转为对象列表，文本不是数组时返回 null。
     */
    public static <T> List<T> getObjectList(String json, Class<T> cls) {
        try {
            // A top-level object or primitive makes getAsJsonArray throw IllegalStateException,
            // which lands in the catch below.
            JsonArray array = JsonParser.parseString(json).getAsJsonArray();
            List<T> list = new ArrayList<>();
            for (JsonElement element : array) {
                // Each element is converted with cls, which gives real T objects; parsing the
                // whole array as a List would give maps, because the element type is erased.
                list.add(gson.fromJson(element, cls));
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 取 json 对象中某个键的值的文本（对象和数组为其 json 文本）；没有该键或文本无法解析时返回 null。
     */
    public static String getStringFromJSON(String json, String key) {
        try {
            JSONObject object = new JSONObject(json);
            // isNull is true both for a missing key and for JSON null, so both return null.
            if (object.isNull(key)) {
                return null;
            }
            // A string comes back without quotes, so {"a":"x"} gives x, while {"a":{"b":1}} gives
            // {"b":1}.
            return object.get(key).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
