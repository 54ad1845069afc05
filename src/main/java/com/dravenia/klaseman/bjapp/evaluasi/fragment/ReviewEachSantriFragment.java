/*
 * Shows one student's attendance for a single month as a 42-cell calendar grid with an animated
 * percentage bar. On creation, and each time the user steps to a neighbouring month, the grid is
 * rebuilt from a day list that runs from the 20th of the previous month to the 14th of the next.
 * The code then requests that month's records with Volley. Each response replaces the rows in the
 * local DatabaseHelper table; those rows are read back, filtered by the selected type ("5" or "6")
 * and painted onto the matching day cells. The three view lists, isCurrentMonths and positionDay
 * are shared state that setArraylist and getPosition must fill before setPresensi can match
 * records to cells.
 */
package com.dravenia.klaseman.bjapp.evaluasi.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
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

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dravenia.klaseman.bjapp.Database.DatabaseHelper;
import com.dravenia.klaseman.bjapp.Database.model.ReviewPresenceLite;
import com.dravenia.klaseman.bjapp.Menu.ContextMenuDialogFragment;
import com.dravenia.klaseman.bjapp.Menu.MenuObject;
import com.dravenia.klaseman.bjapp.R;
import com.dravenia.klaseman.bjapp.evaluasi.model.ReviewEachSantriModel;
import com.dravenia.klaseman.bjapp.sharedpref.RequestHandler;
import com.dravenia.klaseman.bjapp.util.Config;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 42 day cells are bound as three separate groups of views (background circle, cell layout,
 * day-number text). setArraylist puts them into index-aligned lists, so cell n is the same index
 * in every list.
 */
public class ReviewEachSantriFragment extends Fragment {

    /**
     * Status circle drawn behind each day number; setColor picks its image and loadReview hides it
     * again.
     */
    @BindView(R.id.bg_date1)
    ImageView bg_date1;
    @BindView(R.id.bg_date10)
    ImageView bg_date10;
    @BindView(R.id.bg_date11)
    ImageView bg_date11;
    @BindView(R.id.bg_date12)
    ImageView bg_date12;
    @BindView(R.id.bg_date13)
    ImageView bg_date13;
    @BindView(R.id.bg_date14)
    ImageView bg_date14;
    @BindView(R.id.bg_date15)
    ImageView bg_date15;
    @BindView(R.id.bg_date16)
    ImageView bg_date16;
    @BindView(R.id.bg_date17)
    ImageView bg_date17;
    @BindView(R.id.bg_date18)
    ImageView bg_date18;
    @BindView(R.id.bg_date19)
    ImageView bg_date19;
    @BindView(R.id.bg_date2)
    ImageView bg_date2;
    @BindView(R.id.bg_date20)
    ImageView bg_date20;
    @BindView(R.id.bg_date21)
    ImageView bg_date21;
    @BindView(R.id.bg_date22)
    ImageView bg_date22;
    @BindView(R.id.bg_date23)
    ImageView bg_date23;
    @BindView(R.id.bg_date24)
    ImageView bg_date24;
    @BindView(R.id.bg_date25)
    ImageView bg_date25;
    @BindView(R.id.bg_date26)
    ImageView bg_date26;
    @BindView(R.id.bg_date27)
    ImageView bg_date27;
    @BindView(R.id.bg_date28)
    ImageView bg_date28;
    @BindView(R.id.bg_date29)
    ImageView bg_date29;
    @BindView(R.id.bg_date3)
    ImageView bg_date3;
    @BindView(R.id.bg_date30)
    ImageView bg_date30;
    @BindView(R.id.bg_date31)
    ImageView bg_date31;
    @BindView(R.id.bg_date32)
    ImageView bg_date32;
    @BindView(R.id.bg_date33)
    ImageView bg_date33;
    @BindView(R.id.bg_date34)
    ImageView bg_date34;
    @BindView(R.id.bg_date35)
    ImageView bg_date35;
    @BindView(R.id.bg_date36)
    ImageView bg_date36;
    @BindView(R.id.bg_date37)
    ImageView bg_date37;
    @BindView(R.id.bg_date38)
    ImageView bg_date38;
    @BindView(R.id.bg_date39)
    ImageView bg_date39;
    @BindView(R.id.bg_date4)
    ImageView bg_date4;
    @BindView(R.id.bg_date40)
    ImageView bg_date40;
    @BindView(R.id.bg_date41)
    ImageView bg_date41;
    @BindView(R.id.bg_date42)
    ImageView bg_date42;
    @BindView(R.id.bg_date5)
    ImageView bg_date5;
    @BindView(R.id.bg_date6)
    ImageView bg_date6;
    @BindView(R.id.bg_date7)
    ImageView bg_date7;
    @BindView(R.id.bg_date8)
    ImageView bg_date8;
    @BindView(R.id.bg_date9)
    ImageView bg_date9;

