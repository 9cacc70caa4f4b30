package com.lorvato.fsyuncai.camera.ui.imagesearch

import com.lorvato.fsyuncai.camera.databinding.ActivityImageSearchDataBinding
import com.lorvato.fsyuncai.camera.databinding.HeaderImageSearchBinding

/**
 * The names ImageSearchDataActivity reads on its bindings, for the binding classes' fields
 * (layouts activity_image_search_data / header_image_search).
 */
val ActivityImageSearchDataBinding.springView get() = mSpringView
val ActivityImageSearchDataBinding.emptyView get() = evEmpty
val ActivityImageSearchDataBinding.header get() = toolbar2
val HeaderImageSearchBinding.radioGroup get() = rgLayout
