/*
 * Vertical form panel for an enquiry's delivery details. bindAddress fills the company, address,
 * contact, arrival time and a validity tip from an EnquiryAddressEntity, and uses the status code
 * to decide whether the contact fields are editable. setFileNumber turns EnquiryFileEntity items
 * into OrderAttachmentListBean entries in fileList and shows their count. Tapping the file row
 * checks media permission and opens the file-upload route with fileList, either directly after 500
 * ms or through FileStoragePermissionCallback once storage permission is granted. The constructor
 * must inflate viewBinding before any other method runs.
 */
package com.lorvato.fsyuncai.order.widget.enquiry;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.udesk.PermissionTipPopHelper;
import cn.udesk.PermissionTipTypeEnum;

import com.dalnevio.repo.art.BaseApplication;
import com.dalnevio.repo.art.uitls.StringUtils;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.smtt.sdk.QbSdk;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.lorvato.fsyuncai.attachmentfile.data.OrderAttachmentListBean;
import com.lorvato.fsyuncai.logic.data.enquiry.EnquiryAddressEntity;
import com.lorvato.fsyuncai.logic.data.enquiry.EnquiryFileEntity;
import com.lorvato.fsyuncai.logic.widget.XEditText;
import com.lorvato.fsyuncai.logic.widget.input.InputFilterChinese;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.databinding.LayoutEnquiryDetailInfoBinding;

import app.network2.AccountHelper;
import app.network2.ClickThrottle;

import ext.EditTextExtKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import app.agreement.DebugLog;
import app.agreement.PermissionHelper;

import com.alibaba.android.arouter.launcher.ARouter;

public final class EnquiryDetailInfoLayout extends LinearLayout {
   /**
    * The same instance is rebuilt by setFileNumber, returned uncopied by getFileList, and sent to
    * the upload page by both upload paths.
    */
   public final ArrayList<OrderAttachmentListBean> fileList = new ArrayList<>();
   public LayoutEnquiryDetailInfoBinding viewBinding;

   /**
    * Setting the right image to 0 removes any clear icon left over from an earlier binding.
    */
   public final void clearRightIcons() {
      viewBinding.mTvMob.setRightImage(0);
      viewBinding.mTvName.setRightImage(0);
   }

