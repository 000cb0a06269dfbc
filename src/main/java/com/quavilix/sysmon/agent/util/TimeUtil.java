package com.quavilix.sysmon.agent.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {
    /**
     * Reference point for getUpdateMinute and getUpdateHour; starts at class load until
     * setTimeUpdate is called.
     */
    private static long updateTime = System.currentTimeMillis();

    // 시계 초침의 60단위로 0~59를 되돌린다
    public static long getSystemSec() {
        long UTS = System.currentTimeMillis() / 1000;
        long Days = UTS / 86400;

        if (Days > 0) UTS %= 86400;
        UTS %= 3600;
        UTS %= 60;

        // 초단위를 되돌린다
        return UTS;
    }
    
    // 현재 시각(UTC)의 시(0~23)를 되돌린다
    public static long getSystemHour() {
        long UTS = System.currentTimeMillis() / 1000;
        long Days = UTS / 86400;

        if (Days > 0) UTS %= 86400;
        // Based on epoch seconds, so the hour is in UTC, not local time.
        long Hours = UTS / 3600;

        return Hours;
    }
    
    public static long getUpdateMinute()
    {
    	// Minute part (0-59) of the elapsed time since updateTime; whole days and hours are
    	// discarded.
    	long UTS = (System.currentTimeMillis()-updateTime) / 1000;
		long Days = UTS / 86400;

		if( Days > 0)
			UTS %= 86400;

		long Hours = UTS / 3600;

		UTS %= 3600;

		long Min = UTS / 60;

		UTS %= 60;

		return Min;
    }
    
    public static long getUpdateHour()
    {
    	// Hour part (0-23) of elapsed time; a gap of 25 hours returns 1.
    	long UTS = (System.currentTimeMillis()-updateTime) / 1000;
		long Days = UTS / 86400;

		if( Days > 0)
			UTS %= 86400;

		long Hours = UTS / 3600;
		return Hours;
    }
    
    public static void setTimeUpdate(long inTime){
    	updateTime = inTime;
    }
    
    public static String getDateTime(String inFormat){
    	SimpleDateFormat simpleDate = new SimpleDateFormat(inFormat);
    	
    	return simpleDate.format(new Date());
    }
    
    public static String getDateTime(long inTime ,String inFormat){
    	SimpleDateFormat simpleDate = new SimpleDateFormat(inFormat);
    	return simpleDate.format(new Date(inTime));
    }
    
    
    /**
	 * 날짜형식(yyyyMMddHHmmss) String을 밀리초 시간으로 변환하기
	 *
	 * @param dateString 시간에 관한 날짜형식
	 * @param bFromTime 날자의 시작시간인지 끝시간인지 여부. 시작 시간이면 true
	 * @return 밀리초 단위 시간, 빈 값이거나 4자리 미만이면 0
	 */
	public static long convertDateStringToTime(String dateString, boolean bFromTime)
	{
			if (dateString == null || dateString.equals("")) return 0;

			int dateLength = dateString.length();
			if (dateLength < 4) return 0;

			String strYear, strMonth, strDay, strHour, strMin, strSec;
			int year =0, month =-1, day =-1, hour =-1, min =-1, sec =-1;

			strYear = strMonth = strDay = strHour = strMin = strSec = null;

			// Cases fall through on purpose so each longer format also parses all shorter fields;
			// lengths other than 4,6,8,10,12,14 leave every field unset, including year 0.
			switch (dateLength)
			{
				case 14:
					strSec = dateString.substring(12, 14);
					sec = Integer.parseInt(strSec);
				case 12:
					strMin = dateString.substring(10, 12);
					min = Integer.parseInt(strMin);
				case 10:
					strHour = dateString.substring(8, 10);
					hour = Integer.parseInt(strHour);
				case 8:
					strDay = dateString.substring(6, 8);
					day = Integer.parseInt(strDay);
				case 6:
					strMonth = dateString.substring(4, 6);
					month = Integer.parseInt(strMonth);
				case 4:
					strYear = dateString.substring(0, 4);
					year = Integer.parseInt(strYear);
			}

			// Missing fields take the earliest value for a start time and the latest for an end
			// time, e.g. "202402" as end gives day 29 at 23:59:59.
			if (bFromTime)
			{
				if (month == -1) month = 1;
				if (day == -1) day = 1;
				if (hour == -1) hour = 0;
				if (min == -1) min = 0;
				if (sec == -1) sec = 0;
			}
			else
			{
				if (month == -1) month = 12;
				if (day == -1) day = getLastDay(year, month);
				if (hour == -1) hour = 23;
				if (min == -1) min = 59;
				if (sec == -1) sec = 59;
			}

			Calendar cal;
			cal = Calendar.getInstance();
			// Calendar months are 0-based; milliseconds are not cleared, so they carry the current
			// instant's value.
			cal.set(year, month-1, day, hour, min, sec);

			return cal.getTime().getTime();
	}
	
	/**
	 *
	 *
	 * @param fromTm 시작날짜
	 * @param prevDay 시작일로부터 이전 일수 (양수를 입력해도 이전 날짜로 계산)
	 * @return String
	 */
	public static String getDayAgoDate(String fromTm, int prevDay){
		
		// The sign is forced so the result is always in the past regardless of sign.
		int agoDay = prevDay;
		//날짜를 정하기 위해..
		Calendar cal = Calendar.getInstance();
		//plus 일자를 입력했을 경우. plus가 되지 않도록..
		if(agoDay > 0)
			agoDay *= -1;
		cal.setTimeInMillis(convertDateStringToTime(fromTm, true));
		//몇일 전??
		cal.add(Calendar.DATE, agoDay);
		// 날짜를 구한다.
		Date weekago = cal.getTime();
		// 날짜 형식값 지정
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
		//시작 날자로부터 prevDay일 전 날자 추출
		return formatter.format(weekago);
	}
	
	public static String getDayAgoDate(int day){
		
		int agoDay = day;
		//날짜를 정하기 위해..
		Calendar cal = Calendar.getInstance();
		//plus 일자를 입력했을 경우. plus가 되지 않도록..
		if(agoDay > 0)
			agoDay *= -1;
		//몇일 전??
		cal.add(Calendar.DATE, agoDay);
		// 날짜를 구한다.
		Date weekago = cal.getTime();
		// 날짜 형식값 지정
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
		//시스템 날자로부터 day일 전 날자 추출
		return formatter.format(weekago);
		
	}
	
	/**
	 * The sign is forced so the result is always in the future.
	 */
	public static String getDayNextDate(int day){
		int agoDay = day;
		//날짜를 정하기 위해..
		Calendar cal = Calendar.getInstance();
		//minus 일자를 입력했을 경우. minus가 되지 않도록..
		if(agoDay < 0)
			agoDay *= -1;
		//몇일 후??
		cal.add(Calendar.DATE, agoDay);
		// 날짜를 구한다.
		Date weekago = cal.getTime();
		// 날짜 형식값 지정
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
		//시스템 날자로부터 day일 후 날자 추출
		return formatter.format(weekago);
	}
	
	public static String getDayAgoDate(int day, String format){
		
		int agoDay = day;
		//날짜를 정하기 위해..
		Calendar cal = Calendar.getInstance();
		//plus 일자를 입력했을 경우. plus가 되지 않도록..
		if(agoDay > 0)
			agoDay *= -1;
		//몇일 전??
		cal.add(Calendar.DATE, agoDay);
		// 날짜를 구한다.
		Date weekago = cal.getTime();
		// 날짜 형식값 지정
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		//시스템 날자로부터 day일 전 날자 추출
		return formatter.format(weekago);
	}
	/**
	 * day일 전 날자의 시간 추출
	 *
	 * @param day
	 * @return long
	 */
	public static long getDayAgoTime(int day){
		
		int agoDay = day;
		//날짜를 정하기 위해..
		Calendar cal = Calendar.getInstance();
		//plus 일자를 입력했을 경우. plus가 되지 않도록..
		if(agoDay > 0)
			agoDay *= -1;
		//몇일 전??
		cal.add(Calendar.DATE, agoDay);
		// 날짜를 구한다.
		Date weekago = cal.getTime();
		
		return weekago.getTime();
		
	}
	
	public static long getCurrentTime(){
		Calendar cal = Calendar.getInstance();
		return cal.getTime().getTime();
	}

	
	/**
	 *
	 * long형 비교 시간이 두 기준시간 사이(경계 포함)에 있는지 여부.
	 *
	 * @param prevTime 비교 시간
	 * @param standardTime 시작 기준시간
	 * @param currTime 끝 기준시간
	 * @return boolean
	 */
	public static boolean isCompareTime(long prevTime, long standardTime, long currTime){
		
		// Both bounds are inclusive.
		boolean isPre = prevTime >= standardTime ? true : false;
		boolean isNext = prevTime <= currTime ? true : false;
		
		if(isNext && isPre)
			return true;
		else
			return false;
		
	}
	
	
	/**
	 * 해당월의 말일자 구하기..
	 *
	 * @param yyyy
	 * @param mm
	 * @return int
	 */
	public static int getLastDay(int yyyy, int mm){
		
		int lastmonthDay = -1;
				 
		try {
				if ((mm == 1) || (mm == 3) || (mm == 5) || (mm == 7) 
						|| (mm == 8) || (mm == 10) || (mm == 12))
					lastmonthDay = 31;
				 else if ((mm == 4) || (mm == 6) || (mm == 9) || (mm == 11)) 
					lastmonthDay = 30;
				else if (mm == 2) { 
					if ((yyyy % 4 == 0) && !((yyyy % 100 == 0) && (yyyy % 400 != 0)))
						lastmonthDay = 29;
				else
						lastmonthDay = 28;
				}
		} catch (Exception e) {
		}
				return lastmonthDay;
	}
	/**
	 * 밀리초단위 시간을 사용자 지정 포맷으로 변환함
	 *
	 * @param time
	 * @param format
	 */
	public static String convertDateTimeToString(long time, String format) {
		return  (new SimpleDateFormat(format)).format(time);
	}
	
	/**
	 * Empty or null input returns "" instead of parsing.
	 */
	public static String convertDate( String in_date,
			   String in_format ,String out_Fromat){

			String result = "";
			
			if(in_date != null && !in_date.equals(""))
			{
				SimpleDateFormat convert = new SimpleDateFormat(in_format);
				SimpleDateFormat convert2 = new SimpleDateFormat(out_Fromat);

				ParsePosition pos = new ParsePosition(0);
				Date c_release = convert.parse(in_date, pos);

				if (c_release != null)
					result = convert2.format(c_release);
			}
			return result;
			}
}
