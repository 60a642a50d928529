/*
 * Holds per-view design state: a pre-draw listener supplied by the caller, a delegate behind the
 * parentDesignView property, and a value delegate that starts out holding null.
 */
package yads;

import android.view.ViewTreeObserver;

import unnamed.PropertyHandle;
import unnamed.PropertyRef;
import unnamed.ReflectionRegistry;

public final class DesignViewHolder {

    /**
     * One slot per delegated property; index 0 describes parentDesignView and is filled once by
     * the static block when the class loads.
     */
    public static final PropertyHandle[] delegatedProperties = new PropertyHandle[1];

    /**
     * Not set by the constructor, so it stays null until some caller assigns it.
     */
    public DesignState designState;

    public final ViewTreeObserver.OnPreDrawListener preDrawListener;

    public final ViewPropertyDelegate parentDesignViewDelegate;
    public final ValueDelegate viewDelegate;

    // Reference to the delegated "parentDesignView" property.
    static {
        // The signature string gives the getter name and its ViewGroup return type for the
        // registry lookup.
        PropertyRef property = new PropertyRef(DesignViewHolder.class, "parentDesignView", "getParentDesignView()Landroid/view/ViewGroup;", 0);
        delegatedProperties[0] = ReflectionRegistry.factory.property(property);
    }

    public DesignViewHolder(ViewTreeObserver.OnPreDrawListener preDrawListener) {
        ViewPropertyDelegate parentDelegate = new ViewPropertyDelegate();
        this.preDrawListener = preDrawListener;
        this.parentDesignViewDelegate = parentDelegate;
        this.viewDelegate = new ValueDelegate(null);
    }
}