    /**
     * Cell containers whose border drawable marks whether the day belongs to the shown month.
     */
    @BindView(R.id.date1)
    RelativeLayout date1;
    @BindView(R.id.date10)
    RelativeLayout date10;
    @BindView(R.id.date11)
    RelativeLayout date11;
    @BindView(R.id.date12)
    RelativeLayout date12;
    @BindView(R.id.date13)
    RelativeLayout date13;
    @BindView(R.id.date14)
    RelativeLayout date14;
    @BindView(R.id.date15)
    RelativeLayout date15;
    @BindView(R.id.date16)
    RelativeLayout date16;
    @BindView(R.id.date17)
    RelativeLayout date17;
    @BindView(R.id.date18)
    RelativeLayout date18;
    @BindView(R.id.date19)
    RelativeLayout date19;
    @BindView(R.id.date2)
    RelativeLayout date2;
    @BindView(R.id.date20)
    RelativeLayout date20;
    @BindView(R.id.date21)
    RelativeLayout date21;
    @BindView(R.id.date22)
    RelativeLayout date22;
    @BindView(R.id.date23)
    RelativeLayout date23;
    @BindView(R.id.date24)
    RelativeLayout date24;
    @BindView(R.id.date25)
    RelativeLayout date25;
    @BindView(R.id.date26)
    RelativeLayout date26;
    @BindView(R.id.date27)
    RelativeLayout date27;
    @BindView(R.id.date28)
    RelativeLayout date28;
    @BindView(R.id.date29)
    RelativeLayout date29;
    @BindView(R.id.date3)
    RelativeLayout date3;
    @BindView(R.id.date30)
    RelativeLayout date30;
    @BindView(R.id.date31)
    RelativeLayout date31;
    @BindView(R.id.date32)
    RelativeLayout date32;
    @BindView(R.id.date33)
    RelativeLayout date33;
    @BindView(R.id.date34)
    RelativeLayout date34;
    @BindView(R.id.date35)
    RelativeLayout date35;
    @BindView(R.id.date36)
    RelativeLayout date36;
    @BindView(R.id.date37)
    RelativeLayout date37;
    @BindView(R.id.date38)
    RelativeLayout date38;
    @BindView(R.id.date39)
    RelativeLayout date39;
    @BindView(R.id.date4)
    RelativeLayout date4;
    @BindView(R.id.date40)
    RelativeLayout date40;
    @BindView(R.id.date41)
    RelativeLayout date41;
    @BindView(R.id.date42)
    RelativeLayout date42;
    @BindView(R.id.date5)
    RelativeLayout date5;
    @BindView(R.id.date6)
    RelativeLayout date6;
    @BindView(R.id.date7)
    RelativeLayout date7;
    @BindView(R.id.date8)
    RelativeLayout date8;
    @BindView(R.id.date9)
    RelativeLayout date9;

    /**
     * Day-number labels; their text (without a leading zero) is what setPresensi compares record
     * dates against.
     */
    @BindView(R.id.txt_date1)
    TextView txt_date1;
    @BindView(R.id.txt_date10)
    TextView txt_date10;
    @BindView(R.id.txt_date11)
    TextView txt_date11;
    @BindView(R.id.txt_date12)
    TextView txt_date12;
    @BindView(R.id.txt_date13)
    TextView txt_date13;
    @BindView(R.id.txt_date14)
    TextView txt_date14;
    @BindView(R.id.txt_date15)
    TextView txt_date15;
    @BindView(R.id.txt_date16)
    TextView txt_date16;
    @BindView(R.id.txt_date17)
    TextView txt_date17;
    @BindView(R.id.txt_date18)
    TextView txt_date18;
    @BindView(R.id.txt_date19)
    TextView txt_date19;
    @BindView(R.id.txt_date2)
    TextView txt_date2;
    @BindView(R.id.txt_date20)
    TextView txt_date20;
    @BindView(R.id.txt_date21)
    TextView txt_date21;
    @BindView(R.id.txt_date22)
    TextView txt_date22;
    @BindView(R.id.txt_date23)
    TextView txt_date23;
    @BindView(R.id.txt_date24)
    TextView txt_date24;
    @BindView(R.id.txt_date25)
    TextView txt_date25;
    @BindView(R.id.txt_date26)
    TextView txt_date26;
    @BindView(R.id.txt_date27)
    TextView txt_date27;
    @BindView(R.id.txt_date28)
    TextView txt_date28;
    @BindView(R.id.txt_date29)
    TextView txt_date29;
    @BindView(R.id.txt_date3)
    TextView txt_date3;
    @BindView(R.id.txt_date30)
    TextView txt_date30;
    @BindView(R.id.txt_date31)
    TextView txt_date31;
    @BindView(R.id.txt_date32)
    TextView txt_date32;
    @BindView(R.id.txt_date33)
    TextView txt_date33;
    @BindView(R.id.txt_date34)
    TextView txt_date34;
    @BindView(R.id.txt_date35)
    TextView txt_date35;
    @BindView(R.id.txt_date36)
    TextView txt_date36;
    @BindView(R.id.txt_date37)
    TextView txt_date37;
    @BindView(R.id.txt_date38)
    TextView txt_date38;
    @BindView(R.id.txt_date39)
    TextView txt_date39;
    @BindView(R.id.txt_date4)
    TextView txt_date4;
    @BindView(R.id.txt_date40)
    TextView txt_date40;
    @BindView(R.id.txt_date41)
    TextView txt_date41;
    @BindView(R.id.txt_date42)
    TextView txt_date42;
    @BindView(R.id.txt_date5)
    TextView txt_date5;
    @BindView(R.id.txt_date6)
    TextView txt_date6;
    @BindView(R.id.txt_date7)
    TextView txt_date7;
    @BindView(R.id.txt_date8)
    TextView txt_date8;
    @BindView(R.id.txt_date9)
    TextView txt_date9;

