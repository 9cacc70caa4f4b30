/*
 * Orders ImageInfo items ascending by their imgSort value.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods

import com.lorvato.fsyuncai.goods.data.ImageInfo

class ImageSortComparator : Comparator<ImageInfo> {
    override fun compare(o1: ImageInfo, o2: ImageInfo): Int {
        // compareValues puts a null imgSort before any non-null one.
        return compareValues(o1.imgSort, o2.imgSort)
    }
}
