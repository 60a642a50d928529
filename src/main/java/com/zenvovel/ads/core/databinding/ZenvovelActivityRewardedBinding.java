/*
 * Holds typed references to the rewarded ad layout's views: the ad frame, and a close control made
 * of a frame, an image and a time label. inflate creates R.layout.zenvovel_activity_rewarded, adds
 * it to the parent when asked, and passes the root to bind. bind checks each required view in turn
 * and throws for the first one that is absent, so every field of a returned binding is non-null.
 */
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

public final class ZenvovelActivityRewardedBinding {

    public final RelativeLayout adFrame;

    public final FrameLayout buttonClose;

    public final ImageView buttonImage;

    public final TextView buttonTime;

    private final RelativeLayout rootView;

    private ZenvovelActivityRewardedBinding (RelativeLayout rootView, RelativeLayout adFrame, FrameLayout buttonClose, ImageView buttonImage, TextView buttonTime) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.buttonClose = buttonClose;
        this.buttonImage = buttonImage;
        this.buttonTime = buttonTime;
    }

    public RelativeLayout getRootLayout () {
        return rootView;
    }

    public View getRoot () {
        return getRootLayout();
    }

    public static ZenvovelActivityRewardedBinding inflate (LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZenvovelActivityRewardedBinding inflate (LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the parent only lends layout params; the parent is used
        // afterwards only when attachToParent is true, and it must then be non-null.
        View root = inflater.inflate(R.layout.zenvovel_activity_rewarded, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZenvovelActivityRewardedBinding bind (View rootView) {

        int id;
        // Each failed lookup sets id and leaves this block, which leads to the shared exception
        // below.
        missingId:
        {
            // Checked in order adFrame, buttonClose, buttonImage, buttonTime; the error names the
            // earliest missing one.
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

            // The cast requires a RelativeLayout root; any other root type throws
            // ClassCastException.
            return new ZenvovelActivityRewardedBinding((RelativeLayout) rootView, adFrame, buttonClose, buttonImage, buttonTime);
        }

        // Resolves the ID to its full resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
