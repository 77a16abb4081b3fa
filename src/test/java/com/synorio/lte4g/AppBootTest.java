/*
 * Checks that the test application is MyApplication and that it builds its Hilt singleton graph
 * once: two requests for the component return the same object, and each of two providers returns
 * the same instance on every get.
 */
package com.synorio.lte4g;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.device.SingletonCImpl;

import dagger.hilt.internal.GeneratedComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppBootTest {

    @Test
    public void applicationBuildsOneSingletonGraph() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        SingletonCImpl component = (SingletonCImpl) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        assertSame(component, ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent());
        // Two gets giving one object means the provider keeps a single instance for the graph
        // instead of creating one per call.
        assertSame(component.analyticsHelperProvider.get(), component.analyticsHelperProvider.get());
        assertSame(component.repositoryProvider.get(), component.repositoryProvider.get());
    }
}
