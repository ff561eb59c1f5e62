/*
 * Encrypts a string with AES, using the key string's bytes directly as the key, and returns the
 * ciphertext as single-line Base64. If the content or the key is empty, the input comes back
 * unchanged.
 */
package cn.selsalia.cargoownerclient.utils

import android.text.TextUtils
import android.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES加密相关
 */
object AESUtil {
    private const val ALGORITHM = "AES"
    private const val ALGORITHMSTR = "AES/ECB/PKCS7Padding"

    fun encode(content: String, key: String): String {
        if (!TextUtils.isEmpty(content)) {
            if (key.isNotEmpty()) {
                try {
                    val b = encrypt(key, content)
                    var remsg = String(Base64.encode(b, Base64.DEFAULT))
                    // Base64.DEFAULT wraps its output with newlines, which this strips so the
                    // result is one line.
                    if (remsg.contains("\n")) remsg = remsg.replace("\n", "")
                    return remsg
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else return content
        } else return content
        // This is reached only when encryption threw, for example when the key is not 16, 24 or 32
        // bytes long, so a failure yields an empty string.
        return ""
    }

    ///////////////////////////////////////////////////加密/////////////////////////////////////////////////////
    @Throws(java.lang.Exception::class)
    private fun encrypt(encryptKey: String, content: String): ByteArray {
        val raw: ByteArray = encryptKey.toByteArray()
        val skeySpec = SecretKeySpec(raw, ALGORITHM)
        val cipher: Cipher = Cipher.getInstance(ALGORITHMSTR)
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
        val encrypted = cipher.doFinal(content.toByteArray(charset("UTF-8")))
        return encrypted
    }
}
