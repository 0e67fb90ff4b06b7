/*
 * Walks every layout in R.layout, works out the name of its generated binding class, and calls
 * that class's static inflate with an inflater from a themed AppCompatActivity. Layouts with no
 * such class are skipped. An exception thrown while inflating fails the test under the layout's
 * name, and the total of bound layouts is pinned at the end.
 */
package com.brarovik.maoku.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

/**
 * Every layout that has a view binding inflates and binds: a missing or mistyped view fails it.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyLayoutBinds() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // Layouts are inflated with the app's theme so that the theme attributes they refer to
        // resolve.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            // The name is this package plus the layout name in CamelCase, so activity_main becomes
            // ActivityMainBinding.
            StringBuilder name = new StringBuilder(getClass().getPackage().getName()).append('.');
            for (String part : layout.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> binding;
            try {
                binding = Class.forName(name.append("Binding").toString());
            } catch (ClassNotFoundException e) {
                // No class by that name means the layout has no binding, so it is not counted.
                continue;
            }
            try {
                ViewBinding viewBinding = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(viewBinding.getRoot());
            } catch (InvocationTargetException e) {
                // The reflective call wraps the real failure, which is rethrown here with the
                // layout's name as the message.
                throw new AssertionError(layout.getName(), e.getCause());
            }
            bound++;
        }
        // Adding or removing a layout that gets a binding changes this count, which then has to be
        // updated.
        assertEquals(98, bound);
    }
}
