/*
 * Posts the typed username and password and reads a JSON answer. An empty result array shows the
 * answer's error text. Otherwise the first result row replaces the stored user, MainActivity
 * starts and Login finishes. Parse failures and network errors are shown as long toasts, and the
 * form stays open for another try.
 */
package com.dravenia.klaseman.bjapp.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dravenia.klaseman.bjapp.Database.DatabaseHelper;
import com.dravenia.klaseman.bjapp.MainActivity;
import com.dravenia.klaseman.bjapp.R;
import com.dravenia.klaseman.bjapp.sharedpref.RequestHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-in: the backend checks the username and password, and the user it answers with (username,
 * role and kos list) is stored as the single user row that the other screens read.
 */
public class Login extends AppCompatActivity {
    EditText username, password;
    DatabaseHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        db = new DatabaseHelper(this);
        findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are read at tap time and sent as typed, even when empty; nothing is
                // checked on the device.
                login(username.getText().toString(), password.getText().toString());
            }
        });
    }

    /**
     * The parameters are final so the getParams override below can read them when the request body
     * is built.
     */
    void login(final String user, final String pass) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://api.example/Rest_user/login",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("result");
                            // optString returns an empty string when the answer has no error key,
                            // so the toast can then be blank.
                            if (jsonArray.length() == 0) {
                                toastMessage(jsonObject.optString("error"));
                                return;
                            }
                            // Only the first row is used, even if the array holds more.
                            JSONObject json = jsonArray.getJSONObject(0);
                            // Clearing before the insert leaves the newly signed-in user as the
                            // row that MainActivity checks.
                            db.clearRecordTempUserLite();
                            db.insertTempUserLite(json.getString("username"), json.getString("role"), json.getString("listkos"));
                            startActivity(new Intent(Login.this, MainActivity.class));
                            // MainActivity finished itself before opening Login, so after this
                            // finish the new MainActivity is the only screen left.
                            finish();
                        } catch (JSONException e) {
                            toastMessage(e.getMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        toastMessage(String.valueOf(error));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("username", user);
                params.put("password", pass);
                return params;
            }
        };
        // The request goes on the app's shared queue, and Volley calls the listeners above back on
        // the main thread.
        RequestHandler.getInstance(this).addToRequestQueue(stringRequest);
    }

    public void toastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
