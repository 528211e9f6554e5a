/*
 * Runs under Robolectric with a plain Application in place of the manifest's one, and checks that
 * the about screen's layout inflates through its generated binding with its version text bound.
 */
package com.quaberex.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.test.core.app.ApplicationProvider;

import com.quaberex.android.databinding.AboutActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build's resources and manifest: a layout of the tree inflates through its generated binding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutTest {
    @Test
    public void aboutLayoutInflatesThroughItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext());
        // With no parent given, getRoot is the layout's top element, which the next line expects
        // to be a LinearLayout.
        AboutActivityBinding binding = AboutActivityBinding.inflate(inflater);
        assertTrue(binding.getRoot() instanceof LinearLayout);
        assertNotNull(binding.tvVersion);
    }
}
