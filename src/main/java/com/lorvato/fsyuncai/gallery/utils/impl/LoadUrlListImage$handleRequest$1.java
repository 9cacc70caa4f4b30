/*
 * Page-change listener that keeps a counter TextView in step with a pager over a list of strings.
 * It shows the selected page as a one-based position over the list size.
 */
package com.lorvato.fsyuncai.gallery.utils.impl;

import android.widget.TextView;

import com.dalnevio.repo.art.common.listener.BasePageChangeListener;
import com.dalnevio.repo.art.uitls.UIUtils;

import java.util.List;

public final class LoadUrlListImage$handleRequest$1 extends BasePageChangeListener {
        public final TextView $textView;
        public final List<String> $list;

        public LoadUrlListImage$handleRequest$1(TextView $textView, List<String> $list) {
            this.$textView = $textView;
            this.$list = $list;
        }

        @Override
        public void onPageSelected(int position) {
            // position is zero-based. For position 0 in a list of 3 the text becomes
            // <big>1</big>/3, with the current page number enlarged.
            $textView.setText(UIUtils.getSpanned("<big>" + (position + 1) + "</big>/" + $list.size()));
        }
}
