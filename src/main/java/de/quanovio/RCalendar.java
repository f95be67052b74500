package de.quanovio;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Utility Class for the Calendar API
 *
 */
public class RCalendar {
	
	/** Calender object */
	private Calendar calender;

	/**
	 * Create a RCalendar
	 * 
	 * @return RCalender object
	 */
	public static RCalendar instance() {
		return new RCalendar();
	}
	
	/**
	 * Create a RCalendar for a given locale
	 * 
	 * @param locale Locale
	 * @return RCalendar object
	 */
	public static RCalendar instance(Locale locale) {
		return new RCalendar(locale);
	}
	
	/**
	 * Create a RCalendar for a given timezone
	 * 
	 * @param zone
	 * @return RCalendar object
	 */
	public static RCalendar instance(TimeZone zone) {
		return new RCalendar(zone);
	}
	
	/**
	 * Create a RCalendar for a given timezone and locale
	 * 
	 * @param zone
	 * @param locale
	 * @return RCalendar object
	 */
	public static RCalendar instance(TimeZone zone, Locale locale) {
		return new RCalendar(zone, locale);
	}

	/**
	 * default constructor
	 */
	public RCalendar() {
		// Starts at the current time in the default zone and locale, so unset fields keep "now"
		// values.
		calender = Calendar.getInstance();
	}
	
	/**
	 * Constructor with locale
	 * @param locale
	 */
	public RCalendar(Locale locale) {
		calender = Calendar.getInstance(locale);
	}
	
	/**
	 * Constructor with timezone
	 * @param zone
	 */
	public RCalendar(TimeZone zone) {
		calender = Calendar.getInstance(zone);
	}
	
	/**
	 * Constructor with locale and timezone
	 * @param zone Timezone
	 * @param locale Locale
	 */
	public RCalendar(TimeZone zone, Locale locale) {
		calender = Calendar.getInstance(zone, locale);
	}
	
	/**
	 * set single parts
	 * see Calendar.set(int y,int m,int d,int h,int m,int s)
	 * 
	 * @return RCalendar object
	 */
	public RCalendar set(int year, int month, int date, int hourOfDay, int minute, int second){
		// Month is 0-based; milliseconds are left unchanged from the current value.
		calender.set(year, month, date, hourOfDay, minute, second);
		return this;
	}
	
	/**
	 * set single parts
	 * see Calendar.set(int y,int m,int d,int h,int m)
	 * 
	 * @return RCalendar object
	 */
	public RCalendar set(int year, int month, int date, int hourOfDay, int minute){
		calender.set(year, month, date, hourOfDay, minute);
		return this;
	}
	
	/**
	 * set single parts
	 * (year, month, day)
	 * 
	 * @return RCalendar object
	 */
	public RCalendar set(int year, int month, int day){
		// Month here is 0-based as in Calendar, unlike adjust(); hour, minute, second and
		// millisecond keep their previous values.
		calender.set(year, month, day);
		return this;
	}
	
	/**
	 * set single parts
	 * (day, month, year) in that order!
	 * 
	 * note that here the month is a normal month: e.g. january is 1.
	 * 
	 * @return RCalendar object
	 */
	public RCalendar adjust(int day, int month, int year){
		// Callers pass a 1-based month, Calendar expects 0-based, so 1 (January) becomes 0. Other
		// fields keep their current values; day overflow such as 31 in month 2 rolls into the next
		// month under the default lenient mode.
		calender.set(year, month - 1, day);
		return this;
	}
	
	/**
	 * set single parts
	 * (int field)
	 * See Calendar.set(int,int)
	 * 
	 * @return RCalendar object
	 */
	public RCalendar set(int field, int value){
		calender.set(field, value);
		return this;
	}
	
	/**
	 * set Time
	 * @return RCalendar object
	 * @param date
	 */
	public RCalendar setTime(Date date) {
		// Copies only the millisecond instant, so later changes to this calendar do not touch the
		// passed Date. A null date throws NullPointerException.
		calender.setTimeInMillis(date.getTime());
		return this;
	}
	
	/**
	 * Returns a java.util.Date from the hidden Calendar
	 * 
	 * @return java.util.Date
	 */
	public Date getTime(){
		// Returns a new Date each call, so callers cannot change the hidden calendar through it.
		return calender.getTime();
	}
	
	public int get(int field){
		return calender.get(field);
	}

}
