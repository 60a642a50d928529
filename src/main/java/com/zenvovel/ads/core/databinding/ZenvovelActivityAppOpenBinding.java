/*
 * Holds typed references to the views of the app-open ad layout. The inflate methods create
 * R.layout.zenvovel_activity_app_open, optionally add it to a parent, and then pass the root to
 * bind. bind looks up each required child by ID and either builds the holder or throws on the
 * first missing view, so a returned binding never has a null field.
 */
package com.zenvovel.ads.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zenvovel.ads.core.R;

import unnamed.TextRunSink;

public final class ZenvovelActivityAppOpenBinding {

    public final RelativeLayout adFrame;

    public final CardView buttonClose;

    public final ImageView imageArrow;

    public final ImageView imageIcon;

    public final ProgressBar progressBar;

    public final TextView textName;

    /**
     * Private, and exposed only through getRootLayout and through getRoot, which returns the same
     * object typed as View.
     */
    private final RelativeLayout rootView;

    private ZenvovelActivityAppOpenBinding (RelativeLayout rootView, RelativeLayout adFrame, CardView buttonClose, ImageView imageArrow, ImageView imageIcon, ProgressBar progressBar, TextView textName) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.buttonClose = buttonClose;
        this.imageArrow = imageArrow;
        this.imageIcon = imageIcon;
        this.progressBar = progressBar;
        this.textName = textName;
    }

    public RelativeLayout getRootLayout () {
        return rootView;
    }

    public View getRoot () {
        return getRootLayout();
    }

    public static ZenvovelActivityAppOpenBinding inflate (LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the layout params declared on the layout's root
        // element.
        return inflate(inflater, null, false);
    }

    public static ZenvovelActivityAppOpenBinding inflate (LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view separately, so bind receives
        // the layout's own root and not the parent; when attachToParent is true, parent must not
        // be null.
        View root = inflater.inflate(R.layout.zenvovel_activity_app_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZenvovelActivityAppOpenBinding bind (View rootView) {

        int id;
        // The labelled block lets each failed lookup record its ID and jump to the single error
        // path below; the block is left normally only through the return.
        missingId:
        {
            // Lookups run in this fixed order, so when several views are missing the error names
            // the first of them, for example adFrame before textName.
            RelativeLayout adFrame = (RelativeLayout) TextRunSink.findChildViewById(R.id.adFrame, rootView);
            if (adFrame == null) {
                id = R.id.adFrame;
                break missingId;
            }

            CardView buttonClose = (CardView) TextRunSink.findChildViewById(R.id.buttonClose, rootView);
            if (buttonClose == null) {
                id = R.id.buttonClose;
                break missingId;
            }

            ImageView imageArrow = (ImageView) TextRunSink.findChildViewById(R.id.imageArrow, rootView);
            if (imageArrow == null) {
                id = R.id.imageArrow;
                break missingId;
            }

            ImageView imageIcon = (ImageView) TextRunSink.findChildViewById(R.id.imageIcon, rootView);
            if (imageIcon == null) {
                id = R.id.imageIcon;
                break missingId;
            }

            ProgressBar progressBar = (ProgressBar) TextRunSink.findChildViewById(R.id.progressBar, rootView);
            if (progressBar == null) {
                id = R.id.progressBar;
                break missingId;
            }

            TextView textName = (TextView) TextRunSink.findChildViewById(R.id.textName, rootView);
            if (textName == null) {
                id = R.id.textName;
                break missingId;
            }

            // The cast requires the root itself to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ZenvovelActivityAppOpenBinding((RelativeLayout) rootView, adFrame, buttonClose, imageArrow, imageIcon, progressBar, textName);
        }

        // getResourceName gives the full name in package:type/entry form, so the message names the
        // view even though only its numeric ID was known.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
