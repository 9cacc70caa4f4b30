package utils

/**
 * The goods detail page's start hook; init() is called as each detail page is created and has
 * nothing to prepare in this build.
 */
class DetailPageHelper private constructor() {

    fun init() {
    }

    companion object {
        private val helper by lazy { DetailPageHelper() }

        @JvmStatic
        fun getInstance(): DetailPageHelper = helper
    }
}
