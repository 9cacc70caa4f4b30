package ext;

import android.widget.EditText;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

/**
 * The text of a view as the widgets read it: getTextString untrimmed, getTextContent and
 * getEditContent trimmed.
 */
public final class ViewExtKt {
    private ViewExtKt() {
    }

    @NotNull
    public static String getTextString(@NotNull TextView view) {
        return view.getText().toString();
    }

    @NotNull
    public static String getTextContent(@NotNull TextView view) {
        return view.getText().toString().trim();
    }

    @NotNull
    public static String getEditContent(@NotNull EditText view) {
        return view.getText().toString().trim();
    }
}
