package com.mellelia.android.geneticRouteSearcher.activity;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.mellelia.android.geneticRouteSearcher.R;

/**
 * 設定画面
 */
public class PrefActivity extends PreferenceActivity {

	/** {@inheritDoc} */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.pref);
	}
}
