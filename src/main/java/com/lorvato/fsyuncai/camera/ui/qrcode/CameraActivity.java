/*
 * Hosts either a code-scanning fragment or a photo-capture fragment in one container, picking one
 * at start from the "type" intent extra, where 0 means scanner and any other value means camera. A
 * radio group switches between the two, and a checkbox sends the torch state to whichever fragment
 * is resumed. The capture button checks media permission before calling takePhoto, and the album
 * button asks for storage permission before opening a content picker. A picked image is turned
 * into a file path, checked, and passed to CropHelper; the crop result comes back through
 * onActivityResult. The listeners wired in logic use the fragments that init creates.
 */
package com.lorvato.fsyuncai.camera.ui.qrcode;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import app.network2.ClickThrottle;

import cn.udesk.PermissionTipPopHelper;
import cn.udesk.PermissionTipTypeEnum;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.uitls.ToastUtil;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.camera.R;
import com.lorvato.fsyuncai.camera.databinding.ActivityCameraBinding;

import app.agreement.PermissionHelper;

import app.media.CropHelper;

import com.yalantis.ucrop.UCrop;

@Route(path = "/camera/open")
public final class CameraActivity extends BaseViewBindingActivity<ActivityCameraBinding> {
    public HmsScantFragment mQRCodeFragment;
    public CameraFragment mCameraFragment;
    public int mType;
    /**
     * Registered in a field initializer so that registration happens before the activity starts,
     * which AndroidX requires.
     */
    public final ActivityResultLauncher<String> imagePickLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);

    /**
     * A null uri means the picker returned nothing, so the activity only marks its result as
     * cancelled.
     */
    private void onImagePicked(Uri uri) {
        if (uri != null) {
            // Resolve the picked content URI to a file path
            String[] projection = {"_data"};
            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
            String path = null;
            // Stays null when the query returns no cursor, and the row check below then skips the
            // read.
            Integer columnIndex;
            if (cursor != null) {
                columnIndex = cursor.getColumnIndex(projection[0]);
            } else {
                columnIndex = null;
            }
            boolean hasRow = false;
            if (cursor != null) {
                hasRow = cursor.moveToFirst();
            }
            // getColumnIndex returns -1 when the provider has no such column, so the index is
            // range-checked as well as null-checked.
            if (hasRow && columnIndex != null && columnIndex >= 0) {
                path = cursor.getString(columnIndex);
            }
            // The cursor is closed before any early return below, so it is closed on every path
            // that opened it.
            if (cursor != null) {
                cursor.close();
            }
            if (path == null || path.length() == 0) {
                ToastUtil.INSTANCE.showToast("\u6587\u4ef6\u4e0d\u5b58\u5728");
                return;
            }
            // Only the path's ending is checked, ignoring case, so "a.GIF" is rejected while a
            // path with no extension passes.
            if (endsWithIgnoreCase(path, "gif") || endsWithIgnoreCase(path, "bmp")) {
                ToastUtil.INSTANCE.showToast("\u6682\u4e0d\u652f\u6301gif\u548cbmp");
                return;
            }
            CropHelper.INSTANCE.cropImage(this, path);
        } else {
            setResult(RESULT_CANCELED, getIntent());
        }
    }

    private static boolean endsWithIgnoreCase(String text, String suffix) {
        // For "a.bmp" and "bmp" the offset is 5 - 3 = 2 and the last three characters are
        // compared. A suffix longer than the text gives a negative offset, and regionMatches then
        // returns false.
        return text.regionMatches(true, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    @SensorsDataInstrumented
    private void onOptionChanged(RadioGroup group, int checkedId) {
        // Scanner mode hides the capture button. Every other choice goes through openCamera, which
        // shows it again.
        if (checkedId == R.id.mRbScanner) {
            showFragment(mQRCodeFragment);
            getViewBinding().mIvTakePhoto.setVisibility(View.INVISIBLE);
        } else {
            openCamera();
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    @SensorsDataInstrumented
    private void onFlashChanged(CompoundButton button, boolean isChecked) {
        // The fragment not currently shown has been replaced out of the container and is not
        // resumed, so only the visible one gets the torch change.
        if (mQRCodeFragment.isResumed()) {
            mQRCodeFragment.setTorch(isChecked);
        }
        if (mCameraFragment.isResumed()) {
            mCameraFragment.setTorch(isChecked);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
    }

    @SensorsDataInstrumented
    private void onTakePhotoClick(View view) {
        // A photo is taken only when isRapidClick() returns true. The analytics call below runs
        // either way.
        if (ClickThrottle.isRapidClick()) {
            PermissionHelper.Companion companion = PermissionHelper.Companion;
            if (Boolean.TRUE.equals(companion.fromActivity(this).hasMediaPermission())) {
                mCameraFragment.takePhoto();
            } else {
                // The tip popup stays open while the request is pending, and both callbacks close
                // it.
                PermissionTipPopHelper.getInstance().showTipPop(this, PermissionTipTypeEnum.FILE);
                companion.fromActivity(this).requestStoragePermissions().subscribeResult(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void granted() {
                        PermissionTipPopHelper.getInstance().closeTipPop();
                        mCameraFragment.takePhoto();
                    }

                    @Override
                    public void revoked() {
                        PermissionTipPopHelper.getInstance().closeTipPop();
                        ToastUtil.INSTANCE.showToast("\u8bf7\u6388\u4e88\u62cd\u7167\u6240\u9700\u6743\u9650");
                    }
                });
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onAlbumClick(View view) {
        openImagePicker();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void closedFlash() {
        // setChecked fires the flash listener when the state changes, so this also switches the
        // torch off in the resumed fragment.
        getViewBinding().mCbFlash.setChecked(false);
    }

    @Override
    public void init() {
        // Defaults to 0, which is scanner mode, when the extra is absent.
        mType = getIntent().getIntExtra("type", 0);
        mQRCodeFragment = HmsScantFragment.Companion.newInstance();
        mCameraFragment = CameraFragment.Companion.newInstance();
        if (mType == 0) {
            showFragment(mQRCodeFragment);
        } else {
            openCamera();
        }
    }

    @Override
    public void logic() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarColor(R.color.transparent);
        bar.statusBarDarkFont(true);
        bar.init();
        getViewBinding().mRgType.setOnCheckedChangeListener(this::onOptionChanged);
        getViewBinding().mCbFlash.setOnCheckedChangeListener(this::onFlashChanged);
        getViewBinding().mIvTakePhoto.setOnClickListener(this::onTakePhotoClick);
        getViewBinding().mIvAlbum.setOnClickListener(this::onAlbumClick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picture CropHelper's crop screen hands back is searched for.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            CropSearchKt.searchCroppedImage(this, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes the capture button clickable again each time the activity returns to the
        // foreground.
        getViewBinding().mIvTakePhoto.setEnabled(true);
    }

    public final void openImagePicker() {
        PermissionHelper.Companion.fromActivity(this).requestStoragePermissions().subscribeResult(new PermissionHelper.PermissionCallback() {
            @Override
            public void granted() {
                imagePickLauncher.launch("image/*");
            }

            @Override
            public void revoked() {
                ToastUtil.INSTANCE.showToast("\u8bf7\u6388\u4e88\u62cd\u7167\u6240\u9700\u6743\u9650");
            }
        });
    }

    public final void showFragment(Fragment fragment) {
        // replace removes whatever fragment is in mContainer, so at most one of the two fragments
        // is attached at a time. commit runs the change asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.mContainer, fragment)
                .commit();
    }

    @SuppressLint("CheckResult")
    public final void openCamera() {
        showFragment(mCameraFragment);
        getViewBinding().mIvTakePhoto.setVisibility(View.VISIBLE);
    }

    @Override
    public ActivityCameraBinding initBinding() {
        return ActivityCameraBinding.inflate(getLayoutInflater());
    }
}
