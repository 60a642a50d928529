/*
 * Unit checks for assorted view-toolkit helpers, each built directly with its fields set by hand.
 * Most tests feed tiny inputs whose expected numbers can be traced by hand. The allocator test
 * reaches sun.misc.Unsafe reflectively to create objects without running constructors.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.savedstate.SavedStateRegistry;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiToolkitTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void buildsDefaultAndSizedCorners() {
        CornerShapeBuilder builder = new CornerShapeBuilder();
        // With nothing set, every corner is expected to get the default style and a fixed size of
        // zero.
        ShapeModel plain = builder.build();
        assertTrue(plain.bottomLeftCorner instanceof DefaultCornerStyle);
        assertEquals(0f, ((FixedCornerDimension) plain.topRightSize).size, 0f);
        builder.setAllCornerSizes(6f);
        ShapeModel sized = builder.build();
        assertEquals(6f, ((FixedCornerDimension) sized.bottomRightSize).size, 0f);
        // Edges that setAllCornerSizes does not touch are expected to be the same instance in both
        // builds.
        assertSame(plain.leftEdge, sized.leftEdge);
    }

    @Test
    public void criticalPathFollowsTheLongerRun() {
        LayoutRun first = new LayoutRun();
        LayoutRun second = new LayoutRun();
        first.dimension = 10;
        second.dimension = 20;
        second.startNode.margin = 4;
        // The expected 24 is the second run's 20 plus its start margin of 4, which beats the first
        // run's own 10. latestTime from the second run's end mirrors this as -24.
        first.startNode.targets.add(second.startNode);
        assertEquals(24, CriticalPathCalculator.earliestTime(first.startNode, 0));
        assertEquals(-24, CriticalPathCalculator.latestTime(second.endNode, 0));
    }

    @Test
    public void overflowPopupsAnchorAndDismiss() {
        ActionMenuPresenter presenter = new ActionMenuPresenter();
        presenter.overflowButton = new View(context);
        presenter.menu = new MenuBuilder(context);
        View anchor = new View(context);
        SubMenuBuilder subMenu = (SubMenuBuilder) presenter.menu.addSubMenu("sub");
        OverflowPopupHelper subPopup = new OverflowPopupHelper(presenter, context, subMenu, anchor);
        // A submenu popup is expected to anchor on the presenter's overflow button, not on the
        // anchor passed in.
        assertSame(presenter.overflowButton, subPopup.anchorView);
        presenter.actionButtonPopup = subPopup;
        // Dismissing the submenu popup is expected to clear the presenter's actionButtonPopup.
        subPopup.dismiss();
        assertNull(presenter.actionButtonPopup);

        OverflowPopupHelper overflow = new OverflowPopupHelper(presenter, context, presenter.menu, anchor);
        // A popup for the main menu keeps the anchor it was given.
        assertSame(anchor, overflow.anchorView);
        assertEquals(8388613, overflow.dropDownGravity);
        List<String> calls = new ArrayList<>();
        // The inner popup is replaced so the test can count that dismiss reaches it.
        overflow.popup = new MenuPopup() {
            public void setCallback(MenuPresenter.Callback callback) {
            }

            public void dismiss() {
                calls.add("dismiss");
            }
        };
        presenter.overflowPopup = overflow;
        // Dismiss is expected to clear overflowPopup and forward exactly once to the inner popup.
        overflow.dismiss();
        assertNull(presenter.overflowPopup);
        assertEquals(1, calls.size());
    }

    @Test
    public void restorableStateKinds() {
        SavedStateRegistry registry = new SavedStateRegistry();
        RestorableStateProvider restarter = new RestorableStateProvider(registry);
        // Built with a registry, the provider is expected to register itself under the Restarter
        // key.
        assertSame(restarter, registry.getSavedStateProvider("androidx.savedstate.Restarter"));
        ((java.util.Set) restarter.target).add("a.B");
        // Class names added to its target come back under classes_to_restore.
        assertEquals("[a.B]", restarter.saveState().getStringArrayList("classes_to_restore").toString());

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        // Built with an activity instead, the provider is expected to save an empty bundle.
        Bundle saved = new RestorableStateProvider(activity).saveState();
        assertTrue(saved.isEmpty());
    }

    @Test
    public void drawsWordsWithFillAndStroke() {
        List<Paint> used = new ArrayList<>();
        PaintStyle style = new PaintStyle();
        style.hasFill = true;
        style.hasStroke = true;
        style.fillPaint = new Paint();
        style.strokePaint = new Paint();
        // All six constructor arguments are null. Only the style and canvas that the run uses are
        // set afterwards.
        TextCanvasHolder holder = new TextCanvasHolder(null, null, null, null, null, null);
        holder.paintStyle = style;
        holder.canvas = new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                used.add(paint);
            }
        };
        // The run starts at x 2 and y 5.
        TextDrawingRun run = new TextDrawingRun(holder, 2f, 5f);
        run.drawRun("word");
        // Fill is expected to be drawn before stroke, each with its own paint.
        assertEquals(List.of(style.fillPaint, style.strokePaint), used);
        // x then advances by the fill paint's width of the word, ending at 2 plus that width.
        assertEquals(2f + style.fillPaint.measureText("word"), run.x, 0f);
    }

    @Test
    public void resourceFactoryMakesDecodersAndLoadsDrawables() {
        ResourceValueFactory bitmaps = new ResourceValueFactory(context, 0);
        // Kind 0 gives a BitmapDecoder whose resource is the factory itself, and kind 1 gives a
        // ResourceDrawableDecoder. loadDrawable is expected to resolve a platform drawable.
        assertSame(bitmaps, ((BitmapDecoder) bitmaps.createDecoder(null)).resource);
        assertTrue(new ResourceValueFactory(context, 1).createDecoder(null) instanceof ResourceDrawableDecoder);
        assertNotNull(bitmaps.loadDrawable(android.R.drawable.ic_delete, context.getTheme(), null));
    }

    @Test
    public void allocatorSkipsConstructorsAndRefusesInterfaces() throws Exception {
        Class<?> unsafe = Class.forName("sun.misc.Unsafe");
        Field field = unsafe.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        // Unsafe.allocateInstance and the Unsafe instance are passed in, so the allocator can
        // create objects without running constructors.
        ReflectiveAllocator allocator = new ReflectiveAllocator(unsafe.getMethod("allocateInstance", Class.class), field.get(null));
        // LayoutRun's field initializers do not run, so startNode stays null. Through new, it is
        // set.
        assertNull(((LayoutRun) allocator.newInstance(LayoutRun.class)).startNode);
        // An interface cannot be allocated. The allocator is expected to throw an AssertionError
        // whose message ends with the interface name.
        AssertionError refused = assertThrows(AssertionError.class, () -> allocator.newInstance(Runnable.class));
        assertTrue(refused.getMessage().endsWith("Interface name: java.lang.Runnable"));
    }
}
