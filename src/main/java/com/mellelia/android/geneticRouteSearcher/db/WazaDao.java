/*
 * Reads rows from the V_Waza view for two lookups. getDataList takes the entries in M_POKEMON that
 * match a search word and returns their type-0 rows. getGeneticDataList takes the other entries
 * that share a group with a given entry and returns their rows for one given move. Both build SQL
 * text and pick Japanese or English name columns by the default locale. They run the SQL on the
 * database opened in the constructor and pass the cursor to createDataList, which maps eleven
 * columns by position into WazaEntity objects. Call close after the last query, because it hands
 * the database back to the shared helper.
 */
package com.mellelia.android.geneticRouteSearcher.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mellelia.android.geneticRouteSearcher.entity.WazaEntity;
import com.mellelia.android.geneticRouteSearcher.util.DivConvertUtil;
import com.mellelia.android.geneticRouteSearcher.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 技データアクセスクラス
 */
public class WazaDao {

    /**
     * After construction this is used only for the LogUtil calls.
     */
    private Context context;
    /** ヘルパー クラスインスタンス */
    private DBOpenHelper m_helper;
    /**  データベース */
    private SQLiteDatabase m_db;

    public WazaDao(Context context) {
        this.context = context;

        // When the helper is null, m_db stays null, and both query methods then return null
        // without running any SQL.
        m_helper = DBOpenHelper.getInstance(context);

        if (m_helper != null) {
            m_db = m_helper.getWritableDatabase();
        } else {
            m_db = null;
        }
    }

    /**
     * DBアクセスを閉じる
     */
    public void close() {
        // Passes m_db to the shared helper's closeWritableDatabase, so no query should run on this
        // object afterwards.
        m_helper.closeWritableDatabase(m_db);
    }

    /**
     * 技データを取得する
     *
     * @param kensaku   検索ワード
     * @param div       構成区分
     * @return 技リスト
     */
    public List<WazaEntity> getDataList(String kensaku, int div) {
        // A null result means no database was opened, while an empty list means the query ran and
        // matched nothing, so callers must tell the two apart.
        if (m_db == null) {
            // DBアクセスエラー
            return null;
        }

        // 検索ワードはバインド引数で渡す
        List<String> args = new ArrayList<String>();
        // String.valueOf turns a null word into the text "null", so the bind argument handed to
        // rawQuery is never null.
        String kensakuArg = String.valueOf(kensaku);

        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append(" SELECT ");
        sqlStr.append("  B.p_id, ");
        sqlStr.append("  B.w_id, ");
        sqlStr.append("  B.div, ");
        sqlStr.append("  B.type, ");
        sqlStr.append("  B.level, ");
        sqlStr.append("  B.machine_no, ");
        // Locale.equals needs both language and country to match, so only ja_JP reads C.name. A
        // plain ja locale or any other locale reads C.name_e.
        if (Locale.JAPAN.equals(Locale.getDefault())) {
            // 日本語：技名を取得
            sqlStr.append("  C.name, ");
        } else {
            // 英語：技名Eを取得
            sqlStr.append("  C.name_e, ");
        }
        // Column 7 is an empty string here because this query selects no entry name, so p_name
        // comes back as "".
        sqlStr.append("  '', ");
        // A row counts only when T_Waza holds its pair at least twice in the row's own div, because
        // of HAVING count(id) > 1. A row with no such group gets a NULL cnt from the LEFT JOIN and
        // becomes 0.
        sqlStr.append("  CASE WHEN D.cnt > 0 THEN 1 ELSE 0 END, ");
        // Columns 9 and 10 are fixed at 0, so dup4_flg and dup5_flg are always 0 from this method.
        sqlStr.append("  0, ");         // DIV4
        sqlStr.append("  0 ");         // DIV5
        sqlStr.append(" FROM  ");
        sqlStr.append(" ( ");
        sqlStr.append("  SELECT * FROM M_POKEMON ");
        // The two branches use different numbers of placeholders: two for Japanese, one otherwise.
        // args must gain exactly one value per placeholder, in the same order.
        if (Locale.JAPAN.equals(Locale.getDefault())) {
            // 日本語：検索と名称一致
            sqlStr.append("  WHERE kensaku = ?");
            sqlStr.append("     OR name = ?");
            args.add(kensakuArg);
            args.add(kensakuArg);
        } else {
            // 英語：名称(英語)一致
            sqlStr.append("  WHERE name_e = ?");
            args.add(kensakuArg);
        }
        sqlStr.append("  ) A ");
        sqlStr.append(" INNER JOIN V_Waza B ");
        sqlStr.append("    ON A.id = B.p_id ");
        sqlStr.append(" INNER JOIN M_Waza C ");
        sqlStr.append("    ON B.w_id = C.id ");


        sqlStr.append(" LEFT JOIN  ");
        sqlStr.append(" ( ");
        sqlStr.append("  SELECT ");
        sqlStr.append("   p_id, ");
        sqlStr.append("   w_id, ");
        sqlStr.append("   div, ");
        sqlStr.append("   count(id) cnt ");
        sqlStr.append(" FROM T_Waza ");
        // The same generation list filters B.div at the end. Because D is also joined on div, each
        // count is taken within the row's own div.
        sqlStr.append(" WHERE div in (" + DivConvertUtil.convertGeneration(div) + ")");
        sqlStr.append(" GROUP BY ");
        sqlStr.append("   p_id, ");
        sqlStr.append("   w_id, ");
        sqlStr.append("   div ");
        sqlStr.append(" HAVING count(id) > 1 ");
        sqlStr.append(" ) D ");
        sqlStr.append("    ON A.id = D.p_id AND B.w_id = D.w_id AND B.div = D.div ");
        // Only egg-move rows (type 0) are returned here.
        sqlStr.append(" WHERE B.type = 0 ");     // 技覚える方法：0:レベル 1:技マシン
        sqlStr.append("   AND B.div in (" + DivConvertUtil.convertGeneration(div) + ")");
        sqlStr.append(" ORDER BY B.w_id ");
        LogUtil.d(context, this, sqlStr.toString());

        // createDataList reads columns by position, so the select list above must keep its eleven
        // columns in this order.
        Cursor cur = m_db.rawQuery(sqlStr.toString(), args.toArray(new String[0]));
        List<WazaEntity> resultList = createDataList(cur);
        // The cursor is closed only after createDataList has copied every row out of it.
        cur.close();

        LogUtil.d(context, this, "言語設定：" + Locale.getDefault());
        LogUtil.d(context, this, "取得件数：" + resultList.size());

        return resultList;
    }

