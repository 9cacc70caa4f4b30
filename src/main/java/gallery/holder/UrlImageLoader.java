package gallery.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.lorvato.fsyuncai.gallery.data.ParamsModel;
import com.lorvato.fsyuncai.gallery.weigets.PicPhotoView;

import ji.Intrinsics;

import ui.handler.ViewHandler;

import zk.NotNull;
import zk.Nullable;

/**
 * A link in a handler chain that takes only models with a non-empty URL and hands all others to
 * the next handler.
 */
public final class UrlImageLoader extends ViewHandler {
 
    @Nullable
    public PicPhotoView<String> urlPhotoView;

    @Override
    public void bind(@NotNull ViewGroup viewGroup, @NotNull ParamsModel model) {

        Intrinsics.p(viewGroup,"viewGroup");
        Intrinsics.p(model,"model");
        String url = model.getMUrl();
        // A null or empty URL is passed on. If there is no next handler, the view group stays
        // empty.
        if ((url == null || url.length() == 0)) {
            ViewHandler next = getNext();
            if (next != null) {
                next.bind(viewGroup, model);
            }

        } else {
            Context context = viewGroup.getContext();
            Intrinsics.o(context,"viewGroup.context");
           
            // The fourth argument is the negation of showBottom.
            urlPhotoView = new PicPhotoView<>(context, null, 0, !model.getShowBottom(), 6, null);
            if (model.getMCanSave()) {
                 PicPhotoView<String> photoView = urlPhotoView;
                Intrinsics.m(photoView);
                photoView.bindLongClick();
            }

            PicPhotoView<String> photoView = urlPhotoView;
            Intrinsics.m(photoView);
            photoView.setImage(url);
            // -1 is MATCH_PARENT for both width and height.
            viewGroup.addView(urlPhotoView, -1, -1);
        }
    }
     
}
