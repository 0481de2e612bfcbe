/*
 * Robolectric tests check whether SignatureGuard.enforceSignature queues a delayed exit on the
 * main looper. The exit itself never runs: each test only reads when the looper's next task is
 * due.
 */
package com.brivevio.ode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignatureGuardTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void foreignSignatureSchedulesExitInTwoToSixSeconds() {
        // Gives the installed package a single signature that differs from the expected one, so
        // the guard sees a foreign signer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[] {new Signature("0badc0de")};

        SignatureGuard.enforceSignature(app);

        // The exit task is only looked at: running it would end the test JVM.
        long due = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis()
                - SystemClock.uptimeMillis();
        // The delay is the task's due time minus the current uptime, and any value from 2000 to
        // 6000 ms passes.
        assertTrue("exit due in " + due + " ms", due >= 2000 && due <= 6000);
    }

    @Test
    public void missingSignatureOrUnknownPackageSchedulesNothing() {
        // Robolectric's default package info for the app has no signatures set, so this call
        // covers the missing-signature case.
        SignatureGuard.enforceSignature(app);
        SignatureGuard.enforceSignature(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                // No package with this name is installed, so the package lookup fails.
                return "not.installed";
            }
        });

        // A due time of zero means neither call left a task queued on the main looper.
        assertEquals(0, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
    }
}
