package me.alrino.smarteach.de;

import android.app.Activity;

/**
 * Base class of every screen of the app.
 */
public class MyActivity extends Activity {
}
