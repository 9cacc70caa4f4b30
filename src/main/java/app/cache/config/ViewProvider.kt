/*
 * Supplies a view on demand; getView may return null.
 */
package app.cache.config

import android.view.View

interface ViewProvider {
    fun getView(): View?
}
