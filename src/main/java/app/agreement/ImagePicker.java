/*
 * Opens the PictureSelector gallery for images only, with one fixed set of options. The picked
 * media come back through the calling Activity's result callback under request code 188. The
 * picker is a single eagerly created instance with a private constructor.
 */
package app.agreement;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvato.fsyuncai.logic.R;

import java.util.List;
import org.jetbrains.annotations.NotNull;

/**
 * 图片选择器（单例模式）
 */
public final class ImagePicker {

    /**
     * Built when the class loads; the private constructor keeps this the only instance.
     */
    @NotNull
    public static final ImagePicker instance = new ImagePicker();

    private ImagePicker() {};

    /**
     * 打开图片选择器
     */
    public final void openImagePicker(
            @NotNull List<? extends LocalMedia> selectList,
            @NotNull Activity activity,
            int maxSelectNum) {
        // Lets the user pick between one and maxSelectNum images in a four-column grid. The camera
        // entry is shown, gifs are left out, and thumbnails load at 160 by 160. Cropping and
        // compression are switched off. forResult starts the picker, and 188 is the request code
        // the caller's onActivityResult must match.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(false)
                .enableCrop(false)
                .compress(false)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(0, 0)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .minimumCompressSize(100)
                .forResult(188);
    }
}
