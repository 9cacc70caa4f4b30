/*
 * Builds a request signature from a parameter map and a secret. Parameters are copied into a
 * TreeMap so that keys come out in ascending order. List and HashMap values become JSON, null and
 * empty-string values are dropped, and each pair is written as key=value& before secret=... is
 * appended. The result is uppercased and hashed by HashEncoder.
 */
package app.network2

import app.agreement.DebugLog
import com.dalnevio.repo.art.uitls.GsonUtil
import java.util.HashMap
import java.util.TreeMap

object SignUtil {
    /**
     * 签名校验(APP端) 在请求接口的时候需要传参：sign(加密)，根据系统的分配密钥获得签名
     */
    fun buildSignature(parameters: HashMap<String?, Any?>, secret: String?): String {
        val sb = StringBuffer()
        val sb1 = StringBuffer()
        val entrySet: Set<Map.Entry<String?, Any?>>
        val it: Iterator<Map.Entry<String?, Any?>>
        // A null key makes this copy throw, since natural ordering cannot compare it.
        val param: MutableMap<String?, Any?> = TreeMap(parameters) // 升序排列
        entrySet = param.entries
        it = entrySet.iterator()
        while (it.hasNext()) {
            val mapEntry = it.next()
            val key = mapEntry.key
            var value: Any? = mapEntry.value

            // 判断value类型，因为涉及数组类型，也需要参与签名
            if (value is List<*> || (value is HashMap<*, *>)) {
                value = GsonUtil.gson().toJson(value)
            }
            if (null != value && "" != value) {
                sb.append("$key=$value&")
                sb1.append("$key=$value&")
            }
        }
        sb1.append("secret=$secret")
        var signatureData = sb1.toString()
        // Real newlines become a backslash and n, which the uppercase then turns into \N. Example:
        // {b=2, a=1} with secret s yields "A=1&B=2&SECRET=S" before hashing.
        signatureData = signatureData.replace("\n", "\\n")
        signatureData = signatureData.toUpperCase()
        // 日志中不输出密钥
        DebugLog.logInfo("签名---" + sb.toString().replace("\n", "\\n").toUpperCase())
        signatureData = signatureData.toUpperCase()
        return HashEncoder.encode(signatureData)
    }
}
