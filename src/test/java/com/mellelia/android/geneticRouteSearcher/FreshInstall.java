package com.mellelia.android.geneticRouteSearcher;

import com.mellelia.android.geneticRouteSearcher.db.DBOpenHelper;

import java.lang.reflect.Field;

/** Closes and drops the helper that an earlier test left open, so each test starts as a fresh install. */
public class FreshInstall {
  public static void reset() throws Exception {
    Field instance = DBOpenHelper.class.getDeclaredField("m_instance");
    instance.setAccessible(true);
    if (instance.get(null) != null) {
      ((DBOpenHelper) instance.get(null)).close();
    }
    instance.set(null, null);
  }
}
