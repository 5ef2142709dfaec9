package unnamed;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date handling for the screens. Server dates arrive as text, normally "yyyy-MM-dd HH:mm:ss";
 * parsing also accepts the shorter forms, "/" or "." separators, a bare time of day, and epoch
 * milliseconds or seconds written as digits. Formatting methods return their input unchanged
 * when it cannot be parsed, so odd server text still shows.
 */
public final class DateUtils {

    public static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_DATE = "yyyy-MM-dd";

    private static final String[] PARSE_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd",
            "yyyy.MM.dd HH:mm:ss", "yyyy.MM.dd", "HH:mm:ss", "HH:mm"};

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static final String[] STEMS = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] BRANCHES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};

    private DateUtils() {
    }

    // ---- parsing ----

    /**
     * The date the text stands for, or null when it is empty or in no known form.
     */
    public static Date parseDate(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String s = text.trim();
        if (s.matches("\\d{10}|\\d{13}")) {
            long value = Long.parseLong(s);
            return new Date(s.length() == 10 ? value * 1000 : value);
        }
        for (String pattern : PARSE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(s, position);
            if (date != null && position.getIndex() == s.length()) {
                return date;
            }
        }
        return null;
    }

    /**
     * Epoch milliseconds of the text, or 0 when it cannot be parsed.
     */
    public static long parseMillis(String text) {
        Date date = parseDate(text);
        return date == null ? 0 : date.getTime();
    }

    public static long toMillis(String text) {
        return parseMillis(text);
    }

    // ---- formatting ----

    /**
     * Re-formats a date text with the given pattern.
     */
    public static String format(String text, String pattern) {
        Date date = parseDate(text);
        return date == null ? text : format(date, pattern);
    }

    public static String formatDate(String text, String pattern) {
        return format(text, pattern);
    }

    public static String formatDateTime(String text, String pattern) {
        return format(text, pattern);
    }

    public static String formatWithPattern(String text, String pattern) {
        return format(text, pattern);
    }

    public static String formatWorkDay(String text, String pattern) {
        return format(text, pattern);
    }

    /**
     * Date and time to the minute, "yyyy-MM-dd HH:mm".
     */
    public static String format(String text) {
        return format(text, "yyyy-MM-dd HH:mm");
    }

    public static String formatTime(String text) {
        return format(text, "yyyy-MM-dd HH:mm");
    }

    /**
     * The day only, "yyyy-MM-dd".
     */
    public static String formatDate(String text) {
        return format(text, PATTERN_DATE);
    }

    public static String formatDate(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String formatMillis(long millis, String pattern) {
        return formatDate(millis, pattern);
    }

    /**
     * Parses the text strictly with one pattern and formats it with another.
     */
    public static String reformatDate(String text, String fromPattern, String toPattern) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        SimpleDateFormat from = new SimpleDateFormat(fromPattern, Locale.CHINA);
        from.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date date = from.parse(text.trim(), position);
        return date == null ? text : format(date, toPattern);
    }

    /**
     * A list date relative to now: "今天 HH:mm", "昨天", "MM-dd" within this year, otherwise
     * "yyyy-MM-dd".
     */
    public static String formatCreateDate(String text) {
        Date date = parseDate(text);
        if (date == null) {
            return text;
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        int days = getDaysBetween(date, now.getTime());
        if (days == 0) {
            return "今天 " + format(date, "HH:mm");
        } else if (days == 1) {
            return "昨天";
        } else if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return format(date, "MM-dd");
        }
        return format(date, PATTERN_DATE);
    }

    public static String formatDisplayDate(String text) {
        return formatCreateDate(text);
    }

    /**
     * The birth year as "1990年"; the first four digits of the text are the year.
     */
    public static String formatYear(String birthYear) {
        int year = yearOf(birthYear);
        return year < 0 ? birthYear : year + "年";
    }

    /**
     * Age in whole calendar years as "30岁".
     */
    public static String getAgeFromBirthYear(String birthYear) {
        int year = yearOf(birthYear);
        return year < 0 ? birthYear : (getCurrentYear() - year) + "岁";
    }

    // ---- countdowns: elapsed and end are both durations in ms from the same start ----

    public static String getCountDownHours(long elapsed, long end) {
        return twoDigits(Math.max(0, end - elapsed) / HOUR);
    }

    public static String getCountDownMinutes(long elapsed, long end) {
        return twoDigits(Math.max(0, end - elapsed) / MINUTE % 60);
    }

    public static String getCountDownSeconds(long elapsed, long end) {
        return twoDigits(Math.max(0, end - elapsed) / 1000 % 60);
    }

    public static String formatHours(long elapsed, long end) {
        return getCountDownHours(elapsed, end);
    }

    public static String formatMinutes(long elapsed, long end) {
        return getCountDownMinutes(elapsed, end);
    }

    public static String formatSeconds(long elapsed, long end) {
        return getCountDownSeconds(elapsed, end);
    }

    // ---- now ----

    public static String getCurrentTime() {
        return format(new Date(), PATTERN_DATE_TIME);
    }

    public static String getToday() {
        return format(new Date(), PATTERN_DATE);
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * A file-name safe stamp of now, "yyyyMMdd_HHmmss".
     */
    public static String getTimeStamp() {
        return format(new Date(), "yyyyMMdd_HHmmss");
    }

    // ---- comparisons ----

    /**
     * Calendar days from start to end, ignoring the time of day; negative when end is earlier.
     */
    public static int getDaysBetween(Date start, Date end) {
        return (int) Math.round((startOfDay(end) - startOfDay(start)) / (double) DAY);
    }

    /**
     * True once the end has passed. An end without a time of day lasts until that day is over;
     * an unreadable end never expires.
     */
    public static boolean isExpired(String endDate) {
        Date date = parseDate(endDate);
        if (date == null) {
            return false;
        }
        long end = date.getTime();
        if (endDate.trim().length() <= PATTERN_DATE.length()) {
            end = startOfDay(date) + DAY;
        }
        return System.currentTimeMillis() >= end;
    }

    // ---- the sexagenary (ganzhi) year ----

    /**
     * The ganzhi name of the year a day falls in, such as "甲辰" for most of 2024. The year
     * changes at the start of spring (立春), taken as 4 February; month is 1 to 12.
     */
    public static String getGanzhiYear(String year, String month, String day) {
        try {
            int y = Integer.parseInt(year.trim());
            int m = Integer.parseInt(month.trim());
            int d = Integer.parseInt(day.trim());
            if (m < 2 || (m == 2 && d < 4)) {
                y--;
            }
            int cycle = ((y - 4) % 60 + 60) % 60;
            return STEMS[cycle % 10] + BRANCHES[cycle % 12];
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static int yearOf(String text) {
        if (text != null && text.trim().matches("\\d{4}.*")) {
            return Integer.parseInt(text.trim().substring(0, 4));
        }
        return -1;
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
