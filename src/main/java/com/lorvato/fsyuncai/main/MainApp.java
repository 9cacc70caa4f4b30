/*
 * Application subclass whose setContext override returns this instance to BaseApplication as its
 * Application.
 */
package com.lorvato.fsyuncai.main;

import android.app.Application;

import com.dalnevio.repo.art.BaseApplication;

import org.jetbrains.annotations.NotNull;

public final class MainApp extends BaseApplication {

    @NotNull
    @Override
    public Application setContext() {
        return this;
    }
}
