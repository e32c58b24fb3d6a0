package com.mellelia.android.geneticRouteSearcher.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import com.mellelia.android.geneticRouteSearcher.FreshInstall;
import com.mellelia.android.geneticRouteSearcher.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Before
  public void setUp() throws Exception {
    FreshInstall.reset();
  }

  private static List<String> items(ListAdapter adapter) {
    List<String> items = new ArrayList<String>();
    for (int i = 0; i < adapter.getCount(); i++) {
      items.add(adapter.getItem(i).toString());
    }
    return items;
  }

  /** J1: a fresh install unpacks the bundled database and suggests the creatures that may be picked. */
  @Test
  public void launchUnpacksDatabaseAndSuggestsNames() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    AutoCompleteTextView txtPokemon = (AutoCompleteTextView) activity.findViewById(R.id.txtPokemon);
    List<String> names = items(txtPokemon.getAdapter());
    assertEquals(10, names.size());
    assertTrue(names.toString(), names.contains("Eevee") && names.contains("Tyrogue") && names.contains("Miltank"));
  }
}
