/*
 * Shows a camera screen that returns a picture to its caller in one of two ways: a photo taken
 * through the surface view's camera manager, or an image picked from the gallery. Click listeners
 * set up in init and logic handle the back, flash, album and shutter presses. The gallery picker
 * is started under SELECT_PHOTO, and handlePickedImage turns its result into a file path. The
 * gallery path and the TAKE_PHOTO result both end by setting RESULT_OK and finishing.
 * cameraManager is the state shared between the camera-ready callback and takePhoto.
 */
package com.lorvato.fsyuncai.camera.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.uitls.ToastUtil;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.lorvato.fsyuncai.camera.R;
import com.lorvato.fsyuncai.camera.databinding.GpActivityVerifyCameraBinding;

import camera.CameraManager;

import com.lorvato.fsyuncai.camera.bridge.CameraChangeListener;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/verify/camera/open")
public final class GPVerifyCameraActivity extends BaseViewBindingActivity<GpActivityVerifyCameraBinding> {

    /**
     * 相册选图的请求码
     */
    @Deprecated
    public static final int SELECT_PHOTO = 1;
    /**
     * 拍照的请求码
     */
    @Deprecated
    public static final int TAKE_PHOTO = 2;

    /**
     * CameraManager
     **/
    @Nullable
    public CameraManager cameraManager;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Empty holder with no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void init() {
        // 点击返回
        getViewBinding().ivBack.setOnClickListener(view -> {
            finish();
        });
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true).init();
        // Of these callbacks only initCamera does any work; zoom, flash and finger-up events are
        // ignored.
        getViewBinding().mSurfaceView.setCameraChangeListener(new CameraChangeListener() {
            @Override
            public void handleZoom(float dist) {
            }

            @Override
            public void onFlashOpenOrClose(boolean isOpen) {
            }

            @Override
            public void initCamera() {
                // cameraManager is only set here, when the surface view reports the camera ready. Until then
                // it stays null and takePhoto sends nothing.
                cameraManager = getViewBinding().mSurfaceView.getCameraManager();
            }

            @Override
            public void fingerUp() {
            }
        });
    }

    /**
     * The torch follows the flash checkbox through this listener, and onPause depends on it to
     * turn the torch off.
     */
    @Override
    public void logic() {
        // 点击闪光灯
        getViewBinding().cbFlash.setOnCheckedChangeListener((compoundButton, b) -> getViewBinding().mSurfaceView.setTorchEnabled(b));
        // 点击相册
        getViewBinding().ivAlbum.setOnClickListener(view -> openGallery());
        // 点击拍照
        getViewBinding().takePhotoBtn.setOnClickListener(view -> takePhoto());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result is ignored for both request codes, so a TAKE_PHOTO result with no data
        // leaves the screen open.
        if (data == null) {
            return;
        }
        if (requestCode == SELECT_PHOTO) {
            if (resultCode == RESULT_OK) {
                handlePickedImage(data);
            }
        } else if (requestCode == TAKE_PHOTO) {
            // Unlike the gallery branch, this one does not check the result code; whatever data
            // came back is passed on with RESULT_OK.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getViewBinding().mSurfaceView.onPause();
        // Unchecking fires the listener set in logic, which turns the torch off if it was on; an
        // already unchecked box triggers no call.
        getViewBinding().cbFlash.setChecked(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes the shutter clickable again after takePhoto disabled it.
        getViewBinding().takePhotoBtn.setClickable(true);
        getViewBinding().mSurfaceView.onResume();
    }

    public final void openGallery() {
        // 打开相册
        Intent i = new Intent("android.intent.action.PICK", null);
        i.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(i, SELECT_PHOTO);
    }

    public final void handlePickedImage(@NotNull Intent data) {
        Uri selectedImage = data.getData();
        if (selectedImage == null) {
            return;
        }
        // Asks the content provider only for the DATA column, the file path of the image behind
        // the picked URI.
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getMContext().getContentResolver().query(selectedImage,
                filePathColumn, null, null, null);
        if (cursor == null) {
            return;
        }
        // Each pass moves back to the first row before reading, so the path always comes from the
        // first row; an empty cursor skips the loop and is only closed.
        while (cursor.moveToNext()) {
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            cursor.moveToFirst();
            // A missing column gives a null path, which the empty check below reports as a missing
            // file.
            String picturePath = columnIndex >= 0 ? cursor.getString(columnIndex) : null;
            if (TextUtils.isEmpty(picturePath)) {
                ToastUtil.INSTANCE.showToast("文件不存在");
                cursor.close();
                return;
            }

            // 忽略大小写判断后缀
            if (picturePath.regionMatches(true, picturePath.length() - 3, "gif", 0, 3)
                    || picturePath.regionMatches(true, picturePath.length() - 3, "bmp", 0, 3)) {
                // The suffix test compares the last three characters without regard to case, so
                // "A.GIF" is rejected; a path shorter than three characters gives a negative
                // offset, for which regionMatches returns false.
                ToastUtil.INSTANCE.showToast("暂不支持gif和bmp");
                cursor.close();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("picturePath",picturePath);
            setResult(RESULT_OK, intent);
            finish();
        }
        cursor.close();
    }

    public final void takePhoto() {
        // The button is disabled before the shot and made clickable again in onResume; if
        // cameraManager is still null, no picture is taken and the button stays disabled until
        // then.
        getViewBinding().takePhotoBtn.setClickable(false);
        getViewBinding().mSurfaceView.onResume();
        if (cameraManager != null) {
            cameraManager.takePicture(this, getViewBinding().mSurfaceView, true);
        }
    }

    @NotNull
    @Override
    public GpActivityVerifyCameraBinding initBinding() {
        return GpActivityVerifyCameraBinding.inflate(getLayoutInflater());
    }
}
