/*
 * Checks that SplashActivity starts nothing during its first three seconds, then starts
 * MainActivity and finishes. The test waits in real time: it sleeps until the three-second mark,
 * then polls isFinishing before it reads the started intent.
 */
package com.Badoo.Credits.Tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void opensMainActivityAfterItsPauseAndFinishes() throws InterruptedException {
        long start = System.currentTimeMillis();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        ShadowActivity shadow = shadowOf(splash);
        // 3 s from before onCreate, however long the setup took
        Thread.sleep(Math.max(0, start + 3000 - System.currentTimeMillis()));
        // peek only looks at the queue; null means no activity has been started yet.
        assertEquals(null, shadow.peekNextStartedActivity());

        // At most 100 polls of 100 ms each, so the splash has about ten more seconds to finish
        // before the assertion fails.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
        }
        assertTrue(splash.isFinishing());
        // Unlike peek, get takes the intent off the queue.
        Intent next = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
