package com.zenvovel.ads.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zenvovel.ads.core.R;

import unnamed.TextRunSink;

public final class b {

    public final RelativeLayout b;

    public final FrameLayout c;

    private final RelativeLayout a;

    private b (RelativeLayout rootView, RelativeLayout adFrame, FrameLayout buttonClose) {
        this.a = rootView;
        this.b = adFrame;
        this.c = buttonClose;
    }

    public RelativeLayout a () {
        return a;
    }

    public View getRoot () {
        return a();
    }

    public static b a (LayoutInflater inflater) {
        return a(inflater, null, false);
    }

    public static b a (LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zenvovel_activity_fullscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    public static b a (View rootView) {

        int id;
        missingId:
        {
            RelativeLayout adFrame = (RelativeLayout) TextRunSink.findChildViewById(R.id.adFrame, rootView);
            if (adFrame == null) {
                id = R.id.adFrame;
                break missingId;
            }

            FrameLayout buttonClose = (FrameLayout) TextRunSink.findChildViewById(R.id.buttonClose, rootView);
            if (buttonClose == null) {
                id = R.id.buttonClose;
                break missingId;
            }

            return new b((RelativeLayout) rootView, adFrame, buttonClose);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
