/*
 * Compares the hash of the app's first signing certificate against a fixed value and, on a
 * mismatch, ends the process after a random delay. A failed lookup or a missing first signature
 * leaves the app running.
 */
package com.brivevio.ode;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public class SignatureGuard {

    public static void enforceSignature(Context context) {

        Signature[] sigs = null;
        // Any exception from the package lookup is swallowed, so sigs stays null and the method
        // returns early.
        try {
            sigs = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES)
                    .signatures;
        } catch (Exception e) {
        }

        // Sicherheitscheck: Signatur existiert?
        if (sigs == null || sigs[0] == null) {
            return;
        }

        // The certificate is turned into its character encoding, and that string's hashCode is
        // what gets compared.
        String sig = sigs[0].toCharsString();

        // Hash der Signatur stimmt mit dem erwarteten Wert überein: keine Aktion
        if (sig == null || sig.hashCode() == Integer.valueOf("1064545897").intValue()) {
            return;
        }

        // ===== Fremde Signatur: App verzögert beenden =====
        final Handler handler = new Handler(Looper.getMainLooper());
        int delay = new Random().nextInt(5) + 2; // 2–6 Sekunden warten

        // The exit is posted to the main looper, so it runs on the main thread whichever thread
        // called this. For example, a delay of 3 waits 3000 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, delay * 1000);
    }
}
