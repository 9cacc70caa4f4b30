package com.lorvato.fsyuncai.user.ui.saled.exchange

import com.luck.picture.lib.entity.LocalMedia
import java.util.Collections
import java.util.WeakHashMap

/**
 * The address a picked picture was uploaded to. The served LocalMedia has no field for it, so it
 * is kept beside each instance.
 */
private val uploadedUrls: MutableMap<LocalMedia, String?> = Collections.synchronizedMap(WeakHashMap())

var LocalMedia.pic_url: String?
    get() = uploadedUrls[this]
    set(value) {
        uploadedUrls[this] = value
    }
