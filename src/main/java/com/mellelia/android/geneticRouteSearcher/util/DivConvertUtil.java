/*
 * Maps a spinner value to two strings: a comma-separated list of generation numbers and the
 * decimal text of the Const.DIV_ value that heads that value's group. Both methods use the same
 * three groups of Const.DIV_ constants, and any value outside them gets the same result as the
 * DIV_BW group.
 */
package com.mellelia.android.geneticRouteSearcher.util;

import com.mellelia.android.geneticRouteSearcher.cnst.Const;

/**
 * div対応クラス.
 */
public class DivConvertUtil {

    /**
     * div対応-世代数選択肢変換.
     * @param spinnerValue スピナーに設定された値.
     * @return div対応-世代数選択肢.
     */
    public static String convertGeneration(int spinnerValue) {
        String generation;
        switch (spinnerValue) {
        // The numbers come back as one comma-separated string, highest first; for example,
        // Const.DIV_Em yields "3,2,1,0".
        case Const.DIV_FR: case Const.DIV_RS: case Const.DIV_Em: case Const.DIV_XD: generation = "3,2,1,0"; break;
        case Const.DIV_DP: case Const.DIV_Pt: case Const.DIV_HS: generation = "6,5,4"; break;
        case Const.DIV_BW: case Const.DIV_BW2: generation = "8,7"; break;
        // An unknown spinner value is treated like the DIV_BW group rather than rejected.
        default:                        generation = "8,7";
        }
        return generation;
    }

    /**
     * div対応-最大div変換.
     * @param spinnerValue スピナーに設定された値.
     * @return div対応-最大div選択肢.
     */
    public static String convertMaxDiv(int spinnerValue) {
        String maxDivs;
        switch (spinnerValue) {
        // Each group maps to the text of its last constant; for example, DIV_RS yields
        // Integer.toString(Const.DIV_XD).
        case Const.DIV_FR: case Const.DIV_RS: case Const.DIV_Em: case Const.DIV_XD: maxDivs = Integer.toString(Const.DIV_XD); break;
        case Const.DIV_DP: case Const.DIV_Pt: case Const.DIV_HS: maxDivs = Integer.toString(Const.DIV_HS); break;
        case Const.DIV_BW: case Const.DIV_BW2: maxDivs = Integer.toString(Const.DIV_BW2); break;
        // The fallback matches the DIV_BW group, as in convertGeneration.
        default:                        maxDivs = Integer.toString(Const.DIV_BW2);
        }
        return maxDivs;
    }

}
