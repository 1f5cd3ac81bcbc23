/*
 * Caches a four-level region tree (province, city, area, street) from a RegionBase in the SQLite
 * tables defined by SqliteHelper, and rebuilds the tree on request. The shared db field is
 * assigned only by detelDataInfo, inserDataInfo, update and getRegionBase, so the query methods
 * depend on one of those having run first. Writing starts in inserDataInfo and fans out to one
 * background thread per province for its cities, areas and streets. Reading through getRegionBase
 * likewise fills each province's cities on its own thread. getAdata counts its calls and posts an
 * EventBus message once the count reaches a threshold.
 */
package com.prinevel.lovespellgroup.utils.saveutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.prinevel.lovespellgroup.model.EventBusMessage;
import com.prinevel.lovespellgroup.model.base.home.RegionBase;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DataHelper {
    /**
     * Shared by the calling thread and by the background threads that insert or read the child
     * levels.
     */
    private SQLiteDatabase db;
    private SqliteHelper dbHelper;
    private static String DB_NAME = "Data.db";
    /**
     * Raising this makes SqliteHelper.onUpgrade drop and recreate all four tables, discarding
     * cached regions.
     */
    private static int DB_VERSION = 3;
    private final ACache acache;
    /**
     * Counts completed getAdata lookups for this instance; it is guarded by synchronized(this)
     * because province threads call getAdata concurrently, and nothing here resets it.
     */
    private int intAear = 0;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DataHelper(Context context) {
        // The database is not opened here; db stays null until a method calls getWritableDatabase.
        dbHelper = new SqliteHelper(context, DB_NAME, null, DB_VERSION);
        acache = ACache.get(context);
    }

    /**
     * 省
     */
    private void InsertProvince(final RegionBase regionBase) {
        // Null result data inserts nothing, yet inserDataInfo still marks the transaction
        // successful and stores the cache flag.
        if (regionBase.getResultdata() == null) return;
        for (int i = 0; i < regionBase.getResultdata().size(); i++) {
            ContentValues values = new ContentValues();
            // Copies the loop index into a final local so the anonymous Runnable can capture it.
            final int a = i;
            values.put("pId", regionBase.getResultdata().get(i).getId());
            values.put("pName", regionBase.getResultdata().get(i).getName());
            db.insert(SqliteHelper.SQL_PROVINCE, null, values);

            // City inserts for each province run on a new thread that nobody joins, so they can
            // still be running after inserDataInfo has ended its transaction and returned.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    InsertCity(regionBase.getResultdata().get(a).getChildren());
                }
            }).start();

        }
    }

    /**
     * 市
     */
    private void InsertCity(final List<RegionBase.ResultdataBean.ChildrenBeanXX> citys) {
        for (int i = 0; i < citys.size(); i++) {
            ContentValues values = new ContentValues();
            // A city's areas, and their streets, are written before the city row itself.
            InsertArea(citys.get(i).getChildren());
            // parent_id becomes the pId that getCdata later filters on to find a province's
            // cities.
            values.put("pId", citys.get(i).getParent_id());
            values.put("cId", citys.get(i).getId());
            values.put("cName", citys.get(i).getName());
            db.insert(SqliteHelper.SQL_CITY, null, values);
        }
    }

    /**
     * 区
     */
    private void InsertArea(final List<RegionBase.ResultdataBean.ChildrenBeanXX.ChildrenBeanX> areas) {

        for (int i = 0; i < areas.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("cId", areas.get(i).getParent_id());
            values.put("aId", areas.get(i).getId());
            values.put("aName", areas.get(i).getName());
            db.insert(SqliteHelper.SQL_AREA, null, values);
            // Streets are inserted only for areas that carry a child list.
            if (areas.get(i).getChildren() != null) {
                InsertStreet(areas.get(i).getChildren());
            }
        }
    }

    /**
     * 街
     */
    private void InsertStreet(List<RegionBase.ResultdataBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> streets) {
        for (int i = 0; i < streets.size(); i++) {
            ContentValues values = new ContentValues();
            // A street missing its parent id, id or name is skipped instead of being stored with
            // gaps.
            if (streets.get(i).getParent_id() == null || streets.get(i).getId() == null || streets.get(i).getName() == null)
                continue;
            // Concatenating with "" stores each value in its string form, matching the text
            // columns.
            values.put("aId", "" + streets.get(i).getParent_id());
            values.put("sId", "" + streets.get(i).getId());
            values.put("sName", "" + streets.get(i).getName());
            db.insert(SqliteHelper.SQL_STREET, null, values);
        }
    }

    /**
     * 查询（省）
     */
    public List<RegionBase.ResultdataBean> getPdata() {
        Cursor cursor = null;
        try {
            String sql = "select * from " + SqliteHelper.SQL_PROVINCE;
            cursor = db.rawQuery(sql, null);
            if (cursor == null) {
                return null;
            }
            List<RegionBase.ResultdataBean> list = new ArrayList<>();
            // The first row is read under moveToFirst and the rest under moveToNext, so every row
            // is visited once and an empty table gives an empty list.
            if (cursor.moveToFirst()) {
                final RegionBase.ResultdataBean province = new RegionBase.ResultdataBean();
                final String provinceId = cursor.getString(cursor.getColumnIndex("pId"));
                String provinceName = cursor.getString(cursor.getColumnIndex("pName"));
                // Children are loaded by getCdata on a separate, unjoined thread, so the returned
                // list can reach the caller before any province has its cities set.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        province.setChildren(getCdata(provinceId));
                    }
                }).start();
                province.setId(provinceId);
                province.setName(provinceName);
                list.add(province);
            }
            while (cursor.moveToNext()) {
                final RegionBase.ResultdataBean province = new RegionBase.ResultdataBean();
                final String provinceId = cursor.getString(cursor.getColumnIndex("pId"));
                String provinceName = cursor.getString(cursor.getColumnIndex("pName"));
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        province.setChildren(getCdata(provinceId));
                    }
                }).start();
                province.setId(provinceId);
                province.setName(provinceName);
                list.add(province);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached only after an exception, so a failed query yields null rather than an empty
        // list.
        return null;

    }

    /**
     * 查询 （市）
     */
    private List<RegionBase.ResultdataBean.ChildrenBeanXX> getCdata(final String pid) {
        Cursor cursor = null;
        List<RegionBase.ResultdataBean.ChildrenBeanXX> list = new ArrayList<>();
        String sql = "select * from " + SqliteHelper.SQL_CITY + " where pId=?";
        try {
            // The id is bound as a parameter; String.valueOf turns a null pid into the text
            // "null".
            cursor = db.rawQuery(sql, new String[]{String.valueOf(pid)});
            if (cursor.moveToFirst()) {
                RegionBase.ResultdataBean.ChildrenBeanXX city = new RegionBase.ResultdataBean.ChildrenBeanXX();
                String cityId = cursor.getString(cursor.getColumnIndex("cId"));
                String cityName = cursor.getString(cursor.getColumnIndex("cName"));
                // Areas are loaded synchronously per city, so every city row costs one getAdata
                // call and one increment of intAear.
                city.setChildren(getAdata(cityId));
                city.setId(cityId);
                city.setName(cityName);
                list.add(city);
            }
            while (cursor.moveToNext()) {
                RegionBase.ResultdataBean.ChildrenBeanXX city = new RegionBase.ResultdataBean.ChildrenBeanXX();
                String cityId = cursor.getString(cursor.getColumnIndex("cId"));
                String cityName = cursor.getString(cursor.getColumnIndex("cName"));
                city.setChildren(getAdata(cityId));
                city.setId(cityId);
                city.setName(cityName);
                list.add(city);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached after an exception, returning whatever cities were added before it.
        return list;
    }

    /**
     * 查询 （区）
     */
    public List<RegionBase.ResultdataBean.ChildrenBeanXX.ChildrenBeanX> getAdata(final String cid) {
        Cursor cursor = null;
        List<RegionBase.ResultdataBean.ChildrenBeanXX.ChildrenBeanX> list = new ArrayList<>();
        String sql = "select * from " + SqliteHelper.SQL_AREA + " where cId=?";
        try {
            cursor = db.rawQuery(sql, new String[]{String.valueOf(cid)});
            if (cursor.moveToFirst()) {
                RegionBase.ResultdataBean.ChildrenBeanXX.ChildrenBeanX area = new RegionBase.ResultdataBean.ChildrenBeanXX.ChildrenBeanX();
                String areaId = cursor.getString(cursor.getColumnIndex("aId"));
                String areaName = cursor.getString(cursor.getColumnIndex("aName"));
                area.setId(areaId);
                area.setName(areaName);
                list.add(area);
            }
            while (cursor.moveToNext()) {
                RegionBase.ResultdataBean.ChildrenBeanXX.ChildrenBeanX area = new RegionBase.ResultdataBean.ChildrenBeanXX.ChildrenBeanX();
                String areaId = cursor.getString(cursor.getColumnIndex("aId"));
                String areaName = cursor.getString(cursor.getColumnIndex("aName"));
                area.setId(areaId);
                area.setName(areaName);
                list.add(area);
            }
            int count;
            // The increment and the read happen under one lock, so concurrent threads each see a
            // distinct count.
            synchronized (this) {
                count = ++intAear;
            }
            // From the 340th call on, every further call posts EventBusMessage(4368).
            if (count >= 340) {
                EventBus.getDefault().post(new EventBusMessage(4368));
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * 查询 （街）
     */
    public List<RegionBase.ResultdataBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> getSdata(String aid) {
        List<RegionBase.ResultdataBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> list = new ArrayList<>();
        String sql = "select * from " + SqliteHelper.SQL_STREET + " where aId=?";
        // There is no try block here, so query errors reach the caller.
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(aid)});
        if (cursor.moveToFirst()) {
            RegionBase.ResultdataBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean street = new RegionBase.ResultdataBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean();
            String streetId = cursor.getString(cursor.getColumnIndex("sId"));
            String streetName = cursor.getString(cursor.getColumnIndex("sName"));
            street.setId(streetId);
            street.setName(streetName);
            list.add(street);
        }
        while (cursor.moveToNext()) {
            RegionBase.ResultdataBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean street = new RegionBase.ResultdataBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean();
            String streetId = cursor.getString(cursor.getColumnIndex("sId"));
            String streetName = cursor.getString(cursor.getColumnIndex("sName"));
            street.setId(streetId);
            street.setName(streetName);
            list.add(street);
        }
        cursor.close();

        return list;
    }

    /**
     * 删除
     */
    public boolean delete(int rowID) {
        int result = db.delete("SqlName", "_id" + "=" + rowID, null);
        return result > 0;
    }

    /**
     * 删除地区列表数据
     */
    public void detelDataInfo() {
        if (dbHelper == null) return;
        // Empties all four tables without a transaction and leaves the "isregionbase" cache entry
        // as it is.
        db = dbHelper.getWritableDatabase();
        db.delete(SqliteHelper.SQL_PROVINCE, null, null);
        db.delete(SqliteHelper.SQL_CITY, null, null);
        db.delete(SqliteHelper.SQL_AREA, null, null);
        db.delete(SqliteHelper.SQL_STREET, null, null);
    }

    /**
     * 插入地区列表数据
     */
    public void inserDataInfo(RegionBase regionBase) {
        if (dbHelper == null) return;
        try {
            db = dbHelper.getWritableDatabase();
            // The transaction covers only the province rows written on this thread.
            db.beginTransaction();
            InsertProvince(regionBase);
            db.setTransactionSuccessful();
            // Set only when InsertProvince returned without throwing, after the transaction is
            // marked successful.
            acache.put("isregionbase", "1");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // endTransaction commits when setTransactionSuccessful ran and rolls back otherwise;
            // the inTransaction check skips it if no transaction is open.
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
        }
    }

    /**
     * 更新
     */
    public void update(String query_id, String title, String Describe) {
        db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", "zhangsan");
        db.update("VideoTracks", values, "id=?", new String[]{""});
        db.close();
    }

    /**
     * 获取地区数据
     */
    public RegionBase getRegionBase() {
        if (dbHelper == null) return null;
        try {
            // Opens the database so getPdata has a handle. Returns null when there is no helper or
            // on an exception, and the result data itself is null if getPdata failed.
            db = dbHelper.getWritableDatabase();
            RegionBase regionBase = new RegionBase();
            regionBase.setResultdata(getPdata());
            return regionBase;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
