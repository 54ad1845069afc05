/*
 * Shows one week (Monday to Sunday) of a dormitory member list, records each member's attendance
 * for a chosen day, and stores it both in a local DatabaseHelper table and on a remote service.
 * onCreateView finds today in a date range around the current month, which fixes today's weekday
 * slot, the session code kdPengajian and the week's date labels. It then loads members over the
 * network and later overlays any locally stored attendance for the selected day. Tapping a past or
 * current weekday icon switches the selected slot, and the floating button saves every member's
 * attendance for that slot once none is left "Empty". The context menu re-sorts the shared member
 * list in place.
 */
package com.dravenia.klaseman.bjapp.presence;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dravenia.klaseman.bjapp.Database.DatabaseHelper;
import com.dravenia.klaseman.bjapp.Database.model.PresenceLite;
import com.dravenia.klaseman.bjapp.Database.model.TempUserLite;
import com.dravenia.klaseman.bjapp.Menu.ContextMenuDialogFragment;
import com.dravenia.klaseman.bjapp.Menu.MenuObject;
import com.dravenia.klaseman.bjapp.Menu.MenuParams;
import com.dravenia.klaseman.bjapp.Menu.interfaces.OnMenuItemClickListener;
import com.dravenia.klaseman.bjapp.R;
import com.dravenia.klaseman.bjapp.sharedpref.RequestHandler;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the member list shared with PresenceAdapter, the seven weekday views, and the index state
 * (today's slot, selected slot, today's position in dates) that the save and date methods combine.
 */
