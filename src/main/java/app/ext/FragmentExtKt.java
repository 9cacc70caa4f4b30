/*
 * Runs a fragment transaction in one call: opens it, lets the caller's function add operations,
 * then commits it.
 */
package app.ext;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FragmentExtKt {
    public static final void inTransaction(@NotNull FragmentManager fragmentManager, @NotNull Function1<? super FragmentTransaction, Unit> func) {
        Intrinsics.checkNotNullParameter(fragmentManager, "<this>");
        Intrinsics.checkNotNullParameter(func, "func");
        FragmentTransaction fragmentTransactionBeginTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(fragmentTransactionBeginTransaction, "inTransaction$lambda$0");
        func.invoke(fragmentTransactionBeginTransaction);
        // Commits synchronously, even after the host's state is saved, so changes made then can be
        // lost on restore; a synchronous commit also rejects addToBackStack.
        fragmentTransactionBeginTransaction.commitNowAllowingStateLoss();
    }
}
