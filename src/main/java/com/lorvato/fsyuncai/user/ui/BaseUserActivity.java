package com.lorvato.fsyuncai.user.ui;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.agreement.ActivityStack;

import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;

import org.jetbrains.annotations.Nullable;

/**
 * Base of the user part's view-binding screens: like BaseUserMVIActivity, each one is kept in the
 * ActivityStack from onCreate to onDestroy.
 */
public abstract class BaseUserActivity<V extends ViewBinding> extends BaseViewBindingActivity<V> {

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
