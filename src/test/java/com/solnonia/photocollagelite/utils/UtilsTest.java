/*
 * Robolectric tests of helpers in Constant and FontUtils. One test uses reflection to check the
 * layout table against every frame drawable, one checks that random numbers hit both bounds, and
 * one checks that fonts load from the app's assets.
 */
package com.solnonia.photocollagelite.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.graphics.Typeface;
import android.widget.TextView;

import com.solnonia.photocollagelite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void everyFrameGivesAsManyPiecesAsItsNameSaysAndOtherIdsGiveNull() throws Exception {
        int frames = 0;
        // Reflects over the generated R.drawable ids. A name such as collage_3_2 gives '3' - '0' =
        // 3, so getArrayForLayout must return three pieces. Only a single digit is matched.
        for (Field field : R.drawable.class.getFields()) {
            String name = field.getName();
            if (name.matches("collage_\\d_\\d")) {
                frames++;
                int pieces = name.charAt("collage_".length()) - '0';
                assertEquals(name, pieces, Constant.getArrayForLayout(field.getInt(null)).length);
            }
        }
        // A fixed count of 20 keeps the loop from passing vacuously if the drawables were renamed
        // and none matched.
        assertEquals(20, frames);
        assertNull(Constant.getArrayForLayout(R.drawable.stickers_1));
    }

    @Test
    public void randomNumbersStayWithinBothBoundsAndReachThem() {
        Set<Integer> seen = new HashSet<>();
        // With 300 draws, missing one of three values has a chance of about 3 × (2/3)^300, so a
        // failure here means a bound is excluded rather than bad luck.
        for (int i = 0; i < 300; i++) {
            seen.add(Constant.getRandomNumber(4, 6));
        }
        assertEquals(Set.of(4, 5, 6), seen);
    }

    @Test
    public void fontUtilsLoadsAFontFromTheAppsAssets() {
        TextView view = new TextView(app());
        FontUtils.setTypeface(app(), view, "fonts/DejaVuSans.ttf");
        Typeface typeface = FontUtils.getTypeface(app(), "fonts/DejaVuSans.ttf");

        assertNotNull(typeface);
        // FontUtils.tf must hold the very typeface just returned.
        assertSame(FontUtils.tf, typeface);
        assertTrue(view.getTypeface() != null && view.getTypeface() != Typeface.DEFAULT);
        // A missing asset must throw a RuntimeException, not return null.
        try {
            FontUtils.getTypeface(app(), "fonts/missing.ttf");
            fail("a missing font loaded");
        } catch (RuntimeException expected) {
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
