/*
 * Fills the @BindView fields of ReviewFragment. The constructor looks up each id in the inflated
 * root and assigns the view, checked against the given type. unbind sets those fields and the
 * target reference back to null.
 */
package com.dravenia.klaseman.bjapp.review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenia.klaseman.bjapp.R;

public class ReviewFragment_ViewBinding implements Unbinder {
  private ReviewFragment target;

  @UiThread
  public ReviewFragment_ViewBinding(ReviewFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'loading'", ProgressBar.class);
    target.txt_no_data = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txt_no_data'", TextView.class);
    target.btnProcess = Utils.findRequiredViewAsType(source, R.id.btnProcess, "field 'btnProcess'", Button.class);
    target.dateStart = Utils.findRequiredViewAsType(source, R.id.dateStart, "field 'dateStart'", Button.class);
    target.dateEnd = Utils.findRequiredViewAsType(source, R.id.dateEnd, "field 'dateEnd'", Button.class);
    target.cardProcess = Utils.findRequiredViewAsType(source, R.id.cardProcess, "field 'cardProcess'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loading = null;
    target.txt_no_data = null;
    target.btnProcess = null;
    target.dateStart = null;
    target.dateEnd = null;
    target.cardProcess = null;
  }
}
