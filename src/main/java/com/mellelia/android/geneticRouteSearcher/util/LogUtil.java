package com.mellelia.android.geneticRouteSearcher.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.mellelia.android.geneticRouteSearcher.cnst.Const;

public class LogUtil {

	/**
	 * ログ出力.
	 * @param ctx コンテキスト
	 * @param clazz クラス(呼び出し元のClass)
	 * @param msg メッセージ
	 */
	public static void d(Context ctx, Object clazz, String msg) {
		// Output happens only in debuggable builds, and each message goes to both logcat and the
		// SD log.
		if (LogUtil.isDebuggable(ctx)) {
			// Names the class of the object passed in, so a Class argument logs java.lang.Class.
			// The message follows with no separator, and the SD log receives only msg.
			Log.d(Const.LOG_TAG, clazz.getClass().toString() + msg);
			SdLogUtil.put(msg);
		}
	}

	/**
	 * デバッグ可否.
	 * @param context コンテキスト
	 * @return true:Debuggable false:not Debuggable
	 */
	public static boolean isDebuggable(Context context) {
		PackageManager manager = context.getPackageManager();
		ApplicationInfo applicationInfo;
		try {
			applicationInfo = manager.getApplicationInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// An unknown package is treated as not debuggable.
			return false;
		}
		return (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) ==
			   ApplicationInfo.FLAG_DEBUGGABLE;
	}

/**
 * スタックトレースをログ出力.
 * @param ctx コンテキスト
 * @param clazz クラス(呼び出し元のClass)
 * @param e 出力する例外
 */
public static void outStackTrace(Context ctx, Object clazz, Exception e) {
	StackTraceElement[] tab = e.getStackTrace();
	for ( int pos=0 ; pos < tab.length ; pos++ ) {
		// Each stack frame becomes its own log entry.
		String name = tab[pos].toString();
		d(ctx, clazz, name);
	}
}

}
