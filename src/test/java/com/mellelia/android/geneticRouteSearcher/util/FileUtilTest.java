package com.mellelia.android.geneticRouteSearcher.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.mellelia.android.geneticRouteSearcher.FreshInstall;
import com.mellelia.android.geneticRouteSearcher.activity.search.MainActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {

  /** The database is copied into the grs/ folder, whole. */
  @Test
  public void copyDb2SdCopiesTheDatabase() throws Exception {
    FreshInstall.reset();
    Robolectric.buildActivity(MainActivity.class).setup();
    Application app = RuntimeEnvironment.getApplication();
    Field dir = FileUtil.class.getDeclaredField("DIR");
    dir.setAccessible(true);
    for (String old : FileUtil.getFileList(".db.")) {
      FileUtil.deleteFile(dir.get(null) + old);
    }

    FileUtil.copyDb2Sd(app);
    List<String> copies = FileUtil.getFileList(".db.");
    assertEquals(1, copies.size());
    assertEquals(app.getDatabasePath("GRS.db").length(), new File(dir.get(null) + copies.get(0)).length());
  }
}
