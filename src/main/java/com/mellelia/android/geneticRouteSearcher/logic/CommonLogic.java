/*
 * Shared helpers used across screens: one reads the app's version name from PackageManager, one
 * reads a stored string setting into a PreConfigEntity, and the others look up MPokemonDao records
 * by name or id or list every name in an ArrayAdapter. Each lookup opens its own MPokemonDao and
 * closes it in a finally block, so no DAO outlives a single call.
 */
package com.mellelia.android.geneticRouteSearcher.logic;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;

import com.mellelia.android.geneticRouteSearcher.R;
import com.mellelia.android.geneticRouteSearcher.db.MPokemonDao;
import com.mellelia.android.geneticRouteSearcher.entity.MPokemonEntity;
import com.mellelia.android.geneticRouteSearcher.entity.PreConfigEntity;

import java.util.List;

/**
 * 画面間共通処理クラス
 */
public class CommonLogic {

	/**
	 * バージョンを取得する
	 * @return バージョン
	 */
	public String getVersionName(Context context) {
		// Stays empty when the package name is not found, so callers get "" instead of an
		// exception.
		String ver = "";
		try {
			PackageInfo packageInfo = context.getPackageManager()
			.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
			ver = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// 何もしない
		}
		return ver;
	}

	/**
	 *
	 * @param con コンテキスト
	 * @return PreConfigEntity 項目ごとの設定値
	 */
	public PreConfigEntity getPrefConfig(Context con) {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(con);
		PreConfigEntity entity = new PreConfigEntity();
		// The setting is stored as a string, and "7" is used when the key is absent;
		// Integer.parseInt throws NumberFormatException if the stored text is not an integer.
		entity.setIncubatorMode(Integer.parseInt(sharedPreferences.getString("key_incubator", "7")));
		return entity;
	}

	public int searchPokemonId(Context con, String inputStr) {
		// Three kinds of result: -1 for null or empty input without touching the database, 0 when
		// no row matches, otherwise the id of the first row returned.
		int returnId = -1;
		if(inputStr == null || inputStr.equals("")) {
			return returnId;
		}
		MPokemonDao dao = new MPokemonDao(con);
		try {
			List<MPokemonEntity> array = dao.getDataList(inputStr);
			if(array == null || array.size() == 0)
				return 0;
			return array.get(0).getId();
		} finally {
			// Runs on every exit path, including the early return and any exception from the
			// query.
			dao.close();
		}
	}

	/**
	 * idからポケモン名へ変換
	 * @param con コンテキスト
	 * @param id pokeID
	 * @return 名前(エラー時は空文字)
	 */
	public String convertPokemonIdToName(Context con, int id) {
		MPokemonDao dao = new MPokemonDao(con);
		try {
			List<MPokemonEntity> array = dao.getDataList(id);
			if(array == null || array.size() == 0)
				return "";
			return array.get(0).getName();
		} finally {
			dao.close();
		}
	}

	/**
	 * ListViewのAdapterを取得する
	 * @param con コンテキスト
	 * @return ArrayAdapter
	 */
	public ArrayAdapter<String> getAdapter(Context con) {
		MPokemonDao dao = new MPokemonDao(con);
		try {
			List<MPokemonEntity> array = dao.getDataList();
			// Built before the empty check so callers always get an adapter, possibly with no
			// items.
			ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(con, R.layout.array_adapter);
			if(array == null || array.size() == 0)
				return mAdapter;

			// Names are added in the order the DAO returns them.
			for(int i = 0; i < array.size(); i++) {
				mAdapter.add(array.get(i).getName());
			}
			return mAdapter;
		} finally {
			dao.close();
		}
	}

}