    /**
     * Step the shown month back or forward, limited to January through December of the current
     * year.
     */
    @BindView(R.id.btnPreviousMonth)
    ImageView btnPreviousMonth;
    @BindView(R.id.btnNextMonth)
    ImageView btnNextMonth;
    @BindView(R.id.progressBar1)ProgressBar progressBar;

    /**
     * Type selectors: btnBadaSubuh sets typePengajian to "5" and btnBadaIsya sets it to "6", and
     * each swaps which of the two gets the active border.
     */
    @BindView(R.id.btnBadaSubuh)ImageView btnBadaSubuh;
    @BindView(R.id.btnBadaIsya)ImageView btnBadaIsya;

    /**
     * Overlay shown while a month is loading and hidden at the end of loadReview.
     */
    @BindView(R.id.rl_refreshDate)RelativeLayout rl_refreshDate;
    @BindView(R.id.persentase)TextView persentase;
    @BindView(R.id.txtMonth) TextView txtMonth;

    /**
     * Used only by onOptionsItemSelected to show the context menu dialog.
     */
    FragmentManager mFragmentManager;
    ContextMenuDialogFragment mMenuDialogFragment;
    /**
     * Formatters for "yyyy-MM", "MM" and "yyyy"; the month and year of the current date are
     * re-read from them on every navigation step.
     */
    SimpleDateFormat formatD;
    SimpleDateFormat CurrentMonth;
    SimpleDateFormat CurrentYear;
    SimpleDateFormat yearDate;
    SimpleDateFormat monthDate;
    /**
     * Every day from the 20th of the month before the shown one to the 14th of the month after it,
     * in order; setDate indexes into it.
     */
    List<Date> dates;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment; the percentage animation relies on it to reach the UI thread.
     */
    Handler handler = new Handler();
    // loads again a while after a failed load
    Runnable retryLoad = new Runnable() {
        @Override
        public void run() {
            loadReviewPresence();
        }
    };
    // the newest percentage animation; an older one stops
    volatile int progressRun;

    /**
     * English three-letter month names, matching the month field of Date.toString(), which is
     * always English; indexed by month number minus one.
     */
    String[] pickerMonths = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec", "Dec"};
    /**
     * Query bounds sent as tgl1 and tgl2: the first day of the shown month and the first day of
     * the month after it.
     */
    String txtStartDate;
    String txtEndDate;
    /**
     * Index-aligned cell lists, rebuilt by setArraylist from the bound views.
     */
    ArrayList<RelativeLayout> layoutDates = new ArrayList<>();
    ArrayList<TextView> textDates = new ArrayList<>();
    ArrayList<ImageView> bgDates = new ArrayList<>();
    /**
     * Per-cell flag, true when the cell's day lies inside the shown month; setDate writes indexes
     * 0 to 41, and setPresensi reads them.
     */
    List<Boolean> isCurrentMonths = new ArrayList<>();
    /**
     * Records of the selected type only, rebuilt by each loadReview.
     */
    List<ReviewPresenceLite> mReviewEachSantriList;
    /**
     * Column of the shown month's 1st, with Monday as 0 and Sunday as 6; setDate uses it to offset
     * the grid.
     */
    int positionDay;
    /**
     * Every cached record for idMhs as read back from the local table, for both types; loadReview
     * filters it.
     */
    List<ReviewPresenceLite> reviewPresenceLites = new ArrayList<>();
    /**
     * Offset of the shown month from the current month; 0 is the current month, -2 is two months
     * earlier.
     */
    int selectMonth = 0;

    /**
     * Default "5" matches btnBadaSubuh being drawn as active in onCreateView.
     */
    String typePengajian = "5";
    /**
     * Counts over records of type "5" and "6" together, used for the percentage in the network
     * response path.
     */
    double amountAlfa = 0;
    double amountPresence = 0;

    /**
     * Id of the student being reviewed, taken from the temp santri row in the local database.
     */
    String idMhs;
    DatabaseHelper db;

    /**
     * Builds two context menu entries, a close icon and a sort entry with its label, in that
     * order.
     */
    private List<MenuObject> getMenuObjects() {
        List<MenuObject> menuObjects = new ArrayList<>();

        MenuObject close = new MenuObject();
        close.setResource(R.drawable.ic_clear);


        MenuObject sort1 = new MenuObject(getString(R.string.sort1));
        sort1.setResource(R.drawable.ic_sort_by_alpha);

        menuObjects.add(close);
        menuObjects.add(sort1);
        return menuObjects;
    }

