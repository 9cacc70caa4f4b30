package app.ui.banner;

import io.reactivex.Observable;

import network.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the unread-count request. memberId is not set by this class.
 */
public final class NoticeServiceCreator extends BaseRequest<String> {
   @Override
   @NotNull
   public Observable<String> createService(@NotNull Retrofit retrofit) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      Object service = retrofit.create(NoticeNetService.class);
      Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(NoticeNetService::class.java)");
      // Mask 1 marks memberId as omitted, so its declared default applies instead of the 0 passed
      // here.
      return NoticeNetServiceDefaults.fetchNoBrowseCount$default((NoticeNetService)service, 0, 1, (Object)null);
   }
}
