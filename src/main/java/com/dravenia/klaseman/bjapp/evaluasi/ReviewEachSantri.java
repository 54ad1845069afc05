/*
 * Builds a two-tab screen for one santri. The toolbar title is the name from the temp_santri row,
 * so that row must be written before this activity starts, as DetailReview does. The Kelas and
 * Sambung pages are separate fragments in one ViewPager joined to the TabLayout.
 */
package com.dravenia.klaseman.bjapp.evaluasi;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.dravenia.klaseman.bjapp.Database.DatabaseHelper;
import com.dravenia.klaseman.bjapp.R;
import com.dravenia.klaseman.bjapp.evaluasi.fragment.ReviewEachSantriFragment;
import com.dravenia.klaseman.bjapp.evaluasi.fragment.ReviewEachSantriSambungFragment;
import com.dravenia.klaseman.bjapp.util.PagerAdapter;

/**
 * The evaluation of the santri stored in temp_santri: its class sessions and its sambung, a page
 * each.
 */
public class ReviewEachSantri extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reuses the activity_tabs layout that MainActivity inflates, relying on the same
        // toolbar, viewpager and tabs ids.
        setContentView(R.layout.activity_tabs);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(new DatabaseHelper(this).getTempSantriLite().getName());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(),
                new Fragment[]{new ReviewEachSantriFragment(), new ReviewEachSantriSambungFragment()}, new String[]{"Kelas", "Sambung"}));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }
}
