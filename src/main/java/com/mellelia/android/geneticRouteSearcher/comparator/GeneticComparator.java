/*
 * Orders GeneticEntity objects by ascending p_id, returning the difference of the two ids,
 * negative when the first is smaller.
 */
package com.mellelia.android.geneticRouteSearcher.comparator;

import com.mellelia.android.geneticRouteSearcher.entity.GeneticEntity;

import java.util.Comparator;

public class GeneticComparator implements Comparator<GeneticEntity> {

  /**
   * GeneticEntityインスタンスの比較
   */
  @Override
  public int compare(GeneticEntity arg0, GeneticEntity arg1) {
    //図鑑番号順に
    return arg0.getP_id() - arg1.getP_id();
  }

}
