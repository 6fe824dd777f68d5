/*
 * Hosts the app's screens in one container. Home is added on first creation, and the two
 * options-menu items put About_App or Contact_us in its place. Those swaps are recorded on the
 * back stack, so Back pops them and Home comes back.
 */
package com.obderex.oops;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Holds every screen in R.id.main_container, starting with Home.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the transaction below needs R.id.main_container to
        // exist.
        setContentView(R.layout.activity_main);

        // On recreation the fragment manager restores the screens itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.main_container, new Home(), "Home")
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment fragment;
        switch (item.getItemId()) {
            case R.id.about:
                fragment = new About_App();
                break;
            case R.id.contact_us:
                fragment = new Contact_us();
                break;
            default:
                // Any other id goes to the superclass, and no screen changes.
                return super.onOptionsItemSelected(item);
        }

        // As for OopsData, addToBackStack lets Back return to where the user was.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_container, fragment)
                .addToBackStack(null)
                .commit();
        // Returning true reports the item as handled.
        return true;
    }
}
