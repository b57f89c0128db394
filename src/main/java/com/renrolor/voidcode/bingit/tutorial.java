/*
 * Activity that only displays the tutorial layout; game's tutoriala handler opens it.
 */
package com.renrolor.voidcode.bingit;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

public class tutorial extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutorial);
	}
}
