/*
 * Each nested IRouteGroup fills the map ARouter passes it with path-to-RouteMeta entries through
 * the shared activity helper, and register hands one new instance of every group to ARouter. Every
 * entry names an activity class directly, and each group's name is also the first segment of each
 * of its paths.
 */
package com.lorvato.fsyuncai.bridge

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvato.fsyuncai.attachmentfile.ui.FileDisplayActivity
import com.lorvato.fsyuncai.attachmentfile.ui.FileUploadActivity
import com.lorvato.fsyuncai.attachmentfile.ui.WordPdfExcFileImageListActivity
import com.lorvato.fsyuncai.bridge.webview.AccountApprovalWebViewActivity
import com.lorvato.fsyuncai.bridge.webview.NativeWebActivity
import com.lorvato.fsyuncai.bridge.webview.WebActivity
import com.lorvato.fsyuncai.bridge.webview.XfsWebViewActivity
import com.lorvato.fsyuncai.bridge.webview.firstOrderActivity.FisrtOrderActivityWebViewActivity
import com.lorvato.fsyuncai.bridge.webview.gpActivity.ChouJiangWebActivity
import com.lorvato.fsyuncai.bridge.webview.gpActivity.ManZengWebViewActivity
import com.lorvato.fsyuncai.bridge.webview.specialSubject.SpecialSubjectActivity
import com.lorvato.fsyuncai.camera.ui.GPVerifyCameraActivity
import com.lorvato.fsyuncai.camera.ui.qrcode.CameraActivity
import com.lorvato.fsyuncai.gallery.GalleryDetailActivity
import com.lorvato.fsyuncai.gallery.GalleryPicActivity

/**
 * The ARouter groups of the web pages, camera, gallery and attachment screens, as ARouter's
 * compiler would write them from their @Route paths. ARouter's own scan finds no route tables
 * outside an installed app, so the app adds them at start (register) after RouterHelper.init.
 */
object BridgeRoutes {

    /**
     * The path is both the map key and the RouteMeta's own path, so the two always agree. Every
     * route here gets the same settings: an activity, no parameter types (null), priority -1 and
     * extra Int.MIN_VALUE. A second call with the same path replaces the first entry.
     */
    private fun activity(atlas: MutableMap<String, RouteMeta>, path: String, group: String, cls: Class<*>) {
        atlas[path] = RouteMeta.build(RouteType.ACTIVITY, cls, path, group, null, -1, Int.MIN_VALUE)
    }

    /**
     * All eight web pages share the group "web", matching the "/web" prefix of each path. ARouter
     * by default takes a path's group from its first segment, so a mismatch here would leave that
     * path out of its group.
     */
    class WebGroup : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            activity(atlas, "/web/webview", "web", XfsWebViewActivity::class.java)
            activity(atlas, "/web/webUrl", "web", WebActivity::class.java)
            // This is a key of its own. It does not share the entry of "/web/webUrl", and the two
            // open different activities.
            activity(atlas, "/web/webUrl/native", "web", NativeWebActivity::class.java)
            activity(atlas, "/web/subject", "web", SpecialSubjectActivity::class.java)
            activity(atlas, "/web/chouJiang/webview", "web", ChouJiangWebActivity::class.java)
            activity(atlas, "/web/manZeng/webview", "web", ManZengWebViewActivity::class.java)
            activity(atlas, "/web/firstOrder", "web", FisrtOrderActivityWebViewActivity::class.java)
            activity(atlas, "/web/accountApproval/webview", "web", AccountApprovalWebViewActivity::class.java)
        }
    }

    class CameraGroup : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            activity(atlas, "/camera/open", "camera", CameraActivity::class.java)
        }
    }

    /**
     * "/verify/camera/open" belongs to group "verify", not "camera", because its first segment is
     * "verify". It is therefore a group apart from CameraGroup.
     */
    class VerifyGroup : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            activity(atlas, "/verify/camera/open", "verify", GPVerifyCameraActivity::class.java)
        }
    }

    class GalleryGroup : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            // Both gallery paths begin with "/galleryLib", so the detail screen shares the group
            // even though its path is one segment deeper.
            activity(atlas, "/galleryLib/gallery", "galleryLib", GalleryPicActivity::class.java)
            activity(atlas, "/galleryLib/detail/gallery", "galleryLib", GalleryDetailActivity::class.java)
        }
    }

    class AttachmentFileGroup : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            activity(atlas, "/attachmentFile/file_upload", "attachmentFile", FileUploadActivity::class.java)
            activity(atlas, "/attachmentFile/file_word", "attachmentFile", WordPdfExcFileImageListActivity::class.java)
            activity(atlas, "/attachmentFile/display", "attachmentFile", FileDisplayActivity::class.java)
        }
    }

    @JvmStatic
    fun register() {
        // The five groups have distinct names and their paths do not overlap, so the order of
        // these calls does not change which activity a path opens.
        ARouter.getInstance().addRouteGroup(WebGroup())
        ARouter.getInstance().addRouteGroup(CameraGroup())
        ARouter.getInstance().addRouteGroup(VerifyGroup())
        ARouter.getInstance().addRouteGroup(GalleryGroup())
        ARouter.getInstance().addRouteGroup(AttachmentFileGroup())
    }
}
