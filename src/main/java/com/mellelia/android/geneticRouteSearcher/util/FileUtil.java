/*
 * Writes, reads, lists, sizes and deletes files, using a "grs" folder at the root of external
 * storage, and copies the app database there as a timestamped file. DIR is the shared state:
 * outputFile, readFile, getFileList and copyDb2Sd resolve names against it, while getFileSize and
 * deleteFile take full paths. outputFile and copyDb2Sd create the folder first with mkdir_p,
 * whereas readFile and getFileList check that it exists and return an empty list if it does not.
 * Most I/O failures are printed as stack traces and swallowed; only deleteFile and mkdir_p declare
 * IOException.
 */
package com.mellelia.android.geneticRouteSearcher.util;

import android.content.Context;
import android.os.Environment;

import com.mellelia.android.geneticRouteSearcher.cnst.Const;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FileUtil {

	/** ディレクトリ. */
	private static final String DIR = Environment.getExternalStorageDirectory().getPath() + "/grs/";

	/**
	 * ファイル出力.
	 * @param fname 出力するファイル名.
	 * @param data 出力するデータ.
	 */
	public static void outputFile(String fname, String data) {
		// The date is taken once, so the file name reflects the day of this call.
		Date now = new Date();
		BufferedWriter bw = null;

		try {
			// If the folder cannot be made, for example because a plain file already has that
			// path, nothing is written.
			try { mkdir_p(DIR); } catch (IOException e) { e.printStackTrace(); return; }
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			// The eight-digit day is prefixed to fname with no separator, so reading the file back
			// with readFile needs the full prefixed name.
			String filepath = DIR + sdf.format(now) + fname;
			// Opened in append mode, so each call adds to that day's file.
			FileOutputStream file = new FileOutputStream(filepath, true);
			// The text is encoded as UTF-8; failing to open the stream leaves bw null.
			bw = new BufferedWriter(new OutputStreamWriter(file, "UTF-8"));
		} catch (UnsupportedEncodingException e) { e.printStackTrace(); }
		  catch (FileNotFoundException e)        { e.printStackTrace(); }
		// ファイルを開けなかった場合は書き込まない
		if (bw == null) {
			return;
		}
		try {
			// The data is written exactly as given, with no newline added, so entries need their
			// own line breaks to stay separate.
			bw.append(data);
		} catch (IOException e) { e.printStackTrace(); }

		// Closing flushes the buffer and is attempted even if append failed; a failure here is
		// only printed.
		try { bw.close(); } catch (IOException e) { e.printStackTrace(); }
	}

	/**
	 * ファイル読み込み.
	 * @param fname 読み込むファイル名.
	 * @return List<String> ファイル内の各行を格納したList.
	 */
	public static List<String> readFile(String fname) {
		// Stays empty when the file is absent; lines read before an IOException remain in the
		// list.
		List<String> resultList = new ArrayList<String>();
		try {
			// fname is taken relative to DIR with no date prefix added.
			String filePath = DIR + fname;
			File file = new File(filePath);
			if (file.exists()) {
				FileReader in = new FileReader(filePath);
				BufferedReader br = new BufferedReader(in);
				try {
					String str;
					// readLine strips line terminators, so each element is one line without its
					// line break.
					while ((str = br.readLine()) != null) {
						resultList.add(str);
					}
				} finally {
					in.close();
					br.close(); }
			}
		} catch (IOException e) { e.printStackTrace(); }
		return resultList;
	}

	/** フィルタする
	 * @param filter - フィルタしたい文字列, 指定しない場合(=null)全てのファイルを取得.
	 * @return ファイルリスト.
	 */
	public static List<String> getFileList(String filter) {
		List<String> resultList = new ArrayList<String>();
		File file = new File(DIR);
		if (file.exists()) {
			File[] files = new File(DIR).listFiles();
			for (int i = 0; i < files.length; i++) {
				if (filter != null) {
					// lastIndexOf >= 0 means the filter occurs anywhere in the name; for example,
					// ".db" matches both "a.db" and "a.db.1".
					if (files[i].getName().lastIndexOf(filter) >= 0) {
						resultList.add(files[i].getName());
					}
				} else {
					// With a null filter, every entry's name is returned, subfolders included.
					resultList.add(files[i].getName());
				}
			}
		}
		return resultList;
	}

	/**
	 * ファイルサイズ取得.
	 * @param path ファイルパス
	 * @return レングス, ファイルが存在しない場合は0.
	 */
	public static long getFileSize(String path) {
		// Returns 0 both for a missing file and for an empty one.
		long length = 0;
		File f = new File(path);
		if (f.exists()) {
			length = f.length();
		}
		return length;
	}

    /**
     * ファイルを削除.
     * @param file 削除するファイルオブジェクト.
     * @return 削除に成功した場合、あるいはファイルが存在しない
     *         場合は {@code true}, 削除に失敗した場合は {@code false}.
     * @exception IOException 入出力エラー.
     */
    public static boolean deleteFile(File file) throws IOException {
        boolean result = true;
        if (file.exists()) {
            // A missing file counts as success; File.delete returns false for a non-empty
            // directory.
            result = file.delete();
        }
        return result;
    }

    /**
     * ファイルを削除.
     * @param path 削除するファイルのパス.
     * @return 削除に成功した場合、あるいはファイルが存在しない
     *         場合は {@code true}, 削除に失敗した場合は {@code false}.
     * @exception IOException 入出力エラー.
     */
    public static boolean deleteFile(String path) throws IOException {
        return deleteFile(new File(path));
    }

    /**
     * ディレクトリを作成.
     * @param dir 作成するディレクトリオブジェクト.
     * @return 新たにディレクトリを作成した場合は {@code true},
     *         すでにディレクトリが存在している場合は
     *         {@code false}.
     * @exception IOException ディレクトリの作成に失敗した場合.
     */
    public static boolean mkdir_p(File dir) throws IOException {
        // Returns true only when the folder is created by this call.
        boolean result = false;
        if (!dir.exists()) {
            // mkdirs also creates missing parent folders; its false result is turned into an
            // exception.
            if (!dir.mkdirs()) {
                throw new IOException("File.mkdirs() failed.");
            }
            result = true;
        } else if (!dir.isDirectory()) {
            throw new IOException("Cannot create path. "
                                + dir.toString()
                                + " already exists and is not a directory.");
        }
        return result;
    }

    /**
     * ディレクトリを作成.
     * @param dir 作成するディレクトリのパス.
     * @return 新たにディレクトリを作成した場合は {@code true},
     *         すでにディレクトリが存在している場合は
     *         {@code false}.
     * @exception IOException ディレクトリの作成に失敗した場合.
     */
    public static boolean mkdir_p(String dir) throws IOException {
        return mkdir_p(new File(dir));
    }

    /**
     * データベースの移行.
     */
    public static void copyDb2Sd(Context context) {

        // Without the folder, the copy cannot be made, so the method returns early.
        try { mkdir_p(DIR); } catch (IOException e) { e.printStackTrace(); return; }

        // The source is the app's database file resolved through the Context.
        String fileDb = context.getDatabasePath(Const.DB_NAME).getPath();
        SimpleDateFormat fmtSdcardFile = new SimpleDateFormat("yyyyMMddHHmmss");
    	// The name gets a 14-digit timestamp so each copy is a new file; two copies in the same
    	// second write the same name, and FileOutputStream truncates the earlier one.
    	String fileSd = DIR + Const.DB_NAME + "." + fmtSdcardFile.format(new Date());

        LogUtil.d(context, "", "copy from(DB): " + fileDb);
        LogUtil.d(context, "", "copy to(SD)  : " + fileSd);

        // Try-with-resources closes whichever channels opened; a missing source throws
        // FileNotFoundException, which is caught below, and nothing is copied.
        try (FileChannel channelSource = new FileInputStream(fileDb).getChannel();
             FileChannel channelTarget = new FileOutputStream(fileSd).getChannel()) {
            // Copies from position 0 for the source's current size.
            channelSource.transferTo(0, channelSource.size(), channelTarget);
        } catch (IOException e) { e.printStackTrace(); }
    }

}