public class PresenceFragment extends Fragment implements OnMenuItemClickListener {
    LinearLayoutManager linearLayoutManager;
    PresenceAdapter mPresenceAdapter;
    List<PresenceModel> mPresenceModelList;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.progressBar)
    ProgressBar loading;
    /**
     * The seven containers, labels and icons below are slots 0 to 6 for Monday to Sunday;
     * setArraylist puts them into textDates and iconDates in that order, and getPosition uses the
     * same numbering.
     */
    @BindView(R.id.date_1)
    RelativeLayout rlDate1;
    @BindView(R.id.date_2)
    RelativeLayout rlDate2;
    @BindView(R.id.date_3)
    RelativeLayout rlDate3;
    @BindView(R.id.date_4)
    RelativeLayout rlDate4;
    @BindView(R.id.date_5)
    RelativeLayout rlDate5;
    @BindView(R.id.date_6)
    RelativeLayout rlDate6;
    @BindView(R.id.date_7)
    RelativeLayout rlDate7;
    @BindView(R.id.text_date1)
    TextView textDate1;
    @BindView(R.id.text_date2)
    TextView textDate2;
    @BindView(R.id.text_date3)
    TextView textDate3;
    @BindView(R.id.text_date4)
    TextView textDate4;
    @BindView(R.id.text_date5)
    TextView textDate5;
    @BindView(R.id.text_date6)
    TextView textDate6;
    @BindView(R.id.text_date7)
    TextView textDate7;
    @BindView(R.id.icon_date1)
    ImageView iconDate1;
    @BindView(R.id.icon_date2)
    ImageView iconDate2;
    @BindView(R.id.icon_date3)
    ImageView iconDate3;
    @BindView(R.id.icon_date4)
    ImageView iconDate4;
    @BindView(R.id.icon_date5)
    ImageView iconDate5;
    @BindView(R.id.icon_date6)
    ImageView iconDate6;
    @BindView(R.id.icon_date7)
    ImageView iconDate7;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.type_pengajian)
    TextView txt_type_pengajian;
    @BindView(R.id.textMonth)
    TextView textMonth;
    @BindView(R.id.txt_no_data)
    TextView txt_no_data;
    /**
     * Replaced with a "yyyy-MM" UTC format in onCreateView before any use, so this initial pattern
     * is never applied.
     */
    SimpleDateFormat formatD = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Session code sent as id_kegiatan: 1 Monday, 2 Tuesday, 3 Friday, 4 Saturday, 0 for days with
     * no session; 0 blocks saving in the button handler.
     */
    int kdPengajian;
    ArrayList<TextView> textDates = new ArrayList<>();
    ArrayList<ImageView> iconDates = new ArrayList<>();
    /**
     * Indonesian month names indexed by month number minus one, as used by getPosition for
     * textMonth.
     */
    String[] months = {"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli", "Agustus", "September", "Oktober", "November", "Desember"};
    TempUserLite tempUserLite;
    ContextMenuDialogFragment mMenuDialogFragment;
    FragmentManager mFragmentManager;
    /**
     * currentPosition is the selected weekday slot, positionDay is today's slot, and currentIndex
     * is today's index in dates; the selected day's date is dates[currentIndex + currentPosition -
     * positionDay].
     */
    int currentPosition, positionDay, currentIndex;
    List<Date> dates;
    /**
     * Comma-joined buffers built by the button handler and sent by savePresensi; reset to empty at
     * the start of every press.
     */
    String Name, Absen, CollectionIdSantri;
    private List<PresenceLite> listPresenceLite;
    boolean isRestart;
    private DatabaseHelper db;
    /**
     * Only isAllPresence clears this flag, so it has to be set back to true before each check.
     */
    boolean alreadyAllPresence = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The child fragment manager hosts the context menu dialog, which is what lets
        // onOptionsItemSelected look it up by tag.
        mFragmentManager = getChildFragmentManager();
        setHasOptionsMenu(true);
        initMenuFragment();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.presence_menu, menu);
    }

    @Override
    public void onMenuItemClick(View clickedView, int position) {
        // Positions follow getMenuObjects: 0 is the close item and does nothing here, 1 sorts by
        // name, 2 sorts by year; the adapter shares the list, so a notify is enough after sorting
        // in place.
        switch (position) {
            case 1:
                sortListByName();
                mPresenceAdapter.notifyDataSetChanged();
                break;
            case 2:
                sortListByYears();
                mPresenceAdapter.notifyDataSetChanged();
                break;
        }
    }

    public void sortListByName() {
        Collections.sort(mPresenceModelList, new Comparator<PresenceModel>() {
            @Override
            public int compare(PresenceModel presenceModel, PresenceModel t1) {
                // Plain String.compareTo, so ordering is case-sensitive and uppercase letters sort
                // before lowercase.
                return presenceModel.getName().compareTo(t1.getName());
            }
        });
    }

    public void sortListByYears() {
        Collections.sort(mPresenceModelList, new Comparator<PresenceModel>() {
            @Override
            public int compare(PresenceModel presenceModel, PresenceModel t1) {
                // The year value is compared as a string, so "9" sorts after "10"; equal-width
                // values sort numerically.
                return presenceModel.getAngkatan().compareTo(t1.getAngkatan());
            }
        });
    }

    private void initMenuFragment() {
        MenuParams menuParams = new MenuParams();
        menuParams.setActionBarSize((int) getResources().getDimension(R.dimen.tool_bar_height));
        menuParams.setMenuObjects(getMenuObjects());
        // Tapping outside does not dismiss the menu; the close item at position 0 is the way out.
        menuParams.setClosableOutside(false);
        mMenuDialogFragment = ContextMenuDialogFragment.newInstance(menuParams);
        mMenuDialogFragment.setItemClickListener(this);
    }

    /**
     * The order of adds sets the click positions that onMenuItemClick switches on, so reordering
     * here also needs the switch changed.
     */
    private List<MenuObject> getMenuObjects() {
        List<MenuObject> menuObjects = new ArrayList<>();

        MenuObject close = new MenuObject();
        close.setResource(R.drawable.ic_clear);

        MenuObject sort1 = new MenuObject(getString(R.string.sort1));
        sort1.setResource(R.drawable.ic_sort_by_alpha);

        MenuObject sort2 = new MenuObject(getString(R.string.sort2));
        sort2.setResource(R.drawable.ic_grade);

        menuObjects.add(close);
        menuObjects.add(sort1);
        menuObjects.add(sort2);
        return menuObjects;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.context_menu:
                // Showing only when no fragment with the tag is attached stops a second tap from
                // stacking another copy of the dialog.
                if (mFragmentManager.findFragmentByTag(ContextMenuDialogFragment.TAG) == null) {
                    mMenuDialogFragment.show(mFragmentManager, ContextMenuDialogFragment.TAG);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    void isAllPresence(List<PresenceModel> list) {
        // Sets the flag to false when any member is still "Empty" and never sets it back to true;
        // an empty list leaves it true.
        for (PresenceModel mPresenceModel : list) {
            if (mPresenceModel.getAbsen().equals("Empty")) alreadyAllPresence = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_presence, container, false);
        ButterKnife.bind(this, rootView);
        mPresenceModelList = new ArrayList<>();
        listPresenceLite = new ArrayList<>();
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CollectionIdSantri = "";
                Absen = "";
                Name = "";
                // The flag is reset before the scan so that a result from an earlier press cannot
                // block this one.
                alreadyAllPresence = true;
                isAllPresence(mPresenceModelList);
                //get all data presence as string
                if (kdPengajian == 0 || !alreadyAllPresence) {
                    // Blocked presses get different messages: an unfinished list with a valid
                    // session asks for completion, while a day with code 0 reports that attendance
                    // is not available.
                    if (!alreadyAllPresence && kdPengajian != 0) {
                        toastMessage("Amal sholih lengkapi presensi terlebih dahulu");
                    } else {
                        toastMessage("Maaf, Presensi tidak tersedia");
                    }
                } else {
                    // Each member is stored locally first, then appended to the three buffers,
                    // with a comma after every item except the last; the size-one and last-item
                    // branches build the same thing.
                    for (int i = 0; i < mPresenceModelList.size(); i++) {
                        //SAVE TO DATABASE
                        saveAttendance(mPresenceModelList.get(i));
                        //for saving to server
                        if (mPresenceModelList.size() == 1) {
                            Name = Name + mPresenceModelList.get(i).getName();
                            // Only the first letter of the attendance value is sent, uppercased;
                            // for example "hadir" becomes "H", so two members give "H,I".
                            Absen = Absen + mPresenceModelList.get(i).getAbsen().substring(0, 1).toUpperCase();
                            CollectionIdSantri = CollectionIdSantri + mPresenceModelList.get(i).getIdSantri();
                        } else if (i == mPresenceModelList.size() - 1) {
                            Name = Name + mPresenceModelList.get(i).getName();
                            Absen = Absen + mPresenceModelList.get(i).getAbsen().substring(0, 1).toUpperCase();
                            CollectionIdSantri = CollectionIdSantri + mPresenceModelList.get(i).getIdSantri();
                        } else {
                            Name = Name + mPresenceModelList.get(i).getName() + ",";
                            Absen = Absen + mPresenceModelList.get(i).getAbsen().substring(0, 1).toUpperCase() + ",";
                            CollectionIdSantri = CollectionIdSantri + mPresenceModelList.get(i).getIdSantri() + ",";
                        }
                    }
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // Offsets today's index by the gap between the selected slot and today's slot;
                    // for example today Thursday at index 25 (slot 3) with Monday selected (slot
                    // 0) gives dates[22].
                    String defaultDate = sdf.format(dates.get(currentIndex + (currentPosition - positionDay)));
                    savePresensi(Name, Absen, tempUserLite.getListKos(), defaultDate, CollectionIdSantri, String.valueOf(kdPengajian));
                }
            }
        });
        setArraylist();
        db = new DatabaseHelper(getActivity());
        //Get date range of current month
        formatD = new SimpleDateFormat("yyyy-MM");
        // Yields "yyyy-MM" for the current month, which getDates widens to the 20th of the
        // previous month through the 7th of the next.
        formatD.setTimeZone(TimeZone.getTimeZone("UTC"));
        tempUserLite = db.getTempUserLite();
        dates = getDates(formatD.format(new Date()));
        for (int i = 0; i < dates.size(); i++) {
            // Date.toString starts with "EEE MMM dd" in English, so comparing 10 characters
            // matches weekday, month and day; the year is not compared, but within the roughly
            // seven-week range that prefix occurs once.
            if (String.valueOf(dates.get(i)).substring(0, 10).equals(new Date().toString().substring(0, 10))) {
                // getPosition needs textDates filled and db created, which is why setArraylist and
                // the DatabaseHelper come first.
                getPosition(dates, i);
            }
        }
        listPresenceLite.clear();
        mPresenceAdapter = new PresenceAdapter(getActivity(), mPresenceModelList);
        // The request is asynchronous, so listPresenceLite is normally assigned on the next line
        // before the response arrives and reads the field later.
        loadAllMember();
        // Loads stored attendance for today's slot, which the delayed step in loadAllMember
        // applies once members are loaded.
        listPresenceLite = getPresencebyDay(positionDay);
        setPressIconDate();
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span with edges included gives each row a 1dp margin on all sides, with the top
        // margin only on the first row.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, dpToPx(1), true));
        recyclerView.setAdapter(mPresenceAdapter);
        return rootView;
    }

    private void setArraylist() {
        textDates.add(textDate1);
        textDates.add(textDate2);
        textDates.add(textDate3);
        textDates.add(textDate4);
        textDates.add(textDate5);
        textDates.add(textDate6);
        textDates.add(textDate7);
        iconDates.add(iconDate1);
        iconDates.add(iconDate2);
        iconDates.add(iconDate3);
        iconDates.add(iconDate4);
        iconDates.add(iconDate5);
        iconDates.add(iconDate6);
        iconDates.add(iconDate7);
    }

    /**
     * Gives each weekday icon a click handler that selects its slot, reloads stored attendance for
     * that day and moves the highlight.
     */
    private void setPressIconDate() {
        int TempIndDate = 0;
        for (ImageView imageView1 : iconDates) {
            // The index is copied into a final local so each anonymous listener keeps its own slot
            // number rather than the changing loop counter.
            final int finalTempIndDate = TempIndDate;
            imageView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //check if date before current day
                    if (finalTempIndDate <= positionDay) {
                        // Slots after today's slot are refused; today and earlier days this week
                        // can be edited.
                        for (ImageView imageView : iconDates) {
                            //refresh icon date.
                            imageView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_circle_date, null));
                        }
                        // Sets kdPengajian for the tapped day before the save path reads it, so
                        // the button handler checks the right session.
                        checkTypePengajian(finalTempIndDate);
                        //getCurrent Index of date
                        currentPosition = finalTempIndDate;
                        //refresh adapter
                        listPresenceLite.clear();
                        // Replaces the field with the selected day's stored rows, then resets
                        // every member to "Empty" and overlays any matches.
                        listPresenceLite = getPresencebyDay(finalTempIndDate);
                        setPreviousAttendance(listPresenceLite);
                        //set new background
                        imageView1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_circle_date_checked, null));
                    } else {
                        toastMessage("Maaf, Presensi belum tersedia");
                    }
                }
            });
            TempIndDate++;
        }
    }

    /**
     * Maps a weekday slot to a session label and code, matching the mapping in getPosition; values
     * outside 0 to 6 leave label and code unchanged.
     */
    void checkTypePengajian(int position) {
        switch (position) {
            case 0:
                txt_type_pengajian.setText("Sambung Umum");
                txt_type_pengajian.setVisibility(View.VISIBLE);
                kdPengajian = 1;
                break;
            case 1:
                txt_type_pengajian.setText("Sambung Sub");
                txt_type_pengajian.setVisibility(View.VISIBLE);
                kdPengajian = 2;
                break;
            case 2:
                txt_type_pengajian.setVisibility(View.GONE);
                kdPengajian = 0;
                break;
            case 3:
                txt_type_pengajian.setVisibility(View.GONE);
                kdPengajian = 0;
                break;
            case 4:
                txt_type_pengajian.setText("Sambung Umum");
                kdPengajian = 3;
                txt_type_pengajian.setVisibility(View.VISIBLE);
                break;
            case 5:
                txt_type_pengajian.setText("Sambung Muda Mudi");
                kdPengajian = 4;
                txt_type_pengajian.setVisibility(View.VISIBLE);
                break;
            case 6:
                kdPengajian = 0;
                txt_type_pengajian.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds every calendar day from the 20th of the month before dateString to the 7th of the
     * month after, inclusive, so the current week is covered even near month edges.
     */
    private static List<Date> getDates(String dateString) {
        ArrayList<Date> dateInRange = new ArrayList<>();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Keeps "yyyy-" and appends the adjacent month number; for "2024-05" the bounds become
        // "2024-4-20" and "2024-6-07", giving April 20 through June 7.
        String startString = dateString.substring(0, 5) + getRangeDate(dateString, 1);
        String endString = dateString.substring(0, 5) + getRangeDate(dateString, 2);
        Date startDate = null, endDate = null;
        try {
            // For January the start month is 0 and for December the end month is 13;
            // SimpleDateFormat is lenient by default, so these roll into December of the previous
            // year and January of the next.
            startDate = dateFormat.parse(startString + "-20");
            endDate = dateFormat.parse(endString + "-07");
        } catch (ParseException e) {
            // On a parse failure the dates stay null, and the Calendar calls below are then given
            // null.
            e.printStackTrace();
        }

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);

        // Steps one day at a time while the cursor is not past the end date, so both end dates are
        // included.
        while (!startCal.after(endCal)) {
            dateInRange.add(startCal.getTime());
            startCal.add(Calendar.DATE, 1);
        }
        return dateInRange;
    }

    private static String getRangeDate(String dateString, int month) {
        if (month == 1) {
            // Reads the two-digit month at characters 5 to 7 of "yyyy-MM"; a value of 1 asks for
            // the previous month, and any other value asks for the next.
            return String.valueOf(Integer.parseInt(dateString.substring(5, 7)) - 1);
        } else {
            return String.valueOf(Integer.parseInt(dateString.substring(5, 7)) + 1);
        }
    }

    private void getPosition(List<Date> dateList, int indexList) {
        // Records today's index and derives today's weekday slot from the English weekday
        // abbreviation at the start of Date.toString.
        currentIndex = indexList;
        switch (dateList.get(indexList).toString().substring(0, 3)) {
            case "Mon":
                positionDay = 0;
                currentPosition = 0;
                txt_type_pengajian.setVisibility(View.VISIBLE);
                txt_type_pengajian.setText("Sambung Umum");
                kdPengajian = 1;
                // refreshData is passed the slot number so it can find this week's Monday and
                // discard stored rows from other weeks or later days.
                refreshData(0);
                break;
            case "Tue":
                positionDay = 1;
                kdPengajian = 2;
                currentPosition = 1;
                refreshData(1);
                txt_type_pengajian.setVisibility(View.VISIBLE);
                txt_type_pengajian.setText("Sambung Sub");
                break;
            case "Wed":
                kdPengajian = 0;
                positionDay = 2;
                currentPosition = 2;
                refreshData(2);
                txt_type_pengajian.setVisibility(View.GONE);
                break;
            case "Thu":
                positionDay = 3;
                kdPengajian = 0;
                currentPosition = 3;
                refreshData(3);
                txt_type_pengajian.setVisibility(View.GONE);
                break;
            case "Fri":
                positionDay = 4;
                kdPengajian = 3;
                currentPosition = 4;
                refreshData(4);
                txt_type_pengajian.setVisibility(View.VISIBLE);
                txt_type_pengajian.setText("Sambung Umum");
                break;
            case "Sat":
                positionDay = 5;
                kdPengajian = 4;
                currentPosition = 5;
                refreshData(5);
                txt_type_pengajian.setVisibility(View.VISIBLE);
                txt_type_pengajian.setText("Sambung Muda Mudi");
                break;
            case "Sun":
                kdPengajian = 0;
                currentPosition = 6;
                refreshData(6);
                txt_type_pengajian.setVisibility(View.GONE);
                positionDay = 6;
                break;
        }
        // setDate depends on positionDay, which the switch above has just set.
        setDate(dateList, indexList);
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM");

        int month = Integer.parseInt(monthFormat.format(dateList.get(indexList)));
        // Uses the month of today's date, so textMonth names the month today falls in rather than
        // the month of every day in the week.
        textMonth.setText(months[month - 1]);
    }

    //refresh data
    void refreshData(int i) {
        // Clears the entire local attendance table when any stored row belongs to a later weekday
        // than today or to a date before this week's Monday, so only this week's entries survive.
        List<PresenceLite> presences = db.getAllPresenceLite();
        // Today's index minus today's slot is this week's Monday; for example index 25 on Thursday
        // (slot 3) gives dates[22].
        String monday = new SimpleDateFormat("yyyy-MM-dd").format(dates.get(currentIndex - i));
        for (PresenceLite model : presences) {
            // yyyy-MM-dd strings sort in date order, so compareTo works as a date comparison; on
            // Wednesday (slot 2), a row with day "4" from last Friday triggers the clear, while a
            // row dated this Monday is kept.
            if (Integer.parseInt(model.getDay()) > i || model.getDate().compareTo(monday) < 0) {
                db.clearRecordPresenceLite();
                break;
            }
        }
    }

    private void setDate(List<Date> dateList, int indexList) {
        for (int i = 0; i < textDates.size(); i++) {
            // temp is the day offset from today, so slot i shows dates[indexList + i -
            // positionDay]; with today Thursday at index 25, Monday shows dates[22] and Sunday
            // dates[28].
            int temp = i - positionDay;
            if (temp == 0) {
                // Characters 8 to 10 of Date.toString are the two-digit day of the month; only
                // today's label gets the primary colour.
                textDates.get(i).setText(dateList.get(temp + indexList).toString().substring(8, 10));
                textDates.get(i).setTextColor(ResourcesCompat.getColor
                        (getResources(), R.color.colorPrimary, null));
            } else {
                textDates.get(i).setText(dateList.get(temp + indexList).toString().substring(8, 10));
            }
            // Highlights today's icon and resets all the others, so the week opens with today
            // selected.
            if (i == positionDay) {
                iconDates.get(i).setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_circle_date_checked, null));
            } else {
                iconDates.get(i).setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_circle_date, null));
            }
        }
    }

    List<PresenceLite> getPresencebyDay(int position) {
        // Rows are looked up by weekday slot, which saveAttendance stores as the day field.
        return db.getPresenceLiteByDay(position);
    }

    //if already have previous data retrieve it
    void setPreviousAttendance(List<PresenceLite> list) {
        // Each member starts as "Empty" and not yet stored; a name match copies the stored value
        // and marks the member for update, so saveAttendance updates that row instead of inserting
        // another.
        if (list.size() == 0) {
            for (PresenceModel mPresenceModel : mPresenceModelList) {
                mPresenceModel.setAbsen("Empty");
                mPresenceModel.setUpdate(false);
            }
        } else {
            for (PresenceModel modelList : mPresenceModelList) {
                //set Default Attendance
                modelList.setAbsen("Empty");
                modelList.setUpdate(false);
                for (PresenceLite model : list) {
                    // Matching is by name only; if several rows share a name, the last one in the
                    // list wins.
                    if (modelList.getName().equals(model.getName())) {
                        modelList.setAbsen(model.getAbsen());
                        modelList.setUpdate(true);
                    }
                }
            }
        }
        // The adapter holds the same list objects, so one notify redraws the reset and restored
        // values.
        mPresenceAdapter.notifyDataSetChanged();
    }

    private void saveAttendance(PresenceModel mPresenceModel) {
        // The day column stores the selected slot, 0 for Monday, which getPresencebyDay and
        // refreshData read back.
        String day = String.valueOf(currentPosition);
        String name = mPresenceModel.getName();
        String absen = mPresenceModel.getAbsen();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String defaultDate = sdf.format(dates.get(currentIndex + (currentPosition - positionDay)));

        // Members still "Empty" are not written; the button handler only calls this once none are
        // left, but the check also keeps partial data out.
        if (!mPresenceModel.getAbsen().equals("Empty")) {
            if (mPresenceModel.isUpdate()) {
                PresenceLite model = new PresenceLite(defaultDate, day, name, absen);
                db.updatePresenceLite(model);
            } else {
                db.insertPresence(defaultDate, day, name, absen);
                // After an insert the member is marked for update, so a second press on the same
                // day updates the row instead of adding a duplicate.
                mPresenceModel.setUpdate(true);
            }
        }
    }

    void loadAllMember() {
        // Fetches the member list for the user's dormitory list value held in TempUserLite, which
        // onCreateView loads before calling this.
        final String loadSantriUrl = "http://presence-api.example/Rest_user/ListAnggotaKos?list=" + tempUserLite.getListKos();
        StringRequest loadSantriReq = new StringRequest(Request.Method.GET, loadSantriUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String ServerResponse) {
                try {
                    JSONObject jsonObject = new JSONObject(ServerResponse);
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    // The list is cleared only after a response parses into an object with
                    // "result", so a failed request leaves the earlier members in place.
                    mPresenceModelList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        PresenceModel mPresenceModel = new PresenceModel();
                        JSONObject json = jsonArray.getJSONObject(i);
                        String nama = json.getString("nama");
                        String namakoss = json.getString("nama_kos");
                        String angkatan = json.getString("angkatan");
                        String jurusan = json.getString("jurusan");
                        String idSantri = json.getString("id_mahasiswa");
                        mPresenceModel.setName(nama);
                        mPresenceModel.setKos(namakoss);
                        mPresenceModel.setAngkatan(angkatan);
                        mPresenceModel.setJurusan(jurusan);
                        mPresenceModel.setIdSantri(idSantri);
                        mPresenceModelList.add(mPresenceModel);
                    }
                    // Zero members shows the no-data label; any member hides it.
                    if (mPresenceModelList.size() >= 1) {
                        txt_no_data.setVisibility(View.GONE);
                    } else {
                        txt_no_data.setVisibility(View.VISIBLE);
                    }
                    loading.setVisibility(View.GONE);
                    mPresenceAdapter.notifyDataSetChanged();
                    // Stored attendance is applied 500 ms later, reading listPresenceLite at that
                    // moment, so a day selected in the meantime is what gets applied.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setPreviousAttendance(listPresenceLite);
                        }
                    }, 500);
                } catch (JSONException e) {
                    // A malformed response or a missing field hides the spinner and shows the
                    // no-data label; members added before the failing entry stay in the list.
                    txt_no_data.setVisibility(View.VISIBLE);
                    loading.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The Volley error text is shown as is, and the no-data label appears in place of
                // the list.
                toastMessage(String.valueOf(error));
                txt_no_data.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
            }
        }
        );

        RequestHandler.getInstance(getActivity()).addToRequestQueue(loadSantriReq);
    }


    /**
     * Sends one form POST for the whole day; the three comma-joined strings line up by position,
     * so the n-th name, letter and id belong to the same member.
     */
    void savePresensi(final String Names, final String Absens, final String idKos, final String date, final String idSantri, final String idKegiatan) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://presence-api.example/Rest_user/inputAbsen.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Any successful HTTP response is reported as saved; the response body is
                        // not inspected.
                        toastMessage("Presensi tersimpan");
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        toastMessage("Presensi Gagal");
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls getParams when it builds the form-encoded body of the POST request.
                Map<String, String> params = new HashMap<>();
                //here we pass params
                params.put("anggota", Names);
                params.put("keterangan", Absens);
                params.put("id_kos", idKos);
                params.put("tanggal", date);
                params.put("id_mahasiswa", idSantri);
                params.put("id_kegiatan", idKegiatan);
                return params;
            }
        };
        RequestHandler.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

    /**
     * Splits a spacing value across columns so every cell gets equal gaps; this fragment uses it
     * with one column.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            // Column index from the adapter position; with spanCount 1 it is always 0.
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With edges, each column takes a share of the outer gaps; for spanCount 3 and
                // spacing 12, column 1 gets left 12 - 4 = 8 and right 2 * 12 / 3 = 8, using
                // integer division.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top gap; every item gets a bottom gap, so gaps between
                // rows are not doubled.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges the outer borders get nothing, and every row except the first gets
                // a top gap.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Converts density-independent pixels to pixels using the screen density, rounded; 1dp at
     * density 2.0 gives 2px.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    public void toastMessage(String message) {
        // Network callbacks can arrive after the fragment is detached, when getActivity returns
        // null, so the toast is skipped then.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }


}
