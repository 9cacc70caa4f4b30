/*
 * Implements BaseRequest's createService hook: it builds a NoticeNetService proxy from the given
 * Retrofit and returns the noBrowseCount call for the current member id.
 */
package app.ui.banner;

import io.reactivex.Observable;

import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;

import network.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the unread-count request for the signed-in member.
 */
public final class NoticeServiceCreator extends BaseRequest<String> {
   @Override
   @NotNull
   public Observable<String> createService(@NotNull Retrofit retrofit) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      Object service = retrofit.create(NoticeNetService.class);
      Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(NoticeNetService::class.java)");
      // The member id is read from AccountManager at the moment createService runs, not when this
      // object is constructed.
      return ((NoticeNetService)service).fetchNoBrowseCount(AccountManager.Companion.getUserInfo().memberId());
   }
}
