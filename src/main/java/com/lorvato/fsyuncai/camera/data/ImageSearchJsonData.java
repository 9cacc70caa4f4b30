/*
 * Holds six nullable fields behind read-only getters. With no setters and no constructor
 * arguments, values arrive only by writing the fields directly, and any field never written stays
 * null.
 */
package com.lorvato.fsyuncai.camera.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * The reply of picture recognition: the uploaded picture, its main object's box (location, h_w) and
 * the categories it may belong to.
 */
public final class ImageSearchJsonData implements Serializable {
    @Nullable
    private List<String> data;
    @Nullable
    private List<String> class_id;
    @Nullable
    private List<String> class_name;
    @Nullable
    private String img;
    @Nullable
    private String location;
    @Nullable
    private ArrayList<Integer> h_w;

    @Nullable
    public final List<String> getData() {
        return this.data;
    }

    @Nullable
    public final List<String> getClass_id() {
        return this.class_id;
    }

    @Nullable
    public final List<String> getClass_name() {
        return this.class_name;
    }

    @Nullable
    public final String getImg() {
        return this.img;
    }

    @Nullable
    public final String getLocation() {
        return this.location;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this object.
     * The same is true of the other list getters.
     */
    @Nullable
    public final ArrayList<Integer> getH_w() {
        return this.h_w;
    }
}
