package com.dravenia.klaseman.bjapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendStub;

import com.dravenia.klaseman.bjapp.Database.DatabaseHelper;
import com.dravenia.klaseman.bjapp.Menu.ContextMenuDialogFragment;
import com.dravenia.klaseman.bjapp.sharedpref.RequestHandler;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Starts a freshly seeded backend stand-in for each test, and waits on the app's main looper. */
public abstract class AppHarness {
    protected BackendStub backend;
    protected DatabaseHelper db;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStub.start();
        // a new app for each test, so a new request queue: an earlier test's queue may still hold
        // requests whose answers that test's looper never delivered
        Field queue = RequestHandler.class.getDeclaredField("mInstance");
        queue.setAccessible(true);
        queue.set(null, null);
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper, with its clock, until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** Runs the main looper for that many milliseconds. */
    public static void runFor(long millis) {
        long until = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Opens the page's context menu from the toolbar and taps its item. */
    public static void chooseFromContextMenu(FragmentActivity activity, Fragment page, int item) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.context_menu, 0);
        FragmentManager pageFragments = page.getChildFragmentManager();
        waitFor(() -> pageFragments.findFragmentByTag(ContextMenuDialogFragment.TAG) != null);
        ((ViewGroup) pageFragments.findFragmentByTag(ContextMenuDialogFragment.TAG).getView()).getChildAt(item).performClick();
        waitFor(() -> pageFragments.findFragmentByTag(ContextMenuDialogFragment.TAG) == null);
        waitFor(() -> true);
    }

    /** Taps a date button and gives the date picker that it opens. */
    public static DatePickerDialog openPicker(FragmentActivity activity, View button) {
        button.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("Date Picker") != null);
        return (DatePickerDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Date Picker")).getDialog();
    }

    public static void pick(FragmentActivity activity, DatePickerDialog picker, LocalDate date) {
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("Date Picker") == null);
    }

    /** The text of the view with that id in each row that the list shows. */
    public static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
