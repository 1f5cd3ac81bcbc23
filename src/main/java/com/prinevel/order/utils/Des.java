/*
 * Encrypts a password with DES under a fixed key and renders the cipher bytes as upper-case hex.
 */
package com.prinevel.order.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES 加密：打开电子钱包页面时，登录密码加密后作为链接参数 pwd 传给钱包页面，由钱包服务端用同一密钥解密。
 */
public class Des {

    /**
     * 与钱包服务端约定的 8 字节密钥
     */
    private static final String KEY = "walletk1";

    /**
     * 加密密码：DES/ECB/PKCS5Padding，结果为大写十六进制文本，可直接放进链接。
     */
    public static String encryptPwd(String password) throws Exception {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // ECB uses no IV, so the same password gives the same text every time.
        cipher.init(Cipher.ENCRYPT_MODE, factory.generateSecret(new DESKeySpec(KEY.getBytes(StandardCharsets.UTF_8))));
        // PKCS5 padding fills up to the next 8-byte block: a 6-byte password gives 8 bytes (16 hex
        // chars), and an 8-byte one gives 16 bytes. A null password throws NullPointerException.
        byte[] encrypted = cipher.doFinal(password.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : encrypted) {
            // b & 0xFF maps a negative byte into 0–255, so -1 prints as "FF".
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
