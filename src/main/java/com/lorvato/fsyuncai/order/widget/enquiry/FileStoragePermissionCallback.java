/*
 * Handles the storage-permission result requested by EnquiryDetailInfoLayout's file row. On grant
 * it closes the tip popup, starts the X5 environment and opens the upload page with the layout's
 * file list after 500 ms. On refusal it closes the popup and asks the user for storage permission.
 */
package com.lorvato.fsyuncai.order.widget.enquiry;

import android.os.Handler;

import cn.udesk.PermissionTipPopHelper;

import com.dalnevio.repo.art.BaseApplication;
import com.dalnevio.repo.art.uitls.ToastUtil;
import com.tencent.smtt.sdk.QbSdk;

import app.agreement.PermissionHelper;

import com.alibaba.android.arouter.launcher.ARouter;

public final class FileStoragePermissionCallback implements PermissionHelper.PermissionCallback {
   public final EnquiryDetailInfoLayout layout;

   public FileStoragePermissionCallback(EnquiryDetailInfoLayout layout) {
      this.layout = layout;
   }

   /**
    * Reads the layout's live list at navigation time, so files set after the request are included.
    */
   private void navigateToFileUpload() {
      ARouter.getInstance().build("/attachmentFile/file_upload").withSerializable("ADD_FILE_PARAM", layout.getFileList())
            .withString("FROM_ADD_FILE_PARAM", "query_enquiry").navigation();
   }

   @Override
   public void granted() {
      PermissionTipPopHelper.getInstance().closeTipPop();
      QbSdk.initX5Environment(BaseApplication.Companion.context(), null);
      new Handler().postDelayed(() -> navigateToFileUpload(), 500L);
   }

   @Override
   public void revoked() {
      PermissionTipPopHelper.getInstance().closeTipPop();
      // The toast asks the user to grant file storage permission. Nothing is retried, so the user
      // must tap the file row again.
      ToastUtil.INSTANCE.showToast("请授予文件存储权限");
   }
}
