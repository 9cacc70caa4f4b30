/*
 * Declares two invoice order queries that take the same InvoiceOrderBody and resolve to the same
 * InvoiceOrderResponse; they differ only in route, one for invoiced orders and one for orders not
 * yet invoiced.
 */
package app.user.api;

import com.lorvato.fsyuncai.user.data.invoice.InvoiceOrderResponse;
import com.lorvato.fsyuncai.user.service.body.InvoiceOrderBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface InvoiceApi {
   @POST("order/inovice/queryStoreHasInvoiced")
   Object queryHasInvoiced(@Body @NotNull InvoiceOrderBody body, @NotNull Continuation<? super InvoiceOrderResponse> continuation);

   @POST("order/inovice/queryStoreUnInvoice")
   Object queryUnInvoiced(@Body @NotNull InvoiceOrderBody body, @NotNull Continuation<? super InvoiceOrderResponse> continuation);
}
