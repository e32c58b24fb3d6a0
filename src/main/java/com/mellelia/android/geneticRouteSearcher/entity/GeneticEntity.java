/*
 * Holds a parent entry id, a count and a move list. countUp adds one to the count, which starts at
 * 0.
 */
package com.mellelia.android.geneticRouteSearcher.entity;

import java.util.List;

/**
 * 遺伝情報エンティティ
 */
public class GeneticEntity {

	/** 親ポケモンID */
	private int p_id;	
	/** 遺伝回数 */
	private int geneticCount;
	/** 遺伝技リスト */
	private List<WazaEntity> wazaList;

	/**
	 * ポケモンIDを取得する
	 */
	public int getP_id() {
		return p_id;
	}

	/**
	 * ポケモンIDをセットする
	 * @param p_id
	 */
	public void setP_id(int p_id) {
		this.p_id = p_id;
	}

	/**
	 * 遺伝回数をインクリメントする
	 */
	public void countUp() {
		this.geneticCount++;
	}

	/**
	 * 遺伝回数を取得する
	 */
	public int getGeneticCount() {
		return geneticCount;
	}

	/**
	 * 遺伝回数をセットする
	 * @param geneticCount
	 */
	public void setGeneticCount(int geneticCount) {
		this.geneticCount = geneticCount;
	}

	/**
	 * 遺伝技リストを取得する
	 */
	public List<WazaEntity> getWazaList() {
		return wazaList;
	}

	/**
	 * 遺伝技リストをセットする
	 * @param wazaList
	 */
	public void setWazaList(List<WazaEntity> wazaList) {
		// The list is stored as given, not copied, so later changes to it show through
		// getWazaList.
		this.wazaList = wazaList;
	}
}
