package com.mellelia.android.geneticRouteSearcher;

import com.mellelia.android.geneticRouteSearcher.db.DBOpenHelper;

import java.lang.reflect.Field;

/** Drops the helper that an earlier test left open, so each test starts as a fresh install. */
public class FreshInstall {
  public static void reset() throws Exception {
    Field instance = DBOpenHelper.class.getDeclaredField("m_instance");
    instance.setAccessible(true);
    instance.set(null, null);
  }
}
