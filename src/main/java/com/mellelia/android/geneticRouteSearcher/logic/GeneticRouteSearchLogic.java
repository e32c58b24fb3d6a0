/*
 * Helper steps for a route search over GeneticEntity and WazaEntity records. Entities move between
 * a map keyed by the p_id string and a list sorted by GeneticComparator, and the conversions keep
 * each key and the entity's p_id in step. isGroundGroup checks a record's two group fields through
 * MPokemonDao. isSearchFinish collects the TYPE_GENETIC moves that have no level or machine entry
 * into a map the caller supplies, and reports completion when that map is empty. createWazaMap
 * groups moves by w_id, and createWazaInfo builds a multi-line display string by section, using
 * createDivString for each move's label.
 */
package com.mellelia.android.geneticRouteSearcher.logic;

import android.content.Context;

import com.mellelia.android.geneticRouteSearcher.R;
import com.mellelia.android.geneticRouteSearcher.cnst.Const;
import com.mellelia.android.geneticRouteSearcher.comparator.GeneticComparator;
import com.mellelia.android.geneticRouteSearcher.comparator.WazaComparator;
import com.mellelia.android.geneticRouteSearcher.db.MPokemonDao;
import com.mellelia.android.geneticRouteSearcher.entity.GeneticEntity;
import com.mellelia.android.geneticRouteSearcher.entity.MPokemonEntity;
import com.mellelia.android.geneticRouteSearcher.entity.WazaEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 遺伝ルート検索処理クラス
 */
public class GeneticRouteSearchLogic {

	/**
	 * 引数のMapをList&lt;GeneticEntity&gt;に変換し、ソートする
	 * @param map Map&lt;p_id, GeneticEntity&gt;
	 * @return List&lt;GeneticEntity&gt;
	 */
	public List<GeneticEntity> convertMapToList(Map<String, GeneticEntity> map) {
		List<GeneticEntity> resultList = new ArrayList<GeneticEntity>();
		for(String p_id : map.keySet()) {
			GeneticEntity entity = map.get(p_id);
			// The key is parsed back into p_id and written onto the stored entity itself, so the
			// map's entities are changed in place; a non-numeric key throws NumberFormatException.
			entity.setP_id(Integer.parseInt(p_id));
			resultList.add(entity);
		}
		// HashMap key order is unspecified, so this sort alone fixes the order of the returned
		// list.
		Collections.sort(resultList, new GeneticComparator());
		return resultList;
	}

	/**
	 * 引数のList&lt;GeneticEntity&gt;をMap&lt;p_id, GeneticEntity&gt;に変換
	 * @param list List&lt;GeneticEntity&gt;
	 * @return Map&lt;p_id, GeneticEntity&gt;
	 */
	public Map<String, GeneticEntity> convertListToMap(List<GeneticEntity> list) {
		Map<String, GeneticEntity> resultMap = new HashMap<String, GeneticEntity>();
		for(GeneticEntity entity : list) {
			// Entities sharing a p_id collapse into one entry and the later one in the list wins;
			// for example, two entities with p_id 25 leave only the second under "25".
			resultMap.put(Integer.toString(entity.getP_id()), entity);
		}
		return resultMap;
	}

	/**
	 * 引数のポケモンが地上グループかどうかをチェック
	 * @param con コンテキスト
	 * @param searchPID 子マス目ポケモンID
	 * @return true:地上グループ
	 */
	public boolean isGroundGroup(Context con, int searchPID) {
		MPokemonDao pokeDao = new MPokemonDao(con);
		try {
			List<MPokemonEntity> pokeList = pokeDao.getDataList(searchPID);
			// Only the first returned record is checked, and an empty result counts as not in the
			// group.
			if(pokeList.size() <= 0)
				return false;
			// A match in either group slot is enough.
			if(pokeList.get(0).getGroup1() == Const.GROUP_GROUND || pokeList.get(0).getGroup2() == Const.GROUP_GROUND)  {
				return true;
			}
			return false;
		} finally {
			pokeDao.close();
		}
	}

	/**
	 * 検索終了したかを判断する
	 * @param geneticWazaMap 遺伝技Map&lt;w_id, 技名&gt;
	 * @param entity GeneticEntity
	 * @return true:検索完了
	 */
	public boolean isSearchFinish(Map<String, String> geneticWazaMap, GeneticEntity entity) {
		// For each TYPE_GENETIC move, the inner loop scans the same list for an entry with the
		// same w_id of TYPE_LEVEL or TYPE_MACHINE; for example, w_id 10 listed as both genetic and
		// level is not added, while w_id 11 listed only as genetic is.
		for(WazaEntity wazaEntity : entity.getWazaList()) {
			if(wazaEntity.getType() == Const.TYPE_GENETIC) {
				// 遺伝技
				boolean addFlg = true;
				for(WazaEntity tmpWazaEntity : entity.getWazaList()) {
					if(tmpWazaEntity.getW_id() == wazaEntity.getW_id() && (tmpWazaEntity.getType() == Const.TYPE_LEVEL || tmpWazaEntity.getType() == Const.TYPE_MACHINE)) {
						addFlg = false;
						break;
					}
				}
				if(addFlg) {
					// Keyed by the w_id string, so repeats collapse; the caller's map is only ever
					// added to, so entries from earlier calls stay and also block the finish
					// result below.
					geneticWazaMap.put(Integer.toString(wazaEntity.getW_id()), wazaEntity.getW_name());
				}
			}
		}
		// True only when neither this call nor any earlier call with the same map added an entry.
		if(geneticWazaMap.keySet().size() == 0) {
			return true;
		}
		return false;
	}

