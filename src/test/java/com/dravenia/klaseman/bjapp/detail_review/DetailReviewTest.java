/*
 * Opens DetailReview the way a user does, by tapping the first recap card on the Review page of
 * MainActivity, and checks every extra that the card passes: kos id, name, member count,
 * percentage and the month's first day in two formats. The tests then check the per-member counts
 * for the current month and that a tapped member is handed to ReviewEachSantri through the temp
 * santri table. They also check a narrower date range, the name search, and the adapter's filter
 * after its rows are reloaded.
 */
package com.dravenia.klaseman.bjapp.detail_review;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.dravenia.klaseman.bjapp.AppHarness;
import com.dravenia.klaseman.bjapp.Database.model.TempSantriLite;
import com.dravenia.klaseman.bjapp.MainActivity;
import com.dravenia.klaseman.bjapp.R;
import com.dravenia.klaseman.bjapp.evaluasi.ReviewEachSantri;

import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class DetailReviewTest extends AppHarness {
    /**
     * The test's today sets both the expected month and how many seeded days fall within it.
     */
    private final LocalDate today = LocalDate.now();
    private DetailReview detail;
    private RecyclerView members;

    // opens the detail of the first recap card, Kos Al Ikhlas, as a user does
    @Before
    public void openFromRecapCard() {
        db.insertTempUserLite("pj_putra", "PJ", "1,2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView cards = main.findViewById(R.id.recycleView);
        // The Review page fills its cards after paging, so the test waits for both before tapping.
        waitFor(() -> cards.getChildCount() == 2);
        cards.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailReview.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("KosId"));
        assertEquals("Kos Al Ikhlas", open.getStringExtra("KosName"));
        assertEquals("3", open.getStringExtra("Member"));
        assertEquals("75.0", open.getStringExtra("Persen"));
        // The start is the first of the current month, as year-month-day for the request and as a
        // space-led day-month-year label for the button; for March of year Y these are Y-03-01 and
        // " 01-03-Y".
        assertEquals(String.format("%d-%02d-01", today.getYear(), today.getMonthValue()), open.getStringExtra("DateStart"));
        assertEquals(String.format(" 01-%02d-%d", today.getMonthValue(), today.getYear()), open.getStringExtra("BtnDateStart"));

        detail = Robolectric.buildActivity(DetailReview.class, open).setup().get();
        members = detail.findViewById(R.id.recycler_view);
        // Kos Al Ikhlas has three members, so the wait ends once all three rows are laid out.
        waitFor(() -> members.getChildCount() == 3);
    }

    @Test
    public void listsTheMembersWithTheirCountsAndOpensTheTappedOne() {
        assertEquals("Kos Al Ikhlas", ((CollapsingToolbarLayout) detail.findViewById(R.id.collapsing_tool)).getTitle());
        assertEquals("3 Anggota", text(detail.getWindow().getDecorView(), R.id.txt_jumlah_anggota));
        assertEquals("75.0%", text(detail.getWindow().getDecorView(), R.id.txt_persentase));

        // the seeded days of this month: each gives Fikri H H H A, Ahmad H A I H, Budi A S H P
        int n = 0;
        // A seeded day counts only if it is still in this month, that is when daysBefore is less
        // than today's day of month; on the 10th, offsets 0, 3 and 8 count, so n is 3.
        for (int daysBefore : new int[]{0, 3, 8, 15, 22}) {
            n += daysBefore < today.getDayOfMonth() ? 1 : 0;
        }
        assertEquals(Arrays.asList("Fikri Hidayat", "Ahmad Fauzan", "Budi Santoso"), column(members, R.id.txt_name));
        // For each seeded day Fikri has 3 hadir, Ahmad 2 and Budi 1, so on the 10th the column
        // reads 9, 6 and 3.
        assertEquals(Arrays.asList("" + 3 * n, "" + 2 * n, "" + n), column(members, R.id.txt_hadir));
        assertEquals(Arrays.asList("0", "" + n, "0"), column(members, R.id.txt_izin));
        assertEquals(Arrays.asList("" + n, "" + n, "" + n), column(members, R.id.txt_alfa));
        assertEquals(Arrays.asList("0", "0", "" + n), column(members, R.id.txt_pulang));

        // Tapping a row stores that member as the temp santri before ReviewEachSantri starts.
        members.getChildAt(1).performClick();
        TempSantriLite santri = db.getTempSantriLite();
        assertEquals("101", santri.getId());
        assertEquals("Ahmad Fauzan", santri.getName());
        assertEquals(ReviewEachSantri.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newRangeReloadsAndSearchNarrowsByName() {
        DatePickerDialog picker = openPicker(detail, detail.findViewById(R.id.dateStart));
        // The picker opens on the current start date, day 1.
        assertEquals(1, picker.getDatePicker().getDayOfMonth());
        pick(detail, picker, today);
        // Picking a date shows the process card; the list reloads after btnProcess is tapped.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cardProcess).getVisibility());
        detail.findViewById(R.id.btnProcess).performClick();
        // today alone: Fikri H H H A
        waitFor(() -> column(members, R.id.txt_hadir).get(0).equals("3"));
        // With only the offset-0 day in range, each member has one alfa.
        assertEquals(Arrays.asList("1", "1", "1"), column(members, R.id.txt_alfa));

        ((SearchView) detail.findViewById(R.id.searchView)).setQuery("bud", false);
        waitFor(() -> members.getChildCount() == 1);
        assertEquals("Budi Santoso", text(members.getChildAt(0), R.id.txt_name));
        members.getChildAt(0).performClick();
        // The tapped row in the filtered list stores Budi's id 102, not that of Fikri, who was
        // first before filtering.
        assertEquals("102", db.getTempSantriLite().getId());

        // rows reloaded through the adapter while the query is on are the ones that clearing it shows
        DetailReviewAdapter adapter = (DetailReviewAdapter) members.getAdapter();
        DetailReviewModel reloaded = new DetailReviewModel();
        reloaded.setName("Budi Santoso");
        adapter.clear();
        adapter.addAll(Arrays.asList(reloaded));
        int[] shown = {-1};
        // The filter runs asynchronously; shown starts at -1 so that the wait can tell when the
        // listener has reported the row count.
        adapter.getFilter().filter("", count -> shown[0] = count);
        waitFor(() -> shown[0] >= 0);
        assertEquals(1, shown[0]);
    }
}
