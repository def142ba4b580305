/*
 * Hosts the tips screens: it inflates the layout that holds containerView, and on a first launch
 * puts the list fragment into it.
 */
package com.Badoo.Credits.Tips;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a restart the fragment manager restores the list itself.
        if (savedInstanceState == null) {
            // On a first launch the container is still empty, so add is enough.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.containerView, new List_Fragment())
                    .commit();
        }
    }
}
