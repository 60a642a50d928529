/*
 * Holds typed references to the fullscreen ad layout's ad frame and close button. inflate creates
 * R.layout.zenvovel_activity_fullscreen, adds it to the parent when asked, and hands the root to
 * bind, which either returns a complete holder or throws for the first missing view.
 */
package com.zenvovel.ads.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zenvovel.ads.core.R;

import unnamed.TextRunSink;

public final class ZenvovelActivityFullscreenBinding {

    public final RelativeLayout adFrame;

    public final FrameLayout buttonClose;

    private final RelativeLayout rootView;

    private ZenvovelActivityFullscreenBinding (RelativeLayout rootView, RelativeLayout adFrame, FrameLayout buttonClose) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.buttonClose = buttonClose;
    }

    public RelativeLayout getRootLayout () {
        return rootView;
    }

    public View getRoot () {
        return getRootLayout();
    }

    public static ZenvovelActivityFullscreenBinding inflate (LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZenvovelActivityFullscreenBinding inflate (LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false at inflate time; a true attachToParent needs a non-null parent
        // for the addView that follows.
        View root = inflater.inflate(R.layout.zenvovel_activity_fullscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZenvovelActivityFullscreenBinding bind (View rootView) {

        int id;
        // A missing view breaks out with its ID recorded; only a complete set of views reaches the
        // return.
        missingId:
        {
            RelativeLayout adFrame = (RelativeLayout) TextRunSink.findChildViewById(R.id.adFrame, rootView);
            if (adFrame == null) {
                id = R.id.adFrame;
                break missingId;
            }

            // Here buttonClose is a FrameLayout, while the app-open layout uses a CardView under
            // the same ID.
            FrameLayout buttonClose = (FrameLayout) TextRunSink.findChildViewById(R.id.buttonClose, rootView);
            if (buttonClose == null) {
                id = R.id.buttonClose;
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ZenvovelActivityFullscreenBinding((RelativeLayout) rootView, adFrame, buttonClose);
        }

        // Turns the numeric ID into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
