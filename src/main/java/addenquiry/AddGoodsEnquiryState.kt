package addenquiry

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.order.ui.enquiry.creator.add.mv.AddInquiryResult

/** 询价单添加商品页的状态: the last unit list result. */
data class AddGoodsEnquiryState(val addInquiryResult: AddInquiryResult) : IUiState
