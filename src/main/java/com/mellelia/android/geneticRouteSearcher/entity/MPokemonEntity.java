package com.mellelia.android.geneticRouteSearcher.entity;

/**
 * ポケモン情報エンティティ
 */
public class MPokemonEntity {

	/** ポケモンID */
	private int id;
	/** ポケモン名 */
	private String name;
	/** ポケモン名カナ */
	private String kensaku;
	/** タマゴグループ1 */
	private int group1;
	/** タマゴグループ2 */
	private int group2;
	/** idグループ */
	private int id_group;
	/** 検索完了フラグ */
	private boolean finishFlg;

	/**
	 * ポケモンIDを取得する
	 */
	public int getId() {
		return id;
	}

	/**
	 * ポケモンIDをセットする
	 * @param id
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * ポケモン名を取得する
	 */
	public String getName() {
		return name;
	}

	/**
	 * ポケモン名をセットする
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * ポケモン名カナをセットする
	 * @param kensaku
	 */
	public void setKensaku(String kensaku) {
		this.kensaku = kensaku;
	}

	/**
	 * タマゴグループ1を取得する
	 */
	public int getGroup1() {
		return group1;
	}

	/**
	 * タマゴグループ1をセットする
	 * @param group1
	 */
	public void setGroup1(int group1) {
		this.group1 = group1;
	}

	/**
	 * タマゴグループ2を取得する
	 */
	public int getGroup2() {
		return group2;
	}

	/**
	 * タマゴグループ2をセットする
	 * @param group2
	 */
	public void setGroup2(int group2) {
		this.group2 = group2;
	}

	/**
	 * idグループを取得する
	 */
	public int getId_group() {
		return id_group;
	}

	/**
	 * idグループをセットする
	 * @param id_group
	 */
	public void setId_group(int id_group) {
		this.id_group = id_group;
	}

	/**
	 * 検索完了フラグを取得する
	 */
	public boolean isFinishFlg() {
		return finishFlg;
	}

	/**
	 * 検索完了フラグをセットする
	 * @param finishFlg
	 */
	public void setFinishFlg(boolean finishFlg) {
		this.finishFlg = finishFlg;
	}
}
