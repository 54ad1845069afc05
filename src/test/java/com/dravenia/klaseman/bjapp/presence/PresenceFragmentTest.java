/*
 * Exercises the Presensi page of MainActivity: choosing a weekday from the icon row, marking each
 * member with a radio button, and saving with the fab to the local presence table and to the
 * backend stub. Setup stores a user, builds MainActivity and waits until all five member rows
 * show, with the last row's default radio checked. Tests cover saving and reloading a day, an
 * answer that arrives after the screen is gone, clearing last week's rows, adapter updates, days
 * that cannot be marked, a stopped backend, and the context menu's sort orders.
 */
package com.dravenia.klaseman.bjapp.presence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.dravenia.klaseman.bjapp.AppHarness;
import com.dravenia.klaseman.bjapp.Database.model.PresenceLite;
import com.dravenia.klaseman.bjapp.MainActivity;
import com.dravenia.klaseman.bjapp.R;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class PresenceFragmentTest extends AppHarness {
    /**
     * Indexes for mark: 0 Hadir, 1 Izin, 2 Alfa, 3 Pulang, 4 Sakit.
     */
    private static final int[] RADIO = {R.id.radio_hadir, R.id.radio_izin, R.id.radio_alfa, R.id.radio_pulang, R.id.radio_sakit};
    /**
     * One icon per weekday, Monday first, so ICONS[today] is today's icon.
     */
    private static final int[] ICONS = {R.id.icon_date1, R.id.icon_date2, R.id.icon_date3, R.id.icon_date4,
            R.id.icon_date5, R.id.icon_date6, R.id.icon_date7};
    // Monday is 0
    private final int today = LocalDate.now().getDayOfWeek().getValue() - 1;
    private ActivityController<MainActivity> screen;
    private MainActivity main;
    private View root;
    private RecyclerView members;

    @Before
    public void openPresensi() {
        db.insertTempUserLite("pj_putra", "PJ", "1,2");
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        root = fragment(main, PresenceFragment.class).getView();
        members = root.findViewById(R.id.recycler_view);
        waitFor(() -> members.getChildCount() == 5 && ((RadioButton) members.getChildAt(4).findViewById(R.id.radio_default)).isChecked());
    }

    // marks row i with RADIO[marks[i]]
    private void mark(int... marks) {
        for (int i = 0; i < marks.length; i++) {
            // Row i gets RADIO[marks[i]], so mark(0, 2, 1, 3, 4) gives rows 0 to 4 Hadir, Alfa,
            // Izin, Pulang and Sakit.
            members.getChildAt(i).findViewById(RADIO[marks[i]]).performClick();
        }
    }

    private void chooseDay(int day) {
        root.findViewById(ICONS[day]).performClick();
        waitFor(() -> true);
    }

    /**
     * Returns null when no row has that name.
     */
    private String absenOf(List<PresenceLite> rows, String name) {
        for (PresenceLite row : rows) {
            if (row.getName().equals(name)) {
                return row.getAbsen();
            }
        }
        return null;
    }

    @Test
    public void savesTheDayLocallyAndToTheBackendAndBringsItBack() {
        // Monday of the current week, the date that day 0's rows carry.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        chooseDay(0);
        assertEquals("Sambung Umum", text(root, R.id.type_pengajian));
        root.findViewById(R.id.fab).performClick();
        // With unmarked rows the fab only toasts and saves nothing.
        assertEquals("Amal sholih lengkapi presensi terlebih dahulu", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.getPresenceLiteCount());

        // In load order this gives Fikri Hadir, Ahmad Alfa, Budi Izin, Rizki Pulang and Hasan
        // Sakit.
        mark(0, 2, 1, 3, 4);
        root.findViewById(R.id.fab).performClick();
        waitForToast("Presensi tersimpan");
        List<PresenceLite> saved = db.getPresenceLiteByDay(0);
        assertEquals(5, saved.size());
        assertEquals(monday.toString(), saved.get(0).getDate());
        assertEquals("Hadir", absenOf(saved, "Fikri Hidayat"));
        assertEquals("Alfa", absenOf(saved, "Ahmad Fauzan"));
        assertEquals("Sakit", absenOf(saved, "Hasan Basri"));
        // The backend holds a one-letter code per member id, date and kegiatan "1": H for Fikri's
        // Hadir, A for Ahmad's Alfa and P for a Pulang.
        assertEquals("H", backend.record("103", monday, "1"));
        assertEquals("A", backend.record("101", monday, "1"));
        assertEquals("P", backend.record("201", monday, "1"));

        // a mark changed but not saved is replaced by the saved one when the day is chosen again
        mark(4);
        chooseDay(0);
        assertTrue(((RadioButton) members.getChildAt(0).findViewById(R.id.radio_hadir)).isChecked());
        assertFalse(((RadioButton) members.getChildAt(0).findViewById(R.id.radio_sakit)).isChecked());

        // saving the day again updates its rows
        mark(1);
        root.findViewById(R.id.fab).performClick();
        // Reset clears the first save's toast, so the wait passes only on the new one.
        ShadowToast.reset();
        waitForToast("Presensi tersimpan");
        // Still five rows: saving the same day again updated them rather than adding more.
        assertEquals(5, db.getPresenceLiteCount());
        assertEquals("Izin", absenOf(db.getPresenceLiteByDay(0), "Fikri Hidayat"));
        assertEquals("I", backend.record("103", monday, "1"));
    }

    @Test
    public void answerAfterLeavingTheScreenShowsNothing() {
        chooseDay(0);
        mark(0, 0, 0, 0, 0);
        root.findViewById(R.id.fab).performClick();
        // The screen is torn down before the save's answer can arrive.
        screen.pause().stop().destroy();
        // The backend record shows the request was made; the 500 ms after it give the answer time
        // to come back to a screen that is gone.
        waitFor(() -> backend.record("103", LocalDate.now().with(DayOfWeek.MONDAY), "1") != null);
        runFor(500);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewWeekStartsWithoutLastWeeksMarks() {
        // A Hadir row dated one week ago, on today's weekday.
        db.insertPresence(LocalDate.now().minusWeeks(1).toString(), String.valueOf(today), "Fikri Hidayat", "Hadir");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Building MainActivity again removed that row.
        assertEquals(0, db.getPresenceLiteCount());
    }

    @Test
    public void adapterRowsFollowItsList() {
        PresenceAdapter adapter = (PresenceAdapter) members.getAdapter();
        // a row that showed a mark shows none for a member not marked yet
        mark(0);
        // checkedRB with an empty model clears the Hadir mark that mark(0) set on the row.
        adapter.checkedRB((PresenceAdapter.MyViewHolder) members.getChildViewHolder(members.getChildAt(0)), new PresenceModel());
        assertFalse(((RadioButton) members.getChildAt(0).findViewById(R.id.radio_hadir)).isChecked());

        PresenceModel santri = new PresenceModel();
        santri.setName("Zaid");
        santri.setAbsen("Empty");
        adapter.clear();
        // After clear and add the list redraws with the new member only.
        adapter.add(santri);
        waitFor(() -> members.getChildCount() == 1);
        assertEquals("Zaid", text(members.getChildAt(0), R.id.txt_name));
    }

    @Test
    public void refusesLaterDaysAndDaysWithoutPengajian() {
        // Sunday is later than today except on Sundays, and choosing a later day only toasts.
        if (today < 6) {
            chooseDay(6);
            assertEquals("Maaf, Presensi belum tersedia", ShadowToast.getTextOfLatestToast());
        }
        // Wednesday has no pengajian
        chooseDay(2);
        // Before Wednesday, Wednesday is later and refused the same way; from Wednesday on it
        // opens with no session type, and saving is refused both locally and at the backend.
        if (today < 2) {
            assertEquals("Maaf, Presensi belum tersedia", ShadowToast.getTextOfLatestToast());
        } else {
            assertEquals(View.GONE, root.findViewById(R.id.type_pengajian).getVisibility());
            mark(0, 0, 0, 0, 0);
            root.findViewById(R.id.fab).performClick();
            assertEquals("Maaf, Presensi tidak tersedia", ShadowToast.getTextOfLatestToast());
            assertEquals(0, db.getPresenceLiteCount());
            assertNull(backend.record("103", LocalDate.now().with(DayOfWeek.WEDNESDAY), "0"));
        }
    }

    @Test
    public void unreachableBackendKeepsTheLocalSaveAndSaysSo() {
        backend.stop();
        chooseDay(0);
        mark(0, 0, 0, 0, 0);
        root.findViewById(R.id.fab).performClick();
        waitForToast("Presensi Gagal");
        // The save fails at the backend, but all five local rows remain.
        assertEquals(5, db.getPresenceLiteByDay(0).size());
    }

    @Test
    public void contextMenuSortsByNameAndByAngkatan() {
        // Item 1 sorts by name; item 2 gives the angkatan order, which puts Budi first.
        chooseFromContextMenu(main, fragment(main, PresenceFragment.class), 1);
        assertEquals(Arrays.asList("Ahmad Fauzan", "Budi Santoso", "Fikri Hidayat", "Hasan Basri", "Rizki Ramadhan"),
                column(members, R.id.txt_name));
        chooseFromContextMenu(main, fragment(main, PresenceFragment.class), 2);
        assertEquals(Arrays.asList("Budi Santoso", "Fikri Hidayat", "Ahmad Fauzan", "Hasan Basri", "Rizki Ramadhan"),
                column(members, R.id.txt_name));
        chooseFromContextMenu(main, fragment(main, PresenceFragment.class), 0);
        // After item 0 only the first row is checked, which is Budi.
        assertEquals("Budi Santoso", column(members, R.id.txt_name).get(0));
    }
}
