/*
 * Converts between Date objects, epoch values and formatted strings, and computes dates relative
 * to the current moment: week ranges, past days and months, ages, month offsets and duration text.
 * Each call builds its own SimpleDateFormat and Calendar in the default locale and time zone, so
 * no state is shared between calls beyond the constants. The yyyy-MM-dd helpers chain together:
 * dateStrToString, dateDeleteYear and capacity_date parse with stringToDate(String) and then
 * format with dateToString(Date, String). A parse failure prints a stack trace and yields null.
 * That null then passes straight through dateToString as a null result rather than an empty
 * string.
 */
package com.alvavio.base.utils;

import android.text.TextUtils;
import android.util.Log;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 功能描述：日期转换类
 */

public class DateUtil {

    /**
     * 获取某一周的起止日期（周一和周日）
     * @param weekNo 当前周为0，上一周为-1，下一周为1以此类推
     * @return
     */
    public static String[] getDayWeekRange(int weekNo, String format) {
        String[] weekRange = new String[2];
        Calendar calendar = Calendar.getInstance();
        // Moves today by whole weeks through DAY_OF_YEAR; the lenient Calendar rolls past year
        // ends, so weekNo 1 in the last days of a year lands in the next year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + weekNo * 7);
        java.util.Date date = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // 判断要计算的日期是否是周日，如果是则减一天计算周六的，否则会出问题，计算到下一周去了
        int dayWeek = cal.get(Calendar.DAY_OF_WEEK);// 获得当前日期是一个星期的第几天
        // DAY_OF_WEEK values stay fixed (SUNDAY is 1, MONDAY is 2) whatever the first day of week
        // is. Without this step a Sunday would give 2 - 1 = +1 below and jump to the following
        // Monday; moving it to Saturday keeps it in the week it ends.
        if (dayWeek == 1) {
            cal.add(Calendar.DAY_OF_MONTH, -1);
        }
        cal.setFirstDayOfWeek(Calendar.MONDAY);// 设置一个星期的第一天，按中国的习惯一个星期的第一天是星期一
        int weekDay = cal.get(Calendar.DAY_OF_WEEK);// 获得当前日期是一个星期的第几天
        // Offsets back to Monday; for example Thursday (5) gives 2 - 5 = -3 days, and Saturday (7)
        // gives -5.
        cal.add(Calendar.DATE, cal.getFirstDayOfWeek() - weekDay);// 根据日历的规则，给当前日期减去星期几与一个星期第一天的差值
        String monday = sdf.format(cal.getTime());
        // Monday plus 6 days is that week's Sunday, which fills the second slot.
        cal.add(Calendar.DATE, 6);
        String sunday = sdf.format(cal.getTime());

        weekRange[0] = monday;
        weekRange[1] = sunday;
        return weekRange;
    }

    /**
     * 获取格式为：yyyy-MM-dd的日期字符串
     * @param date
     * @return
     */
    public static String dateToString(java.util.Date date) {
        return dateToString(date, "yyyy-MM-dd");
    }

    /**
     * 默认传0，则获取当前时间，否则获取 参数时间
     * @param milSecond
     * @param pattern
     * @return
     */
    public static String dateToString(long milSecond, String pattern) {
        // The value is used as epoch milliseconds exactly as given, so 0 formats the epoch instant
        // itself in the default time zone.
        Date date = new Date(milSecond);
        SimpleDateFormat simpledateformat = new SimpleDateFormat(pattern);
        return simpledateformat.format(date);
    }

    /**
     * 默认转换为yyyy-MM-dd格式字符串
     * @param dateStr
     * @return
     */
    public static String dateStrToString(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        // If the text does not parse as yyyy-MM-dd, stringToDate gives null and this returns null,
        // not the empty string used for empty input.
        return dateToString(stringToDate(dateStr));
    }

