/*
 * Start screen activity: onCreate shows the main layout, and play starts the game activity with an
 * explicit intent built from the play button's context.
 */
package com.renrolor.voidcode.bingit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ImageButton;

public class MainActivity extends Activity {
	/**
	 * Always invoked when activity executes.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_main);
	}

	// When play button clicked
	public void play(View view) {
		ImageButton button = findViewById(R.id.play);
		Intent intent = new Intent(button.getContext(), game.class);
		this.startActivity(intent);
	}

	/**
	 * Nested activity that only sets the tutorial layout; the tutorial.class reference in game
	 * resolves to the top-level tutorial class in this package, not this one.
	 */
	public static class tutorial extends ActionBarActivity {

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.tutorial);
		}
	}
}
