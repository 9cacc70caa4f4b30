/*
 * Defines the user actions sent to the customer list screen. There are two of them: an Idle
 * singleton, and QueryCustomerList, which carries a search keyword and a page number.
 * QueryCustomerList has Kotlin data-class members (componentN, copy, copy$default, equals,
 * hashCode, toString), so two queries with the same keyword and page compare equal.
 */
package com.lorvato.fsyuncai.user.ui.selectproject;

import com.dalnevio.repo.base.mvi.IUiIntent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CustomerListIntent implements IUiIntent {

    public CustomerListIntent() {
    }

    /**
     * The marker argument is ignored; the constructor only delegates to the no-arg constructor.
     */
    public CustomerListIntent(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Stateless, so the single shared INSTANCE serves for every use.
     */
    public static final class Idle extends CustomerListIntent {
        @NotNull
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }


    /**
     * keyWord  关键字
     * pagerNum  页数
     */
    public static final class QueryCustomerList extends CustomerListIntent {
        @NotNull
        public final String keyWord;
        public final int pagerNum;

        /**
         * keyWord is not null-checked here, so hashCode would throw NullPointerException if a null
         * is passed in.
         */
        public QueryCustomerList(@NotNull String keyWord, int pagerNum) {
            super(null);
            this.keyWord = keyWord;
            this.pagerNum = pagerNum;
        }

        @NotNull
        public final String getKeyWord() {
            return keyWord;
        }

        public final int getPagerNum() {
            return pagerNum;
        }

        /**
         * Bit 1 of mask replaces keyWord with the empty string; pagerNum has no default and is
         * always taken as passed.
         */
        public QueryCustomerList(String keyWord, int pagerNum, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : keyWord, pagerNum);
        }

        /**
         * Bit 1 keeps the current keyWord and bit 2 keeps the current pagerNum; for example, mask
         * 2 with "abc" and 5 yields keyWord "abc" and the original page number.
         */
        public static QueryCustomerList copy$default(QueryCustomerList self, String keyWord, int pagerNum, int mask, Object handler) {
            return self.copy((mask & 1) != 0 ? self.keyWord : keyWord, (mask & 2) != 0 ? self.pagerNum : pagerNum);
        }

        @NotNull
        public final String component1() {
            return keyWord;
        }

        public final int component2() {
            return pagerNum;
        }

        @NotNull
        public final QueryCustomerList copy(@NotNull String keyWord, int pagerNum) {
            return new QueryCustomerList(keyWord, pagerNum);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QueryCustomerList)) {
                return false;
            }
            QueryCustomerList other = (QueryCustomerList) o;
            if (!Intrinsics.areEqual(keyWord, other.keyWord)) {
                return false;
            }
            return pagerNum == other.pagerNum;
        }

        @Override
        public int hashCode() {
            // Combines both fields: for keyWord "a" (hash 97) and page 2 the result is 97 * 31 + 2
            // = 3009.
            return keyWord.hashCode() * 31 + pagerNum;
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryCustomerList(keyWord=" + keyWord + ", pagerNum=" + pagerNum + ")";
        }
    }

}
