/*
 * Keeps a remembered login's password on the device in encrypted form. savePassword reads a Triple
 * DES key from a file under the app's files directory, creating and storing a new key when none
 * can be read. It then encrypts the password, Base64-encodes it and saves it with the username and
 * remember flag through SharedPreferencesHelper. readPassword loads that User back, and
 * decryptPassword reverses the Base64 and Triple DES steps with the same key file, so that file
 * must stay unchanged between a save and a later read.
 */
package com.prinevel.order.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.prinevel.order.entity.login.User;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * 用户密码加密保存处理类
 * */
public class PasswordHelp {
	
	/**
	 * 保存用户密码并且加密
	 * */
	public static void savePassword(Context context,String username,String password,boolean isRemember){
		try {
			// getPath creates an empty key file when none exists, so on first use readKey fails to
			// deserialize it and returns null, which triggers key creation here.
			SecretKey lastkey = readKey(getPath(context, "savepassword"));
			if(lastkey == null){
				lastkey = get3DESKey();
				saveKey(lastkey, getPath(context, "savepassword"));
			}
			
			byte[] cipherBytes = encrypt3DES(password, lastkey);//加密后为字节数组类型密文
			
			// The ciphertext is turned into Base64 text so it can be stored as a string, and
			// decryptPassword decodes it with the same DEFAULT flag.
			password = Base64.encodeToString(cipherBytes, Base64.DEFAULT);
			
			User user = new User();
			user.setUsername(username);
			user.setPassword(password);
			user.setRemember(isRemember);

			SharedPreferencesHelper.save(context, user);
		} catch (Exception e) {
			// Any exception in these steps is only printed, so the caller gets no signal that
			// nothing was saved.
			e.printStackTrace();
		}
	}
	
