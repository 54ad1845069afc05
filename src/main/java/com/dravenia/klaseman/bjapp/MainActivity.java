/*
 * Decides at launch between sign-in and the main tabs. onCreate reads the stored user through
 * DatabaseHelper. With no username it starts Login and finishes itself, so Back cannot return to
 * an empty screen. Otherwise it builds a two-page ViewPager of PresenceFragment and ReviewFragment
 * and joins it to the TabLayout. The options menu adds one About entry that opens Tentang.
 */
package com.dravenia.klaseman.bjapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.dravenia.klaseman.bjapp.Database.DatabaseHelper;
import com.dravenia.klaseman.bjapp.about.Tentang;
import com.dravenia.klaseman.bjapp.login.Login;
import com.dravenia.klaseman.bjapp.presence.PresenceFragment;
import com.dravenia.klaseman.bjapp.review.ReviewFragment;
import com.dravenia.klaseman.bjapp.util.PagerAdapter;

/**
 * The launcher: the Presensi and Review pages of the signed-in user, or sign-in when no user is
 * stored.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This check runs before setContentView, so no tab layout is inflated for a signed-out
        // user; the return skips all setup below.
        if (new DatabaseHelper(this).getTempUserLite().getUsername() == null) {
            startActivity(new Intent(this, Login.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_tabs);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        ViewPager viewPager = findViewById(R.id.viewpager);
        // The fragments and the tab titles are given in matching order: Presensi comes first and
        // Review second.
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(),
                new Fragment[]{new PresenceFragment(), new ReviewFragment()}, new String[]{"Presensi", "Review"}));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_about) {
            startActivity(new Intent(this, Tentang.class));
            return true;
        }
        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
