package com.mellelia.android.geneticRouteSearcher.entity;

/**
 * 技情報エンティティ
 */
public class WazaEntity implements Cloneable {
	
	/** 遺伝対象親ID */
	private int p_id;
	/** 技ID */
	private int w_id;
	/** 構成区分 */
	private int div;
	/** 技を覚える方法 0:レベル 1:技マシン */
	private int type;
	/** 覚えるレベル */
	private int level;
	/** 技マシン番号 */
	private int machine_no;
	/** 遺伝対象親名称 */
	private String p_name;
	/** 技名 */
	private String w_name;
	/** タマゴグループ1 */
	private String group1_name;
	/** タマゴグループ2 */
	private String group2_name;
	/** 既に持っている技（該当技なら1） */
	private int own_flg;
	/** 重複フラグ4 (0:なし 1:あり) */
	private int dup4_flg;
	/** 重複フラグ5 (0:なし 1:あり) */
	private int dup5_flg;

	/**
	 * 遺伝対象親IDを取得する
	 */
	public int getP_id() {
		return p_id;
	}

	/**
	 * 遺伝対象親IDをセットする
	 * @param p_id
	 */
	public void setP_id(int p_id) {
		this.p_id = p_id;
	}
	
	/**
	 * 技IDを取得する
	 */
	public int getW_id() {
		return w_id;
	}

	/**
	 * 技IDをセットする
	 * @param w_id
	 */
	public void setW_id(int w_id) {
		this.w_id = w_id;
	}

	/**
	 * 構成区分を取得する
	 */
	public int getDiv() {
		return div;
	}

	/**
	 * 構成区分をセットする
	 * @param div
	 */
	public void setDiv(int div) {
		this.div = div;
	}

	/**
	 * 技を覚える方法 0:レベル 1:技マシン、その他
	 */
	public int getType() {
		return type;
	}

	/**
	 * 技を覚える方法をセットする
	 * @param type
	 */
	public void setType(int type) {
		this.type = type;
	}

	/**
	 * 覚えるレベルを取得する
	 */
	public int getLevel() {
		return level;
	}

	/**
	 * 覚えるレベルをセットする
	 * @param level
	 */
	public void setLevel(int level) {
		this.level = level;
	}

	/**
	 * 技マシン番号を取得する
	 */
	public int getMachine_no() {
		return machine_no;
	}

	/**
	 * 技マシン番号をセットする
	 * @param machine_no
	 */
	public void setMachine_no(int machine_no) {
		this.machine_no = machine_no;
	}

	/**
	 * 遺伝対象親名称を取得する
	 */
	public String getP_name() {
		return p_name;
	}

	/**
	 * 遺伝対象親名称をセットする
	 * @param p_name
	 */
	public void setP_name(String p_name) {
		this.p_name = p_name;
	}

	/**
	 * 技名を取得する
	 */
	public String getW_name() {
		return w_name;
	}

	/**
	 * 技名をセットする
	 * @param w_name
	 */
	public void setW_name(String w_name) {
		this.w_name = w_name;
	}

	/**
	 * 卵グループ1名称を取得する
	 */
	public String getGroup1_name() {
		// WazaDao.createDataList never sets group1_name or group2_name.
		return group1_name;
	}

	/**
	 * 卵グループ1名称をセットする
	 * @param group1_name
	 */
	public void setGroup1_name(String group1_name) {
		this.group1_name = group1_name;
	}

	/**
	 * 卵グループ2名称を取得する
	 */
	public String getGroup2_name() {
		return group2_name;
	}

	/**
	 * 卵グループ2名称をセットする
	 * @param group2_name
	 */
	public void setGroup2_name(String group2_name) {
		this.group2_name = group2_name;
	}

	/**
	 * 既に持っているかフラグを取得する
	 */
	public int getOwn_flg() {
		// In getDataList this is the T_Waza duplicate flag (0 or 1); getGeneticDataList always
		// writes 0.
		return own_flg;
	}

	/**
	 * 既に持っているかフラグをセットする
	 * @param own_flg
	 */
	public void setOwn_flg(int own_flg) {
		this.own_flg = own_flg;
	}

	/**
	 * 重複フラグ4を取得する
	 */
	public int getDup4_flg() {
		// Only getGeneticDataList can write 1 here, for duplicates in divs 4–6. getDataList always
		// writes 0.
		return dup4_flg;
	}

	/**
	 * 重複フラグ4をセットする
	 * @param dup4_flg
	 */
	public void setDup4_flg(int dup4_flg) {
		this.dup4_flg = dup4_flg;
	}

	/**
	 * 重複フラグ5を取得する
	 */
	public int getDup5_flg() {
		// Only getGeneticDataList can write 1 here, for duplicates in divs 7–8.
		return dup5_flg;
	}

	/**
	 * 重複フラグ5をセットする
	 * @param dup5_flg
	 */
	public void setDup5_flg(int dup5_flg) {
		this.dup5_flg = dup5_flg;
	}

    /**
     * 複製処理
     */
	@Override
	public WazaEntity clone() {
        WazaEntity entity;
		try {
			// This is a shallow copy: int fields are copied, and String fields refer to the same
			// objects.
			entity = (WazaEntity) super.clone();
        } catch (CloneNotSupportedException e) {
        	// This class implements Cloneable, so super.clone does not throw here. Reaching this
        	// branch would return a blank entity, not a copy.
        	entity = new WazaEntity();
        }
        return entity;
	}
}
