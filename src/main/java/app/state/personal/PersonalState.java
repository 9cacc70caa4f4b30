/*
 * Immutable UI state for the personal page that wraps one PersonResult and is compared, hashed and
 * printed by that value alone. getPersonUiState turns the stored result into the matching
 * PersonUiState. It checks the result's concrete subtype in a fixed order, copies the needed
 * fields across, and falls back to None for anything unmatched.
 */
package app.state.personal;

import com.dalnevio.repo.base.mvi.IUiState;
import com.lorvato.fsyuncai.main.ui.person.vm.PersonResult;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 个人界面的状态-保存个人界面所有状态
 * @param personalState person的状态
 */
public final class PersonalState implements IUiState {
    @NotNull
    public final PersonResult personalState;

    public PersonalState(@NotNull PersonResult personalState) {
        Intrinsics.checkNotNullParameter(personalState, "personalState");
        this.personalState = personalState;
    }

    /**
     * Returns the same field as getPersonalState, so either getter may be used.
     */
    @NotNull
    public final PersonResult getPersonalStateValue() {
        return this.personalState;
    }

    /**
     * When bit 1 of mask is set the current result is kept, so mask 1 yields an equal copy; with
     * mask 0, personalStateValue is used instead. marker is ignored.
     */
    public static PersonalState copy$default(PersonalState personalState, PersonResult personalStateValue, int mask, Object marker) {
        if ((mask & 1) != 0) {
            personalStateValue = personalState.personalState;
        }

        return personalState.copy(personalStateValue);
    }

    @NotNull
    public final PersonResult getPersonalState() {
        return this.personalState;
    }

    @NotNull
    public final PersonalState copy(@NotNull PersonResult personalState) {
        Intrinsics.checkNotNullParameter(personalState, "personalState");
        return new PersonalState(personalState);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PersonalState)) {
            return false;
        } else {
            PersonalState that = (PersonalState)other;
            return Intrinsics.areEqual(this.personalState, that.personalState);
        }
    }

    @Override
    public int hashCode() {
        // Uses only the wrapped result's hash, which matches equals, since equals also compares
        // only that result.
        return this.personalState.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "PersonalState(personalState=" + this.personalState + ")";
    }

    /**
     * The personal page's view of personalState: inquiry counts, order counts, the credit, the
     * financial entry, the uploaded and the saved avatar, the service phone; None otherwise.
     */
    @NotNull
    public final PersonUiState getPersonUiState() {
        // The result is read once. Each branch below casts it to its subtype and returns at once,
        // so only the first matching check applies.
        PersonResult result = this.personalState;
        if (result instanceof PersonResult.InquiryNumberSuccess) {
            PersonResult.InquiryNumberSuccess r = (PersonResult.InquiryNumberSuccess) result;
            return new PersonUiState.MessageCount(r.priceNumber, r.existPriceNumber, r.orderPlace);
        }
        if (result instanceof PersonResult.OrderNumSuccess) {
            PersonResult.OrderNumSuccess r = (PersonResult.OrderNumSuccess) result;
            // Fields are passed by position, so their order must match the OrderCount constructor;
            // the same holds for the other constructors here.
            return new PersonUiState.OrderCount(r.refundAndMaintainCount, r.examine, r.willPay, r.pendingDelivery, r.willReceive, r.random);
        }
        if (result instanceof PersonResult.QueryAvailableCreditSuccess) {
            PersonResult.QueryAvailableCreditSuccess r = (PersonResult.QueryAvailableCreditSuccess) result;
            return new PersonUiState.AccountAmount(r.accountAmount, r.random);
        }
        if (result instanceof PersonResult.ShowFinancialSuccess) {
            return new PersonUiState.SalesInfo(((PersonResult.ShowFinancialSuccess) result).isShow);
        }
        if (result instanceof PersonResult.UploadSuccess) {
            String url = ((PersonResult.UploadSuccess) result).fullPath;
            // A null fullPath gives None rather than an UploadSuccess with no URL, so the page
            // sees no upload.
            return url == null ? PersonUiState.None.INSTANCE : new PersonUiState.UploadSuccess(url);
        }
        if (result instanceof PersonResult.SetAvatarSuccess) {
            return new PersonUiState.AvatarUpdated(((PersonResult.SetAvatarSuccess) result).picturePath);
        }
        if (result instanceof PersonResult.QueryCustomerServicePhoneSuccess) {
            return new PersonUiState.ServicePhone(((PersonResult.QueryCustomerServicePhoneSuccess) result).confValue);
        }
        // Any PersonResult subtype not listed above maps to None, so a new subtype shows nothing
        // until a branch is added for it.
        return PersonUiState.None.INSTANCE;
    }
}
