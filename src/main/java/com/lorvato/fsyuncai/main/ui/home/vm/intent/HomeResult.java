/*
 * Defines the results the home-screen logic can emit, as subclasses of one abstract type: category
 * search data with its scene id, a banner list, home page data, and an Empty placeholder. Each
 * data-carrying result pairs its payload with an int ran that takes part in equals and hashCode.
 * Their one- or two-argument constructors leave ran to a random draw through a masked constructor,
 * so building the same payload twice normally yields two unequal results; passing ran explicitly,
 * or going through copy, keeps value equality under the caller's control.
 */
package com.lorvato.fsyuncai.main.ui.home.vm.intent;

import com.lorvato.fsyuncai.main.data.BannerBean;
import com.lorvato.fsyuncai.main.data.HomeShucaiResponse;

import java.util.ArrayList;

import app.home.model.HomeNewCategoryData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds no state; the marker constructor below only forwards to the no-argument one.
 */
public abstract class HomeResult {
    public HomeResult(){

    }

    public HomeResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * 首页分类搜索成功
     */
    public static final class CategoryResultHomeDataSuccess extends HomeResult {

        @Nullable
        public final HomeNewCategoryData homeNewCategoryData;

        @Nullable
        public final Integer sceneId;

        /**
             * 随机值，默认随机生成，使相同数据的结果也互不相等
         */
        public final int ran;
        /**
         * Stores ran exactly as passed, with no randomness, so equal inputs here produce equal
         * results.
         */
        public CategoryResultHomeDataSuccess(@Nullable HomeNewCategoryData homeNewCategoryData, @Nullable Integer sceneId, int ran){
            super();
            this.homeNewCategoryData = homeNewCategoryData;
            this.sceneId = sceneId;
            this.ran = ran;
        }
        public CategoryResultHomeDataSuccess(@Nullable HomeNewCategoryData homeNewCategoryData, @Nullable Integer sceneId){
            // Passes a placeholder ran of 0 with mask 4, the bit for the third parameter, so the
            // masked constructor discards the 0 and draws Random.Default.nextInt() instead.
            this(homeNewCategoryData, sceneId, 0, 4, null);
        }

        /**
             * 页面数据
         */
        @Nullable
        public final HomeNewCategoryData getHomeNewCategoryData() {
            return homeNewCategoryData;
        }

        @Nullable
        public final Integer getSceneId() {
            return sceneId;
        }

        /**
             * ran
         */
        public final int getRan() {
            return ran;
        }

        public /* synthetic */ CategoryResultHomeDataSuccess(HomeNewCategoryData homeNewCategoryData, Integer sceneId, int ran, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // When bit 4 of i is set the ran argument is replaced by a fresh random int; otherwise
            // it is used as passed.
            this(homeNewCategoryData, sceneId, (i & 4) != 0 ? Random.Default.nextInt() : ran);
        }

        /**
         * Bits 1, 2 and 4 keep homeNewCategoryData, sceneId and ran from success; with ran
         * argument 0 and mask 3 both payload fields are kept but ran becomes 0, not a new random
         * value.
         */
        public static CategoryResultHomeDataSuccess copy$default(CategoryResultHomeDataSuccess success, HomeNewCategoryData homeNewCategoryData, Integer sceneId, int ran, int mask, Object obj) {
            return success.copy((mask & 1) != 0 ? success.homeNewCategoryData : homeNewCategoryData, (mask & 2) != 0 ? success.sceneId : sceneId, (mask & 4) != 0 ? success.ran : ran);
        }

        @Nullable
        public final HomeNewCategoryData component1() {
            return homeNewCategoryData;
        }

        @Nullable
        public final Integer component2() {
            return sceneId;
        }

        public final int component3() {
            return ran;
        }

        @NotNull
        public final CategoryResultHomeDataSuccess copy(@Nullable HomeNewCategoryData homeNewCategoryData, @Nullable Integer sceneId, int ran) {
            return new CategoryResultHomeDataSuccess(homeNewCategoryData, sceneId, ran);
        }

        @Override
        @NotNull
        public String toString() {
            return "CategoryResultHomeDataSuccess(homeNewCategoryData=" + this.homeNewCategoryData + ", sceneId=" + this.sceneId + ", ran=" + this.ran + ')';
        }

