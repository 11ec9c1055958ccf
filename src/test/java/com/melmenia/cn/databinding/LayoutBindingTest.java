/*
 * Checks each data-binding layout under the resource folder, one run per layout name supplied by
 * layouts. The generated mapper must map the layout's root tag to the same id as R.
 * DataBindingUtil must inflate it into a class named after the layout. Every public view field of
 * that binding must be filled and must sit under the binding's root, which root checks by walking
 * up the parent chain.
 */
package com.melmenia.cn.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.DataBinderMapperImpl;
import com.melmenia.cn.R;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout of the mapper inflates through DataBindingUtil into its own BindingImpl, each bound view present. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LayoutBindingTest {
    private final String layout;

    public LayoutBindingTest(String layout) {
        this.layout = layout;
    }

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> layouts() throws IOException {
        List<Object[]> out = new ArrayList<>();
        // Only files whose text carries the tag "layout/<name>_0" count as bound layouts. The file
        // name without ".xml" serves both as the R field name and as the tag stem.
        for (File f : new File("src/main/res/layout").listFiles()) {
            String name = f.getName().replace(".xml", "");
            if (new String(Files.readAllBytes(f.toPath()), "UTF-8").contains("android:tag=\"layout/" + name + "_0\"")) {
                out.add(new Object[] {name});
            }
        }
        // Pins the number of bound layouts, so adding or dropping one fails here until the count
        // is updated.
        assertEquals(113, out.size());
        return out;
    }

    @Test
    public void inflatesIntoItsBinding() throws Exception {
        // The context is wrapped in the app theme so that theme attributes used by the layouts
        // resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int id = R.layout.class.getField(layout).getInt(null);
        assertEquals(id, new DataBinderMapperImpl().getLayoutId("layout/" + layout + "_0"));
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(inflater.getContext()), false);
        StringBuilder name = new StringBuilder();
        // Builds the class name from the layout name: "activity_main" gives "ActivityMain", and
        // the check below expects "ActivityMainBindingImpl".
        for (String part : layout.split("_")) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        assertEquals(name + "BindingImpl", binding.getClass().getSimpleName());
        for (Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
            if (Modifier.isPublic(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())) {
                Object view = f.get(binding);
                assertNotNull(f.getName(), view);
                // An included layout shows up as a nested binding, and it is that binding's root
                // view that must hang under the outer root.
                if (view instanceof ViewDataBinding) view = ((ViewDataBinding) view).getRoot();
                assertEquals(f.getName(), binding.getRoot(), root((View) view, binding.getRoot()));
            }
        }
    }

    /**
     * Climbs through parents until it reaches top or a parent that is not a View. The result
     * equals top only when view lies inside it.
     */
    private static View root(View view, View top) {
        while (view != top && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }
}
