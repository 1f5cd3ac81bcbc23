/*
 * The stand-in server's in-memory data (see StubServer): one JSON tree loaded from
 * stubs/server/seed.json (or the file named by -Dstub.seed), changed by the calls it answers.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {
    final JsonObject root;
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    int port;

    private Store(JsonObject root) {
        this.root = root;
    }

    static Store load(String path) {
        if (path == null) path = System.getProperty("stub.seed");
        try {
            Reader in;
            File f = path != null ? new File(path) : new File("stubs/server/seed.json");
            if (f.isFile()) {
                in = new InputStreamReader(Files.newInputStream(f.toPath()), StandardCharsets.UTF_8);
            } else {
                InputStream s = Store.class.getResourceAsStream("/server/seed.json");
                if (s == null) s = Store.class.getResourceAsStream("seed.json");
                if (s == null) throw new IllegalStateException("seed.json not found (" + f.getAbsolutePath() + ")");
                in = new InputStreamReader(s, StandardCharsets.UTF_8);
            }
            try {
                return new Store(JsonParser.parseReader(in).getAsJsonObject());
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A collection of the seed, created empty when missing. */
    public JsonArray list(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            root.add(name, e);
        }
        return e.getAsJsonArray();
    }

    /** Holds the store's lock, as find does. */
    public synchronized List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) out.add(e.getAsJsonObject());
        return out;
    }

    /** Holds the store's lock, which the server keeps while it answers, so a row found is never half written. */
    public synchronized JsonObject find(String coll, String key, Object value) {
        if (value == null) return null;
        String v = String.valueOf(value);
        for (JsonElement e : list(coll)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && same(o.get(key).getAsString(), v)) return o;
        }
        return null;
    }

    private static boolean same(String a, String b) {
        if (a.equals(b)) return true;
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public int nextId(String coll, String key) {
        int max = 0;
        for (JsonElement e : list(coll)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).isJsonPrimitive()) {
                try {
                    max = Math.max(max, o.get(key).getAsInt());
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return max + 1;
    }

    public boolean remove(String coll, JsonObject o) {
        return list(coll).remove(o);
    }

    public JsonObject user(int id) {
        return find("users", "userId", id);
    }

    public JsonObject userByPhone(String phone) {
        return find("users", "phone", phone);
    }

    /** Hands out a new token for the user (the app sends "tokenHead token" back). */
    String issueToken(JsonObject u) {
        String t = "tk" + u.get("userId").getAsInt() + "-" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        tokens.put(t, u.get("userId").getAsInt());
        return t;
    }

    JsonObject userByToken(String auth) {
        if (auth == null) return null;
        String t = auth.trim();
        int sp = t.lastIndexOf(' ');
        if (sp >= 0) t = t.substring(sp + 1);
        Integer id = tokens.get(t);
        return id == null ? null : user(id);
    }

    /** The absolute URL of a stored file name (seed images and uploads live under files/). */
    String url(String name) {
        if (name == null || name.isEmpty() || name.startsWith("http")) return name;
        return "http://127.0.0.1:" + port + "/" + (name.startsWith("files/") ? name : "files/" + name);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return (int) e.getAsDouble();
        } catch (RuntimeException x) {
            return 0;
        }
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsDouble();
        } catch (RuntimeException x) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : !"0".equals(e.getAsString()));
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
