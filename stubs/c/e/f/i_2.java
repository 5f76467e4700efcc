// Obfuscated name of com.google.gson.Gson; hands on to one.
package c.e.f;

import com.google.gson.Gson;

public final class i_2 {
    private final Gson gson = new Gson();

    public String f(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
