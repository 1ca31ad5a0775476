/*
 * Inflates every layout that the generated DataBinderMapperImpl maps and checks each binding. The
 * binding class name must follow from the layout name. Every public View or nested binding field
 * must be filled, and pending bindings must run without a runtime error. Faults are collected
 * across all layouts and reported together in one assertion message.
 */
package com.privatix.danzicallerapp.block.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.DataBinderMapperImpl;
import com.privatix.danzicallerapp.block.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /** "layout_endcall_standard" gives "LayoutEndcallStandardBindingImpl". */
    private static String bindingImplName(String layout) {
        StringBuilder name = new StringBuilder();
        // Each underscore part must be non-empty: a name with "__" gives an empty part, and
        // charAt(0) throws.
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name + "BindingImpl";
    }

    @Test
    public void everyMappedLayoutInflatesToItsOwnBindingWithEveryMappedView() throws Exception {
        // The private static lookup table is read by reflection; its keys are layout resource ids.
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        // The count is fixed at 61, so adding or removing a data-binding layout means changing
        // this number.
        assertEquals(61, layouts.size());
        // Wrapping in AppTheme lets theme attributes in the layouts resolve during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);

        List<String> faults = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            String layout = context.getResources().getResourceEntryName(layouts.keyAt(i));
            try {
                // With attachToParent false, the parent only supplies layout params, so the same
                // FrameLayout serves every layout.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), parent, false);
                if (!binding.getClass().getSimpleName().equals(bindingImplName(layout))) {
                    faults.add(layout + " gave " + binding.getClass().getSimpleName());
                }
                // getFields lists only public fields, inherited ones included; any such View or
                // binding field still null after inflation is a fault.
                for (Field field : binding.getClass().getFields()) {
                    boolean mapped = View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType());
                    if (mapped && field.get(binding) == null) faults.add(layout + " has no " + field.getName());
                }
                // Running the binding expressions here brings their runtime errors into the catch
                // below.
                binding.executePendingBindings();
            } catch (RuntimeException e) {
                // A layout's failure is recorded instead of thrown, so the remaining layouts are
                // still checked.
                faults.add(layout + ": " + e);
            }
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }
}