    /**
     * Opens the context menu dialog for the context_menu item and defers any other item to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.context_menu:
                // The tag lookup stops a second dialog from being shown while one is already
                // attached.
                if (mFragmentManager.findFragmentByTag(ContextMenuDialogFragment.TAG) == null) {
                    mMenuDialogFragment.show(mFragmentManager, ContextMenuDialogFragment.TAG);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Inflates the layout and binds views, then fills the grid for the current month and starts
     * the first load. Binding must come before setArraylist, and db before setIdMhs, because each
     * step reads what the one before it set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_review_attendance, container, false);
        ButterKnife.bind(this, view);
        db = new DatabaseHelper(getActivity());

        setArraylist();
        mReviewEachSantriList = new ArrayList<>();
        setIdMhs();
        selectMonth = 0;

        formatD = new SimpleDateFormat("yyyy-MM");
        CurrentMonth = new SimpleDateFormat("MM");
        CurrentYear = new SimpleDateFormat("yyyy");
        btnBadaSubuh.setBackground(getResources().getDrawable(R.drawable.border_type_pengajian));
        btnBadaIsya.setBackground(getResources().getDrawable(R.drawable.border_type_pengajian_disable));
        // Cached rows are loaded at once, so type switches have data even before the first
        // response arrives.
        reviewPresenceLites = db.getReviewPresenceLiteById(String.valueOf(idMhs));

        // Day list for the current month, in the "yyyy-MM" form that getDates expects.
        dates = getDates(formatD.format(new Date()));

        yearDate = new SimpleDateFormat("yyyy");
        monthDate = new SimpleDateFormat("MM");

        System.out.println("test masuk " + CurrentMonth.format(new Date()));

        btnBadaSubuh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typePengajian = "5";
                btnBadaSubuh.setBackground(getResources().getDrawable(R.drawable.border_type_pengajian));
                btnBadaIsya.setBackground(getResources().getDrawable(R.drawable.border_type_pengajian_disable));
                loadReview();
            }
        });

        btnBadaIsya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typePengajian = "6";
                btnBadaSubuh.setBackground(getResources().getDrawable(R.drawable.border_type_pengajian_disable));
                btnBadaIsya.setBackground(getResources().getDrawable(R.drawable.border_type_pengajian));
                loadReview();
            }
        });

        btnPreviousMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Proceeds only while the target month stays at 1 or above; with the current month
                // 3, it allows offsets down to -2, which is January.
                if ((Integer.parseInt(CurrentMonth.format(new Date())) + (selectMonth) - 1) != 0) {
                    setArraylist();
                    rl_refreshDate.setVisibility(View.VISIBLE);
                    selectMonth--;
                    // Provisional label; getPosition replaces it with the name taken from the 1st
                    // of the target month.
                    txtMonth.setText(months[(Integer.parseInt(CurrentMonth.format(new Date()))) + (selectMonth)]);
                    dates.clear();
                    // getSelectMonth gives an unpadded month such as "5", which getDates reads
                    // through substring(0, 5) and split("-").
                    dates = getDates(CurrentYear.format(new Date()) + "-" + getSelectMonth(CurrentMonth.format(new Date()), selectMonth));

                    for (int i = 0; i < dates.size(); i++) {
                        String month = String.valueOf(dates.get(i)).substring(4, 10);

                        // Date.toString() characters 4 to 10 look like "May 01"; only the 1st of
                        // the target month matches, because the list's other 1st belongs to the
                        // following month.
                        if (month.equals(pickerMonths[(Integer.parseInt(CurrentMonth.format(new Date()))) + selectMonth - 1] + " 01")) {

                            getPosition(dates, i);
                        }
                    }
                    String currentMonth = String.valueOf(Integer.parseInt(monthDate.format(new Date())) + selectMonth);
                    // Start month is unpadded here, so with month 5 the range is Y-5-01 to
                    // Y-06-01; in December checkYear moves the end into the next year.
                    txtStartDate = yearDate.format(new Date()) + "-" + (Integer.parseInt(CurrentMonth.format(new Date())) + selectMonth) + "-01";
                    txtEndDate = checkYear(currentMonth, yearDate.format(new Date())) + "-" + getNextMonth(String.valueOf(Integer.parseInt(monthDate.format(new Date())) + selectMonth)) + "-01";
                    loadReviewPresence();
                }
            }
        });

        btnNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Forward steps stop once the target month would pass 12, so navigation never
                // leaves the current year.
                if ((Integer.parseInt(CurrentMonth.format(new Date())) + (selectMonth) + 1) <= 12) {
                    setArraylist();
                    rl_refreshDate.setVisibility(View.VISIBLE);
                    selectMonth++;
                    txtMonth.setText(months[(Integer.parseInt(CurrentMonth.format(new Date()))) + (selectMonth)]);
                    dates.clear();
                    dates = getDates(CurrentYear.format(new Date()) + "-" + getSelectMonth(CurrentMonth.format(new Date()), selectMonth));
                    for (int i = 0; i < dates.size(); i++) {
                        String month = String.valueOf(dates.get(i)).substring(4, 10);
                        if (month.equals(pickerMonths[(Integer.parseInt(CurrentMonth.format(new Date()))) + selectMonth - 1] + " 01")) {

                            getPosition(dates, i);
                        }
                    }
                    String currentMonth = String.valueOf(Integer.parseInt(monthDate.format(new Date())) + selectMonth);
                    txtStartDate = yearDate.format(new Date()) + "-" + (Integer.parseInt(CurrentMonth.format(new Date())) + selectMonth) + "-01";
                    txtEndDate = checkYear(currentMonth, yearDate.format(new Date())) + "-" + getNextMonth(String.valueOf(Integer.parseInt(monthDate.format(new Date())) + selectMonth)) + "-01";
                    loadReviewPresence();
                }
            }
        });


        // Finds the 1st of the current month by comparing against the month abbreviation from
        // today's Date.toString(), then lays out the grid around it.
        for (int i = 0; i < dates.size(); i++) {

            String month = String.valueOf(dates.get(i)).substring(4, 10);
            String month1 = new Date().toString();
            String month2 = month1.substring(4, 7);
            if (month.equals(month2 + " 01")) {
                getPosition(dates, i);
            }
        }

        // Initial range with a padded month, for example Y-04-01 to Y-05-01, or Y-12-01 to
        // (Y+1)-01-01 in December.
        txtStartDate = yearDate.format(new Date()) + "-" + monthDate.format(new Date()) + "-01";
        txtEndDate = checkYear(monthDate.format(new Date()), yearDate.format(new Date())) + "-" + getNextMonth(monthDate.format(new Date())) + "-01";

        loadReviewPresence();
        return view;
    }

    /**
     * Adds one to the month and wraps 12 to 1, returning two digits: "12" gives "01", "8" gives
     * "09".
     */
    String getNextMonth(String month) {
        int months = Integer.parseInt(month) + 1;
        if (months == 13) {
            months = 1;
        }
        return checkDigit(months);
    }

