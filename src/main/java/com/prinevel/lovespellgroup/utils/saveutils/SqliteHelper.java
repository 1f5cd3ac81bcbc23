/*
 * Defines the four region tables and their life cycle. Each table has an autoincrement _id plus
 * text columns, and rows link level to level through shared text ids: a city's pId names its
 * province, an area's cId its city and a street's aId its area. A version increase drops every
 * table and recreates it empty.
 */
package com.prinevel.lovespellgroup.utils.saveutils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqliteHelper extends SQLiteOpenHelper {
    public static final String SQL_PROVINCE = "SqlProvince";
    public static final String SQL_CITY = "Sqlcity";
    public static final String SQL_AREA = "SqlArea";
    public static final String SQL_STREET = "SqlStreet";

    public SqliteHelper(Context context, String name,
                        SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // "if not exists" lets onUpgrade reuse this method after its drops without failing.
        String sql = "create table if not exists " + SQL_PROVINCE + "(_id integer primary key autoincrement,pId text ,pName text )";
        db.execSQL(sql);

        String sql2 = "create table if not exists " + SQL_CITY + "(_id integer primary key autoincrement,pId text ,cId text ,cName text )";
        db.execSQL(sql2);

        String sql3 = "create table if not exists " + SQL_AREA + "(_id integer primary key autoincrement,cId text ,aId text ,aName text )";
        db.execSQL(sql3);

        String sql4 = "create table if not exists " + SQL_STREET + "(_id integer primary key autoincrement,aId text ,sId text ,sName text )";
        db.execSQL(sql4);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No rows are migrated, so previously stored regions are gone after an upgrade.
        String sql = "DROP TABLE IF EXISTS " + SqliteHelper.SQL_PROVINCE;
        String sql2 = "DROP TABLE IF EXISTS " + SqliteHelper.SQL_CITY;
        String sql3 = "DROP TABLE IF EXISTS " + SqliteHelper.SQL_AREA;
        String sql4 = "DROP TABLE IF EXISTS " + SqliteHelper.SQL_STREET;
        db.execSQL(sql);
        db.execSQL(sql2);
        db.execSQL(sql3);
        db.execSQL(sql4);
        onCreate(db);
    }
}
