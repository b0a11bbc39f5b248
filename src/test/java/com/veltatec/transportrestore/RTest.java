/*
 * Checks under Robolectric that the generated resource constants resolve correctly. It confirms
 * the app's package name and icon, then finds every drawable and raw field by reflection and
 * checks that each maps back to its own type and entry name and actually loads.
 */
package com.veltatec.transportrestore;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void packageIsTheApp() {
        assertEquals("com.veltatec.transportrestore", context.getPackageName());
        assertEquals(R.drawable.icon, context.getApplicationInfo().icon);
    }

    @Test
    public void drawablesAreNamedAndDecode() throws Exception {
        for (Field f : R.drawable.class.getFields()) {
            // The fields are static, so getInt(null) reads the id without an instance.
            int id = f.getInt(null);
            // Comparing type and entry name catches a constant pointing at some other resource.
            assertEquals("drawable/" + f.getName(), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
            assertNotNull(f.getName(), context.getDrawable(id));
        }
    }

    @Test
    public void rawResourcesAreNamedAndOpen() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            int id = f.getInt(null);
            assertEquals("raw/" + f.getName(), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
            // Only opening matters, so the stream is closed at once.
            res.openRawResource(id).close();
        }
        // Relies on no resource owning the id right after corona_map_view, so opening that id must
        // throw.
        assertThrows(Resources.NotFoundException.class, () -> res.openRawResource(R.raw.corona_map_view + 1));
    }
}
