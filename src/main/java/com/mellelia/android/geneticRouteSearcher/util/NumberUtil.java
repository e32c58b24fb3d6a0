package com.mellelia.android.geneticRouteSearcher.util;

import java.text.DecimalFormat;

/**
 * 数値計算・判定をまとめたUtilityクラス.
 */
public class NumberUtil {

	/**
	 * フォーマットした数値を文字列として取得.
	 * @param number フォーマットする数.
	 * @param pattern フォーマット後の形式.
	 * @return フォーマットした数値 (データ型:{@link java.lang.String})
	 */
	public static String formatNumberToString(double number, String pattern) {
		// The default locale sets the separators, e.g. 1234.56 with "#,##0" gives "1,235".
		DecimalFormat format = new DecimalFormat(pattern);
		return format.format(number);
	}

	/**
	 * 数値型変換.
	 *
	 * @param obj 変換対象とする文字列
	 * @return 変換した数値 (データ型: {@link java.lang.Integer})
	 */
	public static int toInt(Object obj) {
		int dest = 0;
		if (obj != null) {
			// Null gives 0; non-numeric text throws NumberFormatException.
			dest = Integer.parseInt(obj.toString());
		}
		return dest;
	}

	/**
	 * 数値かどうか.
	 * @param strNumber String
	 * @return boolean true:数値のみ false:数字以外の文字が含まれている または　nullの場合true
	 */
	public static boolean isNumeric(String strNumber) {
		if(strNumber != null) {
			// Only ASCII digits pass, so "" and "-1" return false.
			return strNumber.matches("^[0-9]+$");
		} else {
			return true;
		}
	}

	/**
	 * 数字以外の文字を削除する.
	 * @param strNumber String
	 * @return String 数字以外の文字を削除した文字列 （if strNumber = null.return "" ）
	 */
	public static String deleteNotNumber(String strNumber) {
		if(strNumber != null) {
			// E.g. "090-12a34" gives "0901234".
			return strNumber.replaceAll("[^0-9]+","");
		} else {
			return "";
		}
	}

}
