/*
 * Shows one row per kos with a percentage and a color, loaded from a web endpoint for a chosen
 * date range, with search filtering and a sort menu. onCreateView binds the views and gives the
 * adapter an empty list. After a short delay it sets a default range and calls loadReviewList.
 * Tapping a date button parses its label and opens a picker. The ondate callback then writes both
 * the request date and the label, and shows the process button, which loads again. loadReviewList,
 * the search listener and the sort methods all work on mReviewModelList in place and then notify
 * mReviewAdapter.
 */
package com.dravenia.klaseman.bjapp.review;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dravenia.klaseman.bjapp.Database.DatabaseHelper;
import com.dravenia.klaseman.bjapp.Database.model.TempUserLite;
import com.dravenia.klaseman.bjapp.Menu.ContextMenuDialogFragment;
import com.dravenia.klaseman.bjapp.Menu.MenuObject;
import com.dravenia.klaseman.bjapp.Menu.MenuParams;
import com.dravenia.klaseman.bjapp.Menu.interfaces.OnMenuItemClickListener;
import com.dravenia.klaseman.bjapp.R;
import com.dravenia.klaseman.bjapp.sharedpref.RequestHandler;
import com.dravenia.klaseman.bjapp.util.Config;
import com.dravenia.klaseman.bjapp.util.DatePickerFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReviewFragment extends Fragment implements OnMenuItemClickListener {

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar loading;
    @BindView(R.id.txt_no_data)
    TextView txt_no_data;
    @BindView(R.id.btnProcess)
    Button btnProcess;
    @BindView(R.id.dateStart)
    Button dateStart;
    @BindView(R.id.dateEnd)
    Button dateEnd;
    @BindView(R.id.cardProcess)
    CardView cardProcess;

    StaggeredGridLayoutManager mStaggeredGridLayoutManager;
    /**
     * Created once in onCreateView and passed to ReviewAdapter. Loading and sorting clear, fill or
     * reorder this same object and then call notifyDataSetChanged, rather than assigning a new
     * list.
     */
    List<ReviewModel> mReviewModelList;
    ReviewAdapter mReviewAdapter;

    FragmentManager mFragmentManager;
    ContextMenuDialogFragment mMenuDialogFragment;

    /**
     * Toggle for the name sort: false means the next name sort is ascending. A second tap sorts
     * and then reverses, giving descending order, and resets the flag. The percentage toggle below
     * works the same way, independently of this one.
     */
    boolean isReverseName = false;
    boolean isReversePersentase = false;

    SimpleDateFormat yearDate;
    SimpleDateFormat monthDate;
    SimpleDateFormat pickDate;

    /**
     * Request dates in yyyy-MM-dd form, sent as tgl1 and tgl2. The buttons show the same dates as
     * " dd-MM-yyyy" instead.
     */
    String txtStartDate, txtEndDate;
    final Calendar cldr = Calendar.getInstance();
    /**
     * These start at today but are overwritten by getPreviousPicker before each picker opens.
     * month is zero-based, as in Calendar.
     */
    int day = cldr.get(Calendar.DAY_OF_MONTH);
    int month = cldr.get(Calendar.MONTH);
    int year = cldr.get(Calendar.YEAR);

    DatabaseHelper db;
    TempUserLite tempUserLite;


    /**
     * Set by the button that opened the picker, so ondate knows which date to update. Both are
     * cleared after every date is set.
     */
    boolean isStartDate = false;
    boolean isEndDate = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The child manager both shows the sort menu dialog and is searched by tag in
        // onOptionsItemSelected.
        mFragmentManager = getChildFragmentManager();
        setHasOptionsMenu(true);
        // Built once here; the item order fixed by getMenuObjects decides the positions handled in
        // onMenuItemClick.
        initMenuFragment();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.review_menu, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.findViewById(R.id.search_plate).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent_color));
        searchView.setQueryHint(getString(R.string.hint_search));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setIconifiedByDefault(true);

        // Setting query listener to searchview
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // The query is lowercased before it goes to the adapter's filter, on every
                // keystroke as well as on submit.
                String text = newText.toLowerCase();
                callSearch(text);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                String text = query.toLowerCase();
                callSearch(text);
                searchView.clearFocus();
                return true;
            }

            public void callSearch(String query) {
                mReviewAdapter.getFilter().filter(query);
            }
        });
    }

    @Override
    public void onMenuItemClick(View clickedView, int position) {
        // Position 0 is the close item and has no action; 1 sorts by name and 2 by percentage.
        if(position == 1) {
            if(!isReverseName) {
                isReverseName = true;
                sortListByName();
            } else {
                sortListByName();
                Collections.reverse(mReviewModelList);
                isReverseName = false;
            }
            mReviewAdapter.notifyDataSetChanged();
        } else if (position == 2) {
            if(!isReversePersentase) {
                isReversePersentase = true;
                sortListByPersentase();
            } else {
                sortListByPersentase();
                Collections.reverse(mReviewModelList);
                isReversePersentase = false;
            }
            mReviewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Orders by the getKos string with String.compareTo, which is case-sensitive. Every name gets
     * the same "Kos " prefix in loadReviewList, so the prefix does not change the order.
     */
    public void sortListByName() {
        Collections.sort(mReviewModelList, new Comparator<ReviewModel>() {
            @Override
            public int compare(ReviewModel lhs, ReviewModel rhs) {
                return lhs.getKos().compareTo(rhs.getKos());
            }
        });
    }

    public void sortListByPersentase() {
        Collections.sort(mReviewModelList, new Comparator<ReviewModel>() {
            @Override
            public int compare(ReviewModel lhs, ReviewModel rhs) {
                // Ascending by the stored percentage, which is the one-decimal value made by
                // setPersentase.
                return Double.compare(lhs.getPercentace(), rhs.getPercentace());
            }
        });
    }


    private void initMenuFragment() {
        MenuParams menuParams = new MenuParams();
        menuParams.setActionBarSize((int) getResources().getDimension(R.dimen.tool_bar_height));
        menuParams.setMenuObjects(getMenuObjects());
        // The menu does not close on a tap outside it; the close item at position 0 is the way
        // out.
        menuParams.setClosableOutside(false);
        mMenuDialogFragment = ContextMenuDialogFragment.newInstance(menuParams);
        mMenuDialogFragment.setItemClickListener(this);
    }

    /**
     * The list order is the contract with onMenuItemClick: index 0 close, 1 name sort, 2
     * percentage sort.
     */
    private List<MenuObject> getMenuObjects() {
        List<MenuObject> menuObjects = new ArrayList<>();

        MenuObject close = new MenuObject();
        close.setResource(R.drawable.ic_clear);

        MenuObject sort1 = new MenuObject(getString(R.string.sort1));
        sort1.setResource(R.drawable.ic_sort_by_alpha);

        MenuObject sort2 = new MenuObject("Urutkan persentase");
        sort2.setResource(R.drawable.ic_sort_by_persentase);

        menuObjects.add(close);
        menuObjects.add(sort1);
        menuObjects.add(sort2);
        return menuObjects;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.context_menu:
                // The dialog is shown only if none with this tag is already attached, so quick
                // repeated taps do not stack copies.
                if (mFragmentManager.findFragmentByTag(ContextMenuDialogFragment.TAG) == null) {
                    mMenuDialogFragment.show(mFragmentManager, ContextMenuDialogFragment.TAG);
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_review, container, false);

        ButterKnife.bind(this, view);

        mReviewModelList = new ArrayList<>();

        mReviewAdapter     = new ReviewAdapter(getActivity(), mReviewModelList);

        yearDate    = new SimpleDateFormat("yyyy");
        monthDate   = new SimpleDateFormat("MM");

        db = new DatabaseHelper(getActivity());
        tempUserLite = db.getTempUserLite();

        pickDate = new SimpleDateFormat("yyyy-MM-dd");

        // The default range runs from the 1st of this month to the 1st of next month. For example,
        // in month 12 the end becomes 01-01 of the following year, through getNextMonth and
        // checkYear. The first load starts once both dates are set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The leading space in the label is required: getPreviousPicker skips it with
                // substring(1,3).
                dateStart.setText(" 01-" + monthDate.format(new Date()) + "-" + yearDate.format(new Date()));
                dateEnd.setText(" 01-" + getNextMonth(monthDate.format(new Date())) + "-" + checkYear(monthDate.format(new Date()), yearDate.format(new Date())));

                txtStartDate = yearDate.format(new Date())+"-"+monthDate.format(new Date())+"-01";
                txtEndDate = checkYear(monthDate.format(new Date()), yearDate.format(new Date()))+"-"+getNextMonth(monthDate.format(new Date()))+"-01";
                loadReviewList();
            }
        }, 100L);

        dateStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStartDate = true;
                showDatePicker(dateStart);
            }
        });

        dateEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEndDate = true;
                showDatePicker(dateEnd);
            }
        });

        btnProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is hidden until ondate shows it again after another date is picked.
                btnProcess.setVisibility(View.INVISIBLE);
                loadReviewList();
            }
        });

        mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mStaggeredGridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One column with a 1dp gap, edges included; see GridSpacingItemDecoration for how the
        // offsets work out.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, Config.dpToPx(getActivity(), 1), true));
        recyclerView.setAdapter(mReviewAdapter);

        return view;
    }


    /**
     * The button's own label, not the txt fields, supplies the date the picker starts from. It is
     * parsed into day, month and year, passed as "year", "month" and "day" arguments, and the
     * result comes back through ondate.
     */
    private void showDatePicker(Button button) {
        getPreviousPicker(button.getText().toString());

        DatePickerFragment date  = new DatePickerFragment();

        Bundle previousSelected = new Bundle();

        previousSelected.putInt("year", year);
        previousSelected.putInt("month", month);
        previousSelected.putInt("day", day);
        date.setArguments(previousSelected);
        date.setCallBack(ondate);
        date.show(getFragmentManager(), "Date Picker");
    }

    // Button text has the form " dd-MM-yyyy"
    void getPreviousPicker(String buttonDate) {
        String[] getButton = buttonDate.split("-");
        // Example: " 07-11-yyyy" splits into " 07", "11" and "yyyy". substring(1,3) gives day 7,
        // and 11 minus 1 gives month 10, zero-based. A label without the leading space or
        // two-digit day would parse wrongly or throw.
        day = Integer.parseInt(getButton[0].substring(1,3));
        month = Integer.parseInt(getButton[1]) - 1;
        year = Integer.parseInt(getButton[2]);
    }

    /**
     * The picker month m is zero-based, so it is shifted by one before padding. Both the request
     * date and the label are written, in their two formats. The list is not reloaded here: the
     * process card and button appear, and the user must press it.
     */
    DatePickerDialog.OnDateSetListener ondate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int y, int m, int d) {
            if(isStartDate) {
                int monthAddOne = (m + 1);
                txtStartDate = String.valueOf(y) + "-" + checkDigit(monthAddOne)
                        + "-" + checkDigit(d);

                dateStart.setText(" " + checkDigit(d) + "-"
                        + checkDigit(monthAddOne) + "-"
                        + String.valueOf(y));
            } else if(isEndDate) {
                int monthAddOne = (m + 1);
                txtEndDate = String.valueOf(y) + "-" + checkDigit(monthAddOne)
                        + "-" + checkDigit(d);

                dateEnd.setText(" " + checkDigit(d) + "-"
                        + checkDigit(monthAddOne) + "-"
                        + String.valueOf(y));
            }
            isStartDate = false;
            isEndDate   = false;
            cardProcess.setVisibility(View.VISIBLE);
            btnProcess.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Wraps December: "12" becomes 13, then 1, then "01"; "09" becomes "10".
     */
    String getNextMonth(String m) {
        int monthNow = Integer.parseInt(m);
        int month = monthNow + 1;
        if(month == 13) month = 1;
        return checkDigit(month);
    }

    /**
     * Adds one to the year only when the month is 12. Only the first four characters of the year
     * are parsed.
     */
    String checkYear(String m, String y) {
        String tahun = y;
        int monthNow = Integer.parseInt(m);
        if(monthNow == 12) {
            String newYear = tahun.substring(0,4);
            tahun = String.valueOf(Integer.parseInt(newYear) + 1);
        }
        return tahun;
    }

    public String checkDigit(int number) {
        // Pads to two digits: 7 becomes "07" and 12 stays "12".
        return number <= 9 ? "0"+number : String.valueOf(number);
    }

    // Picks a color from the "mdcolor" array: index grows by one per 10% above 20%
    private int getMaterialColor(double persentase) {
        int returnColor = Color.GRAY;
        // The array is looked up by name at runtime. If it does not exist the id is 0 and gray is
        // returned.
        int arrayId = getResources().getIdentifier("mdcolor", "array", getActivity().getPackageName());

        if (arrayId != 0) {
            TypedArray colors = getResources().obtainTypedArray(arrayId);
            int x = 0; double y = 20;
            // Example: 20 or less stays at index 0. 25 goes past 20 once and uses index 1. 100
            // takes eight steps and uses index 8.
            while(y < persentase) {
                x++; y = y + 10;
            }
            returnColor = colors.getColor(x, Color.GRAY);
            // Returns the TypedArray to the system once the color has been read.
            colors.recycle();
        }
        return returnColor;
    }

    void loadReviewList() {
        // The kos list comes from the locally stored user row. The range comes from txtStartDate
        // and txtEndDate as they are when this runs.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "http://api.example/Rest_user/GetPersentaseKosPJ" +
                "?list=" + tempUserLite.getListKos() + "&tgl1=" + txtStartDate + "&tgl2=" + txtEndDate,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Volley may deliver the response after the fragment has left its
                        // activity. Without this guard, getResources and the views used below
                        // could fail.
                        if (!isAdded()) {
                            return;
                        }
                        try {
                            JSONArray jsonArray = new JSONObject(response).getJSONArray("result");
                            // Cleared only after "result" has been read, so a malformed body goes
                            // straight to the catch, which clears the list itself.
                            mReviewModelList.clear();
                            for (int i = 0; i <jsonArray.length();i++){
                                ReviewModel model = new ReviewModel();
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                model.setIdKos(jsonObject.getString("id_kos"));
                                model.setKos("Kos " + jsonObject.getString("nama_kos"));
                                model.setType(jsonObject.getString("jenis"));
                                model.setAmountMember(jsonObject.getInt("jum_mhs"));
                                // The displayed value is truncated through setPersentase, while
                                // the color is chosen from the raw, untruncated percentage.
                                model.setPercentace(Double.parseDouble(setPersentase(String.valueOf(jsonObject.getDouble("persentase")))));
                                model.setColor(getMaterialColor(jsonObject.getDouble("persentase")));
                                model.setDateStart(txtStartDate);
                                model.setDateEnd(txtEndDate);
                                // Each row keeps the current range in both forms, request and
                                // label.
                                model.setBtndateStart(dateStart.getText().toString());
                                model.setBtndateEnd(dateEnd.getText().toString());

                                mReviewModelList.add(model);
                            }

                            // Fresh data always arrives sorted by name ascending; the toggle flags
                            // are not reset here.
                            sortReviewListByName();

                            loading.setVisibility(View.GONE);

                            cardProcess.setVisibility(View.GONE);
                            if(mReviewModelList.size() >= 1) {
                                txt_no_data.setVisibility(View.GONE);
                            } else {
                                txt_no_data.setVisibility(View.VISIBLE);
                            }
                            mReviewAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            mReviewModelList.clear();
                            mReviewAdapter.notifyDataSetChanged();
                            cardProcess.setVisibility(View.GONE);
                            txt_no_data.setVisibility(View.VISIBLE);
                            loading.setVisibility(View.GONE);
                        }
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (!isAdded()) {
                            return;
                        }
                        // Unlike the parse-failure path, the list is not cleared here, so rows
                        // from an earlier load stay in the adapter.
                        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        txt_no_data.setVisibility(View.VISIBLE);
                        loading.setVisibility(View.GONE);
                        cardProcess.setVisibility(View.GONE);
                    }
                });
        RequestHandler.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

    public String setType(String type) {
        // Only "L" maps to "Laki-Laki"; any other value gives "Perempuan".
        String result = "Perempuan";
        if(type.equals("L")) result = "Laki-Laki";
        return result;
    }

    // Truncates the percentage string to one decimal place
    public String setPersentase(String persentase) {
        String result = "";
        if(persentase.charAt(2) == '.') {
            result = persentase.substring(0,4);
        } else if(persentase.charAt(1) == '.') {
            result = persentase.substring(0,3);
        } else if(persentase.charAt(3) == '.') {
            result = persentase.substring(0,5);
        }
        return result;
    }

    /**
     * Same ordering as sortListByName; this is the one loadReviewList calls after each successful
     * load.
     */
    public void sortReviewListByName() {
        Collections.sort(mReviewModelList, new Comparator<ReviewModel>() {
            @Override
            public int compare(ReviewModel lhs, ReviewModel rhs) {
                return lhs.getKos().compareTo(rhs.getKos());
            }
        });
    }

    /**
     * Splits spacing across the columns so that gaps between and around items are equal. In this
     * fragment spanCount is 1 and includeEdge is true, so column is always 0. That gives left and
     * right equal to spacing, bottom equal to spacing on every item, and top equal to spacing only
     * for position 0. Integer division truncates when spacing does not divide evenly by spanCount.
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
            int column = position % spanCount; // item column

            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
