/*
 * Holds one nullable record of id, result text and date, and compares, hashes, prints and copies
 * it over all three fields. The fields are public and both getter sets read them, so every path
 * sees one shared state. A bit mask picks which constructor or copy arguments are replaced: bit 1
 * is id, bit 2 is result, bit 4 is date.
 */
package app.cookie;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CookieDao {

    @Nullable
    public Long date;

    @Nullable
    public Long id;

    @Nullable
    public String result;


    @Nullable
    public final Long getDateValue() {
        return this.date;
    }

    @Nullable
    public final Long getIdValue() {
        return this.id;
    }

    @Nullable
    public final String getResultValue() {
        return this.result;
    }

    public final void setDate(@Nullable Long date) {
        this.date = date;
    }

    public final void setId(@Nullable Long id) {
        this.id = id;
    }

    public final void setResult(@Nullable String result) {
        this.result = result;
    }

    public CookieDao(@Nullable Long id, @Nullable String result, @Nullable Long date) {
        this.id = id;
        this.result = result;
        this.date = date;
    }

    /**
     * Each set mask bit discards its argument and uses null instead; the no-argument constructor
     * passes 7, so all three fields start null.
     */
    public /* synthetic */ CookieDao(Long id, String result, Long date, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : result, (mask & 4) != 0 ? null : date);
    }

    public CookieDao() {
        this(null, null, null, 7, null);
    }

    /**
     * A set bit keeps this object's current value instead of the passed one. Example: mask 5 with
     * result "x" yields a copy with the old id and date and result "x".
     */
    public static /* synthetic */ CookieDao copyDefault(CookieDao cookieDao, Long id, String result, Long date, int mask, Object obj) {
        if ((mask & 1) != 0) {
            id = cookieDao.id;
        }
        if ((mask & 2) != 0) {
            result = cookieDao.result;
        }
        if ((mask & 4) != 0) {
            date = cookieDao.date;
        }
        return cookieDao.copy(id, result, date);
    }

    @Nullable
    public final Long getId() {
        return this.id;
    }

    @Nullable
    public final String getResult() {
        return this.result;
    }

    @Nullable
    public final Long getDate() {
        return this.date;
    }

    @NotNull
    public final CookieDao copy(@Nullable Long id, @Nullable String result, @Nullable Long date) {
        return new CookieDao(id, result, date);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CookieDao)) {
            return false;
        }
        CookieDao cookieDao = (CookieDao) obj;
        return Intrinsics.areEqual(this.id, cookieDao.id) && Intrinsics.areEqual(this.result, cookieDao.result) && Intrinsics.areEqual(this.date, cookieDao.date);
    }

    /**
     * Null fields count as 0 and each step multiplies by 31. Example: id 1 with the others null
     * gives (1*31+0)*31+0 = 961; all null gives 0.
     */
    @Override
    public int hashCode() {
        Long id = this.id;
        int iHashCode = (id == null ? 0 : id.hashCode()) * 31;
        String result = this.result;
        int iHashCode2 = (iHashCode + (result == null ? 0 : result.hashCode())) * 31;
        Long date = this.date;
        return iHashCode2 + (date != null ? date.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "CookieDao(id=" + this.id + ", result=" + this.result + ", date=" + this.date + ")";
    }
}
