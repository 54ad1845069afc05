/*
 * Launches MainActivity with no stored user and follows it to Login. It signs in first with a
 * wrong password and then with the right one. The stored user must appear only after the good
 * pair, with the role and kos list from the answer, and Login then finishes and opens
 * MainActivity.
 */
package com.dravenia.klaseman.bjapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.dravenia.klaseman.bjapp.AppHarness;
import com.dravenia.klaseman.bjapp.Database.model.TempUserLite;
import com.dravenia.klaseman.bjapp.MainActivity;
import com.dravenia.klaseman.bjapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppHarness {

    @Test
    public void launcherWithoutUserSignsInAndStoresOnlyAGoodPair() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        // With no user, MainActivity finishes itself after starting Login.
        assertTrue(main.isFinishing());

        Login login = Robolectric.buildActivity(Login.class, next).setup().get();
        signIn(login, "pj_putra", "salah");
        waitForToast("Username atau password salah");
        // A refused sign-in stores no user and leaves Login open.
        assertNull(db.getTempUserLite().getUsername());
        assertFalse(login.isFinishing());

        signIn(login, "pj_putra", "putra123");
        // The answer arrives asynchronously, so the test waits for Login to finish before reading
        // the stored user.
        waitFor(login::isFinishing);
        TempUserLite user = db.getTempUserLite();
        assertEquals("pj_putra", user.getUsername());
        assertEquals("PJ", user.getRole());
        assertEquals("1,2", user.getListKos());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Fills both fields, then taps login; callers wait for a toast or for finishing, since the
     * answer comes later.
     */
    private static void signIn(Login login, String username, String password) {
        ((EditText) login.findViewById(R.id.username)).setText(username);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
    }
}
