/*
 * Mutable holder for the two nullable strings that UpdateOperateService fills and then sends as
 * the updateUserOperate request body. The converter set on the Retrofit instance decides how they
 * are serialized.
 */
package app.ui.banner;

import org.jetbrains.annotations.Nullable;

public final class NoticeOperateBody {
   @Nullable
   public String noticeId;
   @Nullable
   public String operateType;

   @Nullable
   public final String getNoticeId() {
      return this.noticeId;
   }

   @Nullable
   public final String getOperateType() {
      return this.operateType;
   }

   public final void setNoticeId(@Nullable String noticeId) {
      this.noticeId = noticeId;
   }

   public final void setOperateType(@Nullable String operateType) {
      this.operateType = operateType;
   }
}
