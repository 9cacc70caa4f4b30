/*
 * Chain link for images given by URL. A null or empty URL passes the container and model on to the
 * next ViewHandler. A non-empty URL gets a new PicPhotoView, built with the negation of
 * getShowBottom as its last constructor argument. That view gets optional long-press binding and
 * the URL as its image, and is added at full size to the container.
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

public final class UrlImageLoader extends ViewHandler {
 
    @Nullable
    public PicPhotoView<String> urlPhotoView;

    @Override
    public void bind(@NotNull ViewGroup viewGroup, @NotNull ParamsModel model) {

        Intrinsics.checkNotNullParameter(viewGroup,"viewGroup");
        Intrinsics.checkNotNullParameter(model,"model");
        String url = model.getMUrl();
        // Only null and "" fall through. A string made only of spaces is treated as a URL and
        // handed to the photo view.
        if ((url == null || url.length() == 0)) {
            ViewHandler next = getNext();
            if (next != null) {
                next.bind(viewGroup, model);
            }

        } else {
            Context context = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context,"viewGroup.context");
           
            // The fourth argument is true exactly when getShowBottom is false.
            urlPhotoView = new PicPhotoView<>(context, null, 0, !model.getShowBottom());
            if (model.getMCanSave()) {
                 PicPhotoView<String> photoView = urlPhotoView;
                Intrinsics.checkNotNull(photoView);
                photoView.bindLongClick();
            }

            PicPhotoView<String> photoView = urlPhotoView;
            Intrinsics.checkNotNull(photoView);
            photoView.setImage(url);
            // Both dimensions use MATCH_PARENT, as in the resource-id handler, so the view fills
            // the container.
            viewGroup.addView(urlPhotoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
     
}
