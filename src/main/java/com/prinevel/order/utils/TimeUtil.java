/*
 * Turns timestamps and date strings into display text with SimpleDateFormat, using the device's
 * default time zone. Relative labels come from comparing the input with the current clock.
 * converTime and getPrefix put a day word in front of a getMinTime string. formatDisplayTime
 * chooses minute, hour or day wording and otherwise falls back to multiSendTimeToStr, which in
 * turn uses getWeekDayStr. toDate reshapes a server timestamp into the dash-separated pattern that
 * dataOne parses. Every call builds its own formatters, so calls share no formatter state.
 */
package com.prinevel.order.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间转换类
 *
 */
@SuppressLint("SimpleDateFormat")
public class TimeUtil {

    /**
     * @param l
     * @return 转换显示时间
     */
    public static String converTime(long l) {
        // l is in milliseconds and is brought to seconds so the thresholds below count seconds; a
        // gap of 90,000 s exceeds 86,400 but not 172,800, so it gets the yesterday prefix.
        long currentSeconds = System.currentTimeMillis() / 1000;
        long timeGap = (currentSeconds - l / 1000);// 与现在时间相差秒数
        String timeStr = null;
        if (timeGap > 3 * 24 * 60 * 60) {// 3天以上
            timeStr = getMinTime(l);
        } else if (timeGap > 2 * 24 * 60 * 60) {// 2-3天

            timeStr = "前天 " + getMinTime(l);
        } else if (timeGap > 24 * 60 * 60) {
            timeStr = "昨天 " + getMinTime(l);
        } else if (timeGap > 60 * 60) {
            timeStr = "今天 " + getMinTime(l);
        } else if (timeGap > 60) {
            timeStr = "今天 " + getMinTime(l);
        } else {// 1分钟内
            timeStr = "今天 " + getMinTime(l);
        }
        return timeStr;
    }

