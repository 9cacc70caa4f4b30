/*
 * Deserializes a JSON string with Gson into the type captured by an anonymous TypeToken subclass;
 * Gson throws on malformed JSON.
 */
package app.ext;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.Intrinsics;

public final class JsonExtKt {

    public static final <T> T parseJson(Gson gson, String json) {
        Intrinsics.checkNotNullParameter(gson, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.reifiedOperationMarker(6, "T");
        return gson.fromJson(json, new TypeToken<T>() {
        }.getType());
    }
}
