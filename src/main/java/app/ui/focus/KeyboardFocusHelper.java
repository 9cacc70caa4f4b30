package app.ui.focus;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.dalnevio.repo.art.uitls.ScreenUtils;
import com.google.android.material.internal.ViewUtils;

/**
 * Handles EditText focus and keyboard visibility.
 */
public final class KeyboardFocusHelper<S> {

    /**
     * Requests focus on [editText] and shows the soft keyboard.
     */
    public static void requestFocusAndShowKeyboard(View editText) {
        // Any View is accepted, not only an EditText.
        ViewUtils.requestFocusAndShowKeyboard(editText);
    }

    /**
     * Binds focus-change listeners to [editTexts] that automatically hide the keyboard
     * when all focus is lost, and auto-focuses the first EditText.
     */
    public static void bindFocusListeners(@NonNull EditText... editTexts) {
        // With no fields there is nothing to bind or focus, and editTexts[0] below would throw.
        if (editTexts.length == 0) return;

        // One listener instance is shared, so every field checks the whole group.
        View.OnFocusChangeListener onFocusChangeListener = (focused, hasFocus) -> hideKeyboardWhenUnfocused(editTexts, focused, hasFocus);

        for (EditText editText : editTexts) {
            // This replaces any focus listener already set on the field.
            editText.setOnFocusChangeListener(onFocusChangeListener);
        }

        // Focus the first field after a short delay
        View first = editTexts[0];
        // Posted 100 ms later on the first field's own message queue instead of run directly.
        first.postDelayed(() -> requestFocusAndShowKeyboard(first), 100);
    }

    public static void hideKeyboardWhenUnfocused(EditText[] editTexts, View focused, boolean hasFocus) {
        for (EditText editText : editTexts) {
            // Moving focus between fields in the group keeps the keyboard open. It is hidden only
            // when none of them has focus.
            if (editText.hasFocus()) return;
        }
        ScreenUtils.hideKeyboard(focused);
    }
}
