/*
 * Builds the start screen in code, with no layout file: a vertical column that shows the app name
 * and holds a button that opens the Subscriptions screen.
 */
package com.bramero.SunplusPlayer.Ui.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramero.SunplusPlayer.R;

public class Main extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        content.addView(title);
        Button storeButton = new Button(this);
        storeButton.setText(R.string.subscriptions);
        // The lambda captures this activity, which serves as the Context for the explicit Intent.
        storeButton.setOnClickListener(view -> startActivity(new Intent(this, Subscriptions.class)));
        content.addView(storeButton);
        // The column becomes the whole content view, after both children have been added to it.
        setContentView(content);
    }
}
