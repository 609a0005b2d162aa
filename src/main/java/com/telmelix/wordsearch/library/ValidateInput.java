package com.telmelix.wordsearch.library;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.regex.Pattern;

/**
 * 
 * 
 *	ValidateInput provides a set of utility functions to validate different forms of input strings and
 *  also few generic functions. 
 *
 */
public class ValidateInput {

	/**
	 * Checks network connectivity
	 * 
	 * @param c
	 * @return true if connectivity is available, false otherwise
	 */
	public boolean isOnline(Context c) {

		ConnectivityManager connectivityManager = (ConnectivityManager) c
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		// This is null when there is no active network, hence the null check before isConnected.
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

		return (networkInfo != null && networkInfo.isConnected());
	}

	/**
	 * Gets the current application version code which is specified in the manifest
	 * 
	 * @param c Context
	 * @return returns the current application version code, or 0 if it cannot be read
	 */
	public static int getVersionCode(Context c) {

		PackageManager pm = c.getPackageManager();
		// Stays 0 if the package lookup throws.
		int version = 0;

		try {

			PackageInfo pi = pm.getPackageInfo(c.getPackageName(), 0);
			version = pi.versionCode;

		} catch (Exception e) {

		}

		return version;
	}

	/**
	 * Check the string contains only alphabets
	 * 
	 * @param num
	 * @return true if it is only alphabet, false otherwise
	 */
	public boolean validateString(String num) {

		// Null and empty input count as valid.
		if (num == null || num.length() == 0) {

			return true;

		} else {

			Pattern num_pat = Pattern.compile("[a-zA-Z]*");
			return num_pat.matcher(num).matches();

		}

	}

	/**
	 * Check that the string contains only alphabets or free space
	 * 
	 * @param alpha_num_string
	 * @return true if string contains alphabets or space, false otherwise
	 */
	public boolean validateStringWithSpace(String alpha_num_string) {

		Pattern p = Pattern.compile("[a-zA-Z ]*");
		return p.matcher(alpha_num_string).matches();

	}

	/**
	 * Check the string contains only space
	 * 
	 * @param space
	 * @return true if string is empty or has only spaces, false otherwise
	 */
	public boolean validateStringWithOnlySpace(String space) {

		Pattern p = Pattern.compile("[ ]*");
		return p.matcher(space).matches();

	}

	/**
	 * Check the string is alphanumeric
	 * 
	 * @param alpha_numeric_id
	 * @return true if string is alphanumeric, false otherwise
	 */
	public boolean validateStringID(String alpha_numeric_id) {

		if (alpha_numeric_id == null || alpha_numeric_id.length() == 0) {

			return true;

		} else {

			// Letters and digits may come in any order and mix, e.g. "ab12cd3" matches.
			Pattern num_pat = Pattern.compile("[a-zA-Z0-9]*");
			return num_pat.matcher(alpha_numeric_id).matches();

		}

	}

	/**
	 * Check the number is integer or not
	 * 
	 * @param integerString
	 * @return true if string is integer, false otherwise
	 */
	public boolean validateInteger(String integerString) {

		if (integerString == null || integerString.length() == 0) {

			return true;

		} else {

			// Only ASCII digits with no sign, so "-5" fails; there is no length limit, so a match
			// may still exceed the int range.
			Pattern num_pat = Pattern.compile("[0-9]+");
			return num_pat.matcher(integerString).matches();

		}

	}

	/**
	 * Check that the number is float or not
	 * 
	 * @param floatString
	 * @return true if string is float, false otherwise
	 */
	public boolean validateFloat(String floatString) {

		if (floatString == null || floatString.length() == 0) {

			return true;

		} else {
			try {

				// parseDouble also accepts forms like "1e3", "NaN", "Infinity" and surrounding
				// whitespace, so all of these count as valid here.
				Double.parseDouble(floatString);
				return true;

			} catch (Exception e) {

				return false;

			}
		}

	}

	/**
	 * Check the email format is correct or not
	 * 
	 * @param email
	 * @return true is email format is correct, false otherwise
	 */
	public boolean validateEmail(String email) {

		if (email == null || email.length() == 0) {

			return true;

		} else {

			Pattern p = Pattern.compile(".+@.+\\.[a-z]+");
			return p.matcher(email).matches();

		}

	}

	/**
	 * Check the date format is correct or not
	 * 
	 * @param date
	 * @return true is date format is correct e.g YYYY-MM-DD, false otherwise
	 */
	public boolean validateDate(String date) {

		if (date == null || date.length() == 0) {
			return true;
		} else if (date.length() != 10 || "0000-00-00".equals(date)) {
			return false;

		} else {
			try {

				// The length check above keeps these substring ranges in bounds; the characters at
				// index 4 and 7 are not checked, and non-digits make parseInt throw.
				int year = Integer.parseInt(date.substring(0, 4));
				int month = Integer.parseInt(date.substring(5, 7));
				int day = Integer.parseInt(date.substring(8, 10));

				if (day > 0 && day <= 31 && month > 0 && month <= 12
						&& year >= 1900 && year <= 2000) {

					return true;

				} else {

					return false;

				}

			} catch (Exception e) {

				return false;

			}
		}

	}

	/**
	 * Check the time format is correct or not
	 * 
	 * @param time
	 * @return true if time format is correct, false otherwise
	 */
	public boolean validateTime(String time) {

		if (time == null || time.length() == 0) {

			return true;

		} else {

			// The pattern fixes two digits, a colon and two digits, so the split below always
			// gives two numeric parts and parseInt cannot throw.
			Pattern p = Pattern.compile("[0-9][0-9]:[0-6][0-9]");

			if (p.matcher(time).matches()) {

				String splited_time[] = time.split(":");

				int hours = Integer.parseInt(splited_time[0]);
				int minutes = Integer.parseInt(splited_time[1]);

				if (hours >= 0 && hours < 24 && minutes >= 0 && minutes < 60){

					return true;

				} else {

					return false;

				}

			} else {

				return false;

			}

		}

	}

}
