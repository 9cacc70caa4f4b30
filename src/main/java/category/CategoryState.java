/*
 * Wraps a CategoryState class of the same simple name from another package, hence the fully
 * qualified type, as an IUiState in the shape of a one-property Kotlin data class. copy builds a
 * new wrapper, and copy$default fills omitted arguments from the receiver. equals, hashCode and
 * toString all delegate to the wrapped value, so two wrappers are equal exactly when their wrapped
 * states are.
 */
package category;

import com.dalnevio.repo.base.mvi.IUiState;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CategoryState implements IUiState {

    @NotNull
    public final com.lorvato.fsyuncai.main.ui.category.cate.vm.CategoryState categoryState;


    public CategoryState(@NotNull com.lorvato.fsyuncai.main.ui.category.cate.vm.CategoryState categoryState2) {
        Intrinsics.checkNotNullParameter(categoryState2, "categoryState");
        this.categoryState = categoryState2;
    }

    @NotNull
    public final com.lorvato.fsyuncai.main.ui.category.cate.vm.CategoryState getCategoryState() {
        return this.categoryState;
    }

    public static /* synthetic */ CategoryState copy$default(CategoryState categoryState2, com.lorvato.fsyuncai.main.ui.category.cate.vm.CategoryState categoryState3, int mask, Object obj) {
        // Bit 0 of mask marks the argument as omitted. Example: copy$default(s, null, 1, null)
        // returns a new wrapper around s.categoryState, while mask 0 uses the passed value.
        int defaultBit = mask & 1;
        if (defaultBit != 0) {
            categoryState3 = categoryState2.categoryState;
        }
        return categoryState2.copy(categoryState3);
    }

    @NotNull
    public final com.lorvato.fsyuncai.main.ui.category.cate.vm.CategoryState component1() {
        return this.categoryState;
    }

    @NotNull
    public final CategoryState copy(@NotNull com.lorvato.fsyuncai.main.ui.category.cate.vm.CategoryState categoryState2) {
        Intrinsics.checkNotNullParameter(categoryState2, "categoryState");
        return new CategoryState(categoryState2);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryState)) {
            return false;
        }
        // Intrinsics.areEqual handles nulls and otherwise calls equals on the wrapped state.
        return Intrinsics.areEqual(this.categoryState, ((CategoryState) other).categoryState);
    }

    public int hashCode() {
        return this.categoryState.hashCode();
    }

    @NotNull
    public String toString() {
        return "CategoryState(categoryState=" + this.categoryState + ')';
    }
}
