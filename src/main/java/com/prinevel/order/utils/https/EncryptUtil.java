/*
 * Computes MD5 digests as lowercase or uppercase hex strings. A string's bytes can yield the full
 * 32 characters or the middle 16, and a file is hashed as 32 lowercase characters by reading it in
 * chunks. The string methods pass exceptions to the caller, while the file methods return "" on a
 * null or missing file or an I/O error.
 */
package com.prinevel.order.utils.https;

import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtil {

    /**
     * 根据一个字符串返回其MD5的16位加密字串
     * @param text 需要加密的字符串
     * @param isUpperCase 是否要大写
     * @return  根据字符串返回的MD5的16位加密字串
     * @throws Exception
     */
    public static String MD5StringTo16Bit(String text, boolean isUpperCase) throws Exception{
        String resultStr = "";
        String str = MD5StringTo32Bit(text, isUpperCase);
        // Null text yields "" from MD5StringTo32Bit, so only a real 32-character digest is cut.
        // substring(8, 24) keeps characters 8 to 23, the middle 16.
        if(str.length() == 32){
            resultStr = str.substring(8, 24);
        }
        return resultStr;
    }

    /**
     * 根据一个字符串返回其MD5的32位加密字串
     * @param text 需要加密的字符串
     * @param isUpperCase 是否要大写
     * @return  根据字符串返回的MD5的32位加密字串
     * @throws Exception
     */
    public static String MD5StringTo32Bit(String text, boolean isUpperCase) throws Exception{
        StringBuilder builder = new StringBuilder("");
        if(text != null){
            // getBytes uses the platform default charset, so non-ASCII text hashes according to
            // that encoding.
            byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes());
            for(byte b : bytes){
                // Masking with 0xFF maps a negative byte into 0 to 255, e.g. -1 gives "ff". A
                // one-digit result such as "a" is padded to "0a", so each byte adds exactly two
                // characters.
                String hex = Integer.toHexString(b & 0xFF);
                if(hex.length() == 1){
                    hex = "0"+hex;
                }
                builder.append(hex);
            }
        }
        if(isUpperCase){
            return builder.toString().toUpperCase();
        }else{
            return builder.toString().toLowerCase();
        }
    }


    /**
     * 计算文件MD5值
     * @param path 文件路径
     * @return 文件的MD5值，失败时返回空字符串
     */
    public static String getFileMd5(String path){
        // A null or empty path returns "" without touching the file system.
        if (TextUtils.isEmpty(path)){
            return "";
        }else {
            File mFile=  new File(path);
            return   getFileMd5(mFile);
        }
    }
    /**
     * 计算文件MD5值
     * @param mFile 文件
     * @return 文件的MD5值，失败时返回空字符串
     */
    public static String getFileMd5(File mFile){
        MessageDigest md5 = null;
        RandomAccessFile raf = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            if (mFile == null){
                return "";
            };
            if (!mFile.exists()){
                return "";
            }
            raf = new RandomAccessFile(mFile, "r");

             // 10 MiB buffer; only the bytes returned by each read are fed to the digest.
             byte[] buffer = new byte[1024*1024*10];
            int bLen;
            while ((bLen = raf.read(buffer))!=-1){
                md5.update(buffer, 0, bLen);
            }
            //利用BigInteger来将得到的哈希值(byte[] 16Byte)转换成32Byte或16Byte的字符串(16进制):
            BigInteger bigInteger = new BigInteger(1, md5.digest());
            // toString(16) drops leading zeros, so the loop left-pads to 32 characters, e.g. a
            // digest starting with byte 0x00 gives 30 characters and gets "00" in front.
            String md5Value = bigInteger.toString(16);
            while (md5Value.length() < 32){
                md5Value = "0" + md5Value;
            }
            return md5Value;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }finally {
            if (raf != null){
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