	/**
	 * 技リストからMapを生成
	 * @param con コンテキスト
	 * @param wazaList List&lt;WazaEntity&gt;
	 * @return Map&lt;w_id, List&lt;WazaEntity&gt;&gt;
	 */
	public Map<String, List<WazaEntity>> createWazaMap(Context con, List<WazaEntity> wazaList) {
		Map<String, List<WazaEntity>> resultMap = new HashMap<String, List<WazaEntity>>();
		for(WazaEntity wazaEntity : wazaList) {
			List<WazaEntity> tmpList = new ArrayList<WazaEntity>();

			// Moves are grouped under their w_id string, keeping input order within each group's
			// list.
			if(resultMap.containsKey(Integer.toString(wazaEntity.getW_id()))) {
				tmpList = resultMap.get(Integer.toString(wazaEntity.getW_id()));
			}
			tmpList.add(wazaEntity);
			resultMap.put(Integer.toString(wazaEntity.getW_id()), tmpList);
		}
		return resultMap;
	}

	/**
	 * 表示用の技情報文字列を作成
	 * @param con コンテキスト
	 * @param wazaList List&lt;WazaEntity&gt;
	 * @return 技情報文字列
	 */
	public String createWazaInfo(Context con, List<WazaEntity> wazaList) {
		StringBuffer result = new StringBuffer();
		// Sorts the caller's list in place, so the order within each section follows
		// WazaComparator and the caller sees the reordered list.
		Collections.sort(wazaList, new WazaComparator());

		// 遺伝
		boolean geneticFlg = false;
		for(WazaEntity wazaEntity : wazaList) {
			if(wazaEntity.getType() == Const.TYPE_GENETIC) {
				if(!geneticFlg) {
					result.append("    ").append(con.getString(R.string.lbl_type_genetic)).append(":");
					geneticFlg = true;
				}
				result.append(createDivString(con, wazaEntity)).append("/");
			}
		}
		if(geneticFlg) {
			result.append("\n");
		}
		// レベル
		boolean levelFlg = false;
		for(WazaEntity wazaEntity : wazaList) {
			if(wazaEntity.getType() == Const.TYPE_LEVEL) {
				if(!levelFlg) {
					result.append("    ").append(con.getString(R.string.lbl_type_level)).append(":");
					levelFlg = true;
				}
				result.append(createDivString(con, wazaEntity));
				// For DIV_DP and DIV_BW, createDivString already puts the level after each label,
				// so it is not added again; for example, a DIV_FR level move at level 12 gives the
				// lbl_div_fr text plus "(12)/".
				if(wazaEntity.getDiv() != Const.DIV_DP && wazaEntity.getDiv() != Const.DIV_BW)
					result.append("(" + wazaEntity.getLevel() + ")");
				result.append("/");
			}
		}
		if(levelFlg) {
			result.append("\n");
		}
		// マシン
		boolean machineFlg = false;
		for(WazaEntity wazaEntity : wazaList) {
			if(wazaEntity.getType() == Const.TYPE_MACHINE) {
				if(!machineFlg) {
					result.append("    ").append(con.getString(R.string.lbl_type_machine)).append(":");
					machineFlg = true;
				}
				result.append(createDivString(con, wazaEntity));
				// Same rule as for levels, here with the machine number.
				if(wazaEntity.getDiv() != Const.DIV_DP && wazaEntity.getDiv() != Const.DIV_BW)
					result.append("(" + wazaEntity.getMachine_no()+ ")");
				result.append("/");
			}
		}
		if(machineFlg) {
			result.append("\n");
		}
		// 教え技
		boolean teachFlg = false;
		for(WazaEntity wazaEntity : wazaList) {
			if(wazaEntity.getType() == Const.TYPE_TEACH) {
				if(!teachFlg) {
					result.append("    ").append(con.getString(R.string.lbl_type_teach)).append(":");
					teachFlg = true;
				}
				result.append(createDivString(con, wazaEntity)).append("/");
			}
		}
		if(teachFlg) {
			result.append("\n");
		}
		// スケッチ
		boolean sketchFlg = false;
		for(WazaEntity wazaEntity : wazaList) {
			if(wazaEntity.getType() == Const.TYPE_SKETCH) {
				if(!sketchFlg) {
					result.append("    ").append(con.getString(R.string.lbl_type_sketch));
					sketchFlg = true;
				}
				result.append(createDivString(con, wazaEntity)).append("/");
			}
		}
		if(sketchFlg) {
			result.append("\n");
		}
		// Drops the "/" left before each newline; for example, "    L:A/B/\n" becomes "
		// L:A/B\n".
		return result.toString().replaceAll("/\n", "\n");
	}

