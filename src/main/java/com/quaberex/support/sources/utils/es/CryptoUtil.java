/*
 * Static helpers for hashing, HMAC, AES and RSA that take and return bytes or Base64 text.
 * CryptoInterceptor combines them: generateAESKey makes a 16-character key, and aesEncrypt and
 * aesDecrypt use it as an AES-128 key in ECB mode with PKCS5 padding. rsaEncrypt wraps that key
 * with a public key from getPublicKey. The private-key methods and main form the matching
 * round-trip check.
 */
package com.quaberex.support.sources.utils.es;

import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * @Description: 加密解密工具类,包括签名认证
 */
public class CryptoUtil {
    public static final String CRYPTO_MD5 = "MD5";
    public static final String CRYPTO_SHA_1 = "SHA-1";
    public static final String CRYPTO_SHA_256 = "SHA-256";
    public static final String CRYPTO_SHA_384 = "SHA-384";
    public static final String CRYPTO_SHA_512 = "SHA-512";


    public static final String CRYPTO_HMAC_MD5 = "HmacMD5";
    public static final String CRYPTO_HMAC_SHA1 = "HmacSHA1";
    public static final String CRYPTO_HMAC_SHA256 = "HmacSHA256";
    public static final String CRYPTO_HMAC_SHA284 = "HmacSHA384";
    public static final String CRYPTO_HMAC_SHA512 = "HmacSHA512";

    /**
     * The 16-byte MD5 digest prints as 32 lowercase hex characters, since %02x formats a negative
     * byte as unsigned, so -1 becomes ff.
     */
    public static String md5Hex(String data) throws NoSuchAlgorithmException {
        return StringUtils.hex(digest(data.getBytes(StandardCharsets.UTF_8), CRYPTO_MD5), "%02x");
    }

