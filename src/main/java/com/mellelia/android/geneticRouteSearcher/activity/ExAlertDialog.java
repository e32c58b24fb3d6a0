package com.mellelia.android.geneticRouteSearcher.activity;

import android.app.AlertDialog;
import android.content.Context;

/**
 * AlertDialog拡張
 */
public class ExAlertDialog extends AlertDialog {
	
	/**
	 * コンストラクタ
	 * @param context
	 */
	public ExAlertDialog(Context context) {
		super(context);
	}
	
	/**
	 * 独自コンストラクタ
	 * @param context
	 * @param theme
	 */
	public ExAlertDialog(Context context, int theme) {
		// Passes the theme resource through to AlertDialog so callers can give the dialog a custom
		// style.
		super(context, theme);
	}

}
