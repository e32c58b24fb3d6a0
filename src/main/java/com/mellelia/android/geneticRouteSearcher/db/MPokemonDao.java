/*
 * Reads the M_Pokemon table into MPokemonEntity lists: one row by id, rows matching a search
 * string, or a filtered full list. The constructor borrows the shared writable database from
 * DBOpenHelper, and close hands it back, so each instance should be closed once when done. Each
 * query returns null when no database was obtained, and otherwise an ArrayList that is empty when
 * nothing matches.
 */
package com.mellelia.android.geneticRouteSearcher.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mellelia.android.geneticRouteSearcher.entity.MPokemonEntity;
import com.mellelia.android.geneticRouteSearcher.util.LogUtil;
import com.mellelia.android.geneticRouteSearcher.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MPokemonDao {
	private static final String TBL_NAME = "M_Pokemon";

	private SQLiteDatabase m_db;
	private Context context;
	private DBOpenHelper m_helper;

  /**
   * コンストラクタ.
   *
   * @param context Contextインスタンス
   */
	public MPokemonDao(Context context) {
		this.context = context;

		// DB取得
		this.m_helper = DBOpenHelper.getInstance(context);
    if (m_helper != null) {
      m_db = m_helper.getWritableDatabase();
    } else {
      m_db = null;
    }
	}

  /**
   * クローズ
   */
  public void close() {
    m_helper.closeWritableDatabase(m_db);
	}

  /**
   * 指定idのポケモン情報を取得.
   * @param id ポケモンid
   * @return ポケモン情報のリスト
   */
	public List<MPokemonEntity> getDataList(int id)
	{
		List<MPokemonEntity> resultList = null ;
		if( m_db == null )
		{
			return resultList;
		}
    StringBuffer sqlStr = new StringBuffer();
    sqlStr.append(" SELECT ");
    sqlStr.append("  * ");
    sqlStr.append(" FROM ").append(TBL_NAME);
    sqlStr.append(" WHERE id = ? ");

    LogUtil.d(this.context, this , StringUtil.connectWithSlash(
        sqlStr.toString(),
        Integer.toString(id)));

    // クエリ実行
    Cursor cur = m_db.rawQuery(sqlStr.toString(), new String[]{Integer.toString(id)});

    //データ取得
    resultList = createDataList(cur);

    cur.close();

    return resultList;
  }

  /**
   * かな、漢字から該当のポケモン情報を取得
   * @param kensaku 検索文字列
   * @return ポケモン情報のリスト
   */
	public List<MPokemonEntity> getDataList(String kensaku)
	{
		List<MPokemonEntity> resultList = null ;
		if( m_db == null )
		{
			return resultList;
		}
		StringBuffer sqlStr = new StringBuffer();
    sqlStr.append(" SELECT ");
    sqlStr.append("  * ");
    sqlStr.append(" FROM ").append(TBL_NAME);
    // Only an exact ja_JP default locale equals Locale.JAPAN. Other locales, including plain ja,
    // search name_e.
    if(Locale.JAPAN.equals(Locale.getDefault())){
      // This is an exact match on either column, so the same text is bound twice, once per
      // placeholder.
      sqlStr.append(" WHERE (    kensaku = ? ");
      sqlStr.append("         OR name = ? ) ");
    }else{
      sqlStr.append(" WHERE     name_e = ? ");
    }

    LogUtil.d(this.context, this, StringUtil.connectWithSlash(
        sqlStr.toString(),
        kensaku));


    Cursor cur = null;
    if(Locale.JAPAN.equals(Locale.getDefault())){
      // クエリ実行
      cur = m_db.rawQuery(sqlStr.toString(), new String[]{kensaku,kensaku});
    }else{
      cur = m_db.rawQuery(sqlStr.toString(), new String[]{kensaku});
    }

    //データ取得
    resultList = createDataList(cur);

    cur.close();

    return resultList;
	}

	/**
	 * 全件取得
	 * @return
	 */
	public List<MPokemonEntity> getDataList()
	{
		List<MPokemonEntity> resultList = null ;
		if( m_db == null )
		{
			return resultList;
		}
    StringBuffer sqlStr = new StringBuffer();
    sqlStr.append(" SELECT ");
    sqlStr.append("  * ");
    sqlStr.append(" FROM ").append(TBL_NAME);
    // Keeps rows whose sexFlg is below 2, plus any row with id_group 236 whatever its sexFlg,
    // ordered by id.
    sqlStr.append(" WHERE sexFlg < 2 ");
    sqlStr.append("    OR id_group == 236 ");
    sqlStr.append(" ORDER BY id ");

    LogUtil.d(this.context, this, sqlStr.toString());

    // クエリ実行
    Cursor cur =
      m_db.rawQuery(sqlStr.toString(), null);

    //データ取得
    resultList = createDataList(cur);

    cur.close();

    return resultList;
  }
	/**
	 * データ作成
	 * @param cur Cursor
	 * @return
	 */
	private List<MPokemonEntity> createDataList(Cursor cur)
	{
		// On an empty cursor moveToFirst fails and getCount is 0, so the loop is skipped and an
		// empty list is returned.
		cur.moveToFirst();

		List<MPokemonEntity> resultList = new ArrayList<MPokemonEntity>();

		for (int i = 0; i < cur.getCount(); i++) {

			MPokemonEntity entity = new MPokemonEntity();
			// Columns are read by position, matching the order declared in DBOpenHelper.onCreate:
			// 0 id, 1 name, 2 kensaku, 3 group1, 4 group2, 6 id_group, 8 name_e. Columns 5 and 7
			// are not copied.
			entity.setId(cur.getInt(0));
      // The same locale test used by the string search chooses between name and name_e. Outside
      // ja_JP, the name shown is therefore from the column that was searched.
      if(Locale.JAPAN.equals(Locale.getDefault())){
        entity.setName(cur.getString(1));
      }else{
        entity.setName(cur.getString(8));
      }
			entity.setKensaku(cur.getString(2));
			entity.setGroup1(cur.getInt(3));
			entity.setGroup2(cur.getInt(4));
      entity.setId_group(cur.getInt(6));
			resultList.add(entity);
			cur.moveToNext();
		}

		return resultList;
	}
}
