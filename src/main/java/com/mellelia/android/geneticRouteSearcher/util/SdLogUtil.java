package com.mellelia.android.geneticRouteSearcher.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * SDカードへのログ出力.
 */
public class SdLogUtil {

	/** ログファイル名(FileUtilが先頭に日付を付ける). */
	public static final String FILE_NAME = "_grs.log";

	/**
	 * その日のログファイルに1行追記する.
	 * @param msg メッセージ
	 */
	public static synchronized void put(String msg) {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		FileUtil.outputFile(FILE_NAME, sdf.format(new Date()) + " " + msg + "\n");
	}
}
