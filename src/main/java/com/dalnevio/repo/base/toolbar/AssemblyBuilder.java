/*
 * Fluent operations on a toolbar's left, center and right slots: each show, hide or click method
 * acts on one slot and returns a builder so calls chain, while build returns the toolbar itself.
 */
package com.dalnevio.repo.base.toolbar;

import android.view.View;

public interface AssemblyBuilder {

    MToolbar build();

    AssemblyBuilder onClickLeft(View.OnClickListener listener);

    AssemblyBuilder onClickRight(View.OnClickListener listener);


    /**
     * hideAll covers the slot images and texts; hideToolbar below hides the whole toolbar instead.
     */
    AssemblyBuilder hideAll();

    AssemblyBuilder hideToolbar();

    AssemblyBuilder showleftImg(int resId);


    AssemblyBuilder showleftText(int resId);


    AssemblyBuilder showcenterImg(int resId);


    AssemblyBuilder showcenterText(int resId);


    AssemblyBuilder showrightImg(int resId);

    AssemblyBuilder showrightText(int resId);


    AssemblyBuilder showleftText(String text);


    AssemblyBuilder showcenterText(String text);


    AssemblyBuilder showrightText(String text);


    AssemblyBuilder hideleftImg();

    AssemblyBuilder hideleftText();


    AssemblyBuilder hidecenterImg();


    AssemblyBuilder hidecenterText();


    AssemblyBuilder hiderightImg();

    AssemblyBuilder hiderightText();



}
