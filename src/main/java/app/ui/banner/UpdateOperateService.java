package app.ui.banner;

import cg.b0_2;

import request.BaseRequest;

import ji.Intrinsics;

import retrofit2.Retrofit;

import zk.NotNull;

/**
 * The notice id and operate type are fixed at construction. Each createService call builds a fresh
 * body from them, so repeating a request resends the same values.
 */
public final class UpdateOperateService extends BaseRequest<String> {
   @NotNull
   public final String noticeId;
   @NotNull
   public final String operateType;

   public UpdateOperateService(@NotNull String noticeId, @NotNull String operateType) {
      super();
      Intrinsics.p(noticeId, "noticeId");
      Intrinsics.p(operateType, "operateType");
      this.noticeId = noticeId;
      this.operateType = operateType;
   }

   @Override
   @NotNull
   public b0_2<String> createService(@NotNull Retrofit retrofit) {
      Intrinsics.p(retrofit, "retrofit");
      // A new service proxy and a new body are created on every call. Nothing is cached between
      // calls.
      NoticeNetService service = (NoticeNetService)retrofit.create(NoticeNetService.class);
      NoticeOperateBody body = new NoticeOperateBody();
      body.setNoticeId(this.noticeId);
      body.setOperateType(this.operateType);
      return service.updateUserOperate(body);
   }
}
