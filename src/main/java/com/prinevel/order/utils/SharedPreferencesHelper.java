/*
 * Stores an object's fields in a SharedPreferences file chosen by its class and rebuilds a fresh
 * object from that file. save and load both walk fieldsOf, and convert maps each stored value back
 * to the field's declared type. Fields are matched by name only, so a renamed field ignores its
 * old entry, and the next save deletes it.
 */
package com.prinevel.order.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 以类为单位保存对象：每个类一个 SharedPreferences 文件（以类的全名命名），对象的每个字段存为一项。
 * 基本类型和字符串按原类型存放，其余字段存为 JSON。
 */
public class SharedPreferencesHelper {

    /**
     * 类对应的 SharedPreferences 文件。save 和 load 使用的也是这个文件，所以直接写入的键与字段同在一处。
     */
    public static SharedPreferences getSharedPreferences(Context context, Class<?> clazz) {
        // getName uses $ for nested classes, e.g. Outer$Inner, so each nested class has its own
        // file.
        return context.getSharedPreferences(clazz.getName(), Context.MODE_PRIVATE);
    }

    /**
     * 保存对象：先清空该类的文件，再写入每个非空字段，所以保存一个空对象就清除了上一次保存的内容。
     *
     * @return 是否写入成功
     */
    public static boolean save(Context context, Object object) {
        if (context == null || object == null) {
            return false;
        }
        // The file is picked by the runtime class, so saving a subclass instance writes a
        // different file from the one load(context, Base.class) reads.
        SharedPreferences.Editor editor = getSharedPreferences(context, object.getClass()).edit();
        // clear is applied first at commit, whatever the order of the puts, so the file ends
        // holding only this object's non-null fields.
        editor.clear();
        Gson gson = new Gson();
        try {
            for (Field field : fieldsOf(object.getClass())) {
                // Field.get boxes primitive values, so an int field arrives as Integer; the checks
                // below test the declared type.
                Object value = field.get(object);
                if (value == null) {
                    continue;
                }
                String key = field.getName();
                Class<?> type = field.getType();
                if (type == boolean.class || type == Boolean.class) {
                    editor.putBoolean(key, (Boolean) value);
                } else if (type == int.class || type == Integer.class || type == short.class
                        || type == Short.class || type == byte.class || type == Byte.class) {
                    // short and byte are widened to int here, and convert narrows them back on
                    // load.
                    editor.putInt(key, ((Number) value).intValue());
                } else if (type == long.class || type == Long.class) {
                    editor.putLong(key, (Long) value);
                } else if (type == float.class || type == Float.class) {
                    editor.putFloat(key, (Float) value);
                } else if (type == double.class || type == Double.class
                        || type == char.class || type == Character.class || type == String.class) {
                    // SharedPreferences has no double, so doubles and chars are kept as text.
                    editor.putString(key, String.valueOf(value));
                } else {
                    // Everything else, such as lists and nested objects, goes through Gson with
                    // the generic type, so a List<Foo> field is written with each Foo's fields.
                    editor.putString(key, gson.toJson(value, field.getGenericType()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // commit writes synchronously and returns false if the disk write fails. An exception from
        // a field returns before commit, so the file keeps its old contents.
        return editor.commit();
    }

    /**
     * 读取对象。该类的文件里没有任何字段时返回 null；否则返回新建的对象，未保存的字段保持默认值。
     */
    public static <T> T load(Context context, Class<T> clazz) {
        if (context == null || clazz == null) {
            return null;
        }
        // getAll holds every entry of the file, including keys written directly through
        // getSharedPreferences.
        Map<String, ?> stored = getSharedPreferences(context, clazz).getAll();
        List<Field> fields = fieldsOf(clazz);
        boolean saved = false;
        // Only entries named like a current field count, so a file holding just other keys still
        // loads as null.
        for (Field field : fields) {
            if (stored.containsKey(field.getName())) {
                saved = true;
                break;
            }
        }
        if (!saved) {
            return null;
        }
        Gson gson = new Gson();
        // Gson runs the no-argument constructor when there is one, and can still create the
        // object when there is none.
        T object = gson.fromJson("{}", clazz);
        for (Field field : fields) {
            Object value = stored.get(field.getName());
            if (value == null) {
                continue;
            }
            try {
                field.set(object, convert(gson, field, value));
            } catch (Exception e) {
                // A value stored under an older type of the field is skipped.
                e.printStackTrace();
            }
        }
        return object;
    }

    private static Object convert(Gson gson, Field field, Object value) {
        Class<?> type = field.getType();
        if (type == short.class || type == Short.class) {
            // save widened short and byte to int; these casts narrow them back.
            return ((Integer) value).shortValue();
        } else if (type == byte.class || type == Byte.class) {
            return ((Integer) value).byteValue();
        } else if (type == double.class || type == Double.class) {
            // Doubles were saved as text, so "12.5" parses back to 12.5.
            return Double.valueOf((String) value);
        } else if (type == char.class || type == Character.class) {
            String text = (String) value;
            // A char saved as text comes back as its first char; empty text gives '\0'.
            return text.isEmpty() ? '\0' : text.charAt(0);
        } else if (type == String.class || value instanceof Boolean || value instanceof Integer
                || value instanceof Long || value instanceof Float) {
            return value;
        }
        // The remaining fields were saved as JSON text; the generic type lets Gson rebuild typed
        // list elements.
        return gson.fromJson((String) value, field.getGenericType());
    }

    /**
     * The instance fields of clazz and its superclasses, leaving out static, transient and
     * compiler-made ones (such as the outer-instance field of an inner class).
     */
    private static List<Field> fieldsOf(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        // Walks from the class up to, but not including, Object, subclass fields first. A
        // superclass field named like a subclass field maps to the same key, and on save the
        // superclass value, written later, wins.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                // setAccessible lets get and set reach private fields; without it they throw
                // IllegalAccessException.
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
