package app.ui.banner;

import cg.b0_2;

import request.BaseRequest;

import ji.Intrinsics;

import retrofit2.Retrofit;

import zk.NotNull;

/**
 * Builds the unread-count request. memberId is not set by this class.
 */
public final class NoticeServiceCreator extends BaseRequest<String> {
   @Override
   @NotNull
   public b0_2<String> createService(@NotNull Retrofit retrofit) {
      Intrinsics.p(retrofit, "retrofit");
      Object service = retrofit.create(NoticeNetService.class);
      Intrinsics.o(service, "retrofit.create(NoticeNetService::class.java)");
      // Mask 1 marks memberId as omitted, so its declared default applies instead of the 0 passed
      // here.
      return NoticeNetServiceDefaults.fetchNoBrowseCount$default((NoticeNetService)service, 0, 1, (Object)null);
   }
}
