/*
 * Applies immersion for a fragment that implements SimpleImmersionOwner. onCreate,
 * onConfigurationChanged and onHiddenChanged all funnel into lazyLoad. lazyLoad calls
 * initImmersionBar only when the view is created, the fragment is user-visible and immersion is
 * enabled. No once-only flags are kept, so immersion is reapplied on every callback that
 * qualifies.
 */
package immersion.fragment;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class SimpleImmersionHelper {

    public SimpleImmersionOwner simpleOwner;
    public boolean isViewCreated;
    public Fragment fragment;

    public boolean isFragmentVisible(){
        if(fragment!=null){
            return fragment.getUserVisibleHint();
        }
        return false;
    }

    /**
     * Construction fails with IllegalArgumentException unless the fragment implements
     * SimpleImmersionOwner.
     */
    public SimpleImmersionHelper(Fragment fragment) {
        this.fragment = fragment;
        if (!(fragment instanceof SimpleImmersionOwner)) {
            throw new IllegalArgumentException("Fragment请实现SimpleImmersionOwner接口");
        }
        this.simpleOwner = (SimpleImmersionOwner) fragment;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.isViewCreated = true;
        lazyLoad();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        lazyLoad();
    }

    /**
     * After this, lazyLoad and setHintVisible do nothing, since both check fragment for null.
     */
    public void onDestroy() {
        this.fragment = null;
        this.simpleOwner = null;
    }


    public void setHintVisible(boolean visible) {
        if (fragment != null) {
            fragment.setUserVisibleHint(visible);
        }
    }

    public final void lazyLoad() {
        /*
         * 视图已创建且可见时初始化沉浸式
         */
        if(fragment!=null&&isViewCreated&&fragment.getUserVisibleHint()){
            if (simpleOwner.isImmersionEnabled()) {
                simpleOwner.initImmersionBar();
            }
        }
    }


    public void onHiddenChanged(boolean hidden) {
        lazyLoad();
    }

}
