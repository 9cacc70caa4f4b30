/*
 * Factory run once by CustomerChat's lazy holder on first access, returning a fresh CustomerChat
 * that the holder then keeps.
 */
package app.agreement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// ============ Initializer: 懒加载初始化 ============
public final class Initializer extends Lambda<CustomerChat> implements Function0<CustomerChat> {

    public static final Initializer INSTANCE = new Initializer();

    @Override
    @NotNull
    public final CustomerChat invoke() {
        return new CustomerChat();
    }

    public Initializer() {
        super(0);
    }
}
