/*
 * Static helpers that turn millisecond durations and epoch timestamps into display strings. Date
 * ranges are formatted in UTC with the app's configured locale, and clock times follow the
 * device's time setting.
 */
package com.drametor.sevens.utils;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.annotation.Nullable;

import com.pl.data.models.AppConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils {

	/**
	 * Divides milliseconds into days, hours, minutes and seconds, with days left unbounded. For
	 * example, 90061000 ms gives [1, 1, 1, 1].
	 */
	public static Long[] splitDuration(long duration) {
		long seconds = duration / 1000 % 60;
		long minutes = duration / (60 * 1000) % 60;
		long hours = duration / (60 * 60 * 1000) % 24;
		long days = duration / (24 * 60 * 60 * 1000);

		return new Long[]{days, hours, minutes, seconds};
	}

	/**
	 * Builds mm:ss, and adds a zero-padded hh: prefix only when there is at least one hour. Hours
	 * don't wrap at 24. For example, 3725000 ms becomes 3725 s, which gives "01:02:05", while
	 * 65000 ms gives "01:05".
	 */
	public static String formatDuration(long duration) {
		String[] time = new String[3];
		duration /= 1000;
		int hours = (int) (duration / 3600);
		int minutes = (int) ((duration / 60) % 60);
		int seconds = (int) (duration % 60);

		// With no hours, time[0] stays null, and join skips it.
		if (hours > 0) {
			time[0] = hours < 10 ? "0" + hours + ":" : hours + ":";
		}

		time[1] = minutes < 10 ? "0" + minutes + ":" : minutes + ":";
		time[2] = seconds < 10 ? "0" + seconds : seconds + "";

		return Utils.join("", time).trim();
	}

	/**
	 * Returns an empty string if either bound is null. Otherwise it joins the "dd MMMM" start to
	 * the " - dd MMMM, yyyy" end. UTC keeps the printed day from shifting with the device zone.
	 */
	public static String formatDateRange(@Nullable Long startDate, @Nullable Long endDate) {

		if (startDate == null || endDate == null) {
			return "";
		}

		SimpleDateFormat sdfStart = new SimpleDateFormat("dd MMMM", AppConfig.INSTANCE.getLocale());
		sdfStart.setTimeZone(TimeZone.getTimeZone("UTC"));

		SimpleDateFormat sdfEnd = new SimpleDateFormat(" - dd MMMM, yyyy", AppConfig.INSTANCE.getLocale());
		sdfEnd.setTimeZone(TimeZone.getTimeZone("UTC"));

		Date start = new Date(startDate);
		Date end = new Date(endDate);

		return sdfStart.format(start) + sdfEnd.format(end);
	}

	/**
	 * The start date shows only its day number, while the month and year come from the end date
	 * alone. The output has the shape of "d" followed by "-d MMM yyyy".
	 */
	public static String formatDayRange(@Nullable Long startDate, @Nullable Long endDate) {

		if (startDate == null || endDate == null) {
			return "";
		}

		SimpleDateFormat sdfStart = new SimpleDateFormat("d", AppConfig.INSTANCE.getLocale());
		sdfStart.setTimeZone(TimeZone.getTimeZone("UTC"));

		SimpleDateFormat sdfEnd = new SimpleDateFormat("-d MMM yyyy", AppConfig.INSTANCE.getLocale());
		sdfEnd.setTimeZone(TimeZone.getTimeZone("UTC"));

		Date start = new Date(startDate);
		Date end = new Date(endDate);

		return sdfStart.format(start) + sdfEnd.format(end);
	}

	/**
	 * Uses the device's 12- or 24-hour preference, read through the Context.
	 */
	public static String formatTime(Context context, Date date) {
		return DateFormat.getTimeFormat(context).format(date);
	}

	/**
	 * Converts the argument from seconds to whole minutes and pads it to two digits. For example,
	 * 300 becomes 5, which gives "05".
	 */
	public static String formatMinutes(long miliseconds) {
		long minutes = TimeUnit.SECONDS.toMinutes(miliseconds);
		return minutes < 10 ? "0" + minutes : minutes + "";
	}
}
