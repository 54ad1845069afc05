/*
 * Checks DatabaseHelper's local tables on a Robolectric application: the one-row setting and user
 * tables, presence rows updated by name and day, review rows updated by their date, santri and
 * type, and the santri tables keyed by id. Each test inserts, reads back, clears and inserts
 * again, so each rule is seen both on a fresh table and after a clear. A new helper is built for
 * each test instance.
 */
package com.dravenia.klaseman.bjapp.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dravenia.klaseman.bjapp.Database.model.ListSantriLite;
import com.dravenia.klaseman.bjapp.Database.model.PresenceLite;
import com.dravenia.klaseman.bjapp.Database.model.ReviewPresenceLite;
import com.dravenia.klaseman.bjapp.Database.model.SettingLite;
import com.dravenia.klaseman.bjapp.Database.model.TempUserLite;
import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    @Test
    public void settingAndUserKeepOneRowUnderIdOne() {
        // A second insert returns -1 while a row exists, so the table keeps one row and the first
        // version, 1.0, stays.
        assertTrue(db.insertSetting("ket", "1.0", "b", "r", "i") != -1);
        assertEquals(-1, db.insertSetting("ket2", "2.0", "b", "r", "i"));
        assertEquals("1.0", db.getSettingLite().getVersion());
        // After a clear the getter still returns an object whose fields are null, not null itself.
        db.clearSettingLite();
        assertNull(db.getSettingLite().getVersion());
        assertTrue(db.insertSetting("ket2", "2.0", "b", "r", "i") != -1);
        assertEquals("ket2", db.getSettingLite().getKeterangan());
        // Gson fills the ad fields from the JSON keys iklan_banner and iklan_reward.
        SettingLite answer = new Gson().fromJson("{\"iklan_banner\":\"b\",\"iklan_reward\":\"r\"}", SettingLite.class);
        assertEquals("b", answer.getIklan_banner());
        assertEquals("r", answer.getIklan_reward());

        assertTrue(db.insertTempUserLite("pj_putra", "PJ", "1,2") != -1);
        assertEquals(-1, db.insertTempUserLite("pj_putri", "PJ", "3"));
        // The update sets only kos and member count; username and kos list stay as inserted.
        db.updateTempUserLite("Al Ikhlas", "3");
        TempUserLite user = db.getTempUserLite();
        assertEquals("pj_putra", user.getUsername());
        assertEquals("1,2", user.getListKos());
        assertEquals("Al Ikhlas", user.getKos());
        assertEquals("3", user.getJumlah_anggota());
        db.clearRecordTempUserLite();
        assertNull(db.getTempUserLite().getUsername());
        assertTrue(db.insertTempUserLite("pj_putri", "PJ", "3") != -1);
        // A fresh insert starts the member count at "0", not at the third insert argument.
        assertEquals("0", db.getTempUserLite().getJumlah_anggota());
    }

    @Test
    public void presenceUpdatesByNameAndDayAndListsInItsOrders() {
        // The first row's id is kept for the detail lookup, the delete and the check that ids are
        // not reused.
        long first = db.insertPresence("2026-12-14", "0", "Ahmad", "Hadir");
        db.insertPresence("2026-12-14", "0", "Budi", "Alfa");
        db.insertPresence("2026-12-15", "1", "Ahmad", "Izin");

        // Only Ahmad's day-0 row changes; his day-1 row keeps Izin and Budi keeps Alfa.
        db.updatePresenceLite(new PresenceLite("2026-12-14", "0", "Ahmad", "Sakit"));
        List<PresenceLite> monday = db.getPresenceLiteByDay(0);
        assertEquals(2, monday.size());
        assertEquals("Ahmad", monday.get(0).getName());
        assertEquals("Sakit", monday.get(0).getAbsen());
        assertEquals("Alfa", monday.get(1).getAbsen());
        assertEquals("Izin", db.getPresenceLiteByDay(1).get(0).getAbsen());

        // The later date comes first, and Budi, inserted after Ahmad on the same date, comes ahead
        // of him.
        List<PresenceLite> all = db.getAllPresenceLite();
        assertEquals("2026-12-15", all.get(0).getDate());
        assertEquals("Budi", all.get(1).getName());
        assertEquals("Sakit", db.getDetailPresenceLite(first).getAbsen());

        // Delete takes the id as a string; the count drops from 3 to 2.
        db.deletePresenceLite(String.valueOf(first));
        assertEquals(2, db.getPresenceLiteCount());
        db.clearRecordPresenceLite();
        assertEquals(0, db.getPresenceLiteCount());
        // ids are never reused after a clear
        assertTrue(db.insertPresence("2026-12-16", "2", "Ahmad", "Hadir") > first + 2);
    }

    @Test
    public void reviewPresenceUpdatesByDateSantriAndType() {
        // Three rows: santri 101 with types 5 and 6 and santri 102 with type 5, all with alfa at
        // "0".
        db.insertReviewPresence("101", "5", "2026-12-14", "1", "0", "0", "0", "0");
        db.insertReviewPresence("101", "6", "2026-12-14", "1", "0", "0", "0", "0");
        db.insertReviewPresence("102", "5", "2026-12-14", "1", "0", "0", "0", "0");

        // The update matches only the 101 and 5 row, which then shows alfa "1"; 101 with 6 and 102
        // with 5 keep "0".
        db.updateReviewPresenceLite(new ReviewPresenceLite("101", "5", "2026-12-14", "0", "0", "1", "0", "0"));
        // A santri's rows come in insert order, type 5 before type 6.
        List<ReviewPresenceLite> ahmad = db.getReviewPresenceLiteById("101");
        assertEquals(2, ahmad.size());
        assertEquals("1", ahmad.get(0).getAlfa());
        assertEquals("0", ahmad.get(1).getAlfa());
        assertEquals("0", db.getReviewPresenceLiteById("102").get(0).getAlfa());
        assertEquals(3, db.getAllReviewPresenceLite().size());
        assertEquals(3, db.getReviewPresenceLiteCount());
        db.clearRecordReviewPresenceLite();
        assertEquals(0, db.getReviewPresenceLiteCount());
    }

    @Test
    public void listSantriAndTempSantriKeepTheFirstRowOfAnId() {
        assertTrue(db.insertListSantri("101", "Ahmad") != -1);
        // A second row with the same id is refused with -1, and the first name stays.
        assertEquals(-1, db.insertListSantri("101", "Ahmad Fauzan"));
        db.insertListSantri("102", "Budi");
        List<ListSantriLite> santri = db.getAllListSantriLite();
        assertEquals(2, db.getListSantriLiteCount());
        assertEquals("Ahmad", santri.get(0).getName());
        assertEquals("102", santri.get(1).getId());
        db.clearRecordListSantriLite();
        assertEquals(0, db.getListSantriLiteCount());

        db.insertTempSantriLite("101", "Ahmad");
        // The temp santri table refuses a repeated id the same way; after a clear its getter gives
        // an object with a null id.
        assertEquals(-1, db.insertTempSantriLite("101", "Ahmad Fauzan"));
        assertEquals("Ahmad", db.getTempSantriLite().getName());
        db.clearRecordTempSantriLite();
        assertNull(db.getTempSantriLite().getId());
    }
}
