/*
 * Common base for the app's activities; it adds nothing to AppCompatActivity itself.
 */
package com.bramero.SunplusPlayer.Ui.Activities;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
