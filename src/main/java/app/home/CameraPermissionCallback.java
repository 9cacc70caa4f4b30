/*
 * Handles the answer to the camera permission request made by HomeHelper.openCameraWithPermission,
 * which shows the permission tip popup before asking. Both outcomes first close that popup; a
 * grant then opens the camera route, and a refusal shows a toast.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import app.agreement.PermissionHelper;

import cn.udesk.PermissionTipPopHelper;

import com.dalnevio.repo.art.uitls.ToastUtil;

import router.RouterHelper;

public final class CameraPermissionCallback implements PermissionHelper.PermissionCallback {
    public final int $type;
    public final FragmentActivity $activity;

    public CameraPermissionCallback(int type, FragmentActivity fragmentActivity) {
        this.$type = type;
        this.$activity = fragmentActivity;
    }

    @Override
    public void granted() {
        PermissionTipPopHelper.getInstance().closeTipPop();
        // Uses the same route, type extra and request code 1 as HomeHelper's already-granted path,
        // so the activity gets one result code either way.
        RouterHelper.getInstance().build("/camera/open").withInt("type", this.$type).navigation(this.$activity, 1);
    }

    @Override
    public void revoked() {
        PermissionTipPopHelper.getInstance().closeTipPop();
        ToastUtil.INSTANCE.showToast("请允许应用开启照相机权限");
    }
}
