/*
 * Converts server timestamps of the form "yyyy-MM-dd'T'HH:mm:ss" into display strings and into
 * countdowns. StrTime rewrites such a timestamp into the "yyyy-MM-dd HH:mm:ss" form that the
 * shared static formatter parses. RemainingTime, getSystemTime and TimeEnd all go through StrTime
 * before comparing against a millisecond time. Both countdown methods return a seven-element array
 * of days plus split hour, minute and second digits, which getSurplus joins into one string.
 * Unparseable input leaves that array full of nulls, makes TimeEnd return false and makes the
 * other formatters return an empty string.
 */
package com.prinevel.lovespellgroup.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtlis {
    /**
     * Created on first use by whichever of RemainingTime, TimeEnd or getSystemTime runs first,
     * then shared by all three; its pattern matches what StrTime outputs.
     */
    private static SimpleDateFormat formatter;
    private static long day;
    private static long hour;
    private static long minute;
    private static long second;
    private static boolean dayNotAlready, hourNotAlready, minuteNotAlready, secondNotAlready;

    /**
     * 传进来的服务器的倒计时时间和时间戳的差值
     * 一天=86400000毫秒
     * 一小时=3600000毫秒
     * 一分钟=60000毫秒
     * 一秒=1000毫秒
     * 返回的参数是[天,时十位,时个位,分十位,分个位,秒十位,秒个位]
     */
    public static String[] RemainingTime(String longtime, long serverTime, long currentTime) {
        if (formatter == null) {
            formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        String days = "";
        String hours = "";
        String minutes = "";
        String seconds = "";

        String hour_ten = "";
        String hour_one = "";
        String minute_ten = "";
        String minute_one = "";
        String second_ten = "";
        String second_one = "";

        String[] time = new String[7];

        try {
            // StrTime returns an empty string for empty or malformed input, which makes parse
            // throw ParseException; the catch then leaves every slot of time null.
            long limitedtime = formatter.parse(StrTime(longtime)).getTime();
            // Both arguments are subtracted from the deadline, so their sum is the moment the
            // remaining time is measured from.
            long systemTimeMillis = limitedtime - serverTime - currentTime;
            // A deadline already reached or passed yields seven "0" strings instead of negative
            // values.
            if (systemTimeMillis <= 0) {
                time[0] = "0";
                time[1] = "0";
                time[2] = "0";
                time[3] = "0";
                time[4] = "0";
                time[5] = "0";
                time[6] = "0";
                return time;
            }
            // Peels off whole days, hours, minutes and seconds in turn, each time keeping the
            // remainder; e.g. 90061000 ms gives d=1 leaving 3661000, then h=1, m=1, s=1, and
            // leftover milliseconds below one second are dropped. Days are not capped, so time[0]
            // can have any number of digits.
            long d = systemTimeMillis / (24 * 60 * 60 * 1000);
            days = String.valueOf(d);
            systemTimeMillis = systemTimeMillis - (d * (24 * 60 * 60 * 1000));
            long h = systemTimeMillis / (60 * 60 * 1000);
            hours = String.valueOf(h);
            systemTimeMillis = systemTimeMillis - (h * (60 * 60 * 1000));
            long m = systemTimeMillis / (60 * 1000);
            minutes = String.valueOf(m);
            systemTimeMillis = systemTimeMillis - (m * (60 * 1000));
            long s = systemTimeMillis / (1000);
            seconds = String.valueOf(s);

            // After days are removed the hour is below 24, and minutes and seconds are below 60,
            // so each has one or two digits; a single digit gets "0" as its tens slot, so 1 hour
            // becomes "0","1" and 15 hours becomes "1","5".
            if (hours.length() == 1) {
                if (hours.equals("0")) {
                    hour_ten = "0";
                    hour_one = "0";
                } else {
                    hour_ten = "0";
                    hour_one = hours;
                }
            } else {
                hour_ten = hours.substring(0, 1);
                hour_one = hours.substring(1, hours.length());
            }
            if (minutes.length() == 1) {
                if (minutes.equals("0")) {
                    minute_ten = "0";
                    minute_one = "0";
                } else {
                    minute_ten = "0";
                    minute_one = minutes;
                }
            } else {
                minute_ten = minutes.substring(0, 1);
                minute_one = minutes.substring(1, minutes.length());
            }

            if (seconds.length() == 1) {
                if (seconds.equals("0")) {
                    second_ten = "0";
                    second_one = "0";
                } else {
                    second_ten = "0";
                    second_one = seconds;
                }
            } else {
                second_ten = seconds.substring(0, 1);
                second_one = seconds.substring(1, seconds.length());
            }

            // Layout is [days, hour tens, hour ones, minute tens, minute ones, second tens, second
            // ones]; the 90061000 ms example gives ["1","0","1","0","1","0","1"].
            time[0] = days;
            time[1] = hour_ten;
            time[2] = hour_one;
            time[3] = minute_ten;
            time[4] = minute_one;
            time[5] = second_ten;
            time[6] = second_one;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 服务器过来的时间错转化
     */
    public static String StrTime(String timeStamp) {
        // Parsing starts at the beginning of the string, so text after the seconds, such as a
        // fraction, is ignored. Both formats use the default time zone, so the wall-clock fields
        // come out unchanged. Returns "" for null, empty or unparseable input.
        if (TextUtils.isEmpty(timeStamp)) return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String d;
        try {
            Date date = sdf.parse(timeStamp);
            d = sdf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return d;
    }

    /**
     * 服务器过来的时间错转化
     */
    public static String TimeChinese(String timeStamp) {
        if (TextUtils.isEmpty(timeStamp)) return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // Same parse as StrTime, but keeps only the date, written with the 年, 月 and 日 characters
        // after year, month and day.
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");
        String d;
        try {
            Date date = sdf.parse(timeStamp);
            d = sdf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return d;
    }

    /**
     * 判断当前时间和给定的时间相差
     */
    public static boolean TimeEnd(String limiteddate) {
        if (formatter == null) {
            formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        long systemTimeMillis = 0;
        // Formatting now and parsing it back drops the milliseconds, so the comparison is made in
        // whole seconds.
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        try {
            long curTime = formatter.parse(formatter.format(curDate)).getTime();
            long limitTime = formatter.parse(StrTime(limiteddate)).getTime();
            systemTimeMillis = limitTime - curTime;
        } catch (ParseException e) {
            e.printStackTrace();
            // A deadline that cannot be parsed counts as not ended.
            return false;
        }
        // True once the deadline is at or before the current second.
        if (systemTimeMillis <= 0)
            return true;
        else
            return false;
    }

    public static String getSurplus(String data) {
        // Returns "" only when getSystemTime could not parse the input; an expired deadline gives
        // "0天00:00:00". The 90061000 ms example gives "1天01:01:01": days, then hh:mm:ss.
        String[] times = getSystemTime(data);
        if (times[0] == null) return "";
        String day = times[0] + "天";
        String hourTen = times[1];
        String hour = times[2] + ":";
        String minuteTen = times[3];
        String minute = times[4] + ":";
        String second = times[5] + times[6];

        return day + hourTen + hour + minuteTen + minute + second;
    }

    /**
     * 给定时间距当前时间的剩余时间，格式同 RemainingTime
     */
    public static String[] getSystemTime(String limiteddate) {
        if (formatter == null) {
            formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        String days = "";
        String hours = "";
        String minutes = "";
        String seconds = "";

        String hour_ten = "";
        String hour_one = "";
        String minute_ten = "";
        String minute_one = "";
        String second_ten = "";
        String second_one = "";

        String[] time = new String[7];

        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        try {
            // Same countdown as RemainingTime, but measured from the device clock truncated to
            // whole seconds rather than from caller-supplied times; the array layout and the
            // all-"0" and all-null cases match.
            long curTime = formatter.parse(formatter.format(curDate)).getTime();
            long limitTime = formatter.parse(StrTime(limiteddate)).getTime();
            long systemTimeMillis = limitTime - curTime;
            if (systemTimeMillis <= 0) {
                time[0] = "0";
                time[1] = "0";
                time[2] = "0";
                time[3] = "0";
                time[4] = "0";
                time[5] = "0";
                time[6] = "0";
                return time;
            }
            long d = systemTimeMillis / (24 * 60 * 60 * 1000);
            days = String.valueOf(d);
            systemTimeMillis = systemTimeMillis - (d * (24 * 60 * 60 * 1000));
            long h = systemTimeMillis / (60 * 60 * 1000);
            hours = String.valueOf(h);
            systemTimeMillis = systemTimeMillis - (h * (60 * 60 * 1000));
            long m = systemTimeMillis / (60 * 1000);
            minutes = String.valueOf(m);
            systemTimeMillis = systemTimeMillis - (m * (60 * 1000));
            long s = systemTimeMillis / (1000);
            seconds = String.valueOf(s);

            if (hours.length() == 1) {
                if (hours.equals("0")) {
                    hour_ten = "0";
                    hour_one = "0";
                } else {
                    hour_ten = "0";
                    hour_one = hours;
                }
            } else {
                hour_ten = hours.substring(0, 1);
                hour_one = hours.substring(1, hours.length());
            }
            if (minutes.length() == 1) {
                if (minutes.equals("0")) {
                    minute_ten = "0";
                    minute_one = "0";
                } else {
                    minute_ten = "0";
                    minute_one = minutes;
                }
            } else {
                minute_ten = minutes.substring(0, 1);
                minute_one = minutes.substring(1, minutes.length());
            }

            if (seconds.length() == 1) {
                if (seconds.equals("0")) {
                    second_ten = "0";
                    second_one = "0";
                } else {
                    second_ten = "0";
                    second_one = seconds;
                }
            } else {
                second_ten = seconds.substring(0, 1);
                second_one = seconds.substring(1, seconds.length());
            }

            time[0] = days;
            time[1] = hour_ten;
            time[2] = hour_one;
            time[3] = minute_ten;
            time[4] = minute_one;
            time[5] = second_ten;
            time[6] = second_one;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Each of these formatters builds a new SimpleDateFormat per call in the default time zone;
     * getTimeDay keeps only the date part.
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    public static String getTimeDay(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Treats currentTime as epoch milliseconds and formats it in the default time zone.
     */
    public static String longToDate(long currentTime) {

        Date date = new Date(currentTime);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(date);
    }
}