   /**
    * Each field gets two behaviours. Tapping its right drawable empties the text, and the change
    * callback refreshes the icon. Focus shows the icon only while text exists, and losing focus
    * always hides it.
    */
   public final void bindClearListeners(XEditText... editTexts) {
      Collection<Unit> results = new ArrayList<>(editTexts.length);
      for (XEditText editText : editTexts) {
         editText.setOnClickRightDrawable(() -> (Unit) new ClearTextOnClick(editText).invoke((Object) null), value -> {
            updateClearIcon(editText);
            return Unit.INSTANCE;
         });
         editText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
               updateClearIcon(editText);
            } else {
               editText.setRightImage(0);
            }
         });
         results.add(Unit.INSTANCE);
      }
   }

   /**
    * Shows the clear drawable only for non-empty text. For example, "Li" has length 2 and gets the
    * icon, while "" gets none.
    */
   public final void updateClearIcon(XEditText editText) {
      CharSequence text = editText.getText();
      if (text.length() > 0) {
         editText.setRightImage(R.drawable.clear);
      } else {
         editText.setRightImage(0);
      }
   }

   /**
    * This is the same status child that bindAddress updates, so callers reach it without touching
    * the binding.
    */
   public final EnquiryDetailStatusLayout getLayStatusView() {
      return viewBinding.mLayStatus;
   }

   public final ArrayList<OrderAttachmentListBean> getFileList() {
      return fileList;
   }

   /**
    * Returns the contact name as currently edited, not the value passed to bindAddress.
    */
   public final String getName() {
      return EditTextExtKt.getText(viewBinding.mTvName);
   }

   public final String getMobile() {
      return EditTextExtKt.getText(viewBinding.mTvMob);
   }

   @SuppressLint("SetTextI18n")
   public final void bindAddress(EnquiryAddressEntity entity, int status, boolean canOperate) {
      viewBinding.mLayStatus.updateStatus(status, canOperate);
      viewBinding.tvCompany.setText(entity.getCustomer_name());
      String province = entity.getReceiver_province_name();
      String city = entity.getReceiver_city_name();
      String area = entity.getReceiver_area_name();
      String street = entity.getStreet_name();
      // Null parts become empty strings, so a missing city leaves no gap and no "null". For
      // example, province "A", city null, area "B" and street "C" give "ABC".
      String address = String.format(Locale.getDefault(), "%1$s%2$s%3$s%4$s",
            province == null ? "" : province,
            city == null ? "" : city,
            area == null ? "" : area,
            street == null ? "" : street);
      viewBinding.tvAddress.setText(address);
      String linkman = entity.getLinkman();
      viewBinding.mTvName.setText(StringUtils.filteSpecialCharacters(linkman == null ? "" : linkman));
      String linkmanPhone = entity.getLinkman_phone();
      viewBinding.mTvMob.setText(Editable.Factory.getInstance().newEditable(linkmanPhone == null ? "" : linkmanPhone));
      viewBinding.tvTime.setText(entity.getClaim_arrival_time());

      String validity = "";
      String priceLastDate = entity.getPriceLastDate();
      // With no deadline the suffix stays empty, and the tip shows only the base string.
      if (priceLastDate != null && priceLastDate.length() != 0) {
         // only the date part (yyyy-MM-dd) of the deadline is shown
         String date = priceLastDate.length() < 10 ? priceLastDate : priceLastDate.substring(0, 10);
         validity = String.format(Locale.getDefault(), "\n报价有效期：%s。", date);
      }
      viewBinding.orderEnquiryDetailTipTv.setText(UIUtils.getText(R.string.order_enquiry_detail_tip) + validity);

      // Icons are reset before the branch, so a rebinding never keeps a clear icon from the
      // previous status.
      clearRightIcons();
      // only status 50 and 80 allow editing the contact
      if (status != 50 && status != 80) {
         viewBinding.mTvName.setEnabled(false);
         viewBinding.mTvMob.setEnabled(false);
         // Only status 60 shows the reason rows. The editable branch below leaves their visibility
         // as it was.
         if (status == 60) {
            viewBinding.llReasonLayout.setVisibility(View.VISIBLE);
            viewBinding.lineReasonView.setVisibility(View.VISIBLE);
            viewBinding.tvReason.setText(entity.getBack_reason());
         } else {
            viewBinding.llReasonLayout.setVisibility(View.GONE);
            viewBinding.lineReasonView.setVisibility(View.GONE);
         }
      } else {
         viewBinding.mTvName.setEnabled(true);
         viewBinding.mTvMob.setEnabled(true);
         // Only the name gets clear behaviour and the Chinese input filter. The mobile field is
         // enabled but gets neither.
         bindClearListeners(viewBinding.mTvName);
         viewBinding.mTvName.setFilters(new InputFilterChinese[]{new InputFilterChinese()});
         viewBinding.mTvName.setHint("必填");
         viewBinding.mTvMob.setHint("必填");
      }
   }

   public EnquiryDetailInfoLayout(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      // Inflating with this as parent and attach true places the layout inside the view, and every
      // binding field used later depends on it.
      viewBinding = LayoutEnquiryDetailInfoBinding.inflate(LayoutInflater.from(context), this, true);
      setOrientation(VERTICAL);
      TextView[] requiredLabels = new TextView[3];
      requiredLabels[0] = viewBinding.mTv2;
      requiredLabels[1] = viewBinding.mTv4;
      requiredLabels[2] = viewBinding.mTv5;
      // The labels must already hold their text from the layout, because the asterisk is prepended
      // to it.
      setImportOpt(requiredLabels);
      // Shows "0" until setFileNumber supplies a real count.
      viewBinding.tvNumber.setText("0");
      viewBinding.fileInfoLayout.setOnClickListener(view -> onFileInfoClick(context, view));
      if (AccountHelper.INSTANCE.isGongpinPlatform()) {
         viewBinding.orderEnquiryDetailTipTv.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
      }
   }

   @SensorsDataInstrumented
   private void onFileInfoClick(Context context, View view) {
      // The body runs only when isRapidClick returns true. Click tracking below runs either way.
      Boolean allowClick = ClickThrottle.isRapidClick();
      if (allowClick) {
         try {
            PermissionHelper.Companion companion = PermissionHelper.Companion;
            // The context must be an RxAppCompatActivity. Otherwise the cast throws, and the catch
            // below only logs the message.
            if (Boolean.TRUE.equals(companion.fromRxActivity((RxAppCompatActivity) context).hasMediaPermission())) {
               QbSdk.initX5Environment(BaseApplication.Companion.context(), null);
               // Starts the X5 environment first, then opens the upload page 500 ms later on a
               // Handler bound to the current thread's looper.
               new Handler().postDelayed(() -> openFileUpload(), 500L);
            } else {
               PermissionTipPopHelper.getInstance().showTipPop((Activity) context, PermissionTipTypeEnum.FILE);
               // The callback repeats the delayed navigation on grant, so both paths open the same
               // page.
               companion.fromRxActivity((RxAppCompatActivity) context).requestStoragePermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                     .subscribeResult(new FileStoragePermissionCallback(this));
            }
         } catch (Exception e) {
            DebugLog.logError(e.getMessage());
         }
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }

   private void openFileUpload() {
      // The route, extra keys and source tag must match FileStoragePermissionCallback, or the two
      // paths would open the page differently.
      ARouter.getInstance().build("/attachmentFile/file_upload").withSerializable("ADD_FILE_PARAM", fileList)
            .withString("FROM_ADD_FILE_PARAM", "query_enquiry").navigation();
   }

   // marks each label as required with a red asterisk
   private void setImportOpt(TextView... views) {
      Collection<Unit> results = new ArrayList<>(views.length);
      for (TextView view : views) {
         view.setText(UIUtils.getSpanned("<font color='#F56C6C'>* </font>" + view.getText()));
         results.add(Unit.INSTANCE);
      }
   }

   public EnquiryDetailInfoLayout(Context context) {
      this(context, null, 0);
   }

   public EnquiryDetailInfoLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public final void setFileNumber(List<EnquiryFileEntity> list) {
      // Clearing first makes each call replace the list rather than append to it.
      fileList.clear();
      Collection<Boolean> results = new ArrayList<>(list.size());
      for (EnquiryFileEntity entity : list) {
         ArrayList<OrderAttachmentListBean> files = fileList;
         OrderAttachmentListBean bean = new OrderAttachmentListBean();
         bean.attachment_name = entity.getFile_name();
         bean.attachment_url = entity.getFile_path();
         bean.created_at = entity.getCreate_time();
         bean.setFile_size(entity.getFile_size());
         // Every bean is marked as a network file, because the entries come from server records.
         bean.setNetOrLocal(true);
         bean.setLogin_account(entity.getLoginAccount());
         results.add(files.add(bean));
      }

      // An empty list hides the badge. Three entities, for example, show "3".
      if (fileList.size() == 0) {
         viewBinding.tvNumber.setVisibility(View.GONE);
      } else {
         viewBinding.tvNumber.setText(String.valueOf(fileList.size()));
         viewBinding.tvNumber.setVisibility(View.VISIBLE);
      }
   }
}
