/*
 * Computes a SHA-1 fingerprint of the app's own signing certificate and compares it with an
 * expected value. Either constructor computes the fingerprint once and keeps it in signature. The
 * expected value comes from the two-argument constructor or from setting expectedSignature
 * afterwards. isSignatureMatch compares the two after trimming, and bytesToHex gives the
 * fingerprint its colon-separated uppercase hex form.
 */
package app.agreement

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

class SignatureChecker {
    /**
     * This field is public and settable, so a checker built with only a Context can still be given
     * an expected value before isSignatureMatch is called.
     */
    var expectedSignature: String? = null //真实的签名证书
    private var signature //签名证书
            : String? = null
    private var context: Context? = null

    constructor(context: Context) {
        this.context = context
        // The hash is taken at construction, so the Context must allow the package info to be read
        // at that point.
        signature = computeSignatureHash()
    }

    /**
     * 构造函数
     *
     * @param context
     * @param realCer 签名证书
     */
    constructor(context: Context, realCer: String) {
        this.context = context
        expectedSignature = realCer
        signature = computeSignatureHash()
    }

    /**
     * 获取签名证书的 hashcode
     *
     * @return
     */
    fun computeSignatureHash(): String? {
        var cert: X509Certificate? = null
        var hexString: String? = null
        val packageManager = context!!.packageManager
        val packageName = context!!.packageName

        var packageInfo: PackageInfo? = null
        try {
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        } catch (e: PackageManager.NameNotFoundException) {
            DebugLog.logInfo(e.message)
        }

        // Only the first entry of the package's signatures array is hashed.
        val certificate = packageInfo!!.signatures!![0].toByteArray()
        val input = ByteArrayInputStream(certificate)

        var cf: CertificateFactory? = null
        try {
            cf = CertificateFactory.getInstance("X509")
        } catch (e: Exception) {
            DebugLog.logInfo(e.message)
        }

        try {
            cert = cf!!.generateCertificate(input) as X509Certificate
        } catch (e: Exception) {
            DebugLog.logInfo(e.message)
        }

        try {
            // The digest covers the whole DER-encoded certificate and gives 20 bytes, which
            // bytesToHex turns into 59 characters. If either caught exception occurs, hexString
            // stays null and null is returned.
            val md = MessageDigest.getInstance("SHA1")
            val publicKey = md.digest(cert!!.encoded)
            hexString = bytesToHex(publicKey)
        } catch (e: NoSuchAlgorithmException) {
            DebugLog.logInfo(e.message)
        } catch (e: CertificateEncodingException) {
            DebugLog.logInfo(e.message)
        }

        return hexString
    }

    /**
     * byte 数组转成16进制hash
     *
     * @param data
     * @return
     */
    fun bytesToHex(data: ByteArray): String {
        val buf = StringBuilder(data.size * 2)
        for (i in data.indices) {
            // Integer.toHexString sign-extends negative bytes, so only the last two digits are
            // kept, and a single digit gets a leading zero. For example, byte -1 gives ffffffff
            // and then FF, while byte 10 gives a and then 0A. Bytes are joined with colons, so
            // {10, -1} yields 0A:FF.
            var halfbyte = Integer.toHexString(data[i].toInt())
            val res_size = halfbyte.length
            if (res_size == 1) halfbyte = "0$halfbyte"
            if (res_size > 2) halfbyte = halfbyte.substring(res_size - 2, res_size)
            halfbyte = halfbyte.uppercase()
            buf.append(halfbyte)
            if (i < data.size - 1) {
                buf.append(':')
            }
        }
        val result = buf.toString()
        return result
    }

    /**
     * 检测签名是否匹配，即签名是否被篡改
     *
     * @return true: 未篡改 false: 被篡改
     */
    fun isSignatureMatch(): Boolean {
        // With no expected value the result is false, so a checker from the one-argument
        // constructor reports no match until expectedSignature is set. Both values are trimmed of
        // leading and trailing characters at or below space, then compared exactly and
        // case-sensitively.
        if (expectedSignature != null) {
            signature = signature!!.trim { it <= ' ' }
            expectedSignature = expectedSignature!!.trim { it <= ' ' }
            return signature == expectedSignature
        }

        return false
    }

    companion object {

        /**
         * 无用方法
         */
        @JvmStatic
        fun noOp() {}
    }
}