    /**
     * 技データを取得する
     *
     * @param p_id      親ポケモン
     * @param w_id      技
     * @param div       構成区分
     * @param notInList 除外idグループ
     * @return 技リスト
     */
    public List<WazaEntity> getGeneticDataList(int p_id, int w_id, int div,
                                               List<String> notInList) {
        if (m_db == null) {
            // DBアクセスエラー
            return null;
        }

        // Builds the NOT IN list by putting " ," after each id and closing with 0. For ["3","5"]
        // this gives "3 ,5 ,0", and an empty list gives "0", which still forms a valid IN list.
        // Entries go into the SQL as text, so each must be a bare number.
        StringBuffer notInStr = new StringBuffer();
        for (String not_p_id : notInList) {
            notInStr.append(not_p_id).append(" ,");
        }
        notInStr.append("0");

        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append(" SELECT ");
        sqlStr.append("  B.p_id, ");
        sqlStr.append("  B.w_id, ");
        sqlStr.append("  B.div, ");
        sqlStr.append("  B.type, ");
        sqlStr.append("  B.level, ");
        sqlStr.append("  B.machine_no, ");
        if (Locale.JAPAN.equals(Locale.getDefault())) {
            // 日本語：技名、ポケモン名を取得
            sqlStr.append("  C.name, ");
            // Column 7 carries the candidate's name here, so this is the method of the two that
            // fills p_name.
            sqlStr.append("  A.name, ");
        } else {
            // 英語：技名E、ポケモン名Eを取得
            sqlStr.append("  C.name_e, ");
            sqlStr.append("  A.name_e, ");
        }
        sqlStr.append("  0, ");
        // Columns 9 and 10 flag a row whose pair V_Waza holds more than once with the row's type
        // across divs 4–6 or 7–8. own_flg is always 0 in this query.
        sqlStr.append("  CASE WHEN D.cnt > 0 THEN 1 ELSE 0 END, ");    // DIV4
        sqlStr.append("  CASE WHEN E.cnt > 0 THEN 1 ELSE 0 END ");    // DIV5
        sqlStr.append(" FROM ");
        sqlStr.append(" ( ");
        sqlStr.append("  SELECT * FROM M_POKEMON ");
        sqlStr.append("  WHERE sexFlg in (0, 2) ");
        // For these four ids the pool is the rest of id_group 236 and notInList is ignored. For
        // example, p_id 106 gives id_group == 236 AND id != 106.
        if (p_id == 106 || p_id == 107 || p_id == 236 || p_id == 237) {
            // 特定idの場合は同じidグループ(236)に所属する他のポケモンのみ
            sqlStr.append("    AND id_group == 236 ");
            sqlStr.append("    AND id != ").append(p_id);
        } else {
            // それ以外の場合は除外idグループ以外
            sqlStr.append("    AND id_group NOT IN ( ").append(notInStr).append(" ) ");
        }
        // A candidate needs a nonzero group1, and p_id's group1 or group2 must equal one of the
        // candidate's two groups.
        sqlStr.append("    AND group1 > 0 ");
        sqlStr.append("    AND ((SELECT group1 FROM M_POKEMON WHERE id =  ").append(p_id);
        sqlStr.append(") IN (group1, group2) ");
        // A group2 of 0 on p_id becomes -1 so that it cannot match a candidate whose group2 is 0.
        // For example, p_id with groups (5, 0) matches only candidates that hold 5.
        sqlStr.append("      OR (SELECT (CASE WHEN group2 = 0 THEN -1 ELSE group2 END)  FROM M_POKEMON WHERE id = ");
        sqlStr.append(p_id).append(") IN (group1, group2)) ");
        sqlStr.append("    AND noGeneticFlg = 0 ");
        sqlStr.append("  ) A ");
        sqlStr.append(" INNER JOIN V_Waza B ");
        sqlStr.append("    ON A.id = B.p_id ");
        sqlStr.append(" INNER JOIN M_Waza C ");
        sqlStr.append("    ON B.w_id = C.id ");

        sqlStr.append(" LEFT JOIN  ");
        sqlStr.append(" ( ");
        sqlStr.append("  SELECT ");
        sqlStr.append("   p_id, ");
        sqlStr.append("   w_id, ");
        sqlStr.append("   type, ");
        sqlStr.append("   count(id) cnt ");
        sqlStr.append(" FROM V_Waza ");
        sqlStr.append(" WHERE div in (4, 5, 6)");
        sqlStr.append(" GROUP BY ");
        sqlStr.append("   p_id, ");
        sqlStr.append("   w_id, ");
        sqlStr.append("   type ");
        sqlStr.append(" HAVING count(id) > 1 ");
        sqlStr.append(" ) D ");
        // D is joined on type rather than div, so every row of a pair and type gets the same flag
        // whatever its own div. E works the same way.
        sqlStr.append("    ON A.id = D.p_id AND B.w_id = D.w_id AND B.type = D.type ");

        sqlStr.append(" LEFT JOIN  ");
        sqlStr.append(" ( ");
        sqlStr.append("  SELECT ");
        sqlStr.append("   p_id, ");
        sqlStr.append("   w_id, ");
        sqlStr.append("   type, ");
        sqlStr.append("   count(id) cnt ");
        sqlStr.append(" FROM V_Waza ");
        sqlStr.append(" WHERE div in (7, 8)");
        sqlStr.append(" GROUP BY ");
        sqlStr.append("   p_id, ");
        sqlStr.append("   w_id, ");
        sqlStr.append("   type ");
        sqlStr.append(" HAVING count(id) > 1 ");
        sqlStr.append(" ) E ");
        sqlStr.append("    ON A.id = E.p_id AND B.w_id = E.w_id AND B.type = E.type ");

        sqlStr.append(" WHERE B.w_id = ").append(w_id);
        // Every div up to the converted maximum is kept, so one candidate can appear once per div
        // and type. The sort below lists higher divs first.
        sqlStr.append("   AND B.div <= ").append(DivConvertUtil.convertMaxDiv(div));
        sqlStr.append(" ORDER BY B.div desc ");    // 新しい世代優先
        sqlStr.append("         ,B.w_id ");
        sqlStr.append("         ,B.type ");
        sqlStr.append("         ,B.level ");
        LogUtil.d(context, this, sqlStr.toString());

        // p_id, w_id and the div limits are written into the SQL as integers, which is why no bind
        // arguments are passed.
        Cursor cur = m_db.rawQuery(sqlStr.toString(), new String[]{});
        List<WazaEntity> resultList = createDataList(cur);
        cur.close();

        return resultList;
    }

