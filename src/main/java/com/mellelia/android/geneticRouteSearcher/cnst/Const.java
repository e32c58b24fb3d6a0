/*
 * Shared constants: colour strings in #rrggbb form, the log tag, integer codes named TYPE_ and
 * DIV_, and the database file name and schema version that DBOpenHelper passes to
 * SQLiteOpenHelper.
 */
package com.mellelia.android.geneticRouteSearcher.cnst;

// 定数
public class Const {

  public final static String COLOR_TITLE = "#7cfc00";
  public final static String COLOR_ROUTE_SIGN = "#ff7f50";
  public final static String COLOR_ROUTE_POKENAME = "#7cfc00";
  public final static String COLOR_ROUTE_WAZANAME = "#eee8aa";
  public final static String LOG_TAG = "GRS";
  public final static int    TYPE_GENETIC = 0;
  public final static int    TYPE_LEVEL = 1;
  public final static int    TYPE_MACHINE = 2;
  public final static int    TYPE_TEACH = 3;
  public final static int    TYPE_SKETCH = 9;
  public final static int    DIV_FR = 0;
  public final static int    DIV_RS = 1;
  public final static int    DIV_Em = 2;
  public final static int    DIV_XD = 3;
  public final static int    DIV_DP = 4;
  public final static int    DIV_Pt = 5;
  public final static int    DIV_HS = 6;
  public final static int    DIV_BW = 7;
  public final static int    DIV_BW2 = 8;
  public static final String DB_NAME_BASE="GRS";
  /**
   * DB_NAME_BASE plus ".db" gives the database file name. DBOpenHelper also opens the asset
   * DB_NAME_BASE + ".zip", so both names share this base.
   */
  public static final String DB_NAME = DB_NAME_BASE+".db";

  /**
   * Raising this value makes SQLiteOpenHelper call DBOpenHelper.onUpgrade on an existing database,
   * which unpacks the packaged file again.
   */
  public static final int DB_VERSION = 3;
  public static final long FILE_SIZE_MAX = 5000000L; //最大ファイルサイズ

  //ドーブル
  public static final int ID_DOBLE = 235;

  public static final int GROUP_GROUND = 1; //グループ番号　陸上
}
