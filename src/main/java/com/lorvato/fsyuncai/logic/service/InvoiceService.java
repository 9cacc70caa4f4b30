/*
 * Declares Retrofit suspend calls for invoices. They cover applying for an invoice, deleting,
 * saving and querying CRM invoice records, and reading or updating the member's invoice email.
 * Every call is a POST with a body object. Applying returns a BaseResponse; the rest return an
 * ApiResult with a typed payload, or Object where no payload is used.
 */
package com.lorvato.fsyuncai.logic.service;

import com.lorvato.fsyuncai.logic.data.CrmInvoiceListBean;
import com.lorvato.fsyuncai.logic.data.CrmInvoiceListItemBean;
import com.lorvato.fsyuncai.logic.data.InvoiceEmailData;
import com.lorvato.fsyuncai.logic.service.body.DeleteCrmInvoiceBody;
import com.lorvato.fsyuncai.logic.service.body.GetCrmInvoiceListBody;
import com.lorvato.fsyuncai.logic.service.body.GetCrmInvoiceNewListBody;
import com.lorvato.fsyuncai.logic.service.body.InvoiceApplyBody;

import result.ApiResult;
import h5.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InvoiceService {
    @POST("order/inovice/makeUpInoviceByUser")
    Object applyInvoice(@Body @NotNull InvoiceApplyBody invoiceApplyBody, @NotNull Continuation<? super BaseResponse> continuation);

    @POST("membership/crm-invoice/delete")
    Object deleteCrmInvoice(@Body @NotNull DeleteCrmInvoiceBody deleteCrmInvoiceBody, @NotNull Continuation<? super ApiResult<Object>> continuation);

    @POST("membership/crm-invoice/saveOrUpdate")
    Object editCrmInvoice(@Body @NotNull CrmInvoiceListItemBean crmInvoiceListItemBean, @NotNull Continuation<? super ApiResult<Object>> continuation);

    @POST("membership/crm-invoice/query")
    Object queryCrmInvoiceList(@Body @NotNull GetCrmInvoiceListBody getCrmInvoiceListBody, @NotNull Continuation<? super ApiResult<CrmInvoiceListBean>> continuation);

    @POST("membership/crm-invoice/queryPayInvoiceIft")
    Object queryCrmInvoiceListNew(@Body @NotNull GetCrmInvoiceNewListBody getCrmInvoiceListBody, @NotNull Continuation<? super ApiResult<CrmInvoiceListBean>> continuation);

    @POST("membership/invoiceEmail/updateMemberInvoiceEmail")
    Object updateInvoiceEmailNew(@Body @NotNull InvoiceEmailData invoiceEmailData, @NotNull Continuation<? super ApiResult<Object>> continuation);

    @POST("membership/invoiceEmail/queryMemberInvoiceEmail")
    Object queryInvoiceEmailNew(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResult<InvoiceEmailData>> continuation);
}
