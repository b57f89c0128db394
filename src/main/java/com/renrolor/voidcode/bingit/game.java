/*
 * Runs one round of a number-grid game. Taps on empty cells, handled by inc, write the numbers 1
 * to 25 in order, and later taps mark cells with a dark background. The counter i, the last
 * touched button and the undone and yellow flags are shared by inc, undo and show, so undo acts
 * only on the button that inc touched last. show starts a new round by re-inflating the layout and
 * resetting i and the flags; if an interstitial has loaded, it is shown first and a new one starts
 * loading.
 */
package com.renrolor.voidcode.bingit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class game extends ActionBarActivity {
	/**
	 * i is the next number to place; once it reaches 26, inc stops numbering and starts marking.
	 */
	int i = 1, j = 1;
	Boolean undone, yellow = true;
	Button button, bingo;
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);
		this.getSupportActionBar().setDisplayShowHomeEnabled(true);
		this.getSupportActionBar().setDisplayUseLogoEnabled(true);
		this.getSupportActionBar().setLogo(R.drawable.icon1);
		loadinter();
	}

	public void loadinter() {
		// A new ad object is created on each call, so show swaps out the ad it has just displayed
		// for one that is still loading.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		this.adRequest();
	}

	private void adRequest() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		this.getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	public void tutoriala(MenuItem item) {
		Intent intent = new Intent(this, tutorial.class);
		this.startActivity(intent);
	}

	// Reverts the last placed number, only once per placement
	public void undo(MenuItem item) {
		// undone starts null, so undo does nothing before the first placement; setting it true
		// allows one undo per placement.
		if (Boolean.FALSE.equals(undone) && yellow) {
			button.setText(null);
			i--;
			undone = true;
		} else if (Boolean.FALSE.equals(undone) && i > 25) {
			// Once cells are being marked, undo restores the last marked button's light colour
			// instead of clearing text.
			button.setBackgroundColor(Color.parseColor("#E8E896"));
		}

	}

	public void exit(MenuItem item) {
		finish();
		i++;
	}

	public void show(MenuItem item) {
		undone = null;
		yellow = true;
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
			this.loadinter();
			this.setContentView(R.layout.game);
			i = 1;
		} else {
			this.setContentView(R.layout.game);
			i = 1;
		}
	}

	public void inc(View v) {
		Button cell = (Button) this.findViewById(v.getId());

		// Example: after 25 placements i is 26, so the next tap takes the else branch and marks
		// the cell instead of numbering it.
		if (i < 26) {
			// Cells that already have text are skipped, so no number is written twice and i only
			// advances on a real placement.
			if (cell.getText().toString().equals("")) {
				button = cell;
				button.setText(String.valueOf(i));
				i++;
				undone = false;
			}
		} else {
			button = cell;
			button.setBackgroundColor(Color.parseColor("#1E321E"));
			this.yellow = false;
		}
	}

	public void change(View c) {
		bingo = (Button) this.findViewById(c.getId());
		bingo.setBackgroundColor(Color.parseColor("#4C0F00"));
		bingo.setTextColor(Color.parseColor("#FF9980"));
	}
}
