/*
 * Maps a fragment's lifecycle and user-visible hint onto the ImmersionOwner callbacks that the
 * same fragment implements. The fragment forwards its lifecycle events here. The
 * visibility-dependent ones call initImmersionBar when immersion is enabled, then onVisible,
 * onInvisible, onLazyLoad or onLazyInit. The isLazyLoaded and isInitialized flags limit onLazyLoad
 * and onLazyInit to one call each per helper. isViewCreated stops onHiddenChanged from applying
 * immersion or reporting visibility before onCreate has run.
 */
package immersion.fragment;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class ImmersionHelper {

    public ImmersionOwner immersionOwner;
    /** onLazyLoad 是否已调用 */
    public boolean isLazyLoaded;
    public boolean isViewCreated;
    public boolean isInitialized;


    public Fragment fragment;

    public boolean isFragmentVisible() {
        if (fragment != null) {
            return fragment.getUserVisibleHint();
        }
        return false;
    }

    /**
     * The fragment must implement ImmersionOwner, or construction fails with
     * IllegalArgumentException, so immersionOwner is always the fragment itself.
     */
    public ImmersionHelper(Fragment fragment) {
        this.fragment=fragment;
        //判断当前fragment是否实现了ImmersionOwner接口
        if (!(fragment instanceof ImmersionOwner)) {
            throw new IllegalArgumentException("Fragment请实现ImmersionOwner接口");
        }
        immersionOwner = (ImmersionOwner) fragment;
    }

    /**
     * If the fragment is not yet visible here, nothing else happens now; onHiddenChanged performs
     * the immersion and one-time onLazyLoad once the hint becomes true.
     */
    public void onCreate(@Nullable Bundle saveInstanceState) {
        isViewCreated = true;
        if (fragment != null && fragment.getUserVisibleHint()) {
            if (immersionOwner.isImmersionEnabled()) {
                immersionOwner.initImmersionBar();
            }
            if (!isLazyLoaded) {
                immersionOwner.onLazyLoad();
                isLazyLoaded = true;
            }
        }
    }

    /**
     * 可见时重新初始化沉浸式并通知可见
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (fragment != null && fragment.getUserVisibleHint()) {
            if (immersionOwner.isImmersionEnabled()) {
                immersionOwner.initImmersionBar();
            }
            immersionOwner.onVisible();
        }
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        /*
         * 第一次可见时只调用一次 onLazyInit
         * */
        if (fragment != null && fragment.getUserVisibleHint() && !isInitialized) {
            immersionOwner.onLazyInit();
            // isInitialized is shared with onHiddenChanged, so whichever first sees the fragment
            // visible runs onLazyInit and the other skips it.
            isInitialized = true;
        }
    }

    /**
     * Dropping both references turns every later callback into a no-op, because each checks
     * fragment for null first.
     */
    public void onDestroy() {
        fragment = null;
        immersionOwner = null;
    }

    public void setHintVisible(boolean visible) {
        if (fragment != null) {
            fragment.setUserVisibleHint(visible);
        }
    }

    /**
     * Reports invisibility whenever the helper still holds the fragment, whatever its visible
     * hint.
     */
    public void onDestroyView() {
        if (fragment != null) {
            immersionOwner.onInvisible();
        }
    }

    public void onResume() {
        if (fragment != null && fragment.getUserVisibleHint()) {
            immersionOwner.onVisible();
        }
    }

    /**
     * The hidden argument is ignored; the branch follows the user-visible hint instead. For
     * example, after setHintVisible(true) and onCreate, this applies immersion, runs onLazyLoad
     * once and then onVisible.
     */
    public void onHiddenChanged(boolean hidden) {
        if (fragment != null) {
            if (fragment.getUserVisibleHint()) {
                if (!isInitialized) {//第一次可见 进行初始化操作
                    immersionOwner.onLazyInit();
                    isInitialized = true;
                }
                //视图已创建且可见时进行显示
                if (isViewCreated && fragment.getUserVisibleHint()) {
                    if (immersionOwner.isImmersionEnabled()) {
                        immersionOwner.initImmersionBar();
                    }
                    if (!isLazyLoaded) {
                        immersionOwner.onLazyLoad();
                        isLazyLoaded = true;
                    }
                    immersionOwner.onVisible();
                }
            } else {
                //在view创建的情况下，才会通知隐藏可见状态
                if (isViewCreated) {
                    immersionOwner.onInvisible();
                }
            }
        }
    }

}
