/*
 * Value object for one calendar day, plus display data such as label, count and attached events.
 * Equality and hash code use only year, month and day. Ordering compares the zero-padded string
 * from toString, which follows date order for four-digit years. copyFrom and reset copy or clear
 * the label, count and events, and never touch the date itself.
 */
package unnamed;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

public final class CalendarDate implements Serializable, Comparable<Object> {

    private static final long serialVersionUID = 141315161718191143L;

    private int year;
    /**
     * One-based month, 1 to 12; toMillis subtracts one because Calendar months start at zero.
     */
    private int month;
    private int extraValue;
    private int day;
    private boolean enabled;

    private boolean special;
    private String text;
    private String label;
    private int count;
    private List<Object> events;
    private boolean highlighted;
    private int index;
    private CalendarDate parent;
    
    private String detail;
    private String solarText;
    private String festival;
    private boolean marked;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isSpecial() {
        return special;
    }

    public void setSpecial(boolean special) {
        this.special = special;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<Object> getEvents() {
        return events;
    }

    public void setEvents(List<Object> events) {
        this.events = events;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setParent(CalendarDate parent) {
        this.parent = parent;
    }

    public void setSolarText(String solarText) {
        this.solarText = solarText;
    }

    public void setFestival(String festival) {
        this.festival = festival;
    }

    public void setExtraValue(int extraValue) {
        this.extraValue = extraValue;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public boolean hasEvents(){
        // True when the event list is non-empty, or when the label has text; && binds tighter than
        // ||, so a non-empty label alone is enough.
        return events != null && events.size() != 0 || !TextUtils.isEmpty(label);
    }

    public boolean isSameMonth(CalendarDate another){
        // Compares year and month only, so 2024-03-01 and 2024-03-31 match; a null argument throws
        // NullPointerException.
        return year == another.getYear() && month == another.getMonth();
    }

    public int compareToDate(CalendarDate another) {
        // A null argument ranks below every date. Otherwise the padded strings are compared, so
        // 20200305 sorts before 20201201.
        if (another == null) return 1;
        return this.toString().compareTo(another.toString());
    }

    @Override
    public int compareTo(Object another) {
        // Objects that are not CalendarDate throw ClassCastException.
        return compareToDate((CalendarDate) another);
    }

    public final int daysBetween(CalendarDate another) {
        return CalendarUtils.daysBetween(this, another);
    }

    public boolean isValid(){
        // Uses non-short-circuit & on plain comparisons, so the result equals the && form. The day
        // limit is 31 in every month, so 2021-02-30 passes.
        return year > 0 & month > 0 & day > 0 & day <= 31 & month <= 12 & year >= 1900 & year <= 2099;
    }

    public long toMillis(){
        // Starts from the current instant, so the hour, minute and second in the result are those
        // of the moment of the call.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.getTimeInMillis();
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true when year, month and day all match; any other case falls back to identity
        // comparison.
        if (obj != null && obj instanceof CalendarDate) {
            CalendarDate date = (CalendarDate) obj;
            if (date.getYear() == year && date.getMonth() == month && date.getDay()== day)
                return true;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal dates share a hash code.
        return (year * 31 + month) * 31 + day;
    }

    @Override
    public String toString() {
        // Pads month and day to two digits: year 2024, month 3, day 7 gives 20240307.
        return year + "" + (month < 10 ? "0" + month : month) + "" + (day < 10 ? "0" + day : day);
    }

    final void copyFrom(CalendarDate that, String mark) {
        if (that == null) return;
        // Keeps the source's label when it has text, otherwise uses mark.
        setLabel(TextUtils.isEmpty(that.getLabel()) ? mark : that.getLabel());
        setCount(that.getCount());
        // Stores the source's events list reference, so both instances share one list.
        setEvents(that.getEvents());
    }

    final void reset() {
        setLabel("");
        setCount(0);
        setEvents((List<Object>) null);
    }
}
