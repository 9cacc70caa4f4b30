/*
 * Holds a lazily created shared Gson with HTML escaping disabled, and turns a JSON array string
 * into a typed ArrayList. The list conversion first parses the array into JsonObject elements,
 * then maps each element to the requested class with its own Gson instances.
 */
package com.dalnevio.repo.art.uitls;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class GsonUtil {
    
    public static final GsonUtil INSTANCE = new GsonUtil();
    
    private GsonUtil() {
    
    }
    
    private static Gson gson;
    
    public static final Gson gson() {
        // Double-checked lazy creation that locks on the Gson class object, so every later call
        // returns the same instance.
        if (GsonUtil.gson == null) {
            synchronized (Gson.class) {
                if (GsonUtil.gson == null) {
                    GsonUtil.gson = new GsonBuilder()
                            .disableHtmlEscaping()
                            .create();
                }
            }
        }
        
        return gson;
    }
    
    /**
     * json to arrayList
     *
     * @param json  json
     * @param clazz class
     * @param <T>   T
     * @return ArrayList<T>
     */
    public static final <T> ArrayList<T> jsonToArrayList(@Nullable String json, @Nullable Class<T> clazz) {
        Type type = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();
        ArrayList<JsonObject> jsonObjects = new Gson().fromJson(json, type);
        ArrayList<T> arrayList = new ArrayList<>();
        // A null JSON string makes fromJson return null, so the caller gets an empty list instead
        // of null.
        if (jsonObjects == null) {
            return arrayList;
        }
        for (JsonObject jsonObject : jsonObjects) {
            arrayList.add(new Gson().fromJson(jsonObject, clazz));
        }
        
        return arrayList;
    }
    
}
