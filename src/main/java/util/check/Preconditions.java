package util.check;

import java.util.Objects;

public final class Preconditions {

    /**
     * Throws whenever it is called, so the class is only a holder of static methods.
     */
    public Preconditions() {
        throw new AssertionError("No instances.");
    }

    /**
     * @return {@code obj}, if it is not {@code null}.
     * @throws NullPointerException with {@code message} if {@code obj} is {@code null}.
     */
    public static <T> T checkNotNull(T obj, String message) {
        return Objects.requireNonNull(obj, message);
    }
}
