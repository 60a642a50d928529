package com.bramero.SunplusPlayer.Ui.Activities;

import android.os.Bundle;
import android.widget.TextView;

import com.bramero.SunplusPlayer.R;

public class Main extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        setContentView(title);
    }
}
