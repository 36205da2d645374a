/*
 * Robolectric tests check that the app's packaged resources are wired up correctly. The first test
 * reads the label, theme and icon from the application info. The second walks every nested class
 * of R and checks that each field's id resolves back to a resource of the same type and name. The
 * third inflates every layout, shows a dialog with a layout and style, and reads string, color and
 * raw values.
 */
package com.bm.h5snfs01.guopan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * All tests share the application that Robolectric builds from the manifest.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appStartsWithItsLabelThemeAndIcon() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("H5 Game", info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.style.AppTheme, info.theme);
        assertEquals(R.drawable.ic_launcher, info.icon);
    }

    @Test
    public void everyFieldOfRNamesItsOwnResource() throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                String name = field.getName();
                // Style field names use underscores where resource names use dots, so a field
                // named A_B must resolve to style/A.B.
                if (type == R.style.class) {
                    name = name.replace('_', '.');
                }
                assertEquals("com.bm.h5snfs01.guopan:" + type.getSimpleName() + "/" + name,
                        res.getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void screensAndTextsLoad() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        for (Field field : R.layout.class.getFields()) {
            // Inflating with no parent returns the layout's root view, which must be a ViewGroup.
            assertTrue(LayoutInflater.from(activity).inflate(field.getInt(null), null) instanceof ViewGroup);
        }
        Dialog dialog = new Dialog(activity, R.style.JzSDKUnionDialog);
        dialog.setContentView(R.layout.jz_common_dialog);
        dialog.show();
        assertTrue(dialog.isShowing());
        // The content frame should hold exactly one child, the root of the inflated layout.
        assertEquals(1, ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildCount());

        Resources res = app.getResources();
        assertEquals("OK", res.getString(R.string.jz_dialog_ensure));
        assertEquals(0xFF00C0FF, res.getColor(R.color.jz_color_00C0FF, null));
        // Raw files are decoded with the default charset and must end with their trailing newline.
        assertEquals("default\n", new String(res.openRawResource(R.raw.jz_channel).readAllBytes()));
        assertEquals("1.0.0\n", new String(res.openRawResource(R.raw.jz_union_version).readAllBytes()));
    }
}