    /**
     * カーソルから技リストを作成する
     *
     * @param cur カーソル
     * @return 技リスト
     */
    private List<WazaEntity> createDataList(Cursor cur) {
        // On an empty cursor moveToFirst fails and getCount is 0, so an empty list is returned.
        // The loop is bounded by the count, not by moveToNext's result.
        cur.moveToFirst();
        List<WazaEntity> resultList = new ArrayList<WazaEntity>();
        for (int i = 0; i < cur.getCount(); i++) {
            WazaEntity entity = new WazaEntity();
            entity.setP_id(cur.getInt(0));
            entity.setW_id(cur.getInt(1));
            entity.setDiv(cur.getInt(2));
            entity.setType(cur.getInt(3));
            entity.setLevel(cur.getInt(4));
            entity.setMachine_no(cur.getInt(5));
            // Which language columns 6 and 7 hold depends on the locale branch taken when the
            // caller built its SQL.
            entity.setW_name(cur.getString(6));
            entity.setP_name(cur.getString(7));
            // Columns 8 to 10 are 0 or 1, coming either from the CASE expressions or from fixed
            // zeros.
            entity.setOwn_flg(cur.getInt(8));
            entity.setDup4_flg(cur.getInt(9));
            entity.setDup5_flg(cur.getInt(10));

            resultList.add(entity);
            cur.moveToNext();
        }
        return resultList;
    }

}
