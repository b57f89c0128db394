/*
 * Checks the launch screen under Robolectric: the play button is visible, tapping it starts the
 * game activity, and the nested tutorial activity shows the tutorial text. GameTest reuses the
 * static helper to check the standalone tutorial activity the same way.
 */
package com.renrolor.voidcode.bingit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	static void assertShowsTutorial(Activity screen) {
		// The content view's first child is expected to be a TextView itself, and any other root
		// view fails the cast.
		View shown = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(screen.getString(R.string.tutorial_text), ((TextView) shown).getText().toString());
	}

	@Test
	public void startsOnThePlayButton() {
		ImageButton play = activity.findViewById(R.id.play);
		assertEquals(View.VISIBLE, play.getVisibility());
	}

	@Test
	public void playOpensTheGame() {
		activity.findViewById(R.id.play).performClick();
		// Robolectric records the started intent without launching anything, so only the target
		// class name is compared.
		assertEquals(game.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void nestedTutorialShowsTheTutorial() {
		assertShowsTutorial(Robolectric.buildActivity(MainActivity.tutorial.class).setup().get());
	}
}
