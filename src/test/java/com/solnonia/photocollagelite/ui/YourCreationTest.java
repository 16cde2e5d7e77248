/*
 * Robolectric tests of the creations screen, run against real PNG files written into the collage
 * folder. emptyFolder runs before each test and deletes the folder, so every test starts from
 * nothing. It then writes files with chosen sizes and modified times, starts the activity and
 * checks the rows, the thumbnail size, the intents a row's share button starts, deletion, and the
 * back button. Ad behaviour is checked only through lines logged under the AdView and
 * InterstitialAd tags, together with the interstitial's loaded state.
 */
package com.solnonia.photocollagelite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import com.solnonia.photocollagelite.R;
import com.solnonia.photocollagelite.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class YourCreationTest {

    private final File folder = new File(Constant.Collage);

    @Before
    public void emptyFolder() {
        // The folder itself goes too, which lets missingOrEmptyFolder check that the screen
        // creates it.
        delete(folder);
    }

    /**
     * Children are deleted first because File.delete fails on a directory that is not empty. For a
     * plain or missing file, listFiles gives null and only the file itself is deleted.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    private File png(String name, int width, int height, long modified) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        // Written with desktop Java's ImageIO, so the file holds real PNG data of the given size
        // for the screen to decode.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        // Set after writing, since the write stamps the current time.
        file.setLastModified(modified);
        return file;
    }

    private static YourCreation start() {
        YourCreation activity = Robolectric.buildActivity(YourCreation.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ListView list(YourCreation activity) {
        return activity.findViewById(R.id.listViewCreations);
    }

    @Test
    public void opensWithTheNewestThreeFilesNewestFirstAndRequestsTheBanner() throws IOException {
        // Times order the files b, c, d, a from newest to oldest. The oldest, a, must fall outside
        // the three rows.
        png("a.png", 40, 30, 1_000_000L);
        File b = png("b.png", 40, 30, 4_000_000L);
        File c = png("c.png", 40, 30, 3_000_000L);
        File d = png("d.png", 40, 30, 2_000_000L);
        File sub = new File(folder, "sub");
        sub.mkdir();
        // The subfolder is newer than every file, yet it must not be listed, so only files count.
        sub.setLastModified(9_000_000L);

        ListView list = list(start());

        // getChildCount counts the row views actually built, so exactly three rows must exist, not
        // merely three items.
        assertEquals(3, list.getChildCount());
        File[] expected = {b, c, d};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i].getAbsolutePath(), ((YourCreation.FileItem) list.getItemAtPosition(i)).url);
        }
        assertFalse(ShadowLog.getLogsForTag("AdView").isEmpty());
    }

    @Test
    public void rowThumbnailFitsIn300By300() throws IOException {
        // At 1000x700 the file is larger than 300 on both sides, so the row's thumbnail has to be
        // shrunk to fit.
        png("big.png", 1000, 700, 1_000_000L);

        ImageView image = list(start()).getChildAt(0).findViewById(R.id.imgview_grid_item);

        Bitmap thumbnail = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertTrue(thumbnail.getWidth() <= 300 && thumbnail.getHeight() <= 300);
        assertTrue(thumbnail.getWidth() > 0);
    }

    @Test
    public void missingOrEmptyFolderGivesAnEmptyListAndTheFolderIsMade() {
        // First start: the folder is missing. Second start: the folder exists but is empty. Both
        // must give no rows.
        assertEquals(0, list(start()).getCount());
        assertTrue(folder.isDirectory());

        assertEquals(0, list(start()).getCount());
    }

    @Test
    public void shareStartsAChooserForThatRowsFile() throws IOException {
        File file = png("a.png", 40, 30, 1_000_000L);
        YourCreation activity = start();

        list(activity).getChildAt(0).findViewById(R.id.textViewShareCollage).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteRemovesThatRowsFileAndCloses() throws IOException {
        File kept = png("a.png", 40, 30, 1_000_000L);
        File deleted = png("b.png", 40, 30, 2_000_000L);
        YourCreation activity = start();

        // With newest first, row 0 is b.png (2,000,000) rather than a.png (1,000,000), so only b
        // must go.
        list(activity).getChildAt(0).findViewById(R.id.textViewDeleteCollage).performClick();

        assertFalse(deleted.exists());
        assertTrue(kept.exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsTheLoadedInterstitialAsksForTheNextAndCloses() {
        YourCreation activity = start();

        activity.findViewById(R.id.imageButtonAllCollageBack).performClick();

        assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        // Still being loaded after it was shown means the next interstitial has already been
        // requested.
        assertTrue(activity.mInterstitial.isLoaded());
        assertTrue(activity.isFinishing());
    }
}
