/*
 * Provides one shared SQLiteOpenHelper for the database, whose rows come from the zip asset rather
 * than from SQL here. createEmptyDataBase tries to open the file read-only. If that fails, it lets
 * onCreate create the databases directory with a placeholder table and then unpacks the zip over
 * it. onUpgrade unpacks the zip again. DAOs borrow the writable database through
 * getWritableDatabase and return it through closeWritableDatabase, which counts holders so the
 * connection closes only when the last one returns it.
 */
package com.mellelia.android.geneticRouteSearcher.db;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.mellelia.android.geneticRouteSearcher.cnst.Const;
import com.mellelia.android.geneticRouteSearcher.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DBOpenHelper extends SQLiteOpenHelper {

  private Context con;
  /**
   * getInstance builds this with the application context, so the singleton keeps no activity
   * alive.
   */
  private static DBOpenHelper m_instance = null;
  /**
   * Counts getWritableDatabase results not yet passed to closeWritableDatabase. It is only changed
   * inside synchronized methods.
   */
  private int m_writableDatabaseCount;

  /**
   * The package's databases directory, where SQLiteOpenHelper keeps DB_NAME; taken from the context.
   */
  private static String DB_PATH;

  public DBOpenHelper(Context context) {
      super(context, Const.DB_NAME, null, Const.DB_VERSION);
      m_writableDatabaseCount = 0;
      con = context;
      // DB_PATH is static but assigned here, so it exists only after the first construction.
      // checkDataBaseExists and extractZipFiles build their paths from it.
      DB_PATH = context.getDatabasePath(Const.DB_NAME).getParent() + File.separator;
  }

  public static synchronized DBOpenHelper getInstance(Context context) {
      if (m_instance == null) {
          m_instance = new DBOpenHelper(context.getApplicationContext());
      }
      return m_instance;
  }

  @Override
  public synchronized SQLiteDatabase getWritableDatabase() {
      SQLiteDatabase db = super.getWritableDatabase();
      if (db != null) {
          ++m_writableDatabaseCount;
      }
      return db;
  }

  public synchronized void closeWritableDatabase(SQLiteDatabase db) {
      // Example: two DAOs hold the database, so the count is 2. The first close leaves 1 and the
      // database open; the second drops the count to 0 and closes it. Extra calls, or a null
      // argument, change nothing.
      if (m_writableDatabaseCount > 0 && db != null) {
          --m_writableDatabaseCount;
          if (m_writableDatabaseCount == 0) {
              db.close();
          }
      }
  }

  public void createEmptyDataBase() throws IOException{
    boolean dbExist = checkDataBaseExists();

    if( dbExist == false ){
      LogUtil.d(con,"","データベース作成開始");
      this.createDataBase();
      LogUtil.d(con,"","データベース作成終了");
    }
  }

  public void createDataBase() {
    // Opening through the helper first creates the databases directory, so the extracted file has
    // somewhere to be written; it is closed again so the file is not unpacked under an open database.
    this.getReadableDatabase();
    this.close();
    extractZipFiles();
  }

  private boolean checkDataBaseExists() {
    SQLiteDatabase checkDb = null;
    try{
      String dbPath = DB_PATH + Const.DB_NAME;
      // Any SQLiteException here, such as for a missing file, counts as absent. The file size is
      // only logged.
      checkDb = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
      LogUtil.d(con,"","データベースが存在している");
      File dbfile = new File(dbPath);
      LogUtil.d(con,"","ファイルサイズ:"+dbfile.length());
    }catch(SQLiteException e){
      LogUtil.d(con,"","データベースが存在していない");
    }
    if(checkDb != null){
      checkDb.close();
    }

    return checkDb != null;
  }

  public void extractZipFiles(){
    String dest = DB_PATH;
    try{
      LogUtil.d(con,"","データベースファイル解凍開始");
      InputStream inputStream = con.getAssets().open(Const.DB_NAME_BASE + ".zip", AssetManager.ACCESS_STREAMING);
      ZipInputStream zipInputStream = new ZipInputStream(inputStream);
      ZipEntry zipEntry = zipInputStream.getNextEntry();
      while(zipEntry != null){
        String entryName = zipEntry.getName();
        LogUtil.d(con,"",entryName);
        // Each entry is written into DB_PATH under its own name, replacing any file already there,
        // so an entry named DB_NAME replaces the database.
        FileOutputStream fileOutputStream = new FileOutputStream(dest + entryName);
        byte[] buf = new byte[1024];
        int n;
        // read returns -1 at the end of the current entry, so this loop copies exactly one entry,
        // in chunks of up to 1024 bytes.
        while((n = zipInputStream.read(buf, 0, 1024)) > -1){
          fileOutputStream.write(buf, 0, n);
        }

        fileOutputStream.close();
        zipInputStream.closeEntry();
        zipEntry = zipInputStream.getNextEntry();
      }

      zipInputStream.close();
      LogUtil.d(con,"","データベースファイル解凍成功");

    }catch(Exception e){
      LogUtil.d(con,e,e.getMessage());
      LogUtil.d(con,"","データベースファイル解凍失敗");
    }
  }

  /*
   * (非 Javadoc)
   * SQLiteDatabaseが作成されたときにコールされる
   * @param db SQLiteDatabaseインスタンス
   * @see android.database.sqlite.SQLiteOpenHelper#onCreate(android.database.sqlite.SQLiteDatabase)
   */
  @Override
  public void onCreate(SQLiteDatabase db) {
    // Only an empty M_Pokemon table is created, with the column order that MPokemonDao reads by
    // position. No rows are inserted here.
    db.beginTransaction();

    try{

      //ダミーでテーブル作る
      StringBuilder strSql = new StringBuilder();
      strSql.append("CREATE TABLE IF NOT EXISTS ");
      strSql.append("M_Pokemon");
      strSql.append(" ( ");
      strSql.append("id INTEGER PRIMARY KEY NOT NULL , ");              //id
      strSql.append("name TEXT,  ");             //ポケモン名
      strSql.append("kensaku TEXT,");             //ポケモン名カナ
      strSql.append("group1 INTEGER DEFAULT '0', ");              //グループ1
      strSql.append("group2 INTEGER DEFAULT '0', ");              //グループ2
      strSql.append("sexFlg INTEGER DEFAULT '0', ");              //性別フラグ
      strSql.append("id_group INTEGER , ");
      strSql.append("noGeneticFlg INTEGER DEFAULT '0',");              //遺伝技不可フラグ
      strSql.append("name_e TEXT");  //ポケモン名(英語)
      strSql.append(")");
      db.execSQL(strSql.toString());

      db.setTransactionSuccessful();
      LogUtil.d(con,"","ダミーデータベース作成");

    }finally{
      db.endTransaction();

    }

  }

  /**
   * DBバージョンアップ
   * DB_VERSIONを変更したときにコールされてバージョンアップする
   * @param db SQLiteDatabaseインスタンス
   * @see android.database.sqlite.SQLiteOpenHelper#onUpgrade(android.database.sqlite.SQLiteDatabase, int, int)
   */
  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    LogUtil.d(con,"","バージョンアップ");
    // The old file is not migrated; the packaged copy is unpacked over it, so local changes to the
    // database are lost.
    extractZipFiles();
  }

}
