package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.PointF;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.events.SdkUtils;
import app.scroll.HeaderScrollAnimator;
import barcode.ean.EanUpcWriter;

/** One computing call of each library part (analytics, encoding, widgets) on input of its own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryPartsTest {

    /** Analytics: SdkUtils.lenientFormat fills "%s" in order, as the index-check messages use it. */
    @Test
    public void analyticsLenientFormatFillsPlaceholders() {
        assertEquals("index (5) must be less than size (3)",
                SdkUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", 5, 3));
        assertEquals("a 1 [2]", SdkUtils.lenientFormat("a %s", 1, 2));
        assertEquals("null %s", SdkUtils.lenientFormat("%s %s", (Object) null));
    }

    /** Encoding: EAN-13 of 400638133393 gets check digit 1 and the 95 modules of 4006381333931. */
    @Test
    public void encodingEan13AddsCheckDigitAndDrawsModules() {
        // Worked out by hand: guard 101, L G L L G G for lead digit 4, middle 01010, R set, guard 101.
        String expected = "101" + "0001101" + "0100111" + "0101111" + "0111101" + "0001001" + "0110011"
                + "01010" + "1000010" + "1000010" + "1000010" + "1110100" + "1000010" + "1100110" + "101";
        boolean[] bars = new EanUpcWriter(0).encode("400638133393");
        StringBuilder sb = new StringBuilder();
        for (boolean b : bars) sb.append(b ? '1' : '0');
        assertEquals(expected, sb.toString());
    }

    /** Widgets: HeaderScrollAnimator.findTargetView hit-tests children (OverscrollInterpolator.hitTestChild). */
    @Test
    public void widgetsFindTargetViewFindsTouchedScrollView() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(app);
        FrameLayout panel = new FrameLayout(app);
        ScrollView scroll = new ScrollView(app);
        root.addView(panel);
        panel.addView(scroll);
        root.layout(0, 0, 300, 300);
        panel.layout(20, 10, 220, 210);
        scroll.layout(0, 100, 200, 200);
        PointF inScroll = new PointF(70, 160);
        assertSame(scroll, HeaderScrollAnimator.findTargetView(root, inScroll, root));
        assertEquals(new PointF(70, 160), inScroll);
        assertSame(root, HeaderScrollAnimator.findTargetView(root, new PointF(70, 50), root));
        assertSame(root, HeaderScrollAnimator.findTargetView(root, new PointF(250, 50), root));
    }
}
