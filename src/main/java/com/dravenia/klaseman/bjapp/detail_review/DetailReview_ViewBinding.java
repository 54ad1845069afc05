/*
 * Looks up the detail review screen's views by id, stores them in package-visible fields of a
 * DetailReview instance, and nulls them on unbind. Twelve views are bound, all as plain fields
 * with no click handlers, so unbind only clears fields and has no listeners to detach.
 * Construction must come before the target uses these fields, and unbind may run once.
 */
package com.dravenia.klaseman.bjapp.detail_review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenia.klaseman.bjapp.R;

public class DetailReview_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings were already cleared.
     */
    private DetailReview target;

    @UiThread
    public DetailReview_ViewBinding(DetailReview detailReview) {
        // Delegates with the window's decor view as lookup root, covering the whole activity
        // layout.
        this(detailReview, detailReview.getWindow().getDecorView());
    }

    @UiThread
    public DetailReview_ViewBinding(DetailReview detailReview, View view) {
        this.target = detailReview;
        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view is not of the requested class, so layout mismatches fail during binding.
        detailReview.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        detailReview.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        detailReview.vCollapsingToolbarLayout = Utils.findRequiredViewAsType(view, R.id.collapsing_tool, "field 'vCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        detailReview.loading = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'loading'", ProgressBar.class);
        // Two separate toolbars are bound: R.id.toolbar to mToolbar and R.id.searchtoolbar to
        // searchtollbar.
        detailReview.searchtollbar = Utils.findRequiredViewAsType(view, R.id.searchtoolbar, "field 'searchtollbar'", Toolbar.class);
        detailReview.persentase = Utils.findRequiredViewAsType(view, R.id.txt_persentase, "field 'persentase'", TextView.class);
        detailReview.member = Utils.findRequiredViewAsType(view, R.id.txt_jumlah_anggota, "field 'member'", TextView.class);
        detailReview.txt_no_data = Utils.findRequiredViewAsType(view, R.id.txt_no_data, "field 'txt_no_data'", TextView.class);
        detailReview.btnProcess = Utils.findRequiredViewAsType(view, R.id.btnProcess, "field 'btnProcess'", Button.class);
        detailReview.cardProcess = Utils.findRequiredViewAsType(view, R.id.cardProcess, "field 'cardProcess'", CardView.class);
        detailReview.dateStart = Utils.findRequiredViewAsType(view, R.id.dateStart, "field 'dateStart'", Button.class);
        detailReview.dateEnd = Utils.findRequiredViewAsType(view, R.id.dateEnd, "field 'dateEnd'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailReview detailReview = this.target;
        if (detailReview == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields makes a repeat call throw above instead of clearing
        // again.
        this.target = null;
        detailReview.mToolbar = null;
        detailReview.mRecyclerView = null;
        detailReview.vCollapsingToolbarLayout = null;
        detailReview.loading = null;
        detailReview.searchtollbar = null;
        detailReview.persentase = null;
        detailReview.member = null;
        detailReview.txt_no_data = null;
        detailReview.btnProcess = null;
        detailReview.cardProcess = null;
        detailReview.dateStart = null;
        detailReview.dateEnd = null;
    }
}