    /**
     * Left-pads values up to 9 with a zero, so 7 gives "07" and 10 gives "10".
     */
    public String checkDigit(int number) {
        return number <= 9 ? "0" + number : String.valueOf(number);
    }

    /**
     * Gives the year of the month after the given one: it adds one only when the month is 12.
     */
    String checkYear(String month, String year) {
        String years = year;
        if (Integer.parseInt(month) == 12) {
            years = String.valueOf(Integer.parseInt(years) + 1);
        }
        return years;
    }

    /**
     * Resets every cell's circle and text colour, recounts the totals over all cached records,
     * keeps those of the selected type and repaints them. It touches no network and no database,
     * so the type buttons switch instantly but leave the percentage bar as it was.
     */
    void loadReview() {
        mReviewEachSantriList.clear();
        for (int i = 0; i < bgDates.size(); i++) {
            bgDates.get(i).setVisibility(View.INVISIBLE);
            textDates.get(i).setTextColor(getResources().getColor(R.color.black_font));
        }
        amountAlfa = 0;
        amountPresence = 0;
        // Records of any type other than "5" or "6" are ignored for both the counts and the list.
        for (ReviewPresenceLite reviewPresenceLite : reviewPresenceLites) {
            if (reviewPresenceLite.getType().equals("5") || reviewPresenceLite.getType().equals("6")) {
                amountPresence++;
                if (reviewPresenceLite.getAlfa().equals("1")) {
                    amountAlfa++;
                }
                if (reviewPresenceLite.getType().equals(typePengajian)) {
                    mReviewEachSantriList.add(reviewPresenceLite);
                }
            }
        }

        // Needs textDates and isCurrentMonths already filled by getPosition for the shown month.
        setPresensi();
        rl_refreshDate.setVisibility(View.GONE);
    }

