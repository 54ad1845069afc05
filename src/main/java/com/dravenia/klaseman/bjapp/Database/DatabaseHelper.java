/*
 * Keeps the app's local SQLite data in six tables: presence entries, a single settings row,
 * per-student review presence counts, a student list, a temporary student and a single user row.
 * The Android open helper builds the schema on first open and rebuilds it on a version change.
 * Each public method opens the database itself, runs one insert, query, update or delete, and for
 * most calls closes it again, so callers need no connection handling and may call the methods in
 * any order. The settings and user tables are used as single-row stores keyed by the fixed id "1",
 * so they must be cleared before being inserted again.
 */
package com.dravenia.klaseman.bjapp.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dravenia.klaseman.bjapp.Database.model.ListSantriLite;
import com.dravenia.klaseman.bjapp.Database.model.PresenceLite;
import com.dravenia.klaseman.bjapp.Database.model.ReviewPresenceLite;
import com.dravenia.klaseman.bjapp.Database.model.SettingLite;
import com.dravenia.klaseman.bjapp.Database.model.TempSantriLite;
import com.dravenia.klaseman.bjapp.Database.model.TempUserLite;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes the helper call onUpgrade on existing installs, which drops every
     * table and recreates it, so all stored rows are lost.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "klaseman_db";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column except the integer row ids is TEXT, so counts and flags such as
        // jumlah_anggota or hadir are stored and read back as strings.
        String CREATE_TABLE_PRESENCELITE = "CREATE TABLE presence" + "(id INTEGER PRIMARY KEY AUTOINCREMENT,date TEXT,day TEXT,name TEXT," +
                "absen TEXT)";
        String CREATE_TABLE_SETTINGLITE = "CREATE TABLE setting" + "(id TEXT PRIMARY KEY,version TEXT,keterangan TEXT" +
                ",iklan_banner TEXT,iklan_reward TEXT,iklan_intertitial TEXT)";
        // Here the AUTOINCREMENT key is named id_presence rather than id; the read methods below
        // read it under that name.
        String CREATE_TABLE_REVIEWPRESENCELITE = "CREATE TABLE review_presence" + "(id_presence INTEGER PRIMARY KEY AUTOINCREMENT," +
                "id_santri TEXT," +
                "type_pengajian TEXT," +
                "date TEXT," +
                "hadir TEXT," +
                "izin TEXT," +
                "alfa TEXT," +
                "pulang TEXT," +
                "sakit TEXT)";
        String CREATE_TABLE_LISTSANTRILITE = "CREATE TABLE list_santri" + "(" +
                "id TEXT PRIMARY KEY," +
                "name TEXT)";
        // The user table holds one row, written by insertTempUserLite with id "1" and changed by
        // updateTempUserLite through that same id.
        String CREATE_TABLE_USERLITE = "CREATE TABLE user" + "(" +
                "id TEXT PRIMARY KEY," +
                "username TEXT," +
                "role TEXT," +
                "listkos TEXT," +
                "kos TEXT," +
                "jumlah_anggota TEXT)";
        String CREATE_TABLE_TEMPSANTRILITE = "CREATE TABLE temp_santri" + "(" +
                "id TEXT PRIMARY KEY," +
                "name TEXT)";

        db.execSQL(CREATE_TABLE_PRESENCELITE);
        db.execSQL(CREATE_TABLE_SETTINGLITE);
        db.execSQL(CREATE_TABLE_REVIEWPRESENCELITE);
        db.execSQL(CREATE_TABLE_LISTSANTRILITE);
        db.execSQL(CREATE_TABLE_USERLITE);
        db.execSQL(CREATE_TABLE_TEMPSANTRILITE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping with IF EXISTS lets the upgrade run even when a table was never created;
        // onCreate then rebuilds the full schema with no data carried over.
        db.execSQL("DROP TABLE IF EXISTS presence");
        db.execSQL("DROP TABLE IF EXISTS setting");
        db.execSQL("DROP TABLE IF EXISTS review_presence");
        db.execSQL("DROP TABLE IF EXISTS list_santri");
        db.execSQL("DROP TABLE IF EXISTS user");
        db.execSQL("DROP TABLE IF EXISTS temp_santri");

        onCreate(db);
    }

    /*
     * Creating a presence
     */
    public long insertPresence(String date,String day, String name, String absen) {
        // Returns the new row id, or -1 when SQLiteDatabase.insert fails. Because id is
        // AUTOINCREMENT, ids grow with insertion order, which the read methods rely on for
        // sorting.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("date", date);
        values.put("day", day);
        values.put("name", name);
        values.put("absen", absen);

        long id = db.insert("presence", null, values);
        db.close();

        return id;
    }

    /*
     * get all the presence
     */
    public List<PresenceLite> getAllPresenceLite() {
        // Lists all presence rows newest first, since the ids rise with each insert. If the table
        // is empty, moveToFirst is false and an empty list is returned.
        List<PresenceLite> presences = new ArrayList<PresenceLite>();
        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "SELECT  * FROM presence order by id DESC";
        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                PresenceLite presence = new PresenceLite();
                presence.setId(c.getInt(c.getColumnIndex("id")));
                presence.setDate(c.getString(c.getColumnIndex("date")));
                presence.setDay(c.getString(c.getColumnIndex("day")));
                presence.setName(c.getString(c.getColumnIndex("name")));
                presence.setAbsen(c.getString(c.getColumnIndex("absen")));

                presences.add(presence);
            } while (c.moveToNext());
        }
        c.close();
        db.close();

        return presences;
    }

    //get by day
    public List<PresenceLite> getPresenceLiteByDay(int day) {
        List<PresenceLite> presences = new ArrayList<PresenceLite>();
        // The int day is pasted straight into the SQL. The day column is TEXT, and SQLite applies
        // text affinity to the number before comparing, so a day of 3 matches rows stored as "3".
        // The results come oldest first.
        String selectQuery = "SELECT  * FROM presence where day = "+day+" order by id ASC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                PresenceLite presence = new PresenceLite();
                presence.setId(c.getInt(c.getColumnIndex("id")));
                presence.setDate(c.getString(c.getColumnIndex("date")));
                presence.setDay(c.getString(c.getColumnIndex("day")));
                presence.setName(c.getString(c.getColumnIndex("name")));
                presence.setAbsen(c.getString(c.getColumnIndex("absen")));

                presences.add(presence);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return presences;
    }

    /*
     * getting presence count
     */
    public int getPresenceLiteCount() {
        // Counts rows by selecting every row and asking the cursor for its size. Nothing is
        // filtered, so the result equals the number of presence rows.
        String countQuery = "SELECT  * FROM presence";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);

        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /*
     * Detail A presence brdasarkan id
     */
    public PresenceLite getDetailPresenceLite(long id) {
        SQLiteDatabase db = this.getReadableDatabase();

        // Looks up one row by its integer primary key, passed as a bound string argument.
        Cursor cursor = db.query("presence", new String[]{"id", "date", "day", "name", "absen"}, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);

        PresenceLite pl = new PresenceLite();
        if (cursor != null) {
            // If no row has this id, moveToFirst returns false and the getString call that follows
            // throws instead of returning an empty object. The returned object carries date, day,
            // name and absen but not its id.
            cursor.moveToFirst();
            pl.setDate(cursor.getString(cursor.getColumnIndex("date")));
            pl.setDay(cursor.getString(cursor.getColumnIndex("day")));
            pl.setName(cursor.getString(cursor.getColumnIndex("name")));
            pl.setAbsen(cursor.getString(cursor.getColumnIndex("absen")));

        }
        cursor.close();

        return pl;
    }

    /*
     * Updating a presence
     */
    public void updatePresenceLite(PresenceLite pl) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("date", pl.getDate());
        values.put("day", pl.getDay());
        values.put("name", pl.getName());
        values.put("absen", pl.getAbsen());


        // Rows are matched by name and day, not by id, so every presence row with that name and
        // day gets the new date and absen. The name and day written back are the same values used
        // to find the rows.
        db.update("presence", values, "name = ? and day = ?", new String[]{String.valueOf(pl.getName())
                ,String.valueOf(pl.getDay())

        });
    }

    /*
     * Deleting a presence
     */
    public void deletePresenceLite(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The id is passed as a string and compared against the INTEGER id column; if no row
        // matches, nothing is deleted and no error is raised.
        db.delete("presence", "id = ?", new String[]{id});
        db.close();
    }

    /*
     * clear  history presence
     */
    public void clearRecordPresenceLite(){
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every presence row but leaves the table. The AUTOINCREMENT counter is not reset,
        // so later ids continue from the highest id used before.
        String resetTable = "delete from presence";
        db.execSQL(resetTable);
        db.close();
    }

    /*
     * Creating a setting
     */
    public long insertSetting(String keterangan,String version, String banner, String reward, String intertitial) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Setting rows always use id "1", the primary key, so at most one row exists. A second
        // insert without clearSettingLite first fails on the key and returns -1.
        values.put("id", "1");
        values.put("keterangan", keterangan);
        values.put("version", version);
        values.put("iklan_banner", banner);
        values.put("iklan_reward", reward);
        values.put("iklan_intertitial", intertitial);

        long id = db.insert("setting", null, values);
        db.close();
        return id;
    }

    /*
     * get the setting
     */
    public SettingLite getSettingLite() {
        SQLiteDatabase db = this.getWritableDatabase();

        // The loop writes each row into the same object, so with several rows the last one would
        // win. With the single "1" row, that row's values are returned; with no row, the
        // SettingLite is returned with nothing set.
        String selectQuery = "SELECT  * FROM setting";
        Cursor c = db.rawQuery(selectQuery, null);
        SettingLite ketData = new SettingLite();
        if (c.moveToFirst()) {
            do {
                ketData.setKeterangan(c.getString(c.getColumnIndex("keterangan")));
                ketData.setVersion(c.getString(c.getColumnIndex("version")));
                ketData.setIklan_banner(c.getString(c.getColumnIndex("iklan_banner")));
                ketData.setIklan_reward(c.getString(c.getColumnIndex("iklan_reward")));
                ketData.setIklan_intertitial(c.getString(c.getColumnIndex("iklan_intertitial")));

            } while (c.moveToNext());
        }
        c.close();
        db.close();

        return ketData;
    }

    /*
     * clear  history setting
     */
    public void clearSettingLite(){
        SQLiteDatabase db = this.getWritableDatabase();
        // Emptying the table is what allows insertSetting to store a fresh row under id "1" again.
        String resetTable = "delete from setting";
        db.execSQL(resetTable);
        db.close();
    }

    /*
     * Creating a tempSantriLite record
     */
    public long insertTempSantriLite(String id, String name) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // The id is the caller's value and is the primary key, so inserting an id that is already
        // stored fails and returns -1 while the old row stays.
        values.put("id", id);
        values.put("name", name);

        long rowId = db.insert("temp_santri", null, values);
        db.close();
        return rowId;
    }

    /*
     *  get history tempSantriLite
     */
    public TempSantriLite getTempSantriLite() {
        SQLiteDatabase db = this.getWritableDatabase();

        // Like getSettingLite, each row overwrites the same object, so the result holds the last
        // row the cursor returns, or unset fields when the table is empty.
        String selectQuery = "SELECT  * FROM temp_santri";
        Cursor c = db.rawQuery(selectQuery, null);
        TempSantriLite tsl = new TempSantriLite();
        if (c.moveToFirst()) {
            do {
                tsl.setId(c.getString(c.getColumnIndex("id")));
                tsl.setName(c.getString(c.getColumnIndex("name")));
            } while (c.moveToNext());
        }
        c.close();
        db.close();

        return tsl;
    }


    /*
     * clear  history tempSantriLite
     */
    public void clearRecordTempSantriLite(){
        SQLiteDatabase db = this.getWritableDatabase();
        // Empties temp_santri, so the next getTempSantriLite returns an object with no fields set
        // until a new row is inserted.
        String resetTable = "delete from temp_santri";
        db.execSQL(resetTable);
        db.close();
    }

    /*
     * Creating a review presence record
     */
    public long insertReviewPresence(String id_santri,String type_pengajian, String date, String hadir,
                                     String izin, String alfa, String pulang, String sakit) {
        // Each call adds a new row with a fresh id_presence, even when a row already exists for
        // the same student, type and date; updateReviewPresenceLite is the path that changes such
        // a row in place.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("id_santri", id_santri);
        values.put("type_pengajian", type_pengajian);
        values.put("date", date);
        values.put("hadir", hadir);
        values.put("izin", izin);
        values.put("alfa", alfa);
        values.put("pulang", pulang);
        values.put("sakit", sakit);

        long rowId = db.insert("review_presence", null, values);
        db.close();
        return rowId;
    }

    /*
     * get review presence
     */
    public List<ReviewPresenceLite> getAllReviewPresenceLite() {
        List<ReviewPresenceLite> presences = new ArrayList<ReviewPresenceLite>();
        SQLiteDatabase db = this.getWritableDatabase();

        // Rows come back in the table's own order, since the query has no ORDER BY.
        String selectQuery = "SELECT  * FROM review_presence";
        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                ReviewPresenceLite reviewPresence = new ReviewPresenceLite();
                reviewPresence.setIdPresence(c.getInt(c.getColumnIndex("id_presence")));
                reviewPresence.setIdSantri(c.getString(c.getColumnIndex("id_santri")));
                reviewPresence.setType(c.getString(c.getColumnIndex("type_pengajian")));
                reviewPresence.setDate(c.getString(c.getColumnIndex("date")));
                reviewPresence.setHadir(c.getString(c.getColumnIndex("hadir")));
                reviewPresence.setIzin(c.getString(c.getColumnIndex("izin")));
                reviewPresence.setAlfa(c.getString(c.getColumnIndex("alfa")));
                reviewPresence.setPulang(c.getString(c.getColumnIndex("pulang")));
                reviewPresence.setSakit(c.getString(c.getColumnIndex("sakit")));
                presences.add(reviewPresence);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return presences;
    }

    /*
     * get review presence by santri id
     */
    public List<ReviewPresenceLite> getReviewPresenceLiteById(String id) {
        List<ReviewPresenceLite> presences = new ArrayList<ReviewPresenceLite>();
        // The student id is bound as a parameter rather than pasted into the SQL. Because
        // String.valueOf receives a String, a null id becomes the text "null" and so matches only
        // rows whose id_santri is that literal text.
        String selectQuery = "SELECT  * FROM review_presence WHERE id_santri = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});

        if (c.moveToFirst()) {
            do {
                ReviewPresenceLite reviewPresence = new ReviewPresenceLite();
                reviewPresence.setIdPresence(c.getInt(c.getColumnIndex("id_presence")));
                reviewPresence.setIdSantri(c.getString(c.getColumnIndex("id_santri")));
                reviewPresence.setType(c.getString(c.getColumnIndex("type_pengajian")));
                reviewPresence.setDate(c.getString(c.getColumnIndex("date")));
                reviewPresence.setHadir(c.getString(c.getColumnIndex("hadir")));
                reviewPresence.setIzin(c.getString(c.getColumnIndex("izin")));
                reviewPresence.setAlfa(c.getString(c.getColumnIndex("alfa")));
                reviewPresence.setPulang(c.getString(c.getColumnIndex("pulang")));
                reviewPresence.setSakit(c.getString(c.getColumnIndex("sakit")));
                presences.add(reviewPresence);
            } while (c.moveToNext());
        }
        c.close();
        db.close();

        return presences;
    }

    /*
     * Updating a review presence
     */
    public void updateReviewPresenceLite(ReviewPresenceLite rpl) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("id_santri", rpl.getIdSantri());
        values.put("type_pengajian", rpl.getType());
        values.put("date", rpl.getDate());
        values.put("hadir", rpl.getHadir());
        values.put("izin", rpl.getIzin());
        values.put("alfa", rpl.getAlfa());
        values.put("pulang", rpl.getPulang());
        values.put("sakit", rpl.getSakit());

        // Rows are matched on date, student and type together, so id_santri, type_pengajian and
        // date are written back unchanged and only the five count columns actually change. Every
        // row sharing those three values is updated; if none match, nothing is changed.
        db.update("review_presence", values, "date = ? and id_santri = ? and type_pengajian = ?",
                new String[]{String.valueOf(rpl.getDate()),String.valueOf(rpl.getIdSantri())
                    ,String.valueOf(rpl.getType())
                });
    }

    /*
     * getting review presence count
     */
    public int getReviewPresenceLiteCount() {
        // Counts by materialising every review row in a cursor and taking its size, the same way
        // getPresenceLiteCount does.
        String countQuery = "SELECT  * FROM review_presence";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);

        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /*
     * clear  history review presence
     */
    public void clearRecordReviewPresenceLite(){
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes all review rows; afterwards getReviewPresenceLiteCount returns 0 and both list
        // methods return empty lists.
        String resetTable = "delete from review_presence";
        db.execSQL(resetTable);
        db.close();
    }

    /*
     * Creating a list santri record
     */
    public long insertListSantri(String id,String name) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // The student id is the primary key, so inserting a student who is already listed fails
        // and returns -1 rather than duplicating the row.
        values.put("id", id);
        values.put("name", name);

        long rowId = db.insert("list_santri", null, values);
        db.close();
        return rowId;
    }


    /*
     * get history list santri
     */
    public List<ListSantriLite> getAllListSantriLite(){
        List<ListSantriLite> santriList = new ArrayList<ListSantriLite>();
        SQLiteDatabase db = this.getWritableDatabase();

        // Builds one ListSantriLite per row in table order. An empty table gives an empty list,
        // not null.
        String selectQuery = "SELECT  * FROM list_santri";
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                ListSantriLite santri = new ListSantriLite();

                santri.setId(c.getString(c.getColumnIndex("id")));
                santri.setName(c.getString(c.getColumnIndex("name")));

                santriList.add(santri);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return santriList;
    }

    /*
     * getting list santri count
     */
    public int getListSantriLiteCount() {
        // Gives the number of listed students, counted through the cursor size of a full select.
        String countQuery = "SELECT  * FROM list_santri";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);

        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /*
     * clear  history list santri
     */
    public void clearRecordListSantriLite(){
        SQLiteDatabase db = this.getWritableDatabase();
        // Empties the student list. The list has no link to review_presence or temp_santri, so
        // rows in those tables stay.
        String resetTable = "delete from list_santri";
        db.execSQL(resetTable);
        db.close();
    }


    /*
     * Creating a tempUserLite record
     */
    public long insertTempUserLite(String username, String role, String list_kos) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // The fixed id "1" keeps this table to one row and is the key updateTempUserLite uses to
        // find it. A new user can only be stored after clearRecordTempUserLite, otherwise the
        // insert returns -1.
        values.put("id", "1");
        values.put("username", username);
        values.put("role", role);
        values.put("listkos", list_kos);
        // The row starts with an empty kos and a jumlah_anggota of "0", stored as text, until
        // updateTempUserLite sets them.
        values.put("kos", "");
        values.put("jumlah_anggota", "0");

        long rowId = db.insert("user", null, values);
        db.close();
        return rowId;
    }

    /*
     * get tempUserLite
     */
    public TempUserLite getTempUserLite() {
        SQLiteDatabase db = this.getWritableDatabase();

        // Each row overwrites the same object, so the values of the last row read are returned.
        // The id column is not copied into the result, and an empty table gives an object with no
        // fields set.
        String selectQuery = "SELECT  * FROM user";
        Cursor c = db.rawQuery(selectQuery, null);
        TempUserLite ket = new TempUserLite();
        if (c.moveToFirst()) {
            do {
                ket.setUsername(c.getString(c.getColumnIndex("username")));
                ket.setRole(c.getString(c.getColumnIndex("role")));
                ket.setListKos(c.getString(c.getColumnIndex("listkos")));
                ket.setKos(c.getString(c.getColumnIndex("kos")));
                ket.setJumlah_anggota(c.getString(c.getColumnIndex("jumlah_anggota")));
            } while (c.moveToNext());
        }
        c.close();
        db.close();

        return ket;
    }


    /*
     * updating tempUserLite
     */
    public void updateTempUserLite(String kos, String jumlah_anggota) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("kos", kos);
        values.put("jumlah_anggota", jumlah_anggota);

        // Only kos and jumlah_anggota are changed; username, role and listkos keep the values from
        // insertTempUserLite. If no row with id "1" exists, no row is changed.
        db.update("user", values, "id = ?", new String[]{"1"
        });
    }

    /*
     * clear  history tempUserLite
     */
    public void clearRecordTempUserLite(){
        SQLiteDatabase db = this.getWritableDatabase();
        // Clearing the single user row lets insertTempUserLite store a new one under id "1".
        String resetTable = "delete from user";
        db.execSQL(resetTable);
        db.close();
    }
}
