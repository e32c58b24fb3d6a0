package com.mellelia.android.geneticRouteSearcher.util;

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
        // Values 0–3, 4–6 and 7–8 form three bands, and each band yields its members from highest
        // to lowest.
        switch (spinnerValue) {
        case 0: case 1: case 2: case 3: generation = "3,2,1,0"; break;
        case 4: case 5: case 6:         generation = "6,5,4"; break;
        case 7: case 8:                 generation = "8,7"; break;
        // Anything outside 0–8, negatives included, falls into the top band.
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
        // The result is the upper end of the band the value falls in, e.g. 5 gives "6" and 12
        // gives "8".
        case 0: case 1: case 2: case 3: maxDivs = Integer.toString(3); break;
        case 4: case 5: case 6:         maxDivs = Integer.toString(6); break;
        case 7: case 8:                 maxDivs = Integer.toString(8); break;
        default:                        maxDivs = Integer.toString(8);
        }
        return maxDivs;
    }

}
