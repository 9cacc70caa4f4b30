package extensions

import com.dalnevio.repo.art.uitls.ToastUtil

/**
 * Shows [tip] when [text] is empty and answers whether it was (no file declared it; written from
 * EditQualityFragment, which stops a save at the first empty field).
 */
fun isEmptyShowTip(text: String?, tip: String): Boolean {
    if (text.isNullOrEmpty()) {
        ToastUtil.showToast(tip)
        return true
    }
    return false
}
