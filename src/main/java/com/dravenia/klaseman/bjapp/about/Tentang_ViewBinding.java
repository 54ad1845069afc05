/*
 * Wires the about screen's views into fields of a Tentang instance and routes clicks on four of
 * them to its handler methods. The constructor looks up each view by id in a source root and casts
 * it to the field's declared widget type. For the clickable views it also keeps a private
 * reference, so unbind can later detach the listener. unbind must run at most once after
 * construction; it nulls every field it set on the target and removes the four click listeners.
 */
package com.dravenia.klaseman.bjapp.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenia.klaseman.bjapp.R;

/**
 * Holds the bound Tentang until unbind; a null target means the bindings were already cleared.
 */
public class Tentang_ViewBinding implements Unbinder {
    private Tentang target;
    private View btnEmailView;
    private View btnInstagramView;
    private View btnYoutubeView;
    private View showConnectUsView;

    @UiThread
    public Tentang_ViewBinding(Tentang tentang) {
        this(tentang, tentang.getWindow().getDecorView());
    }

    @UiThread
    public Tentang_ViewBinding(final Tentang tentang, View source) {
        this.target = tentang;
        // findRequiredView throws IllegalStateException naming the field and method when the id is
        // absent, so a missing view fails here rather than as a later NullPointerException.
        View view = Utils.findRequiredView(source, R.id.btnEmail, "field 'btnEmail' and method 'email'");
        tentang.btnEmail = Utils.castView(view, R.id.btnEmail, "field 'btnEmail'", RelativeLayout.class);
        this.btnEmailView = view;
        // ButterKnife's debouncing listener ignores a second click that lands before its posted
        // re-enable runs, so a quick double tap calls email() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                tentang.email();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnInstagram, "field 'btnInstagram' and method 'instagram'");
        tentang.btnInstagram = Utils.castView(view, R.id.btnInstagram, "field 'btnInstagram'", RelativeLayout.class);
        this.btnInstagramView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                tentang.instagram();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnYoutube, "field 'btnYoutube' and method 'youtube'");
        tentang.btnYoutube = Utils.castView(view, R.id.btnYoutube, "field 'btnYoutube'", RelativeLayout.class);
        this.btnYoutubeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                tentang.youtube();
            }
        });
        // The toolbar, version text, contact panel, arrow and description are bound as fields
        // only, with no click handler.
        tentang.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        tentang.versionText = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'versionText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.show_con_us, "field 'showConnectUs' and method 'showConUs'");
        tentang.showConnectUs = Utils.castView(view, R.id.show_con_us, "field 'showConnectUs'", RelativeLayout.class);
        this.showConnectUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                tentang.showConUs();
            }
        });
        tentang.con_us = Utils.findRequiredViewAsType(source, R.id.con_us, "field 'con_us'", LinearLayout.class);
        tentang.arrow = Utils.findRequiredViewAsType(source, R.id.imageView12, "field 'arrow'", ImageView.class);
        tentang.txtAppDescription = Utils.findRequiredViewAsType(source, R.id.txtAppDescription, "field 'txtAppDescription'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Tentang tentang = this.target;
        if (tentang == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind call hit the exception above.
        this.target = null;
        tentang.btnEmail = null;
        tentang.btnInstagram = null;
        tentang.btnYoutube = null;
        tentang.toolbar = null;
        tentang.versionText = null;
        tentang.showConnectUs = null;
        tentang.con_us = null;
        tentang.arrow = null;
        tentang.txtAppDescription = null;
        // Detaching listeners drops the anonymous classes' hold on the captured Tentang instance.
        this.btnEmailView.setOnClickListener(null);
        this.btnEmailView = null;
        this.btnInstagramView.setOnClickListener(null);
        this.btnInstagramView = null;
        this.btnYoutubeView.setOnClickListener(null);
        this.btnYoutubeView = null;
        this.showConnectUsView.setOnClickListener(null);
        this.showConnectUsView = null;
    }
}
