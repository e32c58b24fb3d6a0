package com.mellelia.android.geneticRouteSearcher.util;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogUtilTest {

  /** In a debuggable build every LogUtil.d message is added to the day's log file. */
  @Test
  public void debuggableBuildAppendsEachMessageToTheDaysLog() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
        .applicationInfo.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
    LogUtil.d(app, this, "first message");
    LogUtil.d(app, this, "second message");

    String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
    String log = FileUtil.readFile(day + SdLogUtil.FILE_NAME).toString();
    assertTrue(log, log.contains(" first message") && log.contains(" second message"));
  }
}
