/*
 * Defines the actions the suggestion screen sends as UI intents: submitting a suggestion body,
 * uploading a file from a path, querying one suggestion by its int id, and querying the list with
 * a list body. Each action is an immutable value with copy, componentN accessors and field-based
 * equals, hashCode and toString, so two intents built from equal arguments compare equal. Non-null
 * parameters are checked in the constructors and in copy, and a failed check throws before any
 * field is set.
 */
package app.suggest;

import android.content.Context;

import com.dalnevio.repo.base.mvi.IUiIntent;
import com.lorvato.fsyuncai.user.service.body.SuggestListBody;
import com.lorvato.fsyuncai.user.service.body.SuggestSubmitBody;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SuggestIntent implements IUiIntent {

    public SuggestIntent() {
    }

    /**
     * Carries the body to submit; equality and hashing come directly from SuggestSubmitBody's own
     * equals and hashCode.
     */
    public static final class SubmitSuggest extends SuggestIntent {
        @NotNull
        public final SuggestSubmitBody body;

        @NotNull
        public final SuggestSubmitBody getBody() {
            return this.body;
        }

        /**
         * As the only constructor, it is also what copy uses, so every SubmitSuggest passes this
         * null check.
         */
        public SubmitSuggest(@NotNull SuggestSubmitBody body) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(body, "body");
            this.body = body;
        }

        @NotNull
        public final SuggestSubmitBody component1() {
            return this.body;
        }

        /**
         * Builds a fresh intent instead of changing this one, since body is final.
         */
        @NotNull
        public final SuggestIntent.SubmitSuggest copy(@NotNull SuggestSubmitBody body) {
            Intrinsics.checkNotNullParameter(body, "body");
            return new SuggestIntent.SubmitSuggest(body);
        }

        // Bit 1 of mask keeps the current body.
        public static SuggestIntent.SubmitSuggest copy$default(SuggestIntent.SubmitSuggest intent, SuggestSubmitBody body, int mask, Object ignored) {
            // Example: copy$default(i, null, 1, null) keeps i.body and so passes the null check in
            // copy. With mask 0 the same call fails there.
            if ((mask & 1) != 0) {
                body = intent.body;
            }

            return intent.copy(body);
        }

        @Override
        @NotNull
        public String toString() {
            return "SubmitSuggest(body=" + this.body + ")";
        }

        @Override
        public int hashCode() {
            return this.body.hashCode();
        }

        /**
         * Identity is checked first as a shortcut, then the type, then the body. A subclass
         * instance cannot occur because the class is final.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SuggestIntent.SubmitSuggest)) {
                return false;
            } else {
                SuggestIntent.SubmitSuggest intent = (SuggestIntent.SubmitSuggest)other;
                return Intrinsics.areEqual(this.body, intent.body);
            }
        }
    }

    /**
     * Pairs an Android Context with the path of the file to upload. The context takes part in
     * equals and hashCode, so two intents with the same path are equal only if their contexts are
     * equal too.
     */
    public static final class UploadFile extends SuggestIntent {
        @NotNull
        public final Context context;
        @NotNull
        public final String filePath;

        @NotNull
        public final Context getContext() {
            return this.context;
        }

        @NotNull
        public final String getFilePath() {
            return this.filePath;
        }

        /**
         * The context is held by reference for as long as the intent lives.
         */
        public UploadFile(@NotNull Context context, @NotNull String filePath) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            this.context = context;
            this.filePath = filePath;
        }

        @NotNull
        public final Context component1() {
            return this.context;
        }

        @NotNull
        public final String component2() {
            return this.filePath;
        }

        @NotNull
        public final SuggestIntent.UploadFile copy(@NotNull Context context, @NotNull String filePath) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            return new SuggestIntent.UploadFile(context, filePath);
        }

        // Bits 1 and 2 of mask keep the current context and file path.
        public static SuggestIntent.UploadFile copy$default(SuggestIntent.UploadFile intent, Context context, String filePath, int mask, Object ignored) {
            // Example: mask 2 with context c2 and a null path returns UploadFile(c2, current
            // path). Mask 1 with a null path fails in copy.
            if ((mask & 1) != 0) {
                context = intent.context;
            }

            if ((mask & 2) != 0) {
                filePath = intent.filePath;
            }

            return intent.copy(context, filePath);
        }

        @Override
        @NotNull
        public String toString() {
            return "UploadFile(context=" + this.context + ", filePath=" + this.filePath + ")";
        }

        @Override
        public int hashCode() {
            // Example: context hash 10 and path hash 3 give 10 * 31 + 3 = 313.
            return this.context.hashCode() * 31 + this.filePath.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SuggestIntent.UploadFile)) {
                return false;
            } else {
                SuggestIntent.UploadFile intent = (SuggestIntent.UploadFile)other;
                // The context is compared first, so the path is read only when the contexts match.
                if (!Intrinsics.areEqual(this.context, intent.context)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.filePath, intent.filePath);
                }
            }
        }
    }

    /**
     * Identifies a suggestion by its int id. The id alone decides equality, so two intents for id
     * 4 are equal and both hash to 4.
     */
    public static final class QueryDetail extends SuggestIntent {
        public final int suggestId;

        public final int getSuggestId() {
            return this.suggestId;
        }

        /**
         * Any int is accepted, including 0 and negatives; no range check is made.
         */
        public QueryDetail(int suggestId) {
            super((DefaultConstructorMarker)null);
            this.suggestId = suggestId;
        }

        public final int component1() {
            return this.suggestId;
        }

        @NotNull
        public final SuggestIntent.QueryDetail copy(int suggestId) {
            return new SuggestIntent.QueryDetail(suggestId);
        }

        // Bit 1 of mask keeps the current suggest id.
        public static SuggestIntent.QueryDetail copy$default(SuggestIntent.QueryDetail intent, int suggestId, int mask, Object ignored) {
            if ((mask & 1) != 0) {
                suggestId = intent.suggestId;
            }

            return intent.copy(suggestId);
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryDetail(suggestId=" + this.suggestId + ")";
        }

        @Override
        public int hashCode() {
            // The id is used unchanged as the hash; negative ids give negative hashes, which
            // hashCode allows.
            return this.suggestId;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SuggestIntent.QueryDetail)) {
                return false;
            } else {
                SuggestIntent.QueryDetail intent = (SuggestIntent.QueryDetail)other;
                return this.suggestId == intent.suggestId;
            }
        }
    }

    /**
     * Carries the list query body; as with SubmitSuggest, equality rests entirely on the body's
     * equals.
     */
    public static final class QuerySuggestList extends SuggestIntent {
        @NotNull
        public final SuggestListBody body;

        @NotNull
        public final SuggestListBody getBody() {
            return this.body;
        }

        /**
         * A null body fails here before the field is set, so getBody never returns null.
         */
        public QuerySuggestList(@NotNull SuggestListBody body) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(body, "body");
            this.body = body;
        }

        @NotNull
        public final SuggestListBody component1() {
            return this.body;
        }

        @NotNull
        public final SuggestIntent.QuerySuggestList copy(@NotNull SuggestListBody body) {
            Intrinsics.checkNotNullParameter(body, "body");
            return new SuggestIntent.QuerySuggestList(body);
        }

        // Bit 1 of mask keeps the current body.
        public static SuggestIntent.QuerySuggestList copy$default(SuggestIntent.QuerySuggestList intent, SuggestListBody body, int mask, Object ignored) {
            // Example: mask 1 with a null body returns a query with the current body, while mask 0
            // with a null body fails the check in copy.
            if ((mask & 1) != 0) {
                body = intent.body;
            }

            return intent.copy(body);
        }

        @Override
        @NotNull
        public String toString() {
            return "QuerySuggestList(body=" + this.body + ")";
        }

        @Override
        public int hashCode() {
            return this.body.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SuggestIntent.QuerySuggestList)) {
                return false;
            } else {
                SuggestIntent.QuerySuggestList intent = (SuggestIntent.QuerySuggestList)other;
                return Intrinsics.areEqual(this.body, intent.body);
            }
        }
    }

    /**
     * Subclasses pass null here; the marker only picks this overload, which defers to the
     * no-argument constructor.
     */
    public SuggestIntent(DefaultConstructorMarker marker) {
        this();
    }
}
