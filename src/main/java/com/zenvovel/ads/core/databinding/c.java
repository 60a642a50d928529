package com.zenvovel.ads.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvovel.ads.core.R;

import unnamed.TextRunSink;

public final class c {

    public final RelativeLayout b;

    public final FrameLayout c;

    public final ImageView d;

    public final TextView e;

    private final RelativeLayout a;

    private c (RelativeLayout rootView, RelativeLayout adFrame, FrameLayout buttonClose, ImageView buttonImage, TextView buttonTime) {
        this.a = rootView;
        this.b = adFrame;
        this.c = buttonClose;
        this.d = buttonImage;
        this.e = buttonTime;
    }

    public RelativeLayout a () {
        return a;
    }

    public View getRoot () {
        return a();
    }

    public static c a (LayoutInflater inflater) {
        return a(inflater, null, false);
    }

    public static c a (LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zenvovel_activity_rewarded, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    public static c a (View rootView) {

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

            ImageView buttonImage = (ImageView) TextRunSink.findChildViewById(R.id.buttonImage, rootView);
            if (buttonImage == null) {
                id = R.id.buttonImage;
                break missingId;
            }

            TextView buttonTime = (TextView) TextRunSink.findChildViewById(R.id.buttonTime, rootView);
            if (buttonTime == null) {
                id = R.id.buttonTime;
                break missingId;
            }

            return new c((RelativeLayout) rootView, adFrame, buttonClose, buttonImage, buttonTime);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