    /**
     * 将yyyy-MM-dd格式字符串转换为pattern格式字符串
     * @param dateStr
     * @return
     */
    public static String dateStrToString(String dateStr, String pattern) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        return dateToString(stringToDate(dateStr), pattern);
    }


    /**
     * 默认转换为MM/dd格式字符串
     * @param date
     * @return
     */
    public static String dateDeleteYear(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        // Drops the year from a yyyy-MM-dd string; an unparsable string yields null here.
        return dateToString(stringToDate(date), "MM/dd");
    }


    /**
     * @param date
     * @param pattern
     * @return 按pattern格式化的日期字符串，date为null时返回null
     */
    public static String dateToString(java.util.Date date, String pattern) {
        // A null date returns null, so a failed parse upstream surfaces as a null string for
        // callers.
        if (date == null) {
            return null;
        }

        SimpleDateFormat simpledateformat = new SimpleDateFormat(pattern);
        return simpledateformat.format(date);
    }

    /**
     * 时间格式转换
     * @param str
     * @return
     */
    public static String capacity_date(String str) {
        if (TextUtils.isEmpty(str)) return "";
        // Rewrites a yyyy-MM-dd string with slashes; unparsable input gives null.
        return dateStrToString(str, "yyyy/MM/dd");
    }

    /**
     * 把字符串转换成date
     * @param dateStr
     * @return
     */
    public static Date stringToDate(String dateStr) {
        if (dateStr == null) {
            return null;
        }
        // Null is returned before delegating; emptiness is then decided by StringUtils.isEmpty in
        // the two-argument overload.
        return stringToDate(dateStr, "yyyy-MM-dd");
    }

    /**
     * 把字符串转换成date
     * @param dateStr
     * @param pattern
     * @return
     */
    public static Date stringToDate(String dateStr, String pattern) {
        if (StringUtils.isEmpty(dateStr)) {
            return null;
        }
        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat(pattern);

        try {
            // parse(String) reads from the start and ignores trailing text, and the default
            // formatter is lenient. So a yyyy-MM-dd HH:mm:ss string parses here with its time
            // dropped, and out-of-range fields such as month 13 roll over instead of failing.
            date = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 截取时间字符串中的日期部分（yyyy-MM-dd）
     * @param date
     * @return
     */
    public static String trimDate(String date) {
        if (TextUtils.isEmpty(date)) return date;
        // A ten-character string is returned unchanged without being checked as a date.
        if (date.length() == 10) return date;
        Date dataRet = stringToDate(date, "yyyy-MM-dd HH:mm:ss");
        if (dataRet != null) return dateToString(dataRet, "yyyy-MM-dd");

        // Because parsing ignores trailing text, this second try also accepts strings like
        // yyyy-MM-dd HH:mm that failed the full pattern.
        dataRet = stringToDate(date, "yyyy-MM-dd");
        if (dataRet != null) return dateToString(dataRet, "yyyy-MM-dd");

        return null;
    }

    /**
     * 是否是同天
     * @param d1
     * @param d2
     * @return
     */
    public static boolean dateInSameDay(Date d1, Date d2) {
        // Either date being null counts as the same day.
        if (d1 == null || d2 == null) return true;

        long bingin;
        long end;
        if (d1.before(d2)) {
            bingin = d1.getTime();
            end = d2.getTime();
        } else {
            bingin = d2.getTime();
            end = d1.getTime();
        }

        // Compares elapsed time, not calendar fields: any two instants at most 86,400,000 ms apart
        // count as one day, even across midnight.
        if (end - bingin <= 3600 * 24 * 1000) {
            //同一天
            return true;
        }
        return false;
    }

    public static Date longToDate(long l) {
        // Zero maps to null rather than to the epoch.
        if (l == 0) return null;
        return new Date(l);
    }

    public static String getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR) + "";
    }

    public static String getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence +1; months below 10 are padded, so 3 becomes "03".
        int month = calendar.get(Calendar.MONTH) + 1;
        if (month < 10) {
            return "0" + month;
        }
        return month + "";
    }

    public static String getCurrentDateTime() {
        return dateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss");
    }//返回当前日期时间

    public static String getCurrentDate() {
        return dateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd");
    }//返回今天日期

    public static String getCurrentDateNoDate() {
        return dateToString(Calendar.getInstance().getTime(), "yyyy-MM");
    }


    public static String getCurrentDateTime(String pattern) {
        return dateToString(Calendar.getInstance().getTime(), pattern);
    }

    /**
     * Time-of-day strings for the start and end of a day, for appending to a yyyy-MM-dd date.
     */
    public static final String DATE_HOUR_MIN_DEFULT_START = "00:00:00";
    public static final String DATE_HOUR_MIN_DEFULT_END = "23:59:59";


    private static final long minute = 60 * 1000;// 1分钟
    private static final long hour = 60 * minute;// 1小时
    private static final long day = 24 * hour;// 1天
    /**
     * Month is taken as a fixed 31 days (2,678,400,000 ms), and year below as 12 such months, i.e.
     * 372 days.
     */
    private static final long month = 31 * day;// 月
    private static final long year = 12 * month;// 年
    public static final String DF_YYYY_MM_DD = "yyyy-MM-dd";
    public static final String DF_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String DF_HH_MM = "HH:mm";
    public static final String DF_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public static final String DF_YYYY_MM = "yyyy-MM";
    public static final String DF_HH_MM_SS = "HH:mm:ss";

    public static final String YYYY_MM_DD_ = "yyyy/MM/dd";
    public static final String MM_DD = "MM/dd";

    /**
     * Selector values for DateToString(Date, int).
     */
    public static final int DATE_TIME = 2;
    public static final int DATE = 1;

    public static String DateToString(Date date, int type) {
        if (date == null) {
            return null;
        }

        // Only DATE (1) gives the date-only pattern; DATE_TIME or any other value gives the full
        // date and time.
        String format = type == DATE ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(date);
    }

    /**
     * A null date throws NullPointerException at the first comparison; the parameter day hides the
     * static day constant inside this method.
     */
    public static boolean dateWithInNDay(Date date, int day) {
        Calendar now = Calendar.getInstance();

        if (date.after(now.getTime())) {
            return false;
        }

        Calendar calendarOfDate = Calendar.getInstance();
        calendarOfDate.setTime(date);
        // Shifts the date forward by day days (the lenient Calendar rolls months). Example: a date
        // 5 days ago with day 7 lands 2 days ahead of now and returns true. A date 10 days ago
        // lands 3 days back; it is neither within 24 hours nor after now, so the result is false.
        calendarOfDate.set(Calendar.DATE, calendarOfDate.get(Calendar.DATE) + day);

        if (dateInSameDay(now.getTime(), calendarOfDate.getTime())) {
            return true;
        }

        return calendarOfDate.after(now);
    }

    /**
     * yyyy-MM-dd
     * @param date
     * @return
     */
    public static Date StringToDate(String date) {
        if (date == null) {
            return null;
        }
        // Same rules as stringToDate: null returns null, and parse failures are printed and give
        // null.
        return StringToDate(date, "yyyy-MM-dd");
    }

    public static Date StringToDate(String date, String format) {
        if (StringUtils.isEmpty(date)) {
            return null;
        }

        Date dt = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            dt = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt;
    }

    public static Date addDate(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Calendar.add carries into larger fields and clamps the day when needed; adding one MONTH
        // to the 31st gives the last day of a shorter month.
        calendar.add(field, amount);
        return calendar.getTime();
    }

    public static int getAge(java.util.Date dateOfBirth) {
        int age = 0;

        if (dateOfBirth == null) {
            return 0;
        }

        Calendar born = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        if (dateOfBirth != null) {
            now.setTime(new Date());
            born.setTime(dateOfBirth);
            if (born.after(now)) {
                // A birth instant later than now is rejected with an exception rather than a
                // negative age.
                throw new IllegalArgumentException("Can't be born in the future");
            }
            // Subtracts one year when today is before the birthday; born in month 5 day 20 and
            // checked in month 5 day 10 with a year gap of 30, the result is 29.
            age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
            // One year comes off while today's month and day have not yet reached the birth month
            // and day.
            if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                    || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                    && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
                age -= 1;
            }
        }
        return age;
    }

    public static String getDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // month is zero-based as in Calendar, so 0 is January. The hour and minute keep their
        // current values, and lenient rollover turns day 32 into the next month.
        calendar.set(year, month, day);
        return DateUtil.dateToString(calendar.getTime());
    }

    public static String getDate(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 first so that a current day such as 31 cannot roll the chosen month
        // forward into the next one when the fields are resolved.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        return DateUtil.dateToString(calendar.getTime(), "yyyy-MM");
    }

    public static int[] getDate(String date) {
        Date dt = null;
        if (StringUtils.isEmpty(date)) {
            dt = new Date();
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                dt = simpleDateFormat.parse(date);
            } catch (Exception e) {
                dt = new Date();
            }
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dt);
        // Returns {year, zero-based month, day}, matching the month convention of getDate(int,
        // int, int); empty or unparsable input falls back to today.
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)};
    }

    public static String getNextDate(int month) {
        Calendar calendar = Calendar.getInstance();
        // Adds months to the current moment; a negative value goes back.
        calendar.add(Calendar.MONTH, month);
        return DateUtil.dateToString(calendar.getTime(), "yyyy-MM-dd");
    }

    public static int[] getTime(String time) {
        Date tm = null;
        if (StringUtils.isEmpty(time)) {
            tm = new Date();
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            try {
                tm = simpleDateFormat.parse(time);
            } catch (Exception e) {
                tm = new Date();
            }
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(tm);
        // Returns {hour of day, minute}; empty or unparsable input falls back to the current time.
        return new int[]{calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)};

    }

    /**
     * @param weekNum       //（近7天）：0     （7天以前）：周数  比如 1   2   3 .....
     * @param formatDateStr MM月dd日   周几
     * @return
     */
    public static String[] getPastSevenDayArray(int weekNum, String formatDateStr) {
        String beforeDateArray[] = new String[7];
        if (weekNum == 0) {
            // Index i holds the date i days before the start, so index 0 is the most recent and
            // index 6 the oldest.
            for (int i = 6; i > -1; i--) {
                beforeDateArray[i] = getPastDate(i, formatDateStr);
            }
        } else {
            // For weekNum 1, index 0 is 7 days ago and index 6 is 13 days ago.
            int startDay = weekNum * 7;
            for (int i = 6; i > -1; i--) {
                Log.v("DateUtil", "testDemo getSevenDayArray  (startDay)" + startDay);
                beforeDateArray[i] = getPastDate(startDay + i, formatDateStr);
            }
        }

        return beforeDateArray;
    }

    /**
     * 取得startdata往后past天的日期
     *
     * @param startdata
     * @param past
     * @param formatStr yyyy-MM-dd
     * @return
     */
    public static String getNextDate(String startdata, int past, String formatStr) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatStr);
        Calendar calendar = Calendar.getInstance();
        // Parsing with a ParsePosition returns null on failure instead of throwing ParseException;
        // a start that does not match the format gives null, as StringToDate does.
        Date start = formatter.parse(startdata, new ParsePosition(0));
        if (start == null) {
            return null;
        }
        calendar.setTime(start);
        // Lenient DAY_OF_YEAR arithmetic crosses year ends, and a negative past moves backward.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + past);//整个cal的功能就在这句，其中的field时间类型，amount时间值
        Date pro = calendar.getTime();
        String result = new SimpleDateFormat(formatStr).format(pro);
        return result;
    }

    /**
     * yyyy-MM-dd
     *
     * @param formatStr
     * @param past
     * @return
     */
    public static String getPastDate(int past, String formatStr) {
        Calendar calendar = Calendar.getInstance();
        // Goes back past days from today; a negative past moves forward.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - past);
        Date today = calendar.getTime();
        String result = new SimpleDateFormat(formatStr).format(today);
        // Logs each formatted result at error level.
        Log.e(null, result);
        return result;
    }

    public static String getPastMonth(int past, String formatStr) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add clamps the day of month, so going back from the 31st gives the last day of
        // the shorter month.
        calendar.add(Calendar.MONTH, -past);
        Date today = calendar.getTime();
        String result = new SimpleDateFormat(formatStr).format(today);
        Log.e(null, result);
        return result;
    }

    public static List<String> getPastMoreMonth(int past, String formatStr, int nums) {
        List<String> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < nums; i++) {
            if (i == 0) {
                // Writes the current month back unchanged, so the first entry is the current
                // month.
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            } else {
                // Steps are cumulative: with past 1 and nums 3, the list holds the current month,
                // one month back and two months back. After the reverse it runs oldest first; nums
                // of 0 or less gives an empty list.
                calendar.add(Calendar.MONTH, -past);
            }
            Date today = calendar.getTime();
            dates.add(new SimpleDateFormat(formatStr).format(today));
        }

        Collections.reverse(dates);
        Log.e("getPastMoreMonth", "" + dates.size());
        return dates;
    }

    /**
     * <li>方法名：compareDate
     * <li>@param DATE1
     * <li>@param DATE2
     * <li>@return
     * <li>返回类型：boolean
     * <li>说明：比较两个日期的大小，日期格式为yyyy-MM-dd
     */
    public static boolean compareDate(Date DATE1, Date DATE2) {
        boolean flag = false;
        try {
            String date1 = formatDateTime(DATE1, DF_YYYY_MM_DD);
            String date2 = formatDateTime(DATE2, DF_YYYY_MM_DD);
            // Both sides are zero-padded yyyy-MM-dd strings, so string order follows date order
            // for four-digit years. The result is true when DATE1 falls on the same day as DATE2
            // or earlier. A null date throws inside formatDateTime and the catch returns false.
            if (date1.compareTo(date2) <= 0) {
                flag = true;
            } else {
                flag = false;
            }
        } catch (Exception exception) {
            System.out.println("比较失败，原因：" + exception.getMessage());
            flag = false;
        }
        return flag;
    }

    public static boolean compareStringDate(String begin, String end) {
        boolean flag = false;
        try {
            int date = begin.compareTo(end);
            // True only when begin sorts strictly before end: equal strings give false, and a null
            // argument throws and is caught as false.
            if (date <= 0 && date != 0) {
                flag = true;
            } else {
                flag = false;
            }
        } catch (Exception exception) {
            System.out.println("比较失败，原因：" + exception.getMessage());
            flag = false;
        }
        return flag;
    }

    /**
     * <li>方法名：formatDateTime
     * <li>@param date
     * <li>@param format
     * <li>@return
     * <li>返回类型：String
     * <li>说明：把指定的时间, 按照指定格式进行格式化
     */
    public static String formatDateTime(Date date, String format) {
        // There is no null check here; a null date throws to the caller.
        return new SimpleDateFormat(format).format(date);
    }

    public static String sToHour(String time) {
        if (TextUtils.isEmpty(time)) {
            return "0h";
        }
        // A non-numeric string throws NumberFormatException, which is not caught.
        int s = Integer.valueOf(time);
        // Under a minute the result is "00:ss"; for example 7 gives "00:07".
        if (s < 10) {
            return "00:0" + s;
        } else if (s < 60) {
            return "00:" + s;
        } else if (s < 3600) {
            // Under an hour the result is "mm:ss"; for example 125 gives m = 2, left = 5 and
            // "02:05".
            int m = s / 60;
            int left = s - m * 60;
            if (m < 10) {
                if (left < 10) {
                    return "0" + m + ":0" + left;
                } else {
                    return "0" + m + ":" + left;
                }
            } else {
                if (left < 10) {
                    return m + ":0" + left;
                } else {
                    return m + ":" + left;
                }
            }
        } else {
            // For 3725, hour = 1, left = 125, m = 2 and then left = 5, giving "01:02:05"; hours of
            // 100 or more print every digit.
            int hour = s / 3600;
            int left = s - hour * 3600;
            int m = left / 60;
            left = left - m * 60;
            if (hour < 10) {
                if (m < 10) {
                    if (left < 10) {
                        return "0" + hour + ":0" + m + ":0" + left;
                    } else {
                        return "0" + hour + ":0" + m + ":" + left;
                    }
                } else {
                    if (left < 10) {
                        return "0" + hour + ":" + m + ":0" + left;
                    } else {
                        return "0" + hour + ":" + m + ":" + left;
                    }
                }
            } else {
                if (m < 10) {
                    if (left < 10) {
                        return hour + ":0" + m + ":0" + left;
                    } else {
                        return hour + ":0" + m + ":" + left;
                    }
                } else {
                    if (left < 10) {
                        return hour + ":" + m + ":0" + left;
                    } else {
                        return hour + ":" + m + ":" + left;
                    }
                }
            }


        }
    }


    public static String sToHour_double(String time) {
        if (TextUtils.isEmpty(time)) {
            return "0h";
        }
        if ("0".equals(time)) {
            return "0h";
        }
        // Seconds become hours rounded half up to one decimal: 5400 gives "1.5h", while 170 is
        // about 0.047 and formats as "0.0", which is reported as "0h".
        float h = Float.valueOf(time) / 3600f;
        DecimalFormat df = new DecimalFormat("0.0");
        df.setRoundingMode(RoundingMode.HALF_UP);
        if (df.format(h).equals("0.0")) {
            return "0h";
        }
        return df.format(h) + "h";
    }


    public static String dateFormat(String dateTime, int addOrDetele, String format, String reformat) {
//设置时间格式（添加月份）
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        SimpleDateFormat sdf1 = new SimpleDateFormat(reformat);
        Date date = null;
        try {
            date = sdf.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            // A string that does not match format returns null before any month is added.
            return null;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Adds addOrDetele months, clamping the day of month, and formats with the second pattern.
        cal.add(cal.MONTH, addOrDetele);
        String date_date = sdf1.format(cal.getTime());
        return date_date;
    }

    /*
     * 将时间戳转换为时间
     */
    public static String timeStamp2Date(String timestampString, String formats) {
        // Empty input, null and the literal text "null" all give "".
        if (timestampString == null || timestampString.isEmpty() || timestampString.equals("null")) return "";

        String formats_real = (null == formats || formats.isEmpty()) ? "MM-dd HH:mm" : formats;
        // The input is seconds; appending "000" makes milliseconds, so "1" becomes 1000 ms.
        // Non-numeric input throws NumberFormatException.
        Long timestamp = Long.valueOf(timestampString + "000");
        String date = new SimpleDateFormat(formats_real).format(new Date(timestamp));
        return date;
    }

    /**
     * 再将Date按照format的格式转换成为yyyy-MM的格式
     * @param date
     * @return
     */
    public static String DateToStr(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        // A null date throws here; there is no guard.
        String str = format.format(date);
        return str;
    }

    /**
     * 将yyyy-MM格式的字符串转换为Date，解析失败返回null
     * @param time
     * @return
     */
    public static Date StrToDate(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Date date = null;
        try {
            // Only ParseException is caught, so a null string still throws to the caller.
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
