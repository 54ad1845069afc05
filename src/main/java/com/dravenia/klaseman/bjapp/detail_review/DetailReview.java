/*
 * onCreate reads the kos id, title, member count, percentage and both date forms from the intent
 * extras. It wires the search box to the adapter's filter and both date buttons to one shared
 * picker, then fetches at once. A picked date only updates txtStartDate or txtEndDate and reveals
 * the Process card; Process hides the card and fetches again with the new range. Each fetch
 * refills mDetailReviewModelList in place, the same list given to the adapter, and then notifies
 * the adapter.
 */
package com.dravenia.klaseman.bjapp.detail_review;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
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
import com.dravenia.klaseman.bjapp.R;
import com.dravenia.klaseman.bjapp.evaluasi.ReviewEachSantri;
import com.dravenia.klaseman.bjapp.sharedpref.RequestHandler;
import com.dravenia.klaseman.bjapp.util.DatePickerFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The members of one kos, opened from a recap card, with their Hadir, Izin, Alfa and Pulang counts
 * for the card's date range. A tapped member is stored as the temp santri and evaluated.
 */
public class DetailReview extends AppCompatActivity implements DetailReviewAdapter.DetailReviewAdapterListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.collapsing_tool)
    CollapsingToolbarLayout vCollapsingToolbarLayout;
    @BindView(R.id.progressBar)
    ProgressBar loading;
    @BindView(R.id.searchtoolbar)
    Toolbar searchtollbar;
    @BindView(R.id.txt_persentase)
    TextView persentase;
    @BindView(R.id.txt_jumlah_anggota)
    TextView member;
    @BindView(R.id.txt_no_data)
    TextView txt_no_data;
    @BindView(R.id.btnProcess)
    Button btnProcess;
    @BindView(R.id.cardProcess)
    CardView cardProcess;
    @BindView(R.id.dateStart)
    Button dateStart;
    @BindView(R.id.dateEnd)
    Button dateEnd;

    /**
     * This is the list passed to the adapter at construction; loadDetailReview clears and refills
     * it in place before notifyDataSetChanged.
     */
    List<DetailReviewModel> mDetailReviewModelList = new ArrayList<>();
    DetailReviewAdapter mDetailReviewAdapter;
    DatabaseHelper db;
    // "yyyy-MM-dd", sent as tgl1 and tgl2; the buttons show the same dates as " dd-MM-yyyy"
    String idKos, txtStartDate, txtEndDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_review);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        db = new DatabaseHelper(this);

        Intent intent = getIntent();
        // A missing extra leaves the field null, and string concatenation then puts the text
        // "null" into the request URL.
        idKos = intent.getStringExtra("KosId");
        vCollapsingToolbarLayout.setTitle(intent.getStringExtra("KosName"));
        // For example, a Member extra of 12 shows "12 Anggota" and a Persen extra of 66.6 shows
        // "66.6%".
        member.setText(intent.getStringExtra("Member") + " Anggota");
        persentase.setText(intent.getStringExtra("Persen") + "%");
        txtStartDate = intent.getStringExtra("DateStart");
        txtEndDate = intent.getStringExtra("DateEnd");
        dateStart.setText(intent.getStringExtra("BtnDateStart"));
        dateEnd.setText(intent.getStringExtra("BtnDateEnd"));

        mDetailReviewAdapter = new DetailReviewAdapter(this, mDetailReviewModelList, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mDetailReviewAdapter);

        ((SearchView) searchtollbar.findViewById(R.id.searchView)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Both a submit and each text change run the adapter's filter on the current text.
                mDetailReviewAdapter.getFilter().filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mDetailReviewAdapter.getFilter().filter(newText);
                return true;
            }
        });

        // One listener serves both buttons; showDatePicker tells them apart by the clicked view.
        View.OnClickListener pickDate = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker((Button) view);
            }
        };
        dateStart.setOnClickListener(pickDate);
        dateEnd.setOnClickListener(pickDate);
        btnProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card is hidden before the fetch, so Process appears again only after another
                // pick.
                cardProcess.setVisibility(View.GONE);
                loadDetailReview();
            }
        });

        // The first load uses the range passed in the intent.
        loadDetailReview();
    }

    // Opens the picker at the date the button shows (" dd-MM-yyyy"); the pick shows Process
    void showDatePicker(final Button button) {
        // trim drops the leading space the button text carries, and the split yields day, month
        // and year in that order. Any other shape of text makes parseInt throw or the index run
        // out of range.
        String[] shown = button.getText().toString().trim().split("-");
        Bundle previousSelected = new Bundle();
        previousSelected.putInt("year", Integer.parseInt(shown[2]));
        // The picker's month is zero-based, so a button month of 03 becomes 2.
        previousSelected.putInt("month", Integer.parseInt(shown[1]) - 1);
        previousSelected.putInt("day", Integer.parseInt(shown[0]));
        DatePickerFragment date = new DatePickerFragment();
        date.setArguments(previousSelected);
        date.setCallBack(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                // m is zero-based. m = 2 gives "03", while m = 9 gives "10" with no pad, which is
                // why the test is m < 9.
                String month = (m < 9 ? "0" : "") + (m + 1);
                // The day is one-based, so only values below 10 are padded: 7 becomes "07".
                String day = (d < 10 ? "0" : "") + d;
                // The button is compared by reference with the field to learn which end of the
                // range was picked.
                if (button == dateStart) {
                    txtStartDate = y + "-" + month + "-" + day;
                } else {
                    txtEndDate = y + "-" + month + "-" + day;
                }
                // The button keeps the day-first text with a leading space, which showDatePicker
                // trims and splits on its next use. The field keeps the year-first form that the
                // request sends.
                button.setText(" " + day + "-" + month + "-" + y);
                cardProcess.setVisibility(View.VISIBLE);
            }
        });
        date.show(getSupportFragmentManager(), "Date Picker");
    }

    void loadDetailReview() {
        // The progress bar is hidden again on the success path and on the error path.
        loading.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "http://api.example/Rest_user/GetPersentaseAnggotaKos" +
                "?id_kos=" + idKos + "&tgl1=" + txtStartDate + "&tgl2=" + txtEndDate,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The reply must be an object whose "result" array holds one object
                            // per member with the keys id_mahasiswa, nama, h, i, a and p. A
                            // missing key throws JSONException.
                            JSONArray jsonArray = new JSONObject(response).getJSONArray("result");
                            // The list is cleared only after the reply parses down to its result
                            // array. A failure at that level keeps the previous rows; a failure
                            // inside the loop leaves the rows parsed so far.
                            mDetailReviewModelList.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject json = jsonArray.getJSONObject(i);
                                DetailReviewModel model = new DetailReviewModel();
                                model.setId(json.getString("id_mahasiswa"));
                                model.setName(json.getString("nama"));
                                model.setHadir(json.getString("h"));
                                model.setIzin(json.getString("i"));
                                model.setAlfa(json.getString("a"));
                                model.setPulang(json.getString("p"));
                                mDetailReviewModelList.add(model);
                            }
                            // An empty result array shows the no-data text.
                            txt_no_data.setVisibility(mDetailReviewModelList.isEmpty() ? View.VISIBLE : View.GONE);
                        } catch (JSONException e) {
                            txt_no_data.setVisibility(View.VISIBLE);
                        }
                        loading.setVisibility(View.GONE);
                        // This runs after both a parse and a parse failure, so the recycler
                        // redraws from whatever the list now holds.
                        mDetailReviewAdapter.notifyDataSetChanged();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The error path does not touch the list or notify the adapter, so rows
                        // from an earlier fetch stay on screen alongside the no-data text.
                        Toast.makeText(DetailReview.this, String.valueOf(error), Toast.LENGTH_SHORT).show();
                        txt_no_data.setVisibility(View.VISIBLE);
                        loading.setVisibility(View.GONE);
                    }
                });
        RequestHandler.getInstance(this).addToRequestQueue(stringRequest);
    }

    @Override
    public void onDetailClicked(int position) {
        // The row is looked up through the adapter that reported the position.
        DetailReviewModel santri = mDetailReviewAdapter.getItem(position);
        // The table is cleared before the insert, so the row ReviewEachSantri reads back for its
        // title is this santri.
        db.clearRecordTempSantriLite();
        db.insertTempSantriLite(santri.getId(), santri.getName());
        startActivity(new Intent(this, ReviewEachSantri.class));
    }
}
