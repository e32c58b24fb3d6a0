/*
 * Checks input values: whether strings are null or empty, whether they meet a length limit, and
 * whether entries in lists are filled in and unique. isVoidString is the base check the other
 * three use. The two list methods also treat "0" as not filled in, so a "0" entry counts neither
 * toward the required number nor as a duplicate. A null or empty list gives false instead of
 * throwing.
 */
package com.mellelia.android.geneticRouteSearcher.util;

import java.util.List;

public class InputCheckUtil {

    /**
     * 入力文字列の未入力チェック.
     *
     * @param target 検証対象文字列
     * @return 未入力判定(データ型:{@link boolean} nullまたは空文字=true それ以外=false)
     */
    public static boolean isVoidString(String target) {
        // Returns false for any non-empty string and true (!judge) for null or ""; a string of
        // spaces counts as filled.
        boolean judge = false;
        if (target != null) {
            if (!target.equals("")) {
                return judge;
            }
        }
        return !judge;
    }

    /**
     * 入力文字列の文字数チェック.
     *
     * @param target 検証対象文字列
     * @param validLength 判定基準となる文字数
     * @param equalFlg 一致判定フラグ<br>
     *                 true　：　文字数と一致
     *                 false ：　文字数以下
     * @return 検証OF/NG(データ型:{@link boolean} OK=true NG=false)
     */
    public static boolean isValidLength(String target, int validLength, boolean equalFlg) {
        boolean judge = false;
        // Null or empty input always fails, even with validLength 0; for example, ("", 0, false)
        // is false.
        if (!isVoidString(target)) {
            // 一致判定
            if (equalFlg) {
                if (target.length() == validLength) {
                    return !judge;
                }
            // 以下判定
            } else {
                // For example, "abc" with validLength 5 passes when equalFlg is false and fails
                // when it is true.
                if (target.length() <= validLength) {
                    return !judge;
                }
            }
        }
        return judge;
    }

    /**
     * 入力文字列リストの未入力項目数が有効件数かチェック.
     *
     * @param targetList 検証対象リスト
     * @param validCount 入力項目数    
     * @return 検証OF/NG(データ型:{@link boolean} OK=true NG=false)
     */
    public static boolean isValidStringList(List<String> targetList, int validCount) {
        boolean judge = false;
        int tmpCount = 0;
        if (targetList != null) {
            // An empty list fails even when validCount is 0.
            if (targetList.size() > 0) {
                for (int i = 0; i < targetList.size(); i++) {
                    // For example, ["a", "0", "", null] counts 1.
                    if (!isVoidString(targetList.get(i)) && !targetList.get(i).equals("0")) {
                        tmpCount++;
                    }
                }
                // More filled entries than validCount also pass.
                return tmpCount >= validCount;
            }
        }
        return judge;
    }

    /**
     * 入力文字列に重複項目が無いかチェック.
     * @param targetList 検証対象リスト
     * @return 検証OF/NG(データ型:{@link boolean} 重複有=true 重複無=false)
     */
    public static boolean isDuplicatedList(List<String> targetList) {
        int tmpCount = 0;
        if (targetList != null) {
            if (targetList.size() > 0) {
                // ループはnullと"0"チェックを兼ねる
                for (int i = 0; i < targetList.size(); i++) {
                    tmpCount = 0;
                    // Each filled entry is compared with every filled entry, itself included, so a
                    // count of 1 is just the self-match.
                    if (!isVoidString(targetList.get(i)) && !targetList.get(i).equals("0")) {
                        for (int j = 0; j < targetList.size(); j++) {
                            if (!isVoidString(targetList.get(j)) && !targetList.get(j).equals("0")) {
                                // 一致件数CU
                                if (targetList.get(i).equals(targetList.get(j))) {
                                    tmpCount++;
                                }
                            }
                        }
                        // 1件より多い場合は重複エラー
                        if (tmpCount > 1) {
                            // For example, ["x", "0", "x"] returns true at i = 0, while ["0", "0"]
                            // returns false because "0" is skipped.
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

}
