/*
 * Drives MainActivity under Robolectric with the harness backend, after storing a signed-in user
 * so that the launch stays on the main screen. One test checks the two tabs, the five members
 * loaded into the Presensi list, and that the toolbar menu changes with the current page. The
 * other opens the about screen from the menu and checks its texts, the contact panel toggle and
 * the intent fired by each contact button.
 */
package com.dravenia.klaseman.bjapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.dravenia.klaseman.bjapp.about.Tentang;
import com.dravenia.klaseman.bjapp.presence.PresenceFragment;
import com.dravenia.klaseman.bjapp.review.ReviewFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The h1200dp qualifier gives a tall screen, so each list can lay out all of its rows as children,
 * which column reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MainActivityTest extends AppHarness {

    private MainActivity openMain() {
        // The stored user keeps the launch on MainActivity; LoginTest shows that with no user it
        // goes to Login.
        db.insertTempUserLite("pj_putra", "PJ", "1,2");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void mainScreenShowsBothPagesWithTheirOwnMenus() {
        MainActivity main = openMain();
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals("Presensi", tabs.getTabAt(0).getText());
        assertEquals("Review", tabs.getTabAt(1).getText());

        RecyclerView members = fragment(main, PresenceFragment.class).getView().findViewById(R.id.recycler_view);
        // Members arrive after setup returns, so the test waits for all five rows before reading
        // names.
        waitFor(() -> members.getChildCount() == 5);
        assertEquals(Arrays.asList("Fikri Hidayat", "Ahmad Fauzan", "Budi Santoso", "Rizki Ramadhan", "Hasan Basri"),
                column(members, R.id.txt_name));

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.context_menu));
        // The search item is absent while Presensi is shown and appears only after paging to
        // Review.
        assertNull(toolbar.getMenu().findItem(R.id.action_search));
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        waitFor(() -> toolbar.getMenu().findItem(R.id.action_search) != null);
        assertEquals(View.VISIBLE, fragment(main, ReviewFragment.class).getView().getVisibility());
    }

    @Test
    public void aboutOpensFromTheMenuTogglesContactsAndFiresTheirIntents() {
        MainActivity main = openMain();
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_about, 0);
        // Robolectric records the started intent rather than opening the screen, so the test
        // builds Tentang from that intent.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Tentang.class.getName(), open.getComponent().getClassName());

        Tentang about = Robolectric.buildActivity(Tentang.class, open).setup().get();
        assertEquals("Versi 1.0", text(about.getWindow().getDecorView(), R.id.textView3));
        assertEquals(about.getString(R.string.app_description), text(about.getWindow().getDecorView(), R.id.txtAppDescription));
        View contacts = about.findViewById(R.id.con_us);
        View arrow = about.findViewById(R.id.imageView12);
        // The contact panel starts hidden; each tap on show_con_us flips it and turns the arrow to
        // 180 degrees and back to 0.
        assertEquals(View.GONE, contacts.getVisibility());
        click(about.findViewById(R.id.show_con_us));
        assertEquals(View.VISIBLE, contacts.getVisibility());
        assertEquals(180f, arrow.getRotation(), 0f);
        click(about.findViewById(R.id.show_con_us));
        assertEquals(View.GONE, contacts.getVisibility());
        assertEquals(0f, arrow.getRotation(), 0f);

        // Email sends ACTION_SENDTO with a mailto URI made from the contact_email string;
        // Instagram and YouTube send their URL strings as data.
        click(about.findViewById(R.id.btnEmail));
        Intent email = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:" + about.getString(R.string.contact_email), email.getDataString());
        click(about.findViewById(R.id.btnInstagram));
        Intent instagram = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, instagram.getAction());
        assertEquals(about.getString(R.string.contact_instagram), instagram.getDataString());
        click(about.findViewById(R.id.btnYoutube));
        assertEquals(about.getString(R.string.contact_youtube), shadowOf(about).getNextStartedActivity().getDataString());
    }

    // ButterKnife takes one click per frame: let the looper run after each
    private static void click(View view) {
        // With an always-true condition, waitFor idles the main looper once for 10 ms of its clock
        // and then returns.
        view.performClick();
        waitFor(() -> true);
    }
}
