/*
 * Checks the app's data-binding mapper under Robolectric. A known layout whose root carries its
 * tag yields the matching binding class, and every mapped layout binds all its view fields. Wrong
 * or missing tags fail, an unmapped layout gives null, and tag strings map back to layout ids.
 */
package com.rennolin.gohang195;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.robolectric.RuntimeEnvironment;

import com.rennolin.gohang195.databinding.ActivitySplLaunchBindingImpl;
import com.velmevio.zxbddh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    /**
     * Inflates without a parent, so the returned root keeps the tag from its layout, which
     * getDataBinder checks.
     */
    private View inflate(int layout) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
    }

    @Test
    public void knownLayoutWithItsTagGivesItsBinding() {
        assertTrue(mapper.getDataBinder(null, inflate(R.layout.activity_spl_launch), R.layout.activity_spl_launch)
                instanceof ActivitySplLaunchBindingImpl);
    }

    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        // Every layout id the lookup holds is inflated through DataBindingUtil, so each one passes
        // through the mapper.
        for (int layout : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.values()) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), layout, null, false);
            // Walks from the concrete binding class up to, but not into, ViewDataBinding, so
            // fields declared in the generated base binding are checked too.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    // Static fields are skipped; each instance View field must be non-null, and
                    // the message names the class and field that failed.
                    if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                        assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void wrongOrMissingTagThrowsAndUnknownLayoutGivesNull() {
        View wrong = inflate(R.layout.activity_spl_launch);
        wrong.setTag("layout/activity_main_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, wrong, R.layout.activity_spl_launch));
        View untagged = inflate(R.layout.activity_spl_launch);
        untagged.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, untagged, R.layout.activity_spl_launch));
        // A layout the mapper does not know gives null rather than an exception.
        assertNull(mapper.getDataBinder(null, inflate(R.layout.include_bar), R.layout.include_bar));
    }

    @Test
    public void layoutIdMapsTagsBack() {
        assertEquals(R.layout.fragment_tools, mapper.getLayoutId("layout/fragment_tools_0"));
        // Unknown tags and null both give 0.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals(0, mapper.getLayoutId(null));
    }
}
