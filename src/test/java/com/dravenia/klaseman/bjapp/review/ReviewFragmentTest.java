package com.dravenia.klaseman.bjapp.review;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.dravenia.klaseman.bjapp.AppHarness;
import com.dravenia.klaseman.bjapp.MainActivity;
import com.dravenia.klaseman.bjapp.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ReviewFragmentTest extends AppHarness {
    private static final List<String> BY_NAME = Arrays.asList("Kos Al Ikhlas", "Kos An Nur", "Kos Baitul Ilmi");
    private MainActivity main;
    private View root;
    private RecyclerView cards;

    private void openReview() {
        db.insertTempUserLite("pj_putra", "PJ", "1,2,3");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        root = fragment(main, ReviewFragment.class).getView();
        cards = root.findViewById(R.id.recycleView);
    }

    @Test
    public void loadsTheKosOfTheUserThenSortsAndFilters() {
        openReview();
        waitFor(() -> cards.getChildCount() == 3);
        assertEquals(BY_NAME, column(cards, R.id.txtKos));
        assertEquals(Arrays.asList("75.0%", "50.0%", "100.0%"), column(cards, R.id.txt_persentase));
        assertEquals(Arrays.asList("Cukup", "Kurang", "Bagus"), column(cards, R.id.txt_status));
        assertEquals(Arrays.asList("3 Laki-laki", "2 Perempuan", "2 Laki-laki"), column(cards, R.id.txt_jumlah_anggota));
        TypedArray mdcolor = main.getResources().obtainTypedArray(R.array.mdcolor);
        int[] steps = {6, 3, 8};
        for (int i = 0; i < 3; i++) {
            assertEquals(mdcolor.getColor(steps[i], 0),
                    ((ColorDrawable) cards.getChildAt(i).findViewById(R.id.view_tag).getBackground()).getColor());
        }

        chooseFromContextMenu(main, fragment(main, ReviewFragment.class), 2);
        assertEquals(Arrays.asList("Kos An Nur", "Kos Al Ikhlas", "Kos Baitul Ilmi"), column(cards, R.id.txtKos));
        chooseFromContextMenu(main, fragment(main, ReviewFragment.class), 2);
        assertEquals(Arrays.asList("Kos Baitul Ilmi", "Kos Al Ikhlas", "Kos An Nur"), column(cards, R.id.txtKos));
        chooseFromContextMenu(main, fragment(main, ReviewFragment.class), 1);
        assertEquals(BY_NAME, column(cards, R.id.txtKos));
        chooseFromContextMenu(main, fragment(main, ReviewFragment.class), 1);
        List<String> reversed = new ArrayList<>(BY_NAME);
        java.util.Collections.reverse(reversed);
        assertEquals(reversed, column(cards, R.id.txtKos));

        MenuItem search = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("NUR", false);
        waitFor(() -> cards.getChildCount() == 1);
        assertEquals("Kos An Nur", text(cards.getChildAt(0), R.id.txtKos));
        ((SearchView) search.getActionView()).setQuery("", false);
        waitFor(() -> cards.getChildCount() == 3);
    }

    @Test
    public void processReloadsThePickedRange() {
        openReview();
        waitFor(() -> cards.getChildCount() == 3);
        LocalDate today = LocalDate.now();
        assertEquals(String.format(" 01-%02d-%d", today.getMonthValue(), today.getYear()), text(root, R.id.dateStart));
        assertEquals(View.GONE, root.findViewById(R.id.cardProcess).getVisibility());

        DatePickerDialog picker = openPicker(main, root.findViewById(R.id.dateStart));
        assertEquals(1, picker.getDatePicker().getDayOfMonth());
        assertEquals(today.getMonthValue() - 1, picker.getDatePicker().getMonth());
        LocalDate from = today.plusDays(1);
        pick(main, picker, from);
        assertEquals(String.format(" %02d-%02d-%d", from.getDayOfMonth(), from.getMonthValue(), from.getYear()),
                text(root, R.id.dateStart));
        pick(main, openPicker(main, root.findViewById(R.id.dateEnd)), today.plusDays(2));
        assertEquals(View.VISIBLE, root.findViewById(R.id.cardProcess).getVisibility());

        root.findViewById(R.id.btnProcess).performClick();
        waitFor(() -> column(cards, R.id.txt_persentase).equals(Arrays.asList("0.0%", "0.0%", "0.0%")));
        assertEquals(View.GONE, root.findViewById(R.id.cardProcess).getVisibility());
    }

    @Test
    public void unreachableBackendShowsNoData() {
        backend.stop();
        openReview();
        waitFor(() -> root.findViewById(R.id.txt_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root.findViewById(R.id.progressBar).getVisibility());
        assertEquals(0, cards.getChildCount());
    }

    @Test
    public void rangeStatusAndPercentRules() {
        ReviewFragment review = new ReviewFragment();
        assertEquals("01", review.getNextMonth("12"));
        assertEquals("10", review.getNextMonth("09"));
        assertEquals("2027", review.checkYear("12", "2026"));
        assertEquals("2026", review.checkYear("11", "2026"));
        assertEquals("66.6", review.setPersentase("66.66666666666667"));
        assertEquals("5.0", review.setPersentase("5.0"));
        assertEquals("100.0", review.setPersentase("100.0"));
        review.mReviewModelList = new ArrayList<>();
        for (double percent : new double[]{75.0, 100.0, 8.3}) {
            ReviewModel kos = new ReviewModel();
            kos.setPercentace(percent);
            review.mReviewModelList.add(kos);
        }
        review.sortListByPersentase();
        assertEquals(8.3, review.mReviewModelList.get(0).getPercentace(), 0);
        assertEquals(100.0, review.mReviewModelList.get(2).getPercentace(), 0);

        ReviewAdapter adapter = new ReviewAdapter(null, new ArrayList<ReviewModel>());
        assertEquals("Bagus", adapter.setStatus(80));
        assertEquals("Cukup", adapter.setStatus(79.9));
        assertEquals("Cukup", adapter.setStatus(60));
        assertEquals("Kurang", adapter.setStatus(59.9));
    }
}
