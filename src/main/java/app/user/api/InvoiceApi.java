package app.user.api;

import com.lorvato.fsyuncai.user.data.invoice.InvoiceOrderResponse;
import com.lorvato.fsyuncai.user.service.body.InvoiceOrderBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both calls share InvoiceOrderBody and InvoiceOrderResponse. The "inovice" spelling must match
 * ApiPaths.
 */
public interface InvoiceApi {
   @POST("order/inovice/queryStoreHasInvoiced")
   @zk.e
   Object queryHasInvoiced(@Body @zk.d InvoiceOrderBody body, @zk.d th.d<? super InvoiceOrderResponse> continuation);

   @POST("order/inovice/queryStoreUnInvoice")
   @zk.e
   Object queryUnInvoiced(@Body @zk.d InvoiceOrderBody body, @zk.d th.d<? super InvoiceOrderResponse> continuation);
}
