package ext;

import android.widget.EditText;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

/**
 * The text helpers under the facade name the Java callers import (the Kotlin forms are in
 * InputExt.kt and TextViewExt.kt).
 */
public final class TextViewExtKt {
    private TextViewExtKt() {
    }

    /** The text typed, trimmed. */
    @NotNull
    public static String getInputText(@NotNull EditText editText) {
        return InputExtKt.getInputText(editText);
    }

    /** The text shown, as a String. */
    @NotNull
    public static String getTextString(@NotNull TextView view) {
        return TextViewExt.getTextString(view);
    }
}
