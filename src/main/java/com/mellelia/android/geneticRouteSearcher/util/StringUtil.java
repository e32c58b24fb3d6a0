package com.mellelia.android.geneticRouteSearcher.util;

public class StringUtil {

	/**
	 * 文字列変換.<br>
	 * <br>
	 * ひらがなをカタカナに変換.<br>
	 * <br>
	 */
	public static String ganaToKana(String str) {
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < str.length(); i++) {
			char wc = str.charAt(i);
			// Adding 0x60 moves a hiragana letter into the katakana block, e.g. U+3042 becomes
			// U+30A2. The combining sound marks after U+3096 stay as they are. A null str throws.
			if (wc >= '\u3040' && wc <= '\u3096') wc += 0x60;
			result.append(wc);
		}
		return result.toString();
	}

	/**
	 * 文字列つなぎ.
	 * @param str1 String 連結文字１
	 * @param str2 String 連結文字２
	 * @return 連結文字 String str1/str2 または空白
	 */
	public static String connectWithSlash(String str1, String str2) {
		if(str1 != null && str2 != null) {
			// If either side is null, the result is "" rather than a partial string.
			return new StringBuilder(str1).append(" / ").append(str2).toString();
		} else {
			return "";
		}
	}

	/**
	 * 文字列合成.
	 * @param target String 対象文字
	 * @param text String 合成文字
	 * @return 合成後の文字列
	 */
	public static String createString(String target, String text) {
		if(target != null && text != null) {
			// Every "{0}" is replaced by text as it stands, "$" and "\" included.
			return target.replace("{0}", text);
		} else {
			return "";
		}
	}

	/**
	 * 文字列変換.<br>
	 * @param object Object 文字列化するオブジェクト
	 * @return オブジェクト文字列
	 */
	public static String toString(Object object) {
		if(object != null) {
			return object.toString();
		} else {
			return "";
		}
	}

}
