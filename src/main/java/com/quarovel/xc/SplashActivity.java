/*
 * Routes at startup to the home menu or the login screen, depending on whether a session value is
 * stored.
 */
package com.quarovel.xc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarovel.util.Methods;

/**
 * The launcher. LoginActivity starts it again after a login, so it only routes: to the home menu
 * when a session is stored, else to LoginActivity after clearing what is left of a session.
 */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<?> next;
        // When no session value is stored, what remains of one is cleared before the login screen
        // opens, so login starts clean.
        if (Methods.isPrefValueSet(this)) {
            next = CategoriesActivity.class;
        } else {
            Methods.clearSplashPrefs(this);
            next = LoginActivity.class;
        }
        startActivity(new Intent(this, next));
        // The splash screen finishes at once, so Back from the next screen does not land on it.
        finish();
    }
}
