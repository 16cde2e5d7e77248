/*
 * Copies the image files of the folder given as -Dfolder into the collage folder, then starts the
 * creations screen under Robolectric, prints each listed row's file name and saves a drawing of
 * the whole window. Nothing is asserted. The copies are made before the activity is built, so they
 * are in place when it starts.
 */
package com.solnonia.photocollagelite.ui;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.solnonia.photocollagelite.R;
import com.solnonia.photocollagelite.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Starts the "Your creations" screen under Robolectric with the image files of the folder named
 * by -Dfolder placed in the Collage folder, prints the rows it lists and writes a screenshot to
 * target/yourcreation.png. Run: mvn test -Dtest=YourCreationStart -Dfolder=/path/to/images
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class YourCreationStart {

    @Test
    public void start() throws IOException {
        String folder = System.getProperty("folder");
        // listFiles gives null when the path is not a readable directory, so a missing property
        // and a bad path end in the same exception.
        File[] files = folder == null ? null : new File(folder).listFiles();
        if (files == null) {
            throw new IllegalArgumentException("name a folder of images: -Dfolder=/path/to/images");
        }
        File collage = new File(Constant.Collage);
        collage.mkdirs();
        for (File file : files) {
            // The whole lowercased name must end in one of these extensions: "Shot.JPG" is taken,
            // while "a.png.bak" and subfolders are not.
            if (file.isFile() && file.getName().toLowerCase().matches(".*\\.(png|jpe?g|webp|gif|bmp)")) {
                File copy = new File(collage, file.getName());
                // Files.copy refuses an existing target, so the Collage folder must not already
                // hold a file of the same name.
                Files.copy(file.toPath(), copy.toPath());
                // Copying stamps the copy with the current time; restoring the original's time
                // keeps the order by modified time that YourCreationTest expects the rows to
                // follow.
                copy.setLastModified(file.lastModified());
            }
        }

        YourCreation activity = Robolectric.buildActivity(YourCreation.class).setup().get();
        // Runs the tasks posted to the main thread, so the list is filled before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = activity.findViewById(R.id.listViewCreations);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println("row " + (i + 1) + ": "
                    + new File(((YourCreation.FileItem) list.getItemAtPosition(i)).url).getName());
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (OutputStream out = new FileOutputStream("target/yourcreation.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/yourcreation.png");
    }
}
