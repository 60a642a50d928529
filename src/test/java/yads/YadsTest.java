/*
 * Robolectric tests for three small pieces: the filter that tells whether a weakly referenced
 * activity is gone, ImageData's value equality and text form, and the delegated parentDesignView
 * property of DesignViewHolder.
 */
package yads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import java.lang.ref.WeakReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.PropertyRef;

@RunWith(RobolectricTestRunner.class)
public class YadsTest {
    /**
     * Casts the filter's result to Boolean: true for a finished, destroyed or missing activity and
     * false for a live one, as the test below asserts.
     */
    static boolean gone(Activity activity) {
        return (Boolean) ActivityAliveFilter.INSTANCE.invoke(new WeakReference<>(activity));
    }

    @Test
    public void aliveFilterPassesOnlyALiveActivity() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertFalse(gone(controller.get()));
        controller.get().finish();
        assertTrue(gone(controller.get()));
        assertTrue(gone(Robolectric.buildActivity(Activity.class).setup().destroy().get()));
        // gone(null) wraps null in a WeakReference, which is the same case as a reference whose
        // activity was already cleared.
        assertTrue(gone(null));
    }

    @Test
    public void imageDataComparesUrlAndBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        ImageData image = new ImageData("u", bitmap);
        assertEquals(image, new ImageData("u", bitmap));
        // Equal objects must have equal hash codes, or hash-based collections would treat them as
        // different.
        assertEquals(image.hashCode(), new ImageData("u", bitmap).hashCode());
        assertEquals("ImageData(url=u, bitmap=" + bitmap + ")", image.toString());
    }

    @Test
    public void holderNamesItsParentViewPropertyAndStartsEmpty() {
        PropertyRef property = (PropertyRef) DesignViewHolder.delegatedProperties[0];
        assertEquals(DesignViewHolder.class, property.owner);
        assertEquals("parentDesignView", property.name);
        // A new holder's delegate holds no view yet.
        assertNull(new DesignViewHolder(() -> true).viewDelegate.value);
    }
}
