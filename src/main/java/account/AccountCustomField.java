/*
 * Holds one editable key/value pair of an account, with a fixed key and a replaceable value. Both
 * parts are non-null: the constructor, copy and setValue reject null with an exception before
 * storing it. copy and copy$default build new pairs, and component1 and component2 return the
 * parts in key, value order. Equality, hashing and toString all read both fields.
 */
package account;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountCustomField {
    @NotNull
    public final String key;
    @NotNull
    public String value;

    public AccountCustomField(@NotNull String key, @NotNull String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    /**
     * Replacing value changes both equals and hashCode, so a pair already used as a hash key stops
     * matching its stored hash after this call.
     */
    public final void setValue(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

    // Bits 1 and 2 of mask keep the current key and value.
    public static AccountCustomField copy$default(AccountCustomField field, String key, String value, int mask, Object ignored) {
        // Example: mask 1 with key "x" and value "v" returns a new pair with this field's key and
        // "v", while mask 3 returns an equal duplicate.
        return field.copy((mask & 1) != 0 ? field.key : key, (mask & 2) != 0 ? field.value : value);
    }

    @NotNull
    public final String component1() {
        return this.key;
    }

    @NotNull
    public final String component2() {
        return this.value;
    }

    @NotNull
    public final AccountCustomField copy(@NotNull String key, @NotNull String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        return new AccountCustomField(key, value);
    }
    

    @Override
    @NotNull
    public String toString() {
        return "AccountCustomField(key=" + this.key + ", value=" + this.value + ")";
    }

    @Override
    public int hashCode() {
        return this.key.hashCode() * 31 + this.value.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountCustomField)) {
            return false;
        } else {
            AccountCustomField that = (AccountCustomField)other;
            if (!Intrinsics.areEqual(this.key, that.key)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.value, that.value);
            }
        }
    }
}
