/*
 * Base Activity that keeps the soft keyboard hidden, both when the screen opens and when Back is
 * pressed, and gives subclasses a voice-input launcher for a Pokémon name. Setup errors in
 * onCreate are logged and toasted rather than thrown. Speech results come back through
 * onActivityResult with request code 0.
 */
package com.mellelia.android.geneticRouteSearcher.activity.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.mellelia.android.geneticRouteSearcher.R;
import com.mellelia.android.geneticRouteSearcher.util.LogUtil;

import java.util.Locale;

/**
 * 基本Activity
 *
 */
public class BaseActivity extends Activity{
	
	//	---------- 以下オーバライド  ---------------
	
	/**
	 * 生成
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			// super.onCreate runs inside the try, so a failure there or in setting the soft-input
			// mode is caught below.
			super.onCreate(savedInstanceState);
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		} catch (Exception e) {
			LogUtil.outStackTrace(this, this, e);
			// A toast appears only if the exception has a message; a null message is just logged.
			if(e.getMessage() != null){
				//エラー発生時は、Toast表示する
				Toast.makeText(this
						, e.getMessage()
						, Toast.LENGTH_LONG).show();
			}
		}
	}
	
	/**
	 * 入力イベント
	 * 
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		//キーダウン
		if(event.getAction() == KeyEvent.ACTION_DOWN){
			//戻るボタン
			if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
				//キーボードを閉じる
				InputMethodManager imm=(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
			    // Back is not consumed here and still reaches the default handling below.
			    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),0);
			}
		}
		
		return super.dispatchKeyEvent(event);
	}
	
	
	/**
	 * UserHomeで呼び出し
	 */
	@Override
	protected void onUserLeaveHint() {
		super.onUserLeaveHint();
	}
	
	/**
	 * 音声の表示
	 */
	protected void showVoicePokemonActivity() {
		Intent intent;
		//音声解析ライブラリーがあれば
		try {
			intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
					RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
			// The language extra is added only for the exact default locale ja_JP; other locales
			// keep the recognizer's default.
			if(Locale.JAPAN.equals(Locale.getDefault())){
				intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.JAPAN.toString());
			}
			intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.msg_voice_pokemon_input));
			this.startActivityForResult(intent, 0);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this
					, R.string.msg_activity_notfound
					, Toast.LENGTH_LONG).show();
		}
	}
}