    /**
     * A new MessageDigest per call keeps calls independent across threads; an unknown name throws
     * NoSuchAlgorithmException.
     */
    public static byte[] digest(byte[] data, String algorithm) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
        return messageDigest.digest(data);
    }


    /**
     * A 32-byte HMAC-SHA256 encodes to 44 Base64 characters ending in one '=' pad.
     */
    public static String hmacSha256Base64(String data, String secret) throws Exception {
        byte[] hmac = hmac(data.getBytes(StandardCharsets.UTF_8), secret, CRYPTO_HMAC_SHA256);
        return Base64.getEncoder().encodeToString(hmac);
    }

    /**
     * The secret is converted with the platform default charset, while the AES methods use UTF-8.
     */
    public static byte[] hmac(byte[] data, String secret, String algorithm) throws Exception {
        // 根据给定的字节数组和算法构造一个密钥
        SecretKeySpec secretKey = new SecretKeySpec(secret.getBytes(), algorithm);
        // 生成一个指定 Mac 算法 的 Mac 对象
        Mac mac = Mac.getInstance(algorithm);
        // 用给定密钥初始化 Mac 对象
        mac.init(secretKey);
        return mac.doFinal(data);
    }


    /**
     * The secret must be 16, 24 or 32 UTF-8 bytes or init throws; padding rounds the output up to
     * whole 16-byte blocks, so 30 bytes become 32 and 32 become 48.
     */
    public static byte[] aesEncrypt(byte[] data, String secret) throws Exception {
        // 创建密码器
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // 初始化为加密模式的密码器
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "AES"));
        // 加密
        return cipher.doFinal(data);
    }

    /**
     * Needs the same secret and a ciphertext length that is a multiple of 16; a wrong key usually
     * fails the padding check with BadPaddingException.
     */
    public static byte[] aesDecrypt(byte[] data, String secret) throws Exception {
        // 创建密码器
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // 初始化为解密模式的密码器
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "AES"));
        // 解密
        return cipher.doFinal(data);
    }


    public static void logInfo(String content, String aesKey) {
        Log.i("CryptoUtil", content + aesKey);
    }

    public static void logInfo(String content) {
        Log.i("CryptoUtil", content);
    }

    /**
     * Shared by rsaEncrypt and rsaDecrypt, so both sides use PKCS#1 v1.5 padding.
     */
    static String algorithm = "RSA/ECB/PKCS1Padding";


    //生成对称加密密钥，固定为16位，keySize未使用
    public static String generateAESKey(int keySize) {

        // 生成密钥(key)
        byte[] raw = new byte[12];
        // 12 random bytes encode to exactly 16 Base64 characters with no padding, since 12 is four
        // groups of 3, which as UTF-8 is a 16-byte AES-128 key.
        new SecureRandom().nextBytes(raw);
        return Base64.getEncoder().encodeToString(raw);
    }


    //解密
    public static String rsaDecrypt(String cipherText, PrivateKey key) throws Exception {
        // Expects Base64 of one RSA block, as rsaEncrypt produces, and reads the plaintext back as
        // UTF-8.
        byte[] rawByte = Base64.getDecoder().decode(cipherText);
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] plainText = cipher.doFinal(rawByte);
        return new String(plainText, StandardCharsets.UTF_8);
    }

    //转换为私钥
    public static PrivateKey getPrivateKey(String privateKeyString) throws Exception {
        // Expects Base64 of DER PKCS#8 bytes; the basic decoder rejects line breaks or PEM header
        // lines.
        byte[] privBytes = Base64.getDecoder().decode(privateKeyString);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privBytes);
        return KeyFactory.getInstance("RSA").generatePrivate(keySpec);
    }

    //转换为公钥
    public static PublicKey getPublicKey(String publicKeyString) throws Exception {
        byte[] pubBytes = Base64.getDecoder().decode(publicKeyString);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(pubBytes);
        return KeyFactory.getInstance("RSA").generatePublic(keySpec);
    }

    //加密
    public static String rsaEncrypt(String plainText, PublicKey key) throws Exception {
        // PKCS#1 v1.5 allows at most the modulus length minus 11 input bytes, 245 for a 2048-bit
        // key, which gives 256 output bytes or 344 Base64 characters.
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] encbytes = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(encbytes);
    }

    //验证
    public static void main(String[] args) throws NoSuchAlgorithmException {

        //生成随机的AES对称加密秘钥
        String aesKey = UUID.randomUUID().toString().replaceAll("-", "").substring(0, 16);
        // The key is the first 16 of a random UUID's 32 hex digits, so it is 16 ASCII bytes like
        // generateAESKey's output.
        logInfo("aesKey={}", aesKey);

        String pubStr = "MIIBIjANBgkqhkiG9w0IINIVCNWANQ6AYQXCDvPDVXBSwQqNs78VFRjgh3E0gFBJh0o+786B85TdVARbF9/WuK59B10eRld7QuMfFJaTVjtSRxN3ng18k/JcjRRA5Rb1G9lgusAWoCIa44fJtAq9SIZ1fZXRQpofdTsxrvJyeGpCkzbRZDp/FkDQHxP3gnGFc5hvLHFNpQOVlpEDfcTZqkujf59y1vVUijE6f7FcRIw+dWDxuvulubtd19S6azcbOraom8Pw4y+2nZPsJ0++EIJo4zRpCyawFcShqhTgiw8tz3BR8puEPEiCMZHS50/kppx2clJ19FcnOTDK7dYNwmm1QeAf9lBRQzYZAUhLCaaqLdZE+9+1XoqTY4EaxqecRcYHPVKE";
        try {
            //使用RSA公钥加密AES秘钥
            String encryptedKey = CryptoUtil.rsaEncrypt(aesKey, CryptoUtil.getPublicKey(pubStr));

            logInfo("Encrypted aseKey={}", encryptedKey);
            //使用RSA私钥解密AES秘钥
            String private_key = "YOUR_RSA_PRIVATE_KEY";
            // Passes only if this private key pairs with pubStr; any exception becomes a
            // RuntimeException and ends main before the AES check.
            String decryptedKey = CryptoUtil.rsaDecrypt(encryptedKey, CryptoUtil.getPrivateKey(private_key));
            logInfo("Decrypted aseKey={}", decryptedKey);

            if (aesKey.equals(decryptedKey)) {
                logInfo("RSA test passed.");
            } else {
                logInfo("RSA test failed.");
            }

        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        //测试请求内容的加密和解密的只需要使用对称加密算法
        String bodyContent = """
                {
                    "type": "room"
                }""";
        logInfo("bodyContent={}", bodyContent);

        try {
            // The text block is 22 characters with no trailing newline, padded to 32 ciphertext
            // bytes, and the decrypted text must match it exactly.
            byte[] bytes = CryptoUtil.aesEncrypt(bodyContent.getBytes(StandardCharsets.UTF_8), "673ce03fd5b84ec7");
            logInfo("Encrypted bodyContent={}", new String(bytes, StandardCharsets.UTF_8));

            byte[] bytes2 = CryptoUtil.aesDecrypt(bytes, "673ce03fd5b84ec7");
            String decryptedKey = new String(bytes2, StandardCharsets.UTF_8);
            logInfo("Decrypted bodyContent={}", decryptedKey);

            if (bodyContent.equals(decryptedKey)) {
                logInfo("AES test passed.");
            } else {
                logInfo("AES test failed.");
            }

        } catch (Exception e) {
            throw new RuntimeException(e);
        }


    }
}
