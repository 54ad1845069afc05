/*
 * Shows one student's attendance for a single month as a 42-cell calendar grid and animates an
 * attendance percentage beside it. The student id comes from a temporary record in the local
 * database, and the month starts as the current one. The previous and next buttons move within the
 * current year only. For each month, getDates builds a span of dates around the month, getPosition
 * finds the 1st and its weekday, and setDate fills the cells starting on the Monday on or before
 * the 1st. loadReviewSambung fetches that month's records over HTTP and replaces the local table
 * with them. loadReview then reads the table back, colours the matching cells and computes the
 * percentage.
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
import android.widget.LinearLayout;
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
import com.dravenia.klaseman.bjapp.R;
import com.dravenia.klaseman.bjapp.evaluasi.model.ReviewEachSantriModel;
import com.dravenia.klaseman.bjapp.sharedpref.RequestHandler;
import com.dravenia.klaseman.bjapp.util.Config;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReviewEachSantriSambungFragment extends Fragment {

    /**
     * ButterKnife assigns these views in onCreateView's bind call. Until then they hold Java's
     * default null, so setArraylist, which copies them into lists, must run after binding.
     */
    @BindView(R.id.txtMonth) TextView txtMonth;
    @BindView(R.id.btnPreviousMonth) ImageView btnPreviousMonth;
    @BindView(R.id.btnNextMonth) ImageView btnNextMonth;
    /**
     * Day labels in grid order: txt_dateN is index N-1 in textDates, and the same index in bgDates
     * and layoutDates is the same cell.
     */
    @BindView(R.id.txt_date1) TextView txt_date1;
    @BindView(R.id.txt_date2) TextView txt_date2;
    @BindView(R.id.txt_date3) TextView txt_date3;
    @BindView(R.id.txt_date4) TextView txt_date4;
    @BindView(R.id.txt_date5) TextView txt_date5;
    @BindView(R.id.txt_date6) TextView txt_date6;
    @BindView(R.id.txt_date7) TextView txt_date7;
    @BindView(R.id.txt_date8) TextView txt_date8;
    @BindView(R.id.txt_date9) TextView txt_date9;
    @BindView(R.id.txt_date10) TextView txt_date10;
    @BindView(R.id.txt_date11) TextView txt_date11;
    @BindView(R.id.txt_date12) TextView txt_date12;
    @BindView(R.id.txt_date13) TextView txt_date13;
    @BindView(R.id.txt_date14) TextView txt_date14;
    @BindView(R.id.txt_date15) TextView txt_date15;
    @BindView(R.id.txt_date16) TextView txt_date16;
    @BindView(R.id.txt_date17) TextView txt_date17;
    @BindView(R.id.txt_date18) TextView txt_date18;
    @BindView(R.id.txt_date19) TextView txt_date19;
    @BindView(R.id.txt_date20) TextView txt_date20;
    @BindView(R.id.txt_date21) TextView txt_date21;
    @BindView(R.id.txt_date22) TextView txt_date22;
    @BindView(R.id.txt_date23) TextView txt_date23;
    @BindView(R.id.txt_date24) TextView txt_date24;
    @BindView(R.id.txt_date25) TextView txt_date25;
    @BindView(R.id.txt_date26) TextView txt_date26;
    @BindView(R.id.txt_date27) TextView txt_date27;
    @BindView(R.id.txt_date28) TextView txt_date28;
    @BindView(R.id.txt_date29) TextView txt_date29;
    @BindView(R.id.txt_date30) TextView txt_date30;
    @BindView(R.id.txt_date31) TextView txt_date31;
    @BindView(R.id.txt_date32) TextView txt_date32;
    @BindView(R.id.txt_date33) TextView txt_date33;
    @BindView(R.id.txt_date34) TextView txt_date34;
    @BindView(R.id.txt_date35) TextView txt_date35;
    @BindView(R.id.txt_date36) TextView txt_date36;
    @BindView(R.id.txt_date37) TextView txt_date37;
    @BindView(R.id.txt_date38) TextView txt_date38;
    @BindView(R.id.txt_date39) TextView txt_date39;
    @BindView(R.id.txt_date40) TextView txt_date40;
    @BindView(R.id.txt_date41) TextView txt_date41;
    @BindView(R.id.txt_date42) TextView txt_date42;
    @BindView(R.id.btnTypePengajian) LinearLayout btnTypePengajian;
    @BindView(R.id.progressBar1) ProgressBar progressBar;
    @BindView(R.id.persentase) TextView persentase;
    @BindView(R.id.rl_refreshDate) RelativeLayout rl_refreshDate;

    /**
     * Per-cell marker images that setColor switches to an attendance drawable and shows;
     * loadReview hides them all before painting.
     */
    @BindView(R.id.bg_date1) ImageView bg_date1;
    @BindView(R.id.bg_date2) ImageView bg_date2;
    @BindView(R.id.bg_date3) ImageView bg_date3;
    @BindView(R.id.bg_date4) ImageView bg_date4;
    @BindView(R.id.bg_date5) ImageView bg_date5;
    @BindView(R.id.bg_date6) ImageView bg_date6;
    @BindView(R.id.bg_date7) ImageView bg_date7;
    @BindView(R.id.bg_date8) ImageView bg_date8;
    @BindView(R.id.bg_date9) ImageView bg_date9;
    @BindView(R.id.bg_date10) ImageView bg_date10;
    @BindView(R.id.bg_date11) ImageView bg_date11;
    @BindView(R.id.bg_date12) ImageView bg_date12;
    @BindView(R.id.bg_date13) ImageView bg_date13;
    @BindView(R.id.bg_date14) ImageView bg_date14;
    @BindView(R.id.bg_date15) ImageView bg_date15;
    @BindView(R.id.bg_date16) ImageView bg_date16;
    @BindView(R.id.bg_date17) ImageView bg_date17;
    @BindView(R.id.bg_date18) ImageView bg_date18;
    @BindView(R.id.bg_date19) ImageView bg_date19;
    @BindView(R.id.bg_date20) ImageView bg_date20;
    @BindView(R.id.bg_date21) ImageView bg_date21;
    @BindView(R.id.bg_date22) ImageView bg_date22;
    @BindView(R.id.bg_date23) ImageView bg_date23;
    @BindView(R.id.bg_date24) ImageView bg_date24;
    @BindView(R.id.bg_date25) ImageView bg_date25;
    @BindView(R.id.bg_date26) ImageView bg_date26;
    @BindView(R.id.bg_date27) ImageView bg_date27;
    @BindView(R.id.bg_date28) ImageView bg_date28;
    @BindView(R.id.bg_date29) ImageView bg_date29;
    @BindView(R.id.bg_date30) ImageView bg_date30;
    @BindView(R.id.bg_date31) ImageView bg_date31;
    @BindView(R.id.bg_date32) ImageView bg_date32;
    @BindView(R.id.bg_date33) ImageView bg_date33;
    @BindView(R.id.bg_date34) ImageView bg_date34;
    @BindView(R.id.bg_date35) ImageView bg_date35;
    @BindView(R.id.bg_date36) ImageView bg_date36;
    @BindView(R.id.bg_date37) ImageView bg_date37;
    @BindView(R.id.bg_date38) ImageView bg_date38;
    @BindView(R.id.bg_date39) ImageView bg_date39;
    @BindView(R.id.bg_date40) ImageView bg_date40;
    @BindView(R.id.bg_date41) ImageView bg_date41;
    @BindView(R.id.bg_date42) ImageView bg_date42;

    /**
     * Cell containers whose background setDate swaps between the in-month and the out-of-month
     * border drawable.
     */
    @BindView(R.id.date1) RelativeLayout date1;
    @BindView(R.id.date2) RelativeLayout date2;
    @BindView(R.id.date3) RelativeLayout date3;
    @BindView(R.id.date4) RelativeLayout date4;
    @BindView(R.id.date5) RelativeLayout date5;
    @BindView(R.id.date6) RelativeLayout date6;
    @BindView(R.id.date7) RelativeLayout date7;
    @BindView(R.id.date8) RelativeLayout date8;
    @BindView(R.id.date9) RelativeLayout date9;
    @BindView(R.id.date10) RelativeLayout date10;
    @BindView(R.id.date11) RelativeLayout date11;
    @BindView(R.id.date12) RelativeLayout date12;
    @BindView(R.id.date13) RelativeLayout date13;
    @BindView(R.id.date14) RelativeLayout date14;
    @BindView(R.id.date15) RelativeLayout date15;
    @BindView(R.id.date16) RelativeLayout date16;
    @BindView(R.id.date17) RelativeLayout date17;
    @BindView(R.id.date18) RelativeLayout date18;
    @BindView(R.id.date19) RelativeLayout date19;
    @BindView(R.id.date20) RelativeLayout date20;
    @BindView(R.id.date21) RelativeLayout date21;
    @BindView(R.id.date22) RelativeLayout date22;
    @BindView(R.id.date23) RelativeLayout date23;
    @BindView(R.id.date24) RelativeLayout date24;
    @BindView(R.id.date25) RelativeLayout date25;
    @BindView(R.id.date26) RelativeLayout date26;
    @BindView(R.id.date27) RelativeLayout date27;
    @BindView(R.id.date28) RelativeLayout date28;
    @BindView(R.id.date29) RelativeLayout date29;
    @BindView(R.id.date30) RelativeLayout date30;
    @BindView(R.id.date31) RelativeLayout date31;
    @BindView(R.id.date32) RelativeLayout date32;
    @BindView(R.id.date33) RelativeLayout date33;
    @BindView(R.id.date34) RelativeLayout date34;
    @BindView(R.id.date35) RelativeLayout date35;
    @BindView(R.id.date36) RelativeLayout date36;
    @BindView(R.id.date37) RelativeLayout date37;
    @BindView(R.id.date38) RelativeLayout date38;
    @BindView(R.id.date39) RelativeLayout date39;
    @BindView(R.id.date40) RelativeLayout date40;
    @BindView(R.id.date41) RelativeLayout date41;
    @BindView(R.id.date42) RelativeLayout date42;

    FragmentManager mFragmentManager;
    ContextMenuDialogFragment mMenuDialogFragment;
    /**
     * Serves both the delayed retries and the progress updates that the animation thread posts
     * back so views are touched on this handler's looper.
     */
    Handler handler = new Handler();
    // loads again a while after a failed load
    Runnable retryLoad = new Runnable() {
        @Override
        public void run() {
            // Reads idMhs, txtStartDate and txtEndDate when it runs, not when it was posted, so a
            // retry fetches whichever month is selected by then.
            loadReviewSambung();
        }
    };
    // the newest percentage animation; an older one stops
    volatile int progressRun;
    /**
     * Has thirteen entries, the last repeating December, so an index of 12 stays inside the array.
     */
    String[] months = new String[]{"Januari","Februari","Maret","April","Mei","Juni","Juli","Agustus","September","Oktober","November","Desember","Desember"};
    /**
     * English abbreviations matching the month field of Date.toString(), whose text is fixed
     * English whatever the device locale. Entries are compared against "MMM 01" to find the 1st of
     * the shown month.
     */
    String[] pickerMonths = new String[]{"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec","Dec"};
    /**
     * layoutDates, textDates and bgDates are parallel lists of the 42 cells, indexed 0..41 in grid
     * order.
     */
    ArrayList<RelativeLayout> layoutDates  = new ArrayList<>();
    ArrayList<TextView> textDates  = new ArrayList<>();
    ArrayList<ImageView> bgDates = new ArrayList<>();
    SimpleDateFormat formatD,CurrentMonth,CurrentYear;
    /**
     * The span built by getDates. setDate reads it through an offset, so it must cover the Monday
     * before the 1st and 41 days after that Monday.
     */
    List<Date> dates = new ArrayList<>();
    /**
     * Column of the 1st in the grid, Monday = 0 through Sunday = 6, set by getPosition before it
     * calls setDate.
     */
    int positionDay;
    /**
     * True for cells that belong to the shown month. setPresensi colours only those cells, because
     * day numbers also appear in the greyed cells of neighbouring months.
     */
    List<Boolean> isCurrentMonths = new ArrayList<>();
    /**
     * Offset in months from the current month. For example, -2 in month 5 shows month 3.
     */
    int selectMonth = 0;
    DatabaseHelper db;
    List<ReviewPresenceLite> reviewPresenceLites  = new ArrayList<>();

    String idMhs;
    /**
     * Range sent as tgl1 and tgl2: the 1st of the shown month and the 1st of the following month.
     */
    String txtStartDate, txtEndDate;
    SimpleDateFormat yearDate, monthDate;
    List<ReviewPresenceLite> mReviewEachSantriList;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.context_menu:
                // The tag lookup stops a second copy of the dialog from opening while one is
                // already shown.
                if (mFragmentManager.findFragmentByTag(ContextMenuDialogFragment.TAG) == null) {
                    mMenuDialogFragment.show(mFragmentManager, ContextMenuDialogFragment.TAG);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_review_attendance, container, false);
        ButterKnife.bind(this,rootView);
        db =new DatabaseHelper(getActivity());

        // Must follow ButterKnife.bind and come before any getPosition or setDate call, which
        // index the cell lists.
        setArraylist();

        mReviewEachSantriList = new ArrayList<>();
        // Must run before loadReviewSambung, which puts idMhs into the request URL.
        setIdMhs();

        formatD = new SimpleDateFormat("yyyy-MM");
        CurrentMonth = new SimpleDateFormat("MM");
        CurrentYear = new SimpleDateFormat("yyyy");

        btnTypePengajian.setVisibility(View.GONE);

        // Seeds the span from the current "yyyy-MM", for example month 03 gives dates from the
        // 20th of month 2 to the 14th of month 4.
        dates = getDates(formatD.format(new Date()));

        selectMonth = 0;

        yearDate = new SimpleDateFormat("yyyy");
        monthDate = new SimpleDateFormat("MM");
        // For current month 03 this gives "yyyy-03-01".
        txtStartDate = yearDate.format(new Date()) + "-" + monthDate.format(new Date()) +"-01";
        // Gives the 1st of the next month, e.g. "yyyy-04-01". In month 12, checkYear adds one to
        // the year and getNextMonth wraps to "01".
        txtEndDate = checkYear(monthDate.format(new Date()),yearDate.format(new Date())) +"-"+ getNextMonth(monthDate.format(new Date())) +"-01";

        btnPreviousMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks stepping before January of the current year. For example, in month 3 with
                // selectMonth -2, the test is 3 - 2 - 1 = 0, so the click is ignored.
                if(Integer.parseInt(CurrentMonth.format(new Date())) + selectMonth - 1 != 0) {
                    // Rebuilds the cell lists. Each call also appends 42 more false entries to
                    // isCurrentMonths, and only indexes 0..41 are read.
                    setArraylist();
                    // The overlay stays visible until loadReview hides it after a successful
                    // parse.
                    rl_refreshDate.setVisibility(View.VISIBLE);
                    selectMonth--;
                    // getPosition below sets txtMonth again from the 1st it finds, and that later
                    // text is what stays shown.
                    txtMonth.setText(months[Integer.parseInt(CurrentMonth.format(new Date())) + selectMonth]);

                    dates.clear();
                    // getSelectMonth returns an unpadded month such as "2". getDates accepts it
                    // because SimpleDateFormat parses "yyyy-2-20" against the MM pattern.
                    dates = getDates(CurrentYear.format(new Date()) + "-" + getSelectMonth(CurrentMonth.format(new Date()), selectMonth));
                    for (int i = 0; i < dates.size(); i++) {
                        // substring(4, 10) of Date.toString() is "MMM dd", so this matches only
                        // the 1st of the shown month. The other 1st in the span, the next month's,
                        // carries a different month name, so getPosition runs once.
                        if (String.valueOf(dates.get(i)).substring(4, 10).equals(pickerMonths[(Integer.parseInt(CurrentMonth.format(new Date())) + selectMonth) - 1] + " 01")) {
                            getPosition(dates, i);
                        }
                    }

                    // Month number of the shown month. checkYear changes the year only when this
                    // is 12.
                    String tglAkhir = String.valueOf(Integer.parseInt(monthDate.format(new Date())) + selectMonth);
                    // The start month here has no leading zero (e.g. "yyyy-3-01"), while the end
                    // month comes padded from getNextMonth (e.g. "yyyy-04-01").
                    txtStartDate = yearDate.format(new Date()) + "-" + (Integer.parseInt(CurrentMonth.format(new Date())) + selectMonth) + "-01";
                    txtEndDate = checkYear(tglAkhir,yearDate.format(new Date())) +"-"+ getNextMonth(String.valueOf(Integer.parseInt(monthDate.format(new Date())) + selectMonth)) +"-01";

                    loadReviewSambung();

                }

            }
        });

        btnNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Caps forward steps at December of the current year. For example, in month 11,
                // selectMonth can rise to 1 but not to 2.
                if(Integer.parseInt(CurrentMonth.format(new Date())) + selectMonth + 1 <= 12) {
                    setArraylist();
                    rl_refreshDate.setVisibility(View.VISIBLE);

                    selectMonth++;
                    txtMonth.setText(months[Integer.parseInt(CurrentMonth.format(new Date())) + selectMonth]);

                    dates.clear();
                    // Same span rebuild as the previous button, now for the later month.
                    dates = getDates(CurrentYear.format(new Date()) + "-" + getSelectMonth(CurrentMonth.format(new Date()), selectMonth));
                    for (int i = 0; i < dates.size(); i++) {
                        if (String.valueOf(dates.get(i)).substring(4, 10).equals(pickerMonths[(Integer.parseInt(CurrentMonth.format(new Date())) + selectMonth) - 1] + " 01")) {
                            getPosition(dates, i);
                        }
                    }

                    String tglAkhir = String.valueOf(Integer.parseInt(monthDate.format(new Date())) + selectMonth);
                    txtStartDate = yearDate.format(new Date()) + "-" + (Integer.parseInt(CurrentMonth.format(new Date())) + selectMonth) + "-01";
                    txtEndDate = checkYear(tglAkhir,yearDate.format(new Date())) +"-"+ getNextMonth(String.valueOf(Integer.parseInt(monthDate.format(new Date())) + selectMonth)) +"-01";

                    // Loads the newly selected month; the overlay shown above stays until this
                    // load's loadReview.
                    loadReviewSambung();
                }

            }
        });

        // Initial grid for today's month. Its abbreviation is taken from substring(4, 7) of new
        // Date().toString(), the same English month field used in the comparison.
        for(int i = 0; i < dates.size(); i++){
            if(String.valueOf(dates.get(i)).substring(4,10).equals(new Date().toString().substring(4,7)+" 01")){
                getPosition(dates, i);
            }
        }

        loadReviewSambung();

        return rootView;
    }

    /**
     * Adds select to month, e.g. "05" with -2 gives "3". A sum of zero or less gives "".
     */
    String getSelectMonth(String month, int select){
        String newMonth = "";
        if(Integer.parseInt(month) + select > 0){
            newMonth = String.valueOf(Integer.parseInt(month) + select);
        }else{
            newMonth = "";
        }

        return newMonth;
    }

    /**
     * Year of the month after the given one: month 12 moves to year + 1, any other month keeps
     * year.
     */
    String checkYear(String month,String year){
        String newYear = "";

        if(Integer.parseInt(month) == 12 ){
            newYear = String.valueOf(Integer.parseInt(year) + 1);
        }else{
            newYear = year;
        }

        return newYear;
    }

    /**
     * Accepts padded or unpadded input. For example, "3" gives "04", "09" gives "10" and "12"
     * wraps to "01".
     */
    String getNextMonth(String month){
        String nMonth = "";
        int num = Integer.parseInt(month) + 1;
        if(num == 13){
            num = 1;
        }
        nMonth = checkDigit(num);
        return nMonth;
    }

    /**
     * Pads one-digit values, so 7 becomes "07" and 10 stays "10".
     */
    public String checkDigit(int number) {
        return number <= 9 ? "0" + number : String.valueOf(number);
    }

    void setIdMhs(){
        idMhs = db.getTempSantriLite().getId();
    }

    /**
     * Rebuilds the display from the local table rather than the response, so it reflects whatever
     * loadReviewSambung last inserted. It counts only rows whose type is neither "5" nor "6", and
     * its percentage counts every one of them as attended except those with alfa "1".
     */
    void loadReview(){
        reviewPresenceLites.clear();
        reviewPresenceLites = db.getReviewPresenceLiteById(String.valueOf(idMhs));
        double Alfa = 0;
        mReviewEachSantriList.clear();
        // Clears every marker and colour first, so marks from the previously shown month don't
        // remain on reused cells.
        for(int i = 0; i < bgDates.size(); i++){
            bgDates.get(i).setVisibility(View.INVISIBLE);
            textDates.get(i).setTextColor(getResources().getColor(R.color.black_font));
        }
        for(ReviewPresenceLite rev : reviewPresenceLites){
            // Rows of type "5" or "6" are left out of both the percentage and the calendar.
            if(!rev.getType().equals("5") && !rev.getType().equals("6")) {
               if(rev.getAlfa().equals("1")){
                   Alfa++;
               }
               mReviewEachSantriList.add(rev);
            }
        }

        // With no counted rows the ratio would be 0.0 / 0, which in double arithmetic is NaN, so 0
        // is passed instead.
        if(mReviewEachSantriList.size() == 0){
            setProgressBarPersentase(0);
        }else{
            // For example, 10 counted rows with 2 alfa give 100 - (2 / 10) * 100 = 80.
            setProgressBarPersentase(100-(Alfa / mReviewEachSantriList.size())*100);
        }
        setPresensi();

        rl_refreshDate.setVisibility(View.GONE);
    }

    /**
     * For each kept row it finds the in-month cell showing that row's day number and paints it. A
     * day with several rows is painted once per row, and the last row wins.
     */
    void setPresensi(){
        String DAY;
        for(ReviewPresenceLite rev : mReviewEachSantriList){
            // Characters 8 and 9, the day part of a "yyyy-MM-dd" string, e.g. "07".
            DAY = rev.getDate().substring(8, 10);
            for(int i=0; i < textDates.size(); i++) {
                // Both sides pass through setTextDate, so "07" from the row is compared as "7",
                // the form setDate wrote into the cell.
                if (textDates.get(i).getText().toString().equals(setTextDate(DAY)) && isCurrentMonths.get(i)) {
                    setColor(rev,i);
                    textDates.get(i).setTextColor(getResources().getColor(R.color.light_font));
                }
            }
        }
    }

    /**
     * Flags are checked in a fixed order: hadir, izin, alfa, pulang, sakit. When several are "1",
     * the later drawable replaces the earlier one, so sakit shows over all others.
     */
    void setColor(ReviewPresenceLite rev, int posisi){
        if(rev.getHadir().equals("1")) {
            bgDates.get(posisi).setImageResource(R.drawable.circle_hadir);
            bgDates.get(posisi).setVisibility(View.VISIBLE);
        }
        if(rev.getIzin().equals("1")) {
            bgDates.get(posisi).setImageResource(R.drawable.circle_izin);
            bgDates.get(posisi).setVisibility(View.VISIBLE);
        }
        if(rev.getAlfa().equals("1")) {
            bgDates.get(posisi).setImageResource(R.drawable.circle_alfa);
            bgDates.get(posisi).setVisibility(View.VISIBLE);
        }
        if(rev.getPulang().equals("1")) {
            bgDates.get(posisi).setImageResource(R.drawable.circle_pulang);
            bgDates.get(posisi).setVisibility(View.VISIBLE);
        }
        if(rev.getSakit().equals("1")) {
            bgDates.get(posisi).setImageResource(R.drawable.circle_sakit);
            bgDates.get(posisi).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the three parallel cell lists in grid order from the bound views. Clearing first
     * keeps each list at 42 entries on repeat calls.
     */
    private void setArraylist(){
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

        // Appends without clearing, so the list only grows. setDate then overwrites indexes 0..41
        // with the real flags.
        for(int i = 0; i < layoutDates.size(); i++){
            isCurrentMonths.add(false);
        }


    }

    /**
     * Takes "yyyy-M" or "yyyy-MM" and returns every day from the 20th of the previous month to the
     * 14th of the next, both inclusive. For month 3 of a non-leap year that is 9 + 31 + 14 = 54
     * dates.
     */
    private static List<Date> getDates(String year)
    {
        List<Date> dates = new ArrayList<Date>();
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");


        // range runs from the 20th of the previous month to the 14th of the next month, enough for the 42 cells
        // of a February that starts on a Monday
        String firstDatePrevMonth = year;
        // Keeps "yyyy-" and appends month - 1 with no wrap. For month 1 this gives "yyyy-0", and
        // SimpleDateFormat's default lenient parsing rolls month 0 back to December of the
        // previous year. Month 13 likewise rolls forward to January of the next year.
        firstDatePrevMonth = year.substring(0, 5) + getRangeDate(firstDatePrevMonth,1);
        String lastDateCMonth = year;
        lastDateCMonth = lastDateCMonth.substring(0, 5) + getRangeDate(lastDateCMonth,2);

        Date startDate = null;
        Date  endDate = null;
        try{
            // A ParseException is only printed, and the date stays null.
            startDate = formatter.parse(firstDatePrevMonth + "-20");
            endDate = formatter.parse(lastDateCMonth + "-14");

        }catch (ParseException e)
        {
            e.printStackTrace();
        }

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);

        // !after keeps the end date itself in the list.
        while (!startCal.after(endCal))
        {
            dates.add(startCal.getTime());
            startCal.add(Calendar.DATE, 1);
        }

        return dates;
    }

    /**
     * Status 1 gives the month before, any other status the month after, as a plain number without
     * wrapping or padding. For example, "yyyy-1" with status 1 gives "0".
     */
    private static String getRangeDate(String Year,int status){
        String s = "";
        if(status == 1){
            s = String.valueOf(Integer.parseInt(Year.split("-")[1]) - 1);
        }else{
            s = String.valueOf(Integer.parseInt(Year.split("-")[1]) + 1);
        }

        return s;
    }

    /**
     * Called with the index of the 1st of the shown month. It sets positionDay from that day's
     * weekday, fills the grid, then titles the header from the 1st's own month.
     */
    private void getPosition(List<Date> listdate, int position){

        // Date.toString() begins with an English weekday abbreviation, which is mapped to a
        // Monday-first column.
        switch (listdate.get(position).toString().substring(0, 3)){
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

        // Needs positionDay set above, since setDate offsets every cell by it.
        setDate(listdate,position);

        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        Date d = listdate.get(position);
        int month = Integer.parseInt(sdf.format(d));

        txtMonth.setText(months[month-1]);

    }

    /**
     * Fills cell i with the date at index i - positionDay + position, so cell 0 is the Monday on
     * or before the 1st. For example, if the previous month has 31 days, the 1st is at index 12.
     * If that 1st is a Wednesday (positionDay 2), cell 0 shows the 30th of the previous month and
     * cell 2 shows the 1st.
     */
    private void setDate(List<Date> listdate, int position){
        boolean isCMonth = false;
        for(int i = 0; i < textDates.size(); i++){
            int posotionDates = (i - positionDay) + position;
            // The first "01" met is always the shown month's own 1st, since the grid starts on or
            // before it, and that switches in-month on. The next "01", the following month's 1st,
            // switches it off again.
            if(listdate.get(posotionDates).toString().substring(8,10).equals("01")){
                if(!isCMonth){
                    isCMonth = true;
                }else{
                    isCMonth = false;
                }
            }

            if(isCMonth) {
                isCurrentMonths.set(i, true);
                textDates.get(i).setText(setTextDate(listdate.get(posotionDates).toString().substring(8, 10)));
                layoutDates.get(i).setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.border_each_review_santri, null));
            }else{
                isCurrentMonths.set(i, false);
                textDates.get(i).setText(setTextDate(listdate.get(posotionDates).toString().substring(8, 10)));
                layoutDates.get(i).setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.border_each_review_santri_disable, null));
            }
        }
    }

    /**
     * Asks the server for the student's records between txtStartDate and txtEndDate. A successful
     * parse replaces the local table and redraws through loadReview. A failed request, or a
     * response that isn't the expected JSON, schedules retryLoad after 3 seconds.
     */
    void loadReviewSambung(){
        String url = "http://api.example/Rest_user/GetEachPresensi"+"?id_mhs="+idMhs+"&tgl1="+txtStartDate+"&tgl2="+txtEndDate;
        StringRequest stringRequest =  new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Returns without touching the database or views once the fragment has
                        // left its activity, since loadReview needs resources and bound views.
                        if (!isAdded()) {
                            return;
                        }
                        // Empties the local table before inserting, so it holds only this
                        // response's rows. It is already empty if the parse below then fails.
                        db.clearRecordReviewPresenceLite();
                        JSONObject object  = null;
                        try {
                            object = new JSONObject(response);
                            JSONArray array = object.getJSONArray("result");
                            // An empty "result" array inserts nothing, and loadReview then shows
                            // 0%.
                            if(array.length() != 0){
                                for(int i = 0; i < array.length(); i++){
                                    ReviewEachSantriModel model = new ReviewEachSantriModel();
                                    JSONObject obj = array.getJSONObject(i);
                                    String idMahasiswa = obj.getString("id_mahasiswa");
                                    String idKegiatan = obj.getString("id_kegiatan");
                                    String tanggal = obj.getString("tanggal");
                                    String hadir = obj.getString("h");
                                    String izin = obj.getString("i");
                                    String alfa = obj.getString("a");
                                    String pulang = obj.getString("p");
                                    String sakit = obj.getString("s");
                                    // Every field is stored as the string the server sent.
                                    // loadReview later compares these values with "1", "5" and
                                    // "6".
                                    db.insertReviewPresence(idMahasiswa,idKegiatan,tanggal,hadir,izin,alfa,pulang,sakit);
                                }
                            }

                            // Runs after all inserts, so it reads the fresh rows back.
                            loadReview();
                        } catch (JSONException e) {
                            // The response did not match the expected shape; retryLoad tries again
                            // after 3000 ms.
                            handler.postDelayed(retryLoad, 3000);
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Retries only while attached; a detached fragment drops the failure.
                        if (isAdded()) {
                            handler.postDelayed(retryLoad, 3000);
                        }
                    }
                });

        //adding our stringrequest to queue
        RequestHandler.getInstance(getActivity()).addToRequestQueue(stringRequest);

    }

    /**
     * Counts the bar and label up from 0 to the whole part of the value on a background thread,
     * one step every 15 ms. The label shows whole numbers while counting and the exact value at
     * the last step.
     */
    void setProgressBarPersentase(double persentaseS){



        // Truncates toward zero, so 66.67 animates to 66.
        int persen = (int) persentaseS;
        final int[] pStatus = {0};
        // Each call takes a new number. The loop below compares it with progressRun on every step,
        // so a later call ends an earlier animation.
        final int animation = ++progressRun;

        // Fills the secondary track to 100 so the full range shows behind the animated progress.
        progressBar.setSecondaryProgress(100);

        // Start the lengthy operation in a background thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Inclusive of persen, so a value of 80 takes 81 steps, about 1.2 seconds at 15 ms
                // each. A value of 0 still runs one step.
                while (pStatus[0] <= persen && animation == progressRun) {
                    // Update the progress bar
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setProgress(pStatus[0]);
                            if(pStatus[0] < persen) {
                                persentase.setText(pStatus[0] + "%");
                            }else{
                                // At the final step the label shows the unrounded input through
                                // Config.convertPersentase instead of the truncated counter.
                                persentase.setText(Config.convertPersentase(String.valueOf(persentaseS)) + "%");
                            }
                        }
                    });
                    try {
                        Thread.sleep(15);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    pStatus[0]++;
                }
            }
        }).start();
    }

    /**
     * Drops a leading zero from a two-digit day, so "07" becomes "7" and "17" stays "17".
     */
    String setTextDate(String date){
        String S= date;
        if(date.substring(0,1).equals("0")){
            S = date.substring(1,2);
        }
        return S;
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
        Toast.makeText(getActivity(),message, Toast.LENGTH_LONG).show();
    }

}
