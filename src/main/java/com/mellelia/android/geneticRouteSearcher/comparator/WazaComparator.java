/*
 * Orders WazaEntity objects by ascending type, then div, then level. Each later key is consulted
 * only when every earlier key is equal.
 */
package com.mellelia.android.geneticRouteSearcher.comparator;

import com.mellelia.android.geneticRouteSearcher.entity.WazaEntity;

import java.util.Comparator;

public class WazaComparator implements Comparator<WazaEntity> {

  /**
   * WazaEntityインスタンスの比較
   */
  @Override
  public int compare(WazaEntity arg0, WazaEntity arg1) {
    int ret;

    //種類別（レベル、教え技、遺伝わざ）
    ret = arg0.getType() - arg1.getType();
    // checkResult gives 99 on a tie, so "< 2" means the keys differed. For example, types 1 and 3
    // give -2, which returns -1.
    if(checkResult(ret)<2)
      return checkResult(ret);

    //世代別
    ret = arg0.getDiv() - arg1.getDiv();
    if(checkResult(ret)<2)
      return checkResult(ret);

    //レベル別
    ret = arg0.getLevel() - arg1.getLevel();
    return ret;
  }

  // 差の符号を返す。差が0なら99
  private int checkResult(int ret){
    return (ret>0)?1:(ret<0)?-1:99;
  }

}
