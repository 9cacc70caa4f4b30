/*
 * Exposes the toolbar and the views of its three slots; the builder fetches them again on every
 * call, and only left and right have clickable layouts.
 */
package com.dalnevio.repo.base.toolbar;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public interface ToolbarView {

    MToolbar toolbar();

    ViewGroup leftLayout();
    TextView leftText();
    ImageView leftImg();

    TextView centerText();
    ImageView centerImg();

    ViewGroup rightLayout();
    TextView rightText();
    ImageView rightImg();
}