    public static String dataOne(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
        String times = null;
        try {
            // The parsed millisecond count is cut to its first 10 digits, which turns a 13-digit
            // millisecond value into seconds as text; any failure, including a null or malformed
            // input, is logged and leaves null as the result.
            times = String.valueOf(sdr.parse(time).getTime()).substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return times;
    }

    /**
     * 聊天信息展示时，时间显示的格式的转变处理
     *
     * @param formatTime
     * @param format
     * @return
     */
    public static String formatDisplayTime(String formatTime, String format) {
        String displayTime = "";
        if (formatTime != null) {
            try {
                // A null pattern falls back to yyyy-MM-dd HH:mm:ss; a null formatTime skips all
                // work and returns the empty string, as does any parse failure caught below.
                if (format == null)
                    format = "yyyy-MM-dd HH:mm:ss";
                SimpleDateFormat converFormat = new SimpleDateFormat(format);
                Date time = converFormat.parse(formatTime);
                Date currentDate = new Date();
                // 以下代码是为了转换成只有具体日期而不需要时间的日期比较
                SimpleDateFormat convertYearFormat = new SimpleDateFormat("yyyy");
                SimpleDateFormat convertDateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd");
                // Formatting the current date to its year alone and parsing it back gives midnight
                // on January 1 of this year; the same round trip with yyyy-MM-dd gives midnight at
                // the start of today, so yesterDate holds today's start and dayBefYesterDate holds
                // yesterday's start.
                Date startThisYearDate = new Date(convertYearFormat
                        .parse(convertYearFormat.format(currentDate)).getTime());
                Date yesterDate = new Date(convertDateFormat
                        .parse(convertDateFormat.format(currentDate)).getTime());
                Date dayBefYesterDate = new Date(yesterDate.getTime() - 24 * 60
                        * 60 * 1000);

                // 展示消息的时间的转换
                if (time != null) {
                    SimpleDateFormat convertDayFormat = new SimpleDateFormat(
                            "MM月dd日");
                    long different = currentDate.getTime() - time.getTime();
                    // The checks run in order, so any time before this year gets the full
                    // year-month-day form even when it is only minutes old across a New Year
                    // boundary.
                    if (time.before(startThisYearDate)) {
                        convertYearFormat = new SimpleDateFormat("yyyy年MM月dd日");
                        displayTime = convertYearFormat.format(time);
                    } else if (different < 1000 * 60) {
                        // A time in the future makes different negative, so it also lands here.
                        displayTime = "刚刚";
                    } else if (different < 60 * 60 * 1000) {
                        // The division is integer division before Math.ceil sees it, so minutes
                        // are truncated: 150,000 ms / 60,000 gives 2.
                        displayTime = (int) Math.ceil(different / (1000 * 60))
                                + "分钟前";
                    } else if (different < 24 * 60 * 60 * 1000
                            && time.after(yesterDate)) {
                        // Only times after the start of today qualify, so an entry from late
                        // yesterday that is under 24 hours old falls through to the yesterday
                        // branch.
                        displayTime = (int) Math.ceil(different / (1000 * 60 * 60))
                                + "小时前";
                    } else if (time.after(dayBefYesterDate)
                            && time.before(yesterDate)) {
                        // Reached for times between the start of yesterday and the start of today;
                        // the result is the yesterday word followed by HH:mm.
                        SimpleDateFormat convertTimePartFormat = new SimpleDateFormat(
                                "HH:mm");
                        displayTime = "昨天  "
                                + convertTimePartFormat.format(time);
                    } else {
                        // Older times from this year are passed on as seconds, which
                        // multiSendTimeToStr recognises by their 10-digit length.
                        displayTime = multiSendTimeToStr(time.getTime() / 1000);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return displayTime;
    }

    /**
     * @param l
     * @return 页面顶部迷你显示时间
     */
    public static String getChatTime(long l) {
        return getMinTime(l);
    }

    /**
     * @return 天
     */
    public static String getDayTime(long l) {
        String timeStr = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yy-MM-dd");
        timeStr = dateFormat.format(new Date(l));
        return timeStr;
    }

    /**
     * @param l
     * @return 分钟
     */
    public static String getMinTime(long l) {
        String timeStr = "";
        // Like getDayTime, this takes epoch milliseconds and prints a two-digit year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yy-MM-dd HH:mm");
        timeStr = dateFormat.format(new Date(l));
        return timeStr;
    }

    /**
     * @return 前缀(今天，昨天，前天)
     */
    public static String getPrefix(long l) {
        String timeStr = "";
        long currentTime = System.currentTimeMillis();
        // Unlike converTime, the gap stays in milliseconds; the largest threshold, 259,200,000,
        // still fits in int arithmetic. Any gap up to one day, including a negative one for a
        // future time, gets the today prefix.
        long timeGap = currentTime - l;
        if (timeGap > 3 * 24 * 60 * 60 * 1000) {// 3天以上

            timeStr = getMinTime(l);

        } else if (timeGap > 2 * 24 * 60 * 60 * 1000) {// 2-3天

            timeStr = "前天 " + getMinTime(l);

        } else if (timeGap > 24 * 60 * 60 * 1000) {// 超过一天

            timeStr = "昨天 " + getMinTime(l);

        } else {

            timeStr = "今天 " + getMinTime(l);
        }
        return timeStr;
    }

    /**
     * @return 按今天、昨天、星期、日期显示的时间
     */
    public static String multiSendTimeToStr(long time) {
        // Zero is treated as no time and gives the empty string.
        if (time == 0) {
            return "";
        }
        //获取时间
        Calendar c = Calendar.getInstance();
        // A value with exactly 10 decimal digits is taken as seconds and scaled to milliseconds;
        // any other length is used as milliseconds unchanged.
        c.setTimeInMillis(("" + time).length() == 10 ? time * 1000 : time);
        Date summerDate = c.getTime();

        Calendar today = Calendar.getInstance();
        // The boundary starts at midnight today and is moved back step by step, so each before
        // test compares the time against an earlier boundary.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        //今天
        if (today.before(c)) {
            return new SimpleDateFormat("HH:mm").format(summerDate);
        }

        //昨天
        today.add(Calendar.DAY_OF_MONTH, -1);
        // After one step back, the boundary is the start of yesterday; only the yesterday word is
        // returned, without a time.
        if (today.before(c)) {
            new SimpleDateFormat("HH:mm");
            return "昨天";
        }

        //6天之内
        today.add(Calendar.DAY_OF_MONTH, -5);
        // Five more days back puts the boundary at midnight six days ago, so times from two to six
        // days back show a weekday name.
        if (today.before(c)) {
            return getWeekDayStr(c.get(Calendar.DAY_OF_WEEK));
        }

        //一年之内
        today.set(Calendar.DAY_OF_MONTH, 1);
        // Setting day 1 and January keeps the year of the date six days back, so in early January
        // the boundary is January 1 of the previous year.
        today.set(Calendar.MONTH, Calendar.JANUARY);
        if (today.before(c)) {
            // Within that year the result is month/day without leading zeros plus HH:mm; anything
            // older also gets a four-digit year.
            return new SimpleDateFormat("M/d ").format(summerDate) + new SimpleDateFormat("HH:mm").format(summerDate);
        }

        //一年以上
        return new SimpleDateFormat("yyyy/M/d ").format(summerDate) + new SimpleDateFormat("HH:mm").format(summerDate);
    }

    /**
     * 时间转换工具类
     *
     * @param response
     * @return
     */
    public static String times(String response) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        long time = Long.valueOf(response);
        // The input must be decimal seconds that fit in an int, otherwise NumberFormatException
        // leaves this method; multiplying by 1000L widens to long, so the millisecond value does
        // not overflow.
        int timestamp = Integer.parseInt(response);
        return sdr.format(new java.util.Date(timestamp * 1000L));
    }
    /**
     * 聊天的时间转换格式
     * @param date
     * @return
     */
    public static  String toDate(String date){
        // Everything from the last dot is dropped, so the input needs a fractional-seconds part;
        // with no dot, lastIndexOf gives -1 and substring throws. A value shaped
        // yyyy-MM-ddTHH:mm:ss.SSS becomes yyyy-MM-dd-HH-mm-ss, the pattern dataOne parses.
        date=date.substring(0, date.lastIndexOf("."));
        date=date.replaceAll(":", "-").replace("T", "-");
        return date;
    }
    public static  String toUpDate(String date){
        // Trims the same way as toDate but keeps the colons and only swaps T for a space, giving
        // yyyy-MM-dd HH:mm:ss.
        date=date.substring(0, date.lastIndexOf("."));
        date=date.replace("T", " ");
        return date;
    }

    /**
     * 根据轮询数转换成周几
     *
     * @param iWeek
     * @return 如果不是为1-7，则返回空字符串
     */
    public static String getWeekDayStr(int iWeek) {
        String strWeekDay = "";
        // The numbering follows Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday.
        switch (iWeek) {
            case 1:
                strWeekDay = "星期日";
                break;
            case 2:
                strWeekDay = "星期一";
                break;
            case 3:
                strWeekDay = "星期二";
                break;
            case 4:
                strWeekDay = "星期三";
                break;
            case 5:
                strWeekDay = "星期四";
                break;
            case 6:
                strWeekDay = "星期五";
                break;
            case 7:
                strWeekDay = "星期六";
                break;
            default:
                break;
        }

        return strWeekDay;
    }
}
