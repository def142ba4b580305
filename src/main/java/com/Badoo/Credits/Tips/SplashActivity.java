/*
 * Shows splash_main for about four seconds, then opens MainActivity and finishes so Back cannot
 * return to the splash. The wait runs on its own thread, so onCreate returns at once and the
 * layout gets drawn.
 */
package com.Badoo.Credits.Tips;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_main);
        Thread splashThread = new Thread() {

            @Override
            public void run() {
                // Counts milliseconds in steps of 100, so 40 sleeps reach 4000.
                int waited = 0;
                // Splash screen pause time
                while (waited < 4000) {
                    try {
                        sleep(100);
                        waited += 100;
                    } catch (InterruptedException e) {
                        Intent i = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(i);
                        finish();
                        return;
                    } catch (Throwable e) {
                        Intent i = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(i);
                        finish();
                        throw e;
                    }
                }
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(i);
                finish();
            }
        };
        splashThread.start();
    }
}