    /**
     * Animates the bar and label from 0 up to the whole part of limit, one step each 15 ms on a
     * background thread. Each step is posted to the UI thread through handler. For limit 83.33,
     * steps 0 to 83 take about 1.26 s and the label ends on the convertPersentase form of 83.33.
     */
    void setProgressBarPersentase(final double limit) {

        int limitInt = (int) limit;
        // The new number makes the loop of any earlier animation fail its check on the next pass
        // and end.
        final int animation = ++progressRun;

        final int[] pStatus = {0};
        progressBar.setSecondaryProgress(100);
        Runnable r = new Runnable() {
            public void run() {
                // Runs limitInt + 1 times, so a limit of 0 still posts one step that shows the
                // converted value.
                while (pStatus[0] <= limitInt && animation == progressRun) {
                    handler.post(new Runnable() {
                        public void run() {

                            progressBar.setProgress(pStatus[0]);
                            String persen = pStatus[0] + "%";
                            // Intermediate steps show whole numbers; the final step shows the
                            // exact limit through Config.convertPersentase.
                            if (pStatus[0] < limitInt) {
                                persentase.setText(persen);
                            } else {
                                persen = Config.convertPersentase(String.valueOf(limit)) + "%";
                                persentase.setText(persen);
                            }
                        }
                    });
                    try {
                        // The 15 ms pause sets the animation speed; an interrupt only prints the
                        // trace and the loop carries on.
                        Thread.sleep(15);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    pStatus[0]++;
                }
            }
        };

        // A fresh thread per call; overlapping calls are stopped by the progressRun check, not by
        // joining.
        new Thread(r).start();
    }

    /**
     * Returns current month plus offset as an unpadded string, or an empty string when the sum is
     * 0 or less; the navigation guards keep the sum at 1 or more.
     */
    String getSelectMonth(String month, int selectMonth) {
        if ((Integer.parseInt(month) + (selectMonth)) > (0)) {
            return String.valueOf((Integer.parseInt(month) + (selectMonth)));
        } else {
            return "";
        }
    }

    /**
     * Reads the id through getTempSantriLite, so that row must exist before the fragment view is
     * created.
     */
    void setIdMhs() {
        idMhs = db.getTempSantriLite().getId();
    }

    /**
     * For each filtered record, takes the day from characters 8 to 10 of its "yyyy-MM-dd" date.
     * Only cells with that day number and an in-month flag are painted. The record's month is not
     * compared, so a record with day 05 lands on the shown month's 5th.
     */
    void setPresensi() {
        for (ReviewPresenceLite reviewPresenceLite : mReviewEachSantriList) {
            String date = reviewPresenceLite.getDate().substring(8, 10);
            for (int i = 0; i < textDates.size(); i++) {
                // Leading zeros are stripped with setTextDate so "05" matches the label "5"; the
                // in-month flag keeps days from neighbouring months in the grid from matching.
                if (textDates.get(i).getText().toString().equals(setTextDate(date)) && isCurrentMonths.get(i)) {
                    setColor(reviewPresenceLite, i);
                    textDates.get(i).setTextColor(getResources().getColor(R.color.light_font));
                }
            }
        }
    }

    /**
     * Checks the flags in a fixed order (hadir, izin, alfa, pulang, sakit) and each "1" overwrites
     * the image. A record with both alfa and sakit set to "1" therefore shows the sakit circle.
     */
    void setColor(ReviewPresenceLite reviewPresenceLite, int index) {
        if (reviewPresenceLite.getHadir().equals("1")) {
            bgDates.get(index).setImageResource(R.drawable.circle_hadir);
            bgDates.get(index).setVisibility(View.VISIBLE);
        }
        if (reviewPresenceLite.getIzin().equals("1")) {
            bgDates.get(index).setImageResource(R.drawable.circle_izin);
            bgDates.get(index).setVisibility(View.VISIBLE);
        }
        if (reviewPresenceLite.getAlfa().equals("1")) {
            bgDates.get(index).setImageResource(R.drawable.circle_alfa);
            bgDates.get(index).setVisibility(View.VISIBLE);
        }
        if (reviewPresenceLite.getPulang().equals("1")) {
            bgDates.get(index).setImageResource(R.drawable.circle_pulang);
            bgDates.get(index).setVisibility(View.VISIBLE);
        }
        if (reviewPresenceLite.getSakit().equals("1")) {
            bgDates.get(index).setImageResource(R.drawable.circle_sakit);
            bgDates.get(index).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refills the three cell lists in cell order 1 to 42 from the bound views; the field
     * declarations are in string order, so this order is what gives the grid its layout.
     */
    private void setArraylist() {
        textDates.clear();
        bgDates.clear();
        layoutDates.clear();

        textDates.add(txt_date1);
        textDates.add(txt_date2);
        textDates.add(txt_date3);
        textDates.add(txt_date4);
        textDates.add(txt_date5);
        textDates.add(txt_date6);
        textDates.add(txt_date7);
        textDates.add(txt_date8);
        textDates.add(txt_date9);
        textDates.add(txt_date10);
        textDates.add(txt_date11);
        textDates.add(txt_date12);
        textDates.add(txt_date13);
        textDates.add(txt_date14);
        textDates.add(txt_date15);
        textDates.add(txt_date16);
        textDates.add(txt_date17);
        textDates.add(txt_date18);
        textDates.add(txt_date19);
        textDates.add(txt_date20);
        textDates.add(txt_date21);
        textDates.add(txt_date22);
        textDates.add(txt_date23);
        textDates.add(txt_date24);
        textDates.add(txt_date25);
        textDates.add(txt_date26);
        textDates.add(txt_date27);
        textDates.add(txt_date28);
        textDates.add(txt_date29);
        textDates.add(txt_date30);
        textDates.add(txt_date31);
        textDates.add(txt_date32);
        textDates.add(txt_date33);
        textDates.add(txt_date34);
        textDates.add(txt_date35);
        textDates.add(txt_date36);
        textDates.add(txt_date37);
        textDates.add(txt_date38);
        textDates.add(txt_date39);
        textDates.add(txt_date40);
        textDates.add(txt_date41);
        textDates.add(txt_date42);

        bgDates.add(bg_date1);
        bgDates.add(bg_date2);
        bgDates.add(bg_date3);
        bgDates.add(bg_date4);
        bgDates.add(bg_date5);
        bgDates.add(bg_date6);
        bgDates.add(bg_date7);
        bgDates.add(bg_date8);
        bgDates.add(bg_date9);
        bgDates.add(bg_date10);
        bgDates.add(bg_date11);
        bgDates.add(bg_date12);
        bgDates.add(bg_date13);
        bgDates.add(bg_date14);
        bgDates.add(bg_date15);
        bgDates.add(bg_date16);
        bgDates.add(bg_date17);
        bgDates.add(bg_date18);
        bgDates.add(bg_date19);
        bgDates.add(bg_date20);
        bgDates.add(bg_date21);
        bgDates.add(bg_date22);
        bgDates.add(bg_date23);
        bgDates.add(bg_date24);
        bgDates.add(bg_date25);
        bgDates.add(bg_date26);
        bgDates.add(bg_date27);
        bgDates.add(bg_date28);
        bgDates.add(bg_date29);
        bgDates.add(bg_date30);
        bgDates.add(bg_date31);
        bgDates.add(bg_date32);
        bgDates.add(bg_date33);
        bgDates.add(bg_date34);
        bgDates.add(bg_date35);
        bgDates.add(bg_date36);
        bgDates.add(bg_date37);
        bgDates.add(bg_date38);
        bgDates.add(bg_date39);
        bgDates.add(bg_date40);
        bgDates.add(bg_date41);
        bgDates.add(bg_date42);

        layoutDates.add(date1);
        layoutDates.add(date2);
        layoutDates.add(date3);
        layoutDates.add(date4);
        layoutDates.add(date5);
        layoutDates.add(date6);
        layoutDates.add(date7);
        layoutDates.add(date8);
        layoutDates.add(date9);
        layoutDates.add(date10);
        layoutDates.add(date11);
        layoutDates.add(date12);
        layoutDates.add(date13);
        layoutDates.add(date14);
        layoutDates.add(date15);
        layoutDates.add(date16);
        layoutDates.add(date17);
        layoutDates.add(date18);
        layoutDates.add(date19);
        layoutDates.add(date20);
        layoutDates.add(date21);
        layoutDates.add(date22);
        layoutDates.add(date23);
        layoutDates.add(date24);
        layoutDates.add(date25);
        layoutDates.add(date26);
        layoutDates.add(date27);
        layoutDates.add(date28);
        layoutDates.add(date29);
        layoutDates.add(date30);
        layoutDates.add(date31);
        layoutDates.add(date32);
        layoutDates.add(date33);
        layoutDates.add(date34);
        layoutDates.add(date35);
        layoutDates.add(date36);
        layoutDates.add(date37);
        layoutDates.add(date38);
        layoutDates.add(date39);
        layoutDates.add(date40);
        layoutDates.add(date41);
        layoutDates.add(date42);

        // Appends 42 false flags on each call; setDate overwrites indexes 0 to 41 before they are
        // read.
        for (int i = 0; i < layoutDates.size(); i++) {
            isCurrentMonths.add(false);
        }
    }

    /**
     * Returns every day from the 20th of the previous month to the 14th of the next, inclusive.
     * For "yyyy-05" that is April 20 to June 14. The ends are built with unpadded month numbers
     * and parsed by a lenient SimpleDateFormat (the default), so month 0 rolls back to December of
     * the previous year and month 13 forward to January.
     */
    private static List<Date> getDates(String dateString) {
        List<Date> dates = new ArrayList<>();
        Date startDate = null;
        Date endDate = null;

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        // The substring keeps "yyyy-" and getRangeDate adds the neighbouring month number, giving
        // for example "yyyy-4" and "yyyy-6".
        String startString = dateString.substring(0, 5) + getRangeDate(dateString, 1);
        String endString = dateString.substring(0, 5) + getRangeDate(dateString, 2);
        try {
            startDate = df.parse(startString + "-20");
            endDate = df.parse(endString + "-14");
        } catch (ParseException e) {

            e.printStackTrace();
        }

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);

        // Steps one day at a time and includes the end date; the list holds 54 to 57 days, enough
        // for setDate's largest index of about 53.
        while (!startCal.after(endCal)) {
            dates.add(startCal.getTime());
            startCal.add(Calendar.DATE, 1);
        }
        return dates;
    }

    /**
     * Splits "yyyy-MM" on "-" and returns the month minus one for range 1, and plus one otherwise,
     * without padding or wrap-around.
     */
    private static String getRangeDate(String dateString, int range) {
        String date;
        if (range == 1) {
            date = String.valueOf(Integer.parseInt(dateString.split("-")[1]) - 1);
        } else {
            date = String.valueOf(Integer.parseInt(dateString.split("-")[1]) + 1);
        }
        return date;
    }

    /**
     * Maps the weekday of the month's 1st (the first three letters of Date.toString()) to a
     * column, lays out the grid, then sets the month label from months[month - 1].
     */
    private void getPosition(List<Date> dates, int i) {
        switch (dates.get(i).toString().substring(0, 3)) {
            case "Mon":
                positionDay = 0;
                break;
            case "Tue":
                positionDay = 1;
                break;
            case "Wed":
                positionDay = 2;
                break;
            case "Thu":
                positionDay = 3;
                break;
            case "Fri":
                positionDay = 4;
                break;
            case "Sat":
                positionDay = 5;
                break;
            case "Sun":
                positionDay = 6;
                break;
        }
        // setDate needs positionDay set first, because it offsets every cell by it.
        setDate(dates, i);
        SimpleDateFormat monthDate = new SimpleDateFormat("MM");
        int month = Integer.parseInt(monthDate.format(dates.get(i)));
        String txt = months[(month) - 1];
        txtMonth.setText(txt);
    }

    /**
     * Maps cell a to day index a - positionDay + i, so the 1st lands in column positionDay. If the
     * 1st is a Wednesday at index 11, cell 0 reads index 9 (the Monday before) and cell 41 reads
     * index 50.
     */
    private void setDate(List<Date> dates, int i) {
        boolean isCurrentMonth = false;
        for (int a = 0; a < textDates.size(); a++) {
            int posistion = (a - positionDay + i);
            // The flag flips on at the shown month's 1st and flips off at the next month's 1st, so
            // only days in between get the in-month border.
            if (dates.get(posistion).toString().substring(8, 10).equals("01")) {
                isCurrentMonth = !isCurrentMonth;
            }
            if (isCurrentMonth) {
                isCurrentMonths.set(a, true);
                textDates.get(a).setText(setTextDate(dates.get(posistion).toString().substring(8, 10)));
                layoutDates.get(a).setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.border_each_review_santri, null));
            } else {
                isCurrentMonths.set(a, false);
                textDates.get(a).setText(setTextDate(dates.get(posistion).toString().substring(8, 10)));
                layoutDates.get(a).setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.border_each_review_santri_disable, null));
            }
        }
    }

    /**
     * Sends a GET for idMhs with the range txtStartDate to txtEndDate. On success it replaces the
     * local table with the response, reads it back and redraws. On a parse failure or a network
     * error it schedules retryLoad after 3 s.
     */
    void loadReviewPresence() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "http://attendance.example/Rest_user/GetEachPresensiKelas?id_mhs=" +
                idMhs +
                "&tgl1=" + txtStartDate +
                "&tgl2=" + txtEndDate,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // After the fragment is detached, getResources and the views would no
                        // longer be usable, so late responses are dropped.
                        if (!isAdded()) {
                            return;
                        }
                        try {

                            // The table is emptied before parsing; if "result" is missing, the
                            // table stays empty until a retry succeeds, while the in-memory list
                            // keeps its previous rows.
                            db.clearRecordReviewPresenceLite();

                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("result");
                            // An empty "result" array leaves the table empty, and the grid then
                            // shows no circles and the bar shows 0.
                            if (jsonArray.length() != 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    ReviewEachSantriModel reviewEachSantriModel = new ReviewEachSantriModel();
                                    JSONObject json = jsonArray.getJSONObject(i);
                                    String idMahasiswa = json.getString("id_mahasiswa");
                                    String idKegiatan = json.getString("id_kegiatan");
                                    String tanggal = json.getString("tanggal");
                                    String hadir = json.getString("h");
                                    String izin = json.getString("i");
                                    String alfa = json.getString("a");
                                    String pulang = json.getString("p");
                                    String sakit = json.getString("s");

                                    db.insertReviewPresence(
                                            idMahasiswa,
                                            idKegiatan,
                                            tanggal,
                                            hadir,
                                            izin,
                                            alfa,
                                            pulang,
                                            sakit
                                    );
                                }

                            }
                            // Reading back through the database, instead of the parsed JSON, keeps
                            // reviewPresenceLites the same as what the next fragment start will
                            // load.
                            reviewPresenceLites.clear();
                            reviewPresenceLites = db.getReviewPresenceLiteById(String.valueOf(idMhs));
                            loadReview();

                            // Guards the 0/0 case, which would give NaN. Otherwise, with 20
                            // records and 3 alfa, the bar goes to 100 - 15 = 85.
                            if (amountPresence == 0) {
                                setProgressBarPersentase(0);
                            } else {
                                setProgressBarPersentase(100 - (amountAlfa / amountPresence) * 100);
                            }
                        } catch (JSONException e) {

                            // Each failure schedules one more attempt, and each attempt rebuilds
                            // the request from the current idMhs and range fields.
                            handler.postDelayed(retryLoad, 3000);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Retries are only scheduled while the fragment is attached; the response
                        // listener makes the same check on its own path.
                        if (isAdded()) {
                            handler.postDelayed(retryLoad, 3000);
                        }
                    }
                });
        // RequestHandler supplies the shared Volley queue for the activity.
        RequestHandler.getInstance(getActivity()).addToRequestQueue(stringRequest);

    }

    /**
     * Removes one leading zero from a two-character day, so "07" gives "7" and "17" stays "17".
     */
    String setTextDate(String date) {
        return date.substring(0, 1).equals("0") ? date.substring(1, 2) : date;
    }


    /**
     * Both lifecycle overrides only call through to the superclass.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Shows s as a long toast using the host activity as context.
     */
    public void toastMessage(String s) {
        Toast toast = Toast.makeText(getActivity(), s, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Indonesian month names with a repeated last entry. getPosition indexes them by month - 1,
     * while the navigation handlers index by month number, so index 12 can be reached.
     */
    String[] months = {"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli", "Agustus", "September", "Oktober", "November", "Desember", "Desember"};
}
