/*
 * Stores Serializable objects as private files in the app's internal file directory and judges
 * them stale by file age. saveObject writes an object under a name and readObject reads it back.
 * isExistDataCache and isCacheDataFailure test that same file's presence and age, against a limit
 * chosen by the current network type.
 */
package com.prinevel.order.cache;

import android.content.Context;

import com.google.gson.Gson;
import com.prinevel.order.utils.TDevice;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/** 保存数据的工具类 */
public class CacheManager {

	/** wifi网络下默认的缓存时间24小时 */
	private static long wifi_cache_time = 1000 * 60 * 60 * 24;
	/** 其他网络下默认的缓存时间6小时 */
	private static long other_cache_time = 1000 * 60 * 60 * 6;
	/** GSON */
	private static Gson GSON_INSTANCE = null;

	/**
	 * 判断缓存数据是否失效
	 * 
	 * @param cachefile
	 * @return
	 */
	public static boolean isCacheDataFailure(Context cxt, String cachefile) {
		File data = cxt.getFileStreamPath(cachefile);
		// A missing file counts as not expired, so callers must check isExistDataCache on its own.
		if (!data.exists())
			return false;
		boolean failure = false;
		long existTime = (System.currentTimeMillis() - data.lastModified());
		// Type 1 uses the 24-hour limit and any other type the 6-hour one. A file written 7 hours
		// ago is stale off type 1 but still fresh on it.
		if (TDevice.getNetworkType(cxt) == 1) {// wifi网络情况下
			failure = existTime > wifi_cache_time ? true : false;
		} else {
			failure = existTime > other_cache_time ? true : false;
		}
		return failure;
	}

	/**
	 * 判断缓存是否存在
	 * 
	 * @param cachefile
	 * @return
	 */
	public static boolean isExistDataCache(Context cxt, String cachefile) {
		if (cxt == null)
			return false;
		boolean exist = false;
		File data = cxt.getFileStreamPath(cachefile);
		if (data.exists())
			exist = true;
		return exist;
	}

	/**
	 * 读取对象
	 * 
	 * @param file
	 * @return
	 */
	public static Serializable readObject(Context cxt, String file) {
		if (!isExistDataCache(cxt, file))
			return null;
		FileInputStream fis = null;
		ObjectInputStream ois = null;
		try {
			fis = cxt.openFileInput(file);
			ois = new ObjectInputStream(fis);
			return (Serializable) ois.readObject();
		} catch (Exception e) {
			e.printStackTrace();
			// 反序列化失败 - 删除缓存文件
			if (e instanceof InvalidClassException) {
				File data = cxt.getFileStreamPath(file);
				data.delete();
			}
		} finally {
			// A stream that never opened is still null here, and the exception from closing it is
			// swallowed along with any real close error.
			try {
				ois.close();
			} catch (Exception e) {
			}
			try {
				fis.close();
			} catch (Exception e) {
			}
		}
		return null;
	}

	/**
	 * 保存对象
	 * 
	 * @param ser
	 * @param file
	 */
	public static boolean saveObject(Context cxt, Serializable ser, String file) {
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		try {
			// MODE_PRIVATE replaces any earlier file of that name. True is returned only after the
			// flush, and a failing close in finally cannot change it.
			fos = cxt.openFileOutput(file, Context.MODE_PRIVATE);
			oos = new ObjectOutputStream(fos);
			oos.writeObject(ser);
			oos.flush();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				oos.close();
			} catch (Exception e) {
			}

			try {
				fos.close();
			} catch (Exception e) {
			}
		}
		return false;
	}

}
