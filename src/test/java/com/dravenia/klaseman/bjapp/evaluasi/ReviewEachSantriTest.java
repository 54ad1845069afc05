/*
 * Checks ReviewEachSantri, a per-member screen whose two pages each draw a month calendar of
 * colored circles and an attendance percentage. Each test stores the temp santri as DetailReview
 * does and builds the screen. It then reads the calendar cells by resource ids built from a prefix
 * and a number, and compares them with the seeded days that fall in the shown month. The tests
 * also check that changing month starts no new Volley dispatcher threads and that leaving the
 * screen while the backend is stopped ends without error.
 */
package com.dravenia.klaseman.bjapp.evaluasi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.NetworkDispatcher;
import com.dravenia.klaseman.bjapp.AppHarness;
import com.dravenia.klaseman.bjapp.R;
import com.dravenia.klaseman.bjapp.evaluasi.fragment.ReviewEachSantriFragment;
import com.dravenia.klaseman.bjapp.evaluasi.fragment.ReviewEachSantriSambungFragment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReviewEachSantriTest extends AppHarness {
    /**
     * Offsets, in days before today, of the seeded days; DetailReviewTest counts with the same
     * offsets.
     */
    private static final int[] SEEDED_DAYS_BEFORE = {0, 3, 8, 15, 22};
    private final LocalDate today = LocalDate.now();

    // stores the santri as DetailReview does, then opens the screen that DetailReview opens
    private ReviewEachSantri open(String id, String name) {
        db.insertTempSantriLite(id, name);
        ReviewEachSantri screen = Robolectric.buildActivity(ReviewEachSantri.class,
                new Intent(RuntimeEnvironment.getApplication(), ReviewEachSantri.class)).setup().get();
        assertEquals(name, screen.getSupportActionBar().getTitle());
        return screen;
    }

    // the circle shown on each day of the month on the page: day -> drawable id
    private static Map<Integer, Integer> marks(View page, LocalDate month) {
        // first becomes the zero-based index of the cell showing "1"; if no cell reads "1", the
        // scan runs off the grid and fails on a missing view.
        Map<Integer, Integer> marks = new TreeMap<>();
        int first = 0;
        while (!cellText(page, first).equals("1")) {
            first++;
        }
        for (int day = 1; day <= month.lengthOfMonth(); day++) {
            // Both id families start at 1, so bg_date(first + day) sits in the same cell as
            // txt_date(first + day); with first = 3, day 1 reads bg_date4 and txt_date4.
            ImageView circle = page.findViewById(id("bg_date", first + day));
            assertEquals(String.valueOf(day), cellText(page, first + day - 1));
            // Only visible circles are recorded, each by the drawable resource it was made from,
            // so unmarked days are absent from the map.
            if (circle.getVisibility() == View.VISIBLE) {
                marks.put(day, shadowOf(circle.getDrawable()).getCreatedFromResId());
            }
        }
        return marks;
    }

    private static String cellText(View page, int index) {
        // index is zero-based, while the view ids start at txt_date1.
        return ((TextView) page.findViewById(id("txt_date", index + 1))).getText().toString();
    }

    private static int id(String prefix, int n) {
        // getIdentifier gives 0 when no id has that name, and findViewById then finds nothing.
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(prefix + n, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    // the seeded days that fall in the month of the given date, each with the drawable expected
    private Map<Integer, Integer> seeded(LocalDate month, int drawable) {
        Map<Integer, Integer> days = new TreeMap<>();
        for (int daysBefore : SEEDED_DAYS_BEFORE) {
            LocalDate day = today.minusDays(daysBefore);
            // A seeded day counts only in its own month and year; on the 2nd, offset 3 falls in
            // the previous month and is counted there.
            if (day.getMonth() == month.getMonth() && day.getYear() == month.getYear()) {
                days.put(day.getDayOfMonth(), drawable);
            }
        }
        return days;
    }

    // the request threads running: one queue for the app, whatever the loads
    private static long dispatchers() {
        // Counts live Volley NetworkDispatcher threads; a second request queue would raise the
        // count across a month change.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    private static String monthName(LocalDate month) {
        // Indonesian month names, the form that txtMonth shows.
        return month.getMonth().getDisplayName(TextStyle.FULL, new Locale("id"));
    }

    @Test
    public void kelasPageMarksClassDaysOfEachSessionAndMovesBetweenMonths() {
        ReviewEachSantri screen = open("101", "Ahmad Fauzan");
        View page = fragment(screen, ReviewEachSantriFragment.class).getView();
        // Ahmad: Bada Subuh H, Bada Isya A on every seeded day
        waitFor(() -> text(page, R.id.persentase).equals("50.0%"));
        assertEquals(monthName(today), text(page, R.id.txtMonth));
        // Each seeded day this month shows the hadir circle first; after btnBadaIsya is tapped,
        // the same days show alfa.
        assertEquals(seeded(today, R.drawable.circle_hadir), marks(page, today));
        page.findViewById(R.id.btnBadaIsya).performClick();
        assertEquals(seeded(today, R.drawable.circle_alfa), marks(page, today));

        // within the current year only: back from any month but January, else forward
        LocalDate other = today.getMonthValue() > 1 ? today.minusMonths(1) : today.plusMonths(1);
        long threads = dispatchers();
        // Moves toward other, the previous month unless today is in January.
        page.findViewById(other.isBefore(today) ? R.id.btnPreviousMonth : R.id.btnNextMonth).performClick();
        // The new month is read only after rl_refreshDate is gone.
        waitFor(() -> page.findViewById(R.id.rl_refreshDate).getVisibility() == View.GONE);
        assertEquals(monthName(other), text(page, R.id.txtMonth));
        // Bada Isya stays selected, so the other month's seeded days show alfa.
        assertEquals(seeded(other, R.drawable.circle_alfa), marks(page, other.withDayOfMonth(1)));
        // An unchanged count means the month change reused the app's request queue.
        assertEquals(threads, dispatchers());
    }

    @Test
    public void sambungPageCountsAttendanceJustPosted() throws Exception {
        // Budi: sambung 1 H and 3 P on every seeded day; an Alfa for kegiatan 2 is posted as Presensi does
        for (int daysBefore : SEEDED_DAYS_BEFORE) {
            // Each post adds an alfa for kegiatan 2 on one seeded day to the backend before the
            // screen loads.
            post("anggota=Budi+Santoso&keterangan=A&id_kos=1&id_mahasiswa=102&id_kegiatan=2&tanggal="
                    + today.minusDays(daysBefore));
        }
        ReviewEachSantri screen = open("102", "Budi Santoso");
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        View page = fragment(screen, ReviewEachSantriSambungFragment.class).getView();
        // Each seeded day then has three entries, H, P and the posted A, of which two count; 2/3
        // shows as 66.6%, cut rather than rounded to 66.7.
        waitFor(() -> text(page, R.id.persentase).equals("66.6%"));
        // The Sambung page hides the session type button.
        assertEquals(View.GONE, page.findViewById(R.id.btnTypePengajian).getVisibility());
        // This month's seeded days show the pulang circle.
        assertEquals(seeded(today, R.drawable.circle_pulang), marks(page, today));
        long threads = dispatchers();
        page.findViewById(today.getMonthValue() > 1 ? R.id.btnPreviousMonth : R.id.btnNextMonth).performClick();
        waitFor(() -> page.findViewById(R.id.rl_refreshDate).getVisibility() == View.GONE);
        assertEquals(threads, dispatchers());
    }

    @Test
    public void leavingWhileTheBackendIsDownEndsTheRetries() {
        // With the stub stopped before the screen opens, every load fails.
        backend.stop();
        db.insertTempSantriLite("101", "Ahmad Fauzan");
        ActivityController<ReviewEachSantri> screen = Robolectric.buildActivity(ReviewEachSantri.class,
                new Intent(RuntimeEnvironment.getApplication(), ReviewEachSantri.class)).setup();
        // 300 ms lets the first load fail before the screen is torn down.
        runFor(300);
        screen.pause().stop().destroy();
        // a failed load that answers now finds the screen gone
        runFor(500);
    }

    /**
     * Sends the form as the body of a POST, since setDoOutput turns on output, and requires a 200
     * answer.
     */
    private static void post(String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection)
                new URL("http://presence-api.example/Rest_user/inputAbsen.php").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }
}
