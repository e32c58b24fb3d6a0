package com.mellelia.android.geneticRouteSearcher.activity.search;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.preference.ListPreference;
import android.speech.RecognizerIntent;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mellelia.android.geneticRouteSearcher.FreshInstall;
import com.mellelia.android.geneticRouteSearcher.R;
import com.mellelia.android.geneticRouteSearcher.activity.PrefActivity;
import com.mellelia.android.geneticRouteSearcher.db.DBOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private MainActivity activity;

  @Before
  public void setUp() throws Exception {
    FreshInstall.reset();
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  @After
  public void tearDown() {
    Locale.setDefault(Locale.US);
  }

  private static List<String> items(ListAdapter adapter) {
    List<String> items = new ArrayList<String>();
    for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
      items.add(adapter.getItem(i).toString());
    }
    return items;
  }

  private List<String> listedMoves() {
    List<String> moves = new ArrayList<String>();
    ListView list = activity.getListView();
    for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
      moves.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.lblWazaName)).getText().toString());
    }
    return moves;
  }

  private void search(String name) {
    ((TextView) activity.findViewById(R.id.txtPokemon)).setText(name);
    activity.findViewById(R.id.btnSearch).performClick();
  }

  /** Clicks the check box of each listed row in turn, as the user does. */
  private void pick(int... rows) {
    ListView list = activity.getListView();
    list.measure(0, 0);
    list.layout(0, 0, 480, 2000);
    for (int row : rows) {
      list.getChildAt(row).findViewById(R.id.chkSelect).performClick();
    }
  }

  /** A fresh install unpacks the bundled database and suggests the creatures that may be picked. */
  @Test
  public void launchUnpacksDatabaseAndSuggestsNames() {
    AutoCompleteTextView txtPokemon = (AutoCompleteTextView) activity.findViewById(R.id.txtPokemon);
    List<String> names = items(txtPokemon.getAdapter());
    assertEquals(10, names.size());
    assertTrue(names.toString(), names.contains("Eevee") && names.contains("Tyrogue") && names.contains("Miltank"));
  }

  /** A known name lists its egg moves of the default versions. */
  @Test
  public void searchListsEggMoves() {
    search("Eevee");
    assertEquals(Arrays.asList("Curse", "Wish", "Yawn", "Synchronoise", "Stored Power"), listedMoves());
  }

  @Test
  public void searchListsAMoveOnceWhateverElseTeachesIt() {
    // Yawn is also Eevee's machine in BW, and its level-up and machine move in BW2.
    DBOpenHelper.getInstance(activity).getWritableDatabase().execSQL("INSERT INTO T_Waza (p_id, w_id, div, type, level, machine_no)"
        + " VALUES (133, 281, 7, 2, 0, 50), (133, 281, 8, 1, 7, 0), (133, 281, 8, 2, 0, 50)");
    search("Eevee");
    assertEquals(Arrays.asList("Curse", "Wish", "Yawn", "Synchronoise", "Stored Power"), listedMoves());
  }

  @Test
  public void searchToastsForAnEmptyOrUnknownName() {
    search("");
    assertEquals(activity.getString(R.string.msg_input_pokemon), ShadowToast.getTextOfLatestToast());
    search("Pikachu");
    assertEquals(activity.getString(R.string.msg_nodata), ShadowToast.getTextOfLatestToast());
    assertTrue(listedMoves().isEmpty());
  }

  @Test
  public void japaneseSearchTurnsHiraganaIntoKatakana() {
    Locale.setDefault(Locale.JAPAN);
    search("いーぶい");
    assertEquals(Arrays.asList("のろい", "ねがいごと", "あくび", "シンクロノイズ", "アシストパワー"), listedMoves());
  }

  /** Four picks at most; reset clears name, list and picks. */
  @Test
  public void pickUpToFourMovesThenReset() {
    search("Eevee");
    pick(0, 1, 2, 3, 4);
    assertEquals("[174, 273, 281, 485]", activity.getSelectedMap().keySet().toString());
    assertTrue(!((CheckBox) activity.getListView().getChildAt(4).findViewById(R.id.chkSelect)).isChecked());
    pick(0);
    assertEquals("[273, 281, 485]", activity.getSelectedMap().keySet().toString());

    activity.findViewById(R.id.btnReset).performClick();
    assertEquals("", ((TextView) activity.findViewById(R.id.txtPokemon)).getText().toString());
    assertNull(activity.getListView().getAdapter());
    assertTrue(activity.getSelectedMap().isEmpty());
  }

  /** Route search sends the child and the picked moves to the result screen. */
  @Test
  public void routeSearchStartsResultScreenWithTheCondition() {
    search("Eevee");
    activity.findViewById(R.id.btnRouteSearch).performClick();
    assertEquals(activity.getString(R.string.msg_notarget), ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(activity).getNextStartedActivity());

    pick(2, 4);
    activity.findViewById(R.id.btnRouteSearch).performClick();
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
    assertArrayEquals(new String[] {"133", "281", "500", "0", "0", "7", "Yawn", "Stored Power", null, null},
        intent.getStringArrayExtra("CONDITION"));
  }

  /** The recognizer's answer fills the name field and is searched. */
  @Test
  public void voiceInputFillsTheNameAndSearches() {
    activity.findViewById(R.id.btnVoice).performClick();
    IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());

    Intent answer = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
        new ArrayList<String>(Arrays.asList("Eevee", "Evie")));
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer);
    assertEquals("Eevee", ((TextView) activity.findViewById(R.id.txtPokemon)).getText().toString());
    assertEquals(5, listedMoves().size());
  }

  @Test
  public void voiceInputWithoutRecognizerToasts() {
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    activity.findViewById(R.id.btnVoice).performClick();
    assertEquals(activity.getString(R.string.msg_activity_notfound), ShadowToast.getTextOfLatestToast());
  }

  /** The version chosen in the settings decides which moves are listed and searched. */
  @Test
  public void chosenVersionChangesTheListedMoves() {
    shadowOf(activity).clickMenuItem(R.id.menu_set);
    Intent settings = shadowOf(activity).getNextStartedActivity();
    PrefActivity prefActivity = Robolectric.buildActivity(PrefActivity.class, settings).setup().get();
    ((ListPreference) prefActivity.findPreference(activity.getString(R.string.key_incubator))).setValue("4");

    search("Eevee");
    assertEquals(Arrays.asList("Yawn", "Captivate"), listedMoves());
    TextView captivate = (TextView) activity.getListView().getAdapter().getView(1, null, activity.getListView()).findViewById(R.id.lblWazaName);
    assertEquals(Color.parseColor(activity.getString(R.color.text_own_genetic_color)), captivate.getCurrentTextColor());
    pick(0);
    activity.findViewById(R.id.btnRouteSearch).performClick();
    assertEquals("4", shadowOf(activity).getNextStartedActivity().getStringArrayExtra("CONDITION")[5]);
  }

  /** The about dialog shows the app's name and version. */
  @Test
  public void aboutShowsNameAndVersion() {
    shadowOf(activity).clickMenuItem(R.id.menu_about);
    TextView lblAppName = (TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.lblAppName);
    assertEquals("Genetic Route Searcher 1.0", lblAppName.getText().toString());
  }

  /** A confirmed restore brings back the bundled data. */
  @Test
  public void restoreBringsBackTheBundledDatabase() {
    DBOpenHelper.getInstance(activity).getWritableDatabase().execSQL("DELETE FROM T_Waza WHERE p_id = 133");
    search("Eevee");
    assertEquals(activity.getString(R.string.msg_nodata), ShadowToast.getTextOfLatestToast());

    shadowOf(activity).clickMenuItem(R.id.menu_restore);
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    search("Eevee");
    assertEquals(5, listedMoves().size());
  }
}
