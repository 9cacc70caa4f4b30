/*
 * Captures a notice id and an operate type at construction. When BaseRequest calls createService,
 * it wraps them in a NoticeOperateBody and returns the updateUserOperate Observable from a newly
 * created NoticeNetService proxy.
 */
package app.ui.banner;

import io.reactivex.Observable;

import network.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import org.jetbrains.annotations.NotNull;

public final class UpdateOperateService extends BaseRequest<String> {
   @NotNull
   public final String noticeId;
   @NotNull
   public final String operateType;

   public UpdateOperateService(@NotNull String noticeId, @NotNull String operateType) {
      super();
      // These checks throw before any field is set if a caller passes null despite the @NotNull
      // contract.
      Intrinsics.checkNotNullParameter(noticeId, "noticeId");
      Intrinsics.checkNotNullParameter(operateType, "operateType");
      this.noticeId = noticeId;
      this.operateType = operateType;
   }

   @Override
   @NotNull
   public Observable<String> createService(@NotNull Retrofit retrofit) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      NoticeNetService service = (NoticeNetService)retrofit.create(NoticeNetService.class);
      // The fields are final, so every createService call builds a fresh body carrying the same
      // two values.
      NoticeOperateBody body = new NoticeOperateBody();
      body.setNoticeId(this.noticeId);
      body.setOperateType(this.operateType);
      return service.updateUserOperate(body);
   }
}
