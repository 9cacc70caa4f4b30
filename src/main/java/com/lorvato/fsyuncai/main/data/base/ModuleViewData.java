/*
 * Mutable holder for one module entry: a drawable resource id, a label text, a type code and a
 * message count, each with a getter and setter. The text is null-checked in the constructor and in
 * setText, so getText never returns null. The masked constructor lets callers leave out type and
 * msgNum.
 */
package com.lorvato.fsyuncai.main.data.base;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ModuleViewData {

    private int drawableRes;

    @NotNull
    private String text;

    private int type;

    private int msgNum;

    public ModuleViewData(int drawableRes, @NotNull String text, int type, int msgNum) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.drawableRes = drawableRes;
        this.text = text;
        this.type = type;
        this.msgNum = msgNum;
    }

    public final int getDrawableRes() {
        return this.drawableRes;
    }

    public final int getMsgNum() {
        return this.msgNum;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    public final int getType() {
        return this.type;
    }

    public final void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public final void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    /**
     * Rejects null the same way as the constructor, so the text stays non-null after construction.
     */
    public final void setText(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.text = str;
    }

    public final void setType(int type) {
        this.type = type;
    }

    // Default-argument constructor: mask bits 4 and 8 make type and msgNum default to 0
    public ModuleViewData(int drawableRes, String str, int type, int msgNum, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 4 and 8 are read, so drawableRes and str always pass through. For example,
        // mask 12 (4|8) with type 3 and msgNum 5 becomes this(res, str, 0, 0), while mask 0 keeps
        // 3 and 5.
        this(drawableRes, str, (mask & 4) != 0 ? 0 : type, (mask & 8) != 0 ? 0 : msgNum);
    }
}
