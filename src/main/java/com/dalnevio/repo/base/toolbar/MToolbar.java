/*
 * A FrameLayout toolbar whose content is supplied by a ToolbarAdapter. setAdapter makes the
 * toolbar visible, wraps the adapter's ToolbarView in a Builder, and hands that Builder back to
 * the adapter's setAssembly, where the adapter sets up the slots. The Builder keeps no state
 * besides the ToolbarView: each call goes straight to the view it fetches, toggling visibility or
 * setting an image, text or click listener. Every method returns the same Builder so calls can be
 * chained.
 */
package com.dalnevio.repo.base.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MToolbar extends FrameLayout{
    /**
     * Created on the first setAdapter and reused afterwards, so a later adapter's getView is never
     * called and it gets a builder bound to the first adapter's views.
     */
    private Builder builder=null;


    public MToolbar(Context context) {
        super(context);
    }

    public MToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setAdapter(ToolbarAdapter adapter){
        // Runs before the adapter configures anything, so the adapter can still hide the toolbar
        // through hideToolbar.
        setVisibility(VISIBLE);
        if (builder==null){
            builder=new Builder(adapter.getView()) ;
        }
         adapter.setAssembly(builder);
    }


    public static final class Builder implements AssemblyBuilder{
        private ToolbarView baseView;
        public Builder(ToolbarView baseView){
            this.baseView=baseView;
        }
        @Override
        public MToolbar build() {
            // Nothing is applied here because each setter has already changed its view; this only
            // returns whatever MToolbar the ToolbarView reports.
            return baseView.toolbar();
        }

        @Override
        public AssemblyBuilder hideAll() {
            // Hides only the six image and text views; the toolbar, the left and right layouts and
            // their click listeners stay as they are.
            this.hideleftImg().hideleftText().hidecenterImg().hidecenterText().hiderightImg().hiderightText();
            return this;
        }

        @Override
        public AssemblyBuilder hideToolbar() {
            // GONE rather than INVISIBLE, so the toolbar also stops taking layout space.
            baseView.toolbar().setVisibility(GONE);
            return this;
        }

        @Override
        public AssemblyBuilder showleftImg(int resId) {
            baseView.leftImg().setVisibility(VISIBLE);
            baseView.leftImg().setImageResource(resId);
            return this;

        }

        @Override
        public AssemblyBuilder showleftText(int resId) {
            // The int overload passes a string resource id to TextView.setText(int), which loads
            // the text from resources; the String overloads below set literal text.
            baseView.leftText().setVisibility(VISIBLE);
            baseView.leftText().setText(resId);
            return this;
        }

        @Override
        public AssemblyBuilder showcenterImg(int resId) {
            baseView.centerImg().setVisibility(VISIBLE);
            baseView.centerImg().setImageResource(resId);
            return this;
        }

        @Override
        public AssemblyBuilder showcenterText(int resId) {
            baseView.centerText().setVisibility(VISIBLE);
            baseView.centerText().setText(resId);
            return this;
        }

        @Override
        public AssemblyBuilder showrightImg(int resId) {
            baseView.rightImg().setVisibility(VISIBLE);
            baseView.rightImg().setImageResource(resId);
            return this;
        }

        @Override
        public AssemblyBuilder showrightText(int resId) {
            baseView.rightText().setVisibility(VISIBLE);
            baseView.rightText().setText(resId);
            return this;
        }

        @Override
        public AssemblyBuilder showleftText(String text) {
            baseView.leftText().setVisibility(VISIBLE);
            baseView.leftText().setText(text);
            return this;

        }
        @Override
        public AssemblyBuilder showcenterText(String text) {

            baseView.centerText().setVisibility(VISIBLE);
            baseView.centerText().setText(text);
            return this;
        }
        @Override
        public AssemblyBuilder showrightText(String text) {

            baseView.rightText().setVisibility(VISIBLE);
            baseView.rightText().setText(text);
            return this;
        }

        @Override
        public AssemblyBuilder hideleftImg() {
            // Only visibility changes; the image set earlier stays on the view until a later show
            // call replaces it.
            baseView.leftImg().setVisibility(GONE);
            return this;
        }

        @Override
        public AssemblyBuilder hideleftText() {
            baseView.leftText().setVisibility(GONE);
            return this;
        }

        @Override
        public AssemblyBuilder hidecenterImg() {
            baseView.centerImg().setVisibility(GONE);
            return this;
        }


        @Override
        public AssemblyBuilder hidecenterText() {
            baseView.centerText().setVisibility(GONE);
            return this;
        }

        @Override
        public AssemblyBuilder hiderightImg() {
            baseView.rightImg().setVisibility(GONE);
            return this;
        }


        @Override
        public AssemblyBuilder hiderightText() {
            baseView.rightText().setVisibility(GONE);
            return this;
        }

        @Override
        public AssemblyBuilder onClickLeft(OnClickListener listener) {
            // The listener goes on the whole left layout, so a tap anywhere in that area fires it,
            // not only on the image or text; passing null removes it.
            baseView.leftLayout().setOnClickListener(listener);
            return this;
        }

        @Override
        public AssemblyBuilder onClickRight(OnClickListener listener) {
            baseView.rightLayout().setOnClickListener(listener);
            return this;
        }
    }
}
