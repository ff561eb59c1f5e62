/*
 * Encrypts a string with an RSA public key supplied as Base64 X.509 data and returns Base64
 * ciphertext; any failure throws to the caller.
 */
package cn.selsalia.cargoownerclient.utils

import android.util.Base64

import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

/**
 * RSA加密相关
 */
object RSAUtil {
    fun encryptWithPublicKey(publicKey: String, data: String): String {
        //创建密钥工厂
        val keyFactory = KeyFactory.getInstance("RSA")

        //通过密钥字符串转换为公钥对象
        val pubKey = keyFactory.generatePublic(
            X509EncodedKeySpec(
            Base64.decode(publicKey, Base64.DEFAULT)
        )
        )

        //创建加密器
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, pubKey)  // ENCRYPT_MODE  加密

        //返回加密后的字符串
        return Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.DEFAULT)
    }
}
