/*
 * Activity that inflates GpActivityBrandBinding as its view and, in init, gives the status bar a
 * white background with dark icons and fits the content to the system windows.
 */
package com.lorvato.gpyuncai;

import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.lorvato.fsyuncai.main.databinding.GpActivityBrandBinding;

public final class GPBrandActivity extends BaseViewBindingActivity<GpActivityBrandBinding> {
    @Override
    public void init() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(com.lorvato.fsyuncai.main.R.color.white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        // The earlier calls only configure the bar; init applies them.
        immersionBar.init();
    }

    @Override
    public void logic() {

    }

    /**
     * Description:初始化ViewBind
     */
    @Override
    public GpActivityBrandBinding initBinding() {
        return GpActivityBrandBinding.inflate(getLayoutInflater());
    }

}
