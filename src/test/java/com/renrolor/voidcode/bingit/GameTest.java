/*
 * Drives the bingo game activity under Robolectric by tapping its board buttons and firing its
 * menu items, then checks the board text, cell colours, interstitial ad and started activities.
 * The helpers find the 25 cells through the resource names textView1 to textView25. The order of
 * taps matters: until the board is full, each tap places the next number, and after that a tap
 * marks a cell instead.
 */
package com.renrolor.voidcode.bingit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.Button;
import android.widget.PopupMenu;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * JUnit 4 creates a new test instance for each test, so every test starts from a freshly
	 * set-up activity with an empty board.
	 */
	private final game activity = Robolectric.buildActivity(game.class).setup().get();

	private Button cell(int n) {
		// The view id is looked up by name, so an n outside 1 to 25 finds no matching resource.
		return (Button) activity.findViewById(activity.getResources().getIdentifier("textView" + n, "id", activity.getPackageName()));
	}

	private String number(int n) {
		return cell(n).getText().toString();
	}

	private int background(Button button) {
		// The cast assumes the button's background is a plain colour drawable, so any other
		// drawable throws a ClassCastException.
		return ((ColorDrawable) button.getBackground()).getColor();
	}

	private void fill() {
		// Tapping all 25 empty cells in order places 1 to 25, so cell n ends up holding n.
		for (int n = 1; n <= 25; n++) {
			cell(n).performClick();
		}
	}

	// The framework's menu runs each item's android:onClick, as the app's options menu does.
	private void menu(int id) {
		// The PopupMenu is only a way to get a Menu for the activity to fill, and cell 1 serves as
		// its required anchor view.
		Menu menu = new PopupMenu(activity, cell(1)).getMenu();
		activity.onCreateOptionsMenu(menu);
		menu.performIdentifierAction(id, 0);
	}

	@Test
	public void setsUpBoardLogoAndAd() {
		assertEquals("", number(19));
		int options = activity.getSupportActionBar().getDisplayOptions();
		assertTrue((options & ActionBar.DISPLAY_SHOW_HOME) != 0 && (options & ActionBar.DISPLAY_USE_LOGO) != 0);
		Toolbar bar = (Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
		assertEquals(R.drawable.icon1, shadowOf(bar.getLogo()).getCreatedFromResId());
		assertTrue(activity.interstitialAd.isLoaded());
	}

	@Test
	public void tapsPlaceNumbersInOrderAndSkipFilledCells() {
		cell(5).performClick();
		// The second tap on cell 5 is skipped, so the counter stays at 2 and cell 2 gets 2 rather
		// than 3.
		cell(5).performClick();
		cell(2).performClick();
		assertEquals("1", number(5));
		assertEquals("2", number(2));
	}

	@Test
	public void fullBoardTapMarksTheCell() {
		fill();
		assertEquals("25", number(25));
		cell(7).performClick();
		assertEquals(Color.parseColor("#1E321E"), background(cell(7)));
		assertEquals("7", number(7));
	}

	@Test
	public void tappedLetterIsCrossedOff() {
		Button letter = (Button) activity.findViewById(R.id.g);
		letter.performClick();
		assertEquals(Color.parseColor("#4C0F00"), background(letter));
		assertEquals(Color.parseColor("#FF9980"), letter.getCurrentTextColor());
	}

	@Test
	public void undoClearsTheLastPlacedNumberOnceAndNothingBeforeTheFirst() {
		// Undo before any number is placed must do nothing, so the next tap still places 1.
		menu(R.id.action_undo);
		cell(1).performClick();
		assertEquals("1", number(1));
		cell(2).performClick();
		cell(1).performClick();
		// Tracing the steps: 1 goes to cell 1, 2 goes to cell 2, and the tap on filled cell 1 is
		// skipped. The first undo clears cell 2 and the second does nothing, so the next number
		// placed is 2 again.
		menu(R.id.action_undo);
		menu(R.id.action_undo);
		assertEquals("1", number(1));
		assertEquals("", number(2));
		cell(3).performClick();
		assertEquals("2", number(3));
	}

	@Test
	public void undoWhileMarkingGivesTheLastMarkItsLightColourBack() {
		fill();
		cell(3).performClick();
		menu(R.id.action_undo);
		// Undoing a mark restores the light colour and leaves the number in place.
		assertEquals(Color.parseColor("#E8E896"), background(cell(3)));
	}

	@Test
	public void newGameShowsTheAdAndStartsAFreshBoard() {
		InterstitialAd shown = activity.interstitialAd;
		cell(1).performClick();
		cell(2).performClick();
		menu(R.id.action_new_game);
		// The ad loaded at setup must be shown and used up, and a new one must be loaded.
		assertFalse(shown.isLoaded());
		assertTrue(activity.interstitialAd != shown && activity.interstitialAd.isLoaded());
		assertEquals("", number(1));
		// Undo straight after a new game must not reach back into the old game, so the next tap
		// places 1.
		menu(R.id.action_undo);
		cell(4).performClick();
		assertEquals("1", number(4));
	}

	@Test
	public void tutorialItemOpensTheTutorial() {
		menu(R.id.action_tutorial);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(tutorial.class.getName(), intent.getComponent().getClassName());
		MainActivityTest.assertShowsTutorial(Robolectric.buildActivity(tutorial.class, intent).setup().get());
	}

	@Test
	public void exitClosesTheGame() {
		menu(R.id.action_exit);
		assertTrue(activity.isFinishing());
	}
}
