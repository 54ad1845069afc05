/*
 * Sets up the About screen. onCreate binds the views with ButterKnife, gives the toolbar an up
 * arrow and builds the version label from the package info, leaving the label empty if the lookup
 * fails. Tapping the contact header toggles the contact section and turns the arrow to match. Each
 * contact row hands a string resource to another app through an implicit intent.
 */
package com.dravenia.klaseman.bjapp.about;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenia.klaseman.bjapp.R;

/**
 * About: the app's version and description, and the contact rows, shown and hidden by "Hubungi
 * kami".
 */
public class Tentang extends AppCompatActivity {

    @BindView(R.id.btnEmail)
    RelativeLayout btnEmail;
    @BindView(R.id.btnInstagram)
    RelativeLayout btnInstagram;
    @BindView(R.id.btnYoutube)
    RelativeLayout btnYoutube;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView3)
    TextView versionText;
    @BindView(R.id.show_con_us)
    RelativeLayout showConnectUs;
    @BindView(R.id.con_us)
    LinearLayout con_us;
    @BindView(R.id.imageView12)
    ImageView arrow;
    @BindView(R.id.txtAppDescription)
    TextView txtAppDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tentang);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // inflated layout; before it they are null.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.about);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        try {
            // A versionName of 1.2, for example, gives the label "Versi 1.2".
            versionText.setText("Versi " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            versionText.setText("");
        }
        txtAppDescription.setText(R.string.app_description);
    }

    @OnClick(R.id.show_con_us)
    void showConUs() {
        // The state is read from the view itself, so no flag is kept. Visible becomes GONE with
        // the arrow at 0 degrees; hidden becomes VISIBLE with the arrow turned 180.
        boolean shown = con_us.getVisibility() == View.VISIBLE;
        con_us.setVisibility(shown ? View.GONE : View.VISIBLE);
        arrow.setRotation(shown ? 0 : 180);
    }

    @OnClick(R.id.btnEmail)
    void email() {
        // ACTION_SENDTO with a mailto URI is answered only by mail apps. startActivity throws
        // ActivityNotFoundException when no app handles an intent, which applies to all three
        // contact rows.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.contact_email))));
    }

    @OnClick(R.id.btnInstagram)
    void instagram() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.contact_instagram))));
    }

    @OnClick(R.id.btnYoutube)
    void youtube() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.contact_youtube))));
    }
}