	/**
	 * ソフト文字列を作成
	 * @param con コンテキスト
	 * @param entity WazaEntity
	 * @return ソフト文字列
	 */
	private String createDivString(Context con, WazaEntity entity) {
		// Turns a move's div into display text: DIV_DP, DIV_Pt and DIV_BW may expand into several
		// labels joined by "/" depending on the move type, other known divs give one label, and an
		// unknown div gives "".
		String result = "";
		switch(entity.getDiv()) {
		case Const.DIV_FR:
			// FR
			result = con.getString(R.string.lbl_div_fr);
			break;
		case Const.DIV_RS:
			// RS
			result = con.getString(R.string.lbl_div_rs);
			break;
		case Const.DIV_Em:
			// EM
			result = con.getString(R.string.lbl_div_em);
			break;
		case Const.DIV_XD:
			// XD
			result = con.getString(R.string.lbl_div_xd);
			break;
		case Const.DIV_DP:
			// Genetic gives three labels; a level move with dup4_flg 0 gives three labels each
			// with the level, for example level 20 gives
			// lbl_div_hs(20)/lbl_div_pt(20)/lbl_div_dp(20), otherwise only the lbl_div_dp label; a
			// machine move repeats the machine number on three labels.
			if(entity.getType() == Const.TYPE_GENETIC) {
				result = con.getString(R.string.lbl_div_hs);
				result = result + "/" + con.getString(R.string.lbl_div_pt);
				result = result + "/" + con.getString(R.string.lbl_div_dp);
			} else if(entity.getType() == Const.TYPE_LEVEL) {
				if(entity.getDup4_flg() == 0) {
					result = con.getString(R.string.lbl_div_hs) + "(" + entity.getLevel() + ")";
					result = result + "/" + con.getString(R.string.lbl_div_pt) +"(" + entity.getLevel() + ")";
					result = result + "/" + con.getString(R.string.lbl_div_dp) +"(" + entity.getLevel() + ")";
				} else {
					result = con.getString(R.string.lbl_div_dp) + "(" + entity.getLevel() + ")";
				}
			} else if(entity.getType() == Const.TYPE_MACHINE) {
				result = con.getString(R.string.lbl_div_hs) + "(" + entity.getMachine_no() + ")";
				result = result + "/" + con.getString(R.string.lbl_div_pt) +"(" + entity.getMachine_no() + ")";
				result = result + "/" + con.getString(R.string.lbl_div_dp) +"(" + entity.getMachine_no() + ")";
			} else {
				result = con.getString(R.string.lbl_div_dp);
			}
			break;
		case Const.DIV_Pt:
			// Teach moves under DIV_Pt show both the lbl_div_hs and lbl_div_pt labels; every other
			// type shows lbl_div_pt only.
			if(entity.getType() == Const.TYPE_TEACH) {
				result = con.getString(R.string.lbl_div_hs);
				result = result + "/" + con.getString(R.string.lbl_div_pt);
			} else {
				result = con.getString(R.string.lbl_div_pt);
			}
			break;
		case Const.DIV_HS:
			result = con.getString(R.string.lbl_div_hs);
			break;
		case Const.DIV_BW:
			// BW2,BW
			if(entity.getType() == Const.TYPE_GENETIC) {
				result = con.getString(R.string.lbl_div_bw2);
				result = result + "/" + con.getString(R.string.lbl_div_bw);
			} else if(entity.getType() == Const.TYPE_LEVEL) {
				// With dup5_flg 0 the level follows both the lbl_div_bw2 and lbl_div_bw labels;
				// otherwise only lbl_div_bw is shown with it.
				if(entity.getDup5_flg() == 0) {
					result = con.getString(R.string.lbl_div_bw2) + "(" + entity.getLevel() + ")";
					result = result + "/" + con.getString(R.string.lbl_div_bw) +"(" + entity.getLevel() + ")";
				} else {
					result = con.getString(R.string.lbl_div_bw) + "(" + entity.getLevel() + ")";
				}
			} else if(entity.getType() == Const.TYPE_MACHINE) {
				result = con.getString(R.string.lbl_div_bw2) + "(" + entity.getMachine_no() + ")";
				result = result + "/" + con.getString(R.string.lbl_div_bw) +"(" + entity.getMachine_no() + ")";
			} else {
				result = con.getString(R.string.lbl_div_bw);
			}
			break;
		case Const.DIV_BW2:
			result = con.getString(R.string.lbl_div_bw2);
			break;
		default:
			// Unlisted divs add no label text, and the "/" separator written by createWazaInfo
			// still follows.
			result = "";
			break;
		}
		return result;
	}

}
