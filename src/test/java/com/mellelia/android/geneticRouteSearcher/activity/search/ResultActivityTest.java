package com.mellelia.android.geneticRouteSearcher.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mellelia.android.geneticRouteSearcher.FreshInstall;
import com.mellelia.android.geneticRouteSearcher.R;
import com.mellelia.android.geneticRouteSearcher.db.DBOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
  private ActivityController<ResultActivity> controller;
  private ResultActivity activity;

  @Before
  public void setUp() throws Exception {
    FreshInstall.reset();
  }

  /** Searches the child's moves on the start screen, picks the given rows and opens the result screen. */
  private void routeSearch(String child, int... rows) throws InterruptedException {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((TextView) main.findViewById(R.id.txtPokemon)).setText(child);
    main.findViewById(R.id.btnSearch).performClick();
    ListView list = main.getListView();
    list.measure(0, 0);
    list.layout(0, 0, 480, 2000);
    for (int row : rows) {
      list.getChildAt(row).findViewById(R.id.chkSelect).performClick();
    }
    main.findViewById(R.id.btnRouteSearch).performClick();
    controller = Robolectric.buildActivity(ResultActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    activity = controller.get();
    awaitSearch(null);
  }

  /** Waits for the search thread to hand its list to the main looper. */
  private void awaitSearch(ListAdapter before) throws InterruptedException {
    for (int i = 0; i < 500 && activity.getListAdapter() == before; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private TextView row(int position) {
    return (TextView) activity.getListAdapter().getView(position, null, activity.getListView());
  }

  private List<String> parents() {
    List<String> names = new ArrayList<String>();
    for (int i = 0; i < activity.getListAdapter().getCount(); i++) {
      names.add(row(i).getText().toString());
    }
    return names;
  }

  private String route() {
    return ((TextView) activity.findViewById(R.id.txtRoute)).getText().toString();
  }

  private AlertDialog tap(int position) {
    activity.getListView().performItemClick(row(position), position, position);
    return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
  }

  private void click(AlertDialog dialog, int button) {
    dialog.getButton(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The parents that can pass the picked move, 235 first, finished ones coloured. */
  @Test
  public void resultListsParentsWithSmeargleFirst() throws Exception {
    routeSearch("Eevee", 2);
    assertEquals(Arrays.asList("Smeargle", "Teddiursa", "Slakoth", "Munna"), parents());
    int finish = Color.parseColor(activity.getString(R.color.text_finish_color));
    assertEquals(finish, row(0).getCurrentTextColor());
    assertEquals(Color.WHITE, row(1).getCurrentTextColor());
    assertEquals(finish, row(3).getCurrentTextColor());
  }

  @Test
  public void recreatedScreenSearchesAgain() throws Exception {
    routeSearch("Eevee", 2);
    activity = controller.recreate().get();
    awaitSearch(null);
    assertEquals("Eevee←", route());
    assertEquals(Arrays.asList("Smeargle", "Teddiursa", "Slakoth", "Munna"), parents());
  }

  @Test
  public void parentsMustPassEveryMoveAndMayParent() throws Exception {
    routeSearch("Eevee", 2, 3, 4);
    assertEquals(Arrays.asList("Smeargle", "Munna"), parents());
    // Curse: Miltank is female only and Eevee is the child's own family.
    routeSearch("Eevee", 0);
    assertEquals(Arrays.asList("Smeargle", "Slakoth"), parents());
    // Tyrogue's family breeds among itself, and is no ground group.
    routeSearch("Tyrogue", 1);
    assertEquals(Arrays.asList("Hitmonchan"), parents());
  }

  /** A parent's dialog, its route result and its child search. */
  @Test
  public void parentDialogShowsRouteAndSearchesItsParents() throws Exception {
    routeSearch("Eevee", 2);
    AlertDialog dialog = tap(1);
    assertEquals("Yawn", ((TextView) dialog.findViewById(R.id.lblWaza1)).getText().toString());
    assertEquals("Egg:BW2/BW\n", ((TextView) dialog.findViewById(R.id.lblWaza1Route)).getText().toString());

    click(dialog, DialogInterface.BUTTON_NEUTRAL);
    TextView chain = (TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.lblWazaRoute);
    assertEquals("Teddiursa\n  Yawn\n    Egg:BW2/BW\n       ↓\nEevee\n  Yawn\n    Egg:BW2/BW\n",
        chain.getText().toString().replace('\u00a0', ' '));

    ListAdapter before = activity.getListAdapter();
    click(dialog, DialogInterface.BUTTON_NEGATIVE);
    awaitSearch(before);
    assertEquals("Eevee←Teddiursa←", route());
    assertEquals(Arrays.asList("Smeargle", "Slakoth", "Munna"), parents());
    assertEquals(View.GONE, tap(2).getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
  }

  @Test
  public void parentDialogShowsEachWayOnce() throws Exception {
    Robolectric.buildActivity(MainActivity.class).setup();
    // Slakoth learns Yawn by level-up at other levels in BW and BW2, and from a tutor in both.
    DBOpenHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL("INSERT INTO T_Waza (p_id, w_id, div, type, level, machine_no)"
        + " VALUES (287, 281, 8, 1, 10, 0), (287, 281, 7, 3, 0, 0), (287, 281, 8, 3, 0, 0)");
    routeSearch("Eevee", 2);
    assertEquals("Level:BW(7)/BW2(10)\nTutor:BW/BW2\n", ((TextView) tap(2).findViewById(R.id.lblWaza1Route)).getText().toString());
  }

  /** Back goes up one level, and closes the screen at the top. */
  @Test
  public void backGoesUpOneLevelThenCloses() throws Exception {
    routeSearch("Eevee", 2);
    ListAdapter before = activity.getListAdapter();
    click(tap(1), DialogInterface.BUTTON_NEGATIVE);
    awaitSearch(before);

    before = activity.getListAdapter();
    activity.findViewById(R.id.btnReturn).performClick();
    awaitSearch(before);
    assertEquals("Eevee←", route());
    assertEquals(Arrays.asList("Smeargle", "Teddiursa", "Slakoth", "Munna"), parents());

    activity.findViewById(R.id.btnReturn).performClick();
    assertTrue(activity.isFinishing());
  }
}
