/*
 * One link in a ViewHandler chain that shows a gallery image from the integer id returned by
 * getMResId. When the id is positive, it creates a PicPhotoView, enables long-press if the model
 * allows saving, sets the image and adds the view to fill the container. Otherwise it hands the
 * same container and model to the next handler, if there is one.
 */
package gallery.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.lorvato.fsyuncai.gallery.data.ParamsModel;
import com.lorvato.fsyuncai.gallery.weigets.PicPhotoView;

import kotlin.jvm.internal.Intrinsics;

import ui.handler.ViewHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResourceImageLoader extends ViewHandler {
    @Nullable
    public PicPhotoView<Integer> resPhotoView;

    @Override
    public void bind(@NotNull ViewGroup viewGroup, @NotNull ParamsModel model) {
        Intrinsics.checkNotNullParameter(viewGroup,"viewGroup");
        Intrinsics.checkNotNullParameter(model,"model");
        Integer resId = model.getMResId();
        // Null, zero and negative ids all count as absent and fall through. If there is no next
        // handler, nothing is added to the container.
        if (resId != null && resId>0) {
            Context context = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context,"viewGroup.context");
            // Each bind creates a new view and overwrites this field, so the field refers only to
            // the most recently bound view.
            resPhotoView = new PicPhotoView<>(context);
            if (model.getMCanSave()) {
                 PicPhotoView<Integer> photoView = resPhotoView;
                Intrinsics.checkNotNull(photoView);
                photoView.bindLongClick();
            }
            PicPhotoView<Integer> photoView = resPhotoView;
            Intrinsics.checkNotNull(photoView);
            photoView.setImage(resId);
            // MATCH_PARENT for both width and height makes the photo view fill the container.
            viewGroup.addView(resPhotoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            ViewHandler next = getNext();
            if (next != null) {
                next.bind(viewGroup, model);
            }

        }
    }
}
