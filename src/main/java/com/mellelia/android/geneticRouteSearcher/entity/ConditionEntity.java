/*
 * Holds one set of conditions: a parent entry id, four move ids with their names, and a mode
 * value. getArrayAllInfo and setArrayAllInfo turn these ten values into a String array and back
 * using fixed positions, so an array written by one can be read by the other. The other members
 * are plain getters and setters. Unset int fields stay 0 and unset names stay null.
 */
package com.mellelia.android.geneticRouteSearcher.entity;

/**
 * 遺伝条件エンティティ
 */
public class ConditionEntity {
	
	/** 親ポケモン */
	private int p_id;
	/** 遺伝技１ */
	private int w_id1;
	/** 遺伝技２ */
	private int w_id2;
	/** 遺伝技３ */
	private int w_id3;
	/** 遺伝技４ */
	private int w_id4;
	/** タマゴグループフラグ */
	private int incubator_mode;
	/** 遺伝技名１ */
	private String w_name1;
	/** 遺伝技名２ */
	private String w_name2;
	/** 遺伝技名３ */
	private String w_name3;
	/** 遺伝技名４ */
	private String w_name4;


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
	 * 遺伝技ID１を取得する
	 */
	public int getW_id1() {
		return w_id1;
	}

	/**
	 * 遺伝技ID１をセットする
	 * @param w_id1
	 */
	public void setW_id1(int w_id1) {
		this.w_id1 = w_id1;
	}

	/**
	 * 遺伝技ID２を取得する
	 */
	public int getW_id2() {
		return w_id2;
	}

	/**
	 * 遺伝技ID２をセットする
	 * @param w_id2
	 */
	public void setW_id2(int w_id2) {
		this.w_id2 = w_id2;
	}

	/**
	 * 遺伝技ID３を取得する
	 */
	public int getW_id3() {
		return w_id3;
	}

	/**
	 * 遺伝技ID３をセットする
	 * @param w_id3
	 */
	public void setW_id3(int w_id3) {
		this.w_id3 = w_id3;
	}

	/**
	 * 遺伝技ID４を取得する
	 */
	public int getW_id4() {
		return w_id4;
	}

	/**
	 * 遺伝技ID４をセットする
	 * @param w_id4
	 */
	public void setW_id4(int w_id4) {
		this.w_id4 = w_id4;
	}

	/**
	 * 卵グループフラグを取得する
	 */
	public int getIncubator_mode() {
		return incubator_mode;
	}

	/**
	 * 卵グループフラグをセットする
	 * @param incubator_mode
	 */
	public void setIncubator_mode(int incubator_mode) {
		this.incubator_mode = incubator_mode;
	}

	/**
	 * 技名1を取得する
	 */
	public String getW_name1() {
		return w_name1;
	}

	/**
	 * 技名1をセットする
	 * @param w_name1
	 */
	public void setW_name1(String w_name1) {
		this.w_name1 = w_name1;
	}

	/**
	 * 技名2を取得する
	 */
	public String getW_name2() {
		return w_name2;
	}

	/**
	 * 技名2をセットする
	 * @param w_name2
	 */
	public void setW_name2(String w_name2) {
		this.w_name2 = w_name2;
	}

	/**
	 * 技名3を取得する
	 */
	public String getW_name3() {
		return w_name3;
	}

	/**
	 * 技名3をセットする
	 * @param w_name3
	 */
	public void setW_name3(String w_name3) {
		this.w_name3 = w_name3;
	}

	/**
	 * 技名4を取得する
	 */
	public String getW_name4() {
		return w_name4;
	}

	/**
	 * 技名4をセットする
	 * @param w_name4
	 */
	public void setW_name4(String w_name4) {
		this.w_name4 = w_name4;
	}

	/**
	 * この条件エンティティのすべての情報を取得する
	 */
	public String[] getArrayAllInfo() {
		// Positions are fixed: 0 is p_id, 1 to 4 are the move ids, 5 is incubator_mode, and 6 to 9
		// are the move names. A null name stays null in the array.
		String[] returnArray = new String[] {
			Integer.toString(this.p_id),
			Integer.toString(this.w_id1),
			Integer.toString(this.w_id2),
			Integer.toString(this.w_id3),
			Integer.toString(this.w_id4),
			Integer.toString(this.incubator_mode),
			this.w_name1,
			this.w_name2,
			this.w_name3,
			this.w_name4
		};
		return returnArray;
	}

	/**
	 * この条件エンティティのすべての情報をセットする
	 */
	public void setArrayAllInfo(String[] array) {
		// The array needs at least ten entries, and indices 0 to 5 must hold decimal ints.
		// Otherwise ArrayIndexOutOfBoundsException or NumberFormatException is thrown partway,
		// leaving the earlier fields already set. For example, "12" at index 0 sets p_id to 12.
		this.setP_id(Integer.parseInt(array[0]));
		this.setW_id1(Integer.parseInt(array[1]));
		this.setW_id2(Integer.parseInt(array[2]));
		this.setW_id3(Integer.parseInt(array[3]));
		this.setW_id4(Integer.parseInt(array[4]));
		this.setIncubator_mode(Integer.parseInt(array[5]));
		this.setW_name1(array[6]);
		this.setW_name2(array[7]);
		this.setW_name3(array[8]);
		this.setW_name4(array[9]);
	}
}
