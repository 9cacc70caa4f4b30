/*
 * Creates one GlideLoad on the first instance() call and returns it to every caller as a
 * LoadImageStrategy.
 */
package com.dalnevio.repo.art.network.loadimg

import com.dalnevio.repo.art.network.loadimg.glide.GlideLoad

/**
 * 图片加载入口，实现为 GlideLoad
 */
class LoadImage private constructor() {

    companion object {
        private val strategy: LoadImageStrategy by lazy { GlideLoad() }

        @JvmStatic
        fun instance(): LoadImageStrategy = strategy
    }
}