	/**
	 * 读取用户密码并且解密
	 * */
	public static User readPassword(Context context){
		try {
			User user = SharedPreferencesHelper.load(context, User.class);
			if (user != null){
				String password = user.getPassword();

				// The result is null if decryption fails, or the stored Base64 text unchanged if
				// no key can be read.
				password = decryptPassword(context, password);

				user.setUsername(user.getUsername());
				user.setPassword(password);

				return user;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached when no User is stored or when loading throws.
		return null;
	}
	
	
	/**
	 * 保存密钥
	 * @param key
	 * @param secretKeyPath
	 * @return
	 */
	public static boolean saveKey(SecretKey key, String secretKeyPath) {
		try {
			FileOutputStream fos = new FileOutputStream(secretKeyPath);
			ObjectOutputStream oos = new ObjectOutputStream(fos);// 创建一个对象输出流
			// The key is written with Java serialization, so readKey must read it back with
			// ObjectInputStream.
			oos.writeObject(key);// 将密钥对象写入对象输出流
			oos.flush();
			oos.close();
			return true;
		} catch (Exception e) {
			LogUtils.e("测试", e.toString());
		}
		return false;

	}
	
	/**
	 * 读取密钥
	 * @param secretKeyPath
	 * @return
	 */
	public static SecretKey readKey(String secretKeyPath) {
		SecretKey desedeSecretKey = null;
		FileInputStream fis = null;
		try {
			// 创建一个对象输入流
			fis = new FileInputStream(secretKeyPath);
			ObjectInputStream ois = new ObjectInputStream(fis);
			// 读取文件中的密钥对象
			desedeSecretKey = (SecretKey) ois.readObject();
			ois.close();
		} catch (Exception e) {
			LogUtils.e("测试:读取key:", e.toString());
		} finally {
			// fis is closed here as well because an exception from the ObjectInputStream
			// constructor or readObject skips ois.close().
			if (fis != null) {
				try {
					fis.close();
				} catch (Exception e) {
					LogUtils.e("测试:读取key:", e.toString());
				}
			}
		}

		// Null when the file is empty, unreadable or does not hold a serialized key.
		return desedeSecretKey;
	}
	
	/**
	 * 执行3重DES加密算法对数据进行加密。
	 * @param data 需要加密的数据。
	 * @param secretKey 3重DES算法加密使用的密钥对象。
	 * @return 加密的结果。
	 */
	private static byte[] encrypt3DES(String data,SecretKey secretKey) {
		
		try {
			// ECB mode needs no IV, so the key alone lets decoder3DES reverse this, and PKCS5
			// padding rounds the UTF-8 bytes up to a multiple of 8: a 5-byte password gives 8
			// bytes of ciphertext, an 8-byte one gives 16.
			Cipher cip = Cipher.getInstance("DESede/ECB/PKCS5Padding");
			cip.init(Cipher.ENCRYPT_MODE, secretKey);
			byte cipherByte[] = cip.doFinal(data.getBytes("UTF-8"));
			return cipherByte;
		} catch (Exception e) {
			System.out.println("加密出错："+e.getMessage());
		}
		return null;
	}
	
	/**
	 * 执行3重DES算法对数据进行解密(String)。
	 * @param bytes 需要解密的数据。
	 * @param secretkey 3重DES算法解密使用的密钥对象。
	 * @return 解密的结果。
	 */
	private static String decoder3DES(byte[] bytes,SecretKey secretkey) {
		try {
			Cipher cip;
			cip = Cipher.getInstance("DESede/ECB/PKCS5Padding"); // 创建密码器 
			cip.init(Cipher.DECRYPT_MODE, secretkey); // 初始化
			System.out.println(2);
			byte plainByte[] = cip.doFinal(bytes); 
			System.out.println(3);
			return new String(plainByte, "UTF-8");
		} catch (Exception e) {
			System.out.println("解密出错:"+e.getMessage());
		}
		return null;
	}
	
	
	/**
	 * 密钥生成器
	 */
	public static SecretKey get3DESKey(){
		// 生成密钥
		KeyGenerator keyGen;
		SecretKey m_key = null;
		try {
			keyGen = KeyGenerator.getInstance("DESede");
			// 168 is the effective size of three 56-bit DES keys.
			keyGen.init(168);// 3DES算法密钥长度为168
			SecretKey deskey = keyGen.generateKey();
			byte[] mkeybytes = deskey.getEncoded();
			// The generated bytes are rebuilt into a DESede key through DESedeKeySpec and
			// SecretKeyFactory, and m_key stays null if any step throws.
			DESedeKeySpec dks = new DESedeKeySpec(mkeybytes);
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
			m_key = keyFactory.generateSecret(dks);
		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.e("测试", e.toString());
		}
		
		return m_key;
	}
	
	/**
	 * 解密密码
	 * @param password
	 * @return
	 */
	private static String decryptPassword(Context context,String password){
		try {
			// A null or empty password is returned as is without touching the key file.
			if(!TextUtils.isEmpty(password)){
				SecretKey lastkey = readKey(getPath(context, "savepassword"));
				if(lastkey != null){
					byte [] by = password.getBytes("UTF-8");
					by = Base64.decode(by, Base64.DEFAULT);
					String s = decoder3DES(by, lastkey);
					password = s;
				}
			}
			return password;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 获得文件路径
	 * @param context
	 * @param FileName
	 * @return
	 */
	public static String getPath(Context context,String FileName){
		String filepath = null;
		if(!TextUtils.isEmpty(FileName)){
			// Key files sit in a passwordhelp subdirectory of the app's internal files directory,
			// which is created on demand.
			filepath = context.getFilesDir().getPath()+"/"+"passwordhelp";
			File savefile=new File(filepath);
			if(!savefile.exists()||!savefile.isDirectory()){
				savefile.mkdirs();
			}
			File userhead=new File(filepath,FileName);
			// An empty file is created so the returned path names an existing file, and null is
			// returned if creation fails or FileName is empty.
			if(!(userhead.exists()&&userhead.isFile())){
				try {
					userhead.createNewFile();
				} catch (Exception e) {
					LogUtils.e("测试:文件创建失败：", e.toString());
					return null;
				}
			}
			filepath = userhead.getPath();
		}
		return filepath;
	}
}
