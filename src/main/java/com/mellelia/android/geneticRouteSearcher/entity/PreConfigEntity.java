/*
 * Carries one int, the incubator mode setting, through a plain getter and setter.
 */
package com.mellelia.android.geneticRouteSearcher.entity;

/**
 * 事前設定エンティティ
 */
public class PreConfigEntity {

	/** タマゴグループ設定モード */
	private int incubatorMode;

	public int getIncubatorMode() {
		return incubatorMode;
	}

	public void setIncubatorMode(int incubatorMode) {
		this.incubatorMode = incubatorMode;
	}
}
