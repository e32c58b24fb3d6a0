package com.mellelia.android.geneticRouteSearcher.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.mellelia.android.geneticRouteSearcher.FreshInstall;
import com.mellelia.android.geneticRouteSearcher.activity.search.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {

  /** The DAOs share one database: closing one must leave the others able to query. */
  @Test
  public void closingOneDaoLeavesTheOthersOpen() throws Exception {
    FreshInstall.reset();
    Robolectric.buildActivity(MainActivity.class).setup();
    Context app = RuntimeEnvironment.getApplication();
    MPokemonDao pokemonDao = new MPokemonDao(app);
    WazaDao wazaDao = new WazaDao(app);

    new MPokemonDao(app).close();
    new WazaDao(app).close();
    assertEquals("Eevee", pokemonDao.getDataList(133).get(0).getName());
    assertEquals(5, wazaDao.getDataList("Eevee", 7).size());
  }
}
