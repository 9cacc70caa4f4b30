/*
 * Base activity for view binding plus view model that keeps the shared ActivityStack in step with
 * its lifetime: each instance is pushed once superclass creation finishes and removed after
 * superclass destruction.
 */
package com.lorvato.fsyuncai.user.ui;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.agreement.ActivityStack;

import com.dalnevio.repo.base.mvi.BaseVBVMActivity;
import com.dalnevio.repo.base.mvi.BaseViewModel;

import org.jetbrains.annotations.Nullable;

public abstract class BaseUserMVIActivity<V extends ViewBinding,VM extends BaseViewModel<?,?>> extends BaseVBVMActivity<V,VM> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.Companion.getInstance().pushActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.Companion.getInstance().removeActivity(this);
    }

}
