package com.dravidor.qwik;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: does the launcher's part. It finds the launcher and the assist
 * activities through the package manager, starts each and writes a picture of its window to
 * target/. Its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), "target/launcher.png");
        open(new Intent(Intent.ACTION_ASSIST).addCategory(Intent.CATEGORY_DEFAULT), "target/assist.png");
    }

    static void open(Intent intent, String file) throws Exception {
        // Restricting the intent to this package means only this app's activities can resolve it.
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // The class is loaded by the resolved name, so the manifest decides which activity gets
        // drawn.
        Class<? extends Activity> activityClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // Passing the intent gives the activity the same action it would receive from the launcher
        // or assist.
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        draw(activity.getWindow().getDecorView(), file);
        System.out.println(info.activityInfo.name + " started; its window is drawn in " + file);
    }

    static void draw(View view, String file) throws Exception {
        // setup() has already laid the window out, so its size is known. A zero width or height
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The target directory must already exist, and the file is overwritten on every run.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

}
