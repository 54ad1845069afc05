/*
 * Connects the views of a PresenceFragment layout to the fragment's fields and later clears them,
 * through ButterKnife's Unbinder interface. The constructor looks each id up in the source view
 * and stores the cast view in the matching field. unbind nulls the same fields and drops the
 * fragment reference. unbind works only once, after the constructor has run; a second call throws.
 */
package com.dravenia.klaseman.bjapp.presence;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenia.klaseman.bjapp.R;

public class PresenceFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind clears the same fragment that was bound; null once unbind has run.
   */
  private PresenceFragment target;

  @UiThread
  public PresenceFragment_ViewBinding(PresenceFragment target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is absent from
    // source or the view has another type, so the layout must provide all 27 ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'loading'", ProgressBar.class);
    // The seven date cells come in matching triples: date_N with icon_dateN and text_dateN for N
    // from 1 to 7.
    target.rlDate1 = Utils.findRequiredViewAsType(source, R.id.date_1, "field 'rlDate1'", RelativeLayout.class);
    target.rlDate2 = Utils.findRequiredViewAsType(source, R.id.date_2, "field 'rlDate2'", RelativeLayout.class);
    target.rlDate3 = Utils.findRequiredViewAsType(source, R.id.date_3, "field 'rlDate3'", RelativeLayout.class);
    target.rlDate4 = Utils.findRequiredViewAsType(source, R.id.date_4, "field 'rlDate4'", RelativeLayout.class);
    target.rlDate5 = Utils.findRequiredViewAsType(source, R.id.date_5, "field 'rlDate5'", RelativeLayout.class);
    target.rlDate6 = Utils.findRequiredViewAsType(source, R.id.date_6, "field 'rlDate6'", RelativeLayout.class);
    target.rlDate7 = Utils.findRequiredViewAsType(source, R.id.date_7, "field 'rlDate7'", RelativeLayout.class);
    target.iconDate1 = Utils.findRequiredViewAsType(source, R.id.icon_date1, "field 'iconDate1'", ImageView.class);
    target.iconDate2 = Utils.findRequiredViewAsType(source, R.id.icon_date2, "field 'iconDate2'", ImageView.class);
    target.iconDate3 = Utils.findRequiredViewAsType(source, R.id.icon_date3, "field 'iconDate3'", ImageView.class);
    target.iconDate4 = Utils.findRequiredViewAsType(source, R.id.icon_date4, "field 'iconDate4'", ImageView.class);
    target.iconDate5 = Utils.findRequiredViewAsType(source, R.id.icon_date5, "field 'iconDate5'", ImageView.class);
    target.iconDate6 = Utils.findRequiredViewAsType(source, R.id.icon_date6, "field 'iconDate6'", ImageView.class);
    target.iconDate7 = Utils.findRequiredViewAsType(source, R.id.icon_date7, "field 'iconDate7'", ImageView.class);
    target.textDate1 = Utils.findRequiredViewAsType(source, R.id.text_date1, "field 'textDate1'", TextView.class);
    target.textDate2 = Utils.findRequiredViewAsType(source, R.id.text_date2, "field 'textDate2'", TextView.class);
    target.textDate3 = Utils.findRequiredViewAsType(source, R.id.text_date3, "field 'textDate3'", TextView.class);
    target.textDate4 = Utils.findRequiredViewAsType(source, R.id.text_date4, "field 'textDate4'", TextView.class);
    target.textDate5 = Utils.findRequiredViewAsType(source, R.id.text_date5, "field 'textDate5'", TextView.class);
    target.textDate6 = Utils.findRequiredViewAsType(source, R.id.text_date6, "field 'textDate6'", TextView.class);
    target.textDate7 = Utils.findRequiredViewAsType(source, R.id.text_date7, "field 'textDate7'", TextView.class);
    target.textMonth = Utils.findRequiredViewAsType(source, R.id.textMonth, "field 'textMonth'", TextView.class);
    target.txt_no_data = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txt_no_data'", TextView.class);
    // The field name differs from its id here: txt_type_pengajian is found under type_pengajian.
    target.txt_type_pengajian = Utils.findRequiredViewAsType(source, R.id.type_pengajian, "field 'txt_type_pengajian'", TextView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version too.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before the views, so a second call
    // finds null and throws at once.
    PresenceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment must not use any of these fields after this point; they stay null until a new
    // binding is made.
    target.recyclerView = null;
    target.fab = null;
    target.loading = null;
    target.rlDate1 = null;
    target.rlDate2 = null;
    target.rlDate3 = null;
    target.rlDate4 = null;
    target.rlDate5 = null;
    target.rlDate6 = null;
    target.rlDate7 = null;
    target.iconDate1 = null;
    target.iconDate2 = null;
    target.iconDate3 = null;
    target.iconDate4 = null;
    target.iconDate5 = null;
    target.iconDate6 = null;
    target.iconDate7 = null;
    target.textDate1 = null;
    target.textDate2 = null;
    target.textDate3 = null;
    target.textDate4 = null;
    target.textDate5 = null;
    target.textDate6 = null;
    target.textDate7 = null;
    target.textMonth = null;
    target.txt_no_data = null;
    target.txt_type_pengajian = null;
  }
}