        @Override
        public int hashCode() {
            // Hash folds payload, sceneId and ran in order; with null data, null sceneId and ran 7
            // it is (0*31+0)*31+7 = 7.
            int result = this.homeNewCategoryData == null ? 0 : this.homeNewCategoryData.hashCode();
            result = result * 31 + (this.sceneId == null ? 0 : this.sceneId.hashCode());
            result = result * 31 + this.ran;
            return result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CategoryResultHomeDataSuccess)) {
                return false;
            }
            CategoryResultHomeDataSuccess categoryResultHomeDataSuccess = (CategoryResultHomeDataSuccess) other;
            if (!Intrinsics.areEqual(this.homeNewCategoryData, categoryResultHomeDataSuccess.homeNewCategoryData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sceneId, categoryResultHomeDataSuccess.sceneId)) {
                return false;
            }
            // Because ran is compared, two results with equal data and sceneId still differ
            // whenever their random values differ.
            if (this.ran != categoryResultHomeDataSuccess.ran) {
                return false;
            }
            return true;
        }
    }

    /**
         * 空缺
     */
    public static final class Empty extends HomeResult {

        /**
         * Shared instance; without an equals override, only references to this same object compare
         * equal.
         */
        @NotNull
        public static final Empty INSTANCE = new Empty();

        public Empty(){
            super();
        }
    }

    /**
         * 轮播图列表成功
     */
    public static final class ResultBannerSuccess extends HomeResult {

        /**
             * data
         */
        @Nullable
        public final ArrayList<BannerBean> data;

        /**
             * 随机值，默认随机生成，使相同数据的结果也互不相等
         */
        public final int ran;
        /**
             * 轮播图列表成功
         */
        public ResultBannerSuccess(@Nullable ArrayList<BannerBean> data, int ran){
            super();
            this.data = data;
            this.ran = ran;
        }
        public ResultBannerSuccess(@Nullable ArrayList<BannerBean> data){
            // Bit 2 of the mask marks ran as defaulted, so the 0 passed here is replaced by
            // Random.Default.nextInt().
            this(data, 0, 2, null);
        }

        /**
             * data
         */
        @Nullable
        public final ArrayList<BannerBean> getData() {
            return data;
        }

        /**
             * ran
         */
        public final int getRan() {
            return ran;
        }

        public /* synthetic */ ResultBannerSuccess(ArrayList<BannerBean> data, int ran, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // With bit 2 of i set the ran argument is ignored in favour of a random int; with it
            // clear the given ran is stored.
            this(data, (i & 2) != 0 ? Random.Default.nextInt() : ran);
        }

        /**
         * Bit 1 keeps data and bit 2 keeps ran from success; mask 1 with a new ran keeps the
         * banner list but changes equality through the new ran.
         */
        public static ResultBannerSuccess copy$default(ResultBannerSuccess success, ArrayList<BannerBean> data, int ran, int mask, Object obj) {
            return success.copy((mask & 1) != 0 ? success.data : data, (mask & 2) != 0 ? success.ran : ran);
        }

        @Nullable
        public final ArrayList<BannerBean> component1() {
            return data;
        }

        public final int component2() {
            return ran;
        }

        /**
             * data
         */
        @NotNull
        public final ResultBannerSuccess copy(@Nullable ArrayList<BannerBean> data, int ran) {
            return new ResultBannerSuccess(data, ran);
        }

        @Override
        @NotNull
        public String toString() {
            return "ResultBannerSuccess(data=" + this.data + ", ran=" + this.ran + ')';
        }

        @Override
        public int hashCode() {
            // Null data counts as 0: null data with ran 5 hashes to 0*31+5 = 5.
            return (this.data == null ? 0 : this.data.hashCode()) * 31 + this.ran;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ResultBannerSuccess)) {
                return false;
            }
            ResultBannerSuccess resultBannerSuccess = (ResultBannerSuccess) other;
            // ArrayList equality is element-wise and ordered, so two distinct lists holding equal
            // banners in the same order pass this check.
            if (!Intrinsics.areEqual(this.data, resultBannerSuccess.data)) {
                return false;
            }
            if (this.ran != resultBannerSuccess.ran) {
                return false;
            }
            return true;
        }
    }

    /**
         * 首页数据成功
     */
    public static final class ResultHomeDataSuccess extends HomeResult {

        @Nullable
        public final HomeShucaiResponse data;

        /**
             * 随机值，默认随机生成，使相同数据的结果也互不相等
         */
        public final int ran;
        /**
             * 首页数据成功
         */
        public ResultHomeDataSuccess(@Nullable HomeShucaiResponse data, int ran){
            super();
            this.data = data;
            this.ran = ran;
        }
        public ResultHomeDataSuccess(@Nullable HomeShucaiResponse data){
            // Bit 2 of the mask marks ran as defaulted, so the placeholder 0 is swapped for a
            // random int and repeated results for equal data normally differ.
            this(data, 0, 2, null);
        }

        @Nullable
        public final HomeShucaiResponse getData() {
            return data;
        }

        /**
             * ran
         */
        public final int getRan() {
            return ran;
        }

        public /* synthetic */ ResultHomeDataSuccess(HomeShucaiResponse data, int ran, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Draws a random ran only when bit 2 of i is set; otherwise stores the ran argument
            // unchanged.
            this(data, (i & 2) != 0 ? Random.Default.nextInt() : ran);
        }

        public static ResultHomeDataSuccess copy$default(ResultHomeDataSuccess success, HomeShucaiResponse data, int ran, int mask, Object obj) {
            return success.copy((mask & 1) != 0 ? success.data : data, (mask & 2) != 0 ? success.ran : ran);
        }

        @Nullable
        public final HomeShucaiResponse component1() {
            return data;
        }

        public final int component2() {
            return ran;
        }

        /**
             * ran
         */
        @NotNull
        public final ResultHomeDataSuccess copy(@Nullable HomeShucaiResponse data, int ran) {
            // Goes through the two-argument constructor, so the given ran is kept and no random
            // value is drawn.
            return new ResultHomeDataSuccess(data, ran);
        }

        @Override
        @NotNull
        public String toString() {
            return "ResultHomeDataSuccess(data=" + this.data + ", ran=" + this.ran + ')';
        }

        @Override
        public int hashCode() {
            // Same folding as the banner result: null data counts as 0, so null data with ran 5
            // hashes to 5.
            return (this.data == null ? 0 : this.data.hashCode()) * 31 + this.ran;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ResultHomeDataSuccess)) {
                return false;
            }
            ResultHomeDataSuccess resultHomeDataSuccess = (ResultHomeDataSuccess) other;
            if (!Intrinsics.areEqual(this.data, resultHomeDataSuccess.data)) {
                return false;
            }
            if (this.ran != resultHomeDataSuccess.ran) {
                return false;
            }
            return true;
        }
    }
}
