/*
 * Binds the views of one layout to view fields of a ReviewEachSantriFragment, and later releases
 * them. The constructor looks up each listed id under the given root view, casts the view to the
 * field's type and stores it on the fragment. unbind then clears every one of those fields and
 * drops the fragment reference. The two calls must come in that order, and unbind may run only
 * once, because the target field is the only state and the first unbind nulls it. Between the two
 * calls the fragment's bound fields are non-null, since a missing or wrongly typed view makes the
 * constructor throw instead of storing null.
 */
package com.dravenia.klaseman.bjapp.evaluasi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenia.klaseman.bjapp.R;

/**
 * Implements Butterknife's Unbinder, so the fragment can keep this object and call unbind() when
 * its view is torn down. That lets it stop holding views after they are gone.
 */
public class ReviewEachSantriFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It stays set from construction until the first
   * unbind(), and unbind() uses null here as its "already cleared" marker.
   */
  private ReviewEachSantriFragment target;

  /**
   * Marked for the UI thread because it reads the view tree and writes the fragment's view fields.
   * The caller must pass the root view that already contains every id below. Otherwise the first
   * missing one throws, and the fields assigned before it stay set.
   */
  @UiThread
  public ReviewEachSantriFragment_ViewBinding(ReviewEachSantriFragment target, View source) {
    // The target is stored before any lookup, so even if a later lookup throws, this binding
    // already points at the fragment.
    this.target = target;

    // Each lookup searches source for the id and checks that the view is an instance of the given
    // class. If the view is absent or of another type, it throws IllegalStateException. The quoted
    // "field '...'" text only labels that error message with the field being bound; it plays no
    // part in the lookup.
    target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txtMonth, "field 'txtMonth'", TextView.class);
    target.persentase = Utils.findRequiredViewAsType(source, R.id.persentase, "field 'persentase'", TextView.class);
    // The resource id here is progressBar1 while the field is progressBar, so renaming either one
    // in the layout or the fragment does not carry over to the other. This line and the error
    // label must be kept in step by hand.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar'", ProgressBar.class);
    // Three parallel runs of 42 numbered views follow. These are the date1 to date42
    // RelativeLayouts, the bg_date ImageViews and the txt_date TextViews, and the same number in
    // each run refers to the same numbered id group. A layout that drops any one of these ids
    // makes construction fail at that line.
    target.date1 = Utils.findRequiredViewAsType(source, R.id.date1, "field 'date1'", RelativeLayout.class);
    target.date2 = Utils.findRequiredViewAsType(source, R.id.date2, "field 'date2'", RelativeLayout.class);
    target.date3 = Utils.findRequiredViewAsType(source, R.id.date3, "field 'date3'", RelativeLayout.class);
    target.date4 = Utils.findRequiredViewAsType(source, R.id.date4, "field 'date4'", RelativeLayout.class);
    target.date5 = Utils.findRequiredViewAsType(source, R.id.date5, "field 'date5'", RelativeLayout.class);
    target.date6 = Utils.findRequiredViewAsType(source, R.id.date6, "field 'date6'", RelativeLayout.class);
    target.date7 = Utils.findRequiredViewAsType(source, R.id.date7, "field 'date7'", RelativeLayout.class);
    target.date8 = Utils.findRequiredViewAsType(source, R.id.date8, "field 'date8'", RelativeLayout.class);
    target.date9 = Utils.findRequiredViewAsType(source, R.id.date9, "field 'date9'", RelativeLayout.class);
    target.date10 = Utils.findRequiredViewAsType(source, R.id.date10, "field 'date10'", RelativeLayout.class);
    target.date11 = Utils.findRequiredViewAsType(source, R.id.date11, "field 'date11'", RelativeLayout.class);
    target.date12 = Utils.findRequiredViewAsType(source, R.id.date12, "field 'date12'", RelativeLayout.class);
    target.date13 = Utils.findRequiredViewAsType(source, R.id.date13, "field 'date13'", RelativeLayout.class);
    target.date14 = Utils.findRequiredViewAsType(source, R.id.date14, "field 'date14'", RelativeLayout.class);
    target.date15 = Utils.findRequiredViewAsType(source, R.id.date15, "field 'date15'", RelativeLayout.class);
    target.date16 = Utils.findRequiredViewAsType(source, R.id.date16, "field 'date16'", RelativeLayout.class);
    target.date17 = Utils.findRequiredViewAsType(source, R.id.date17, "field 'date17'", RelativeLayout.class);
    target.date18 = Utils.findRequiredViewAsType(source, R.id.date18, "field 'date18'", RelativeLayout.class);
    target.date19 = Utils.findRequiredViewAsType(source, R.id.date19, "field 'date19'", RelativeLayout.class);
    target.date20 = Utils.findRequiredViewAsType(source, R.id.date20, "field 'date20'", RelativeLayout.class);
    target.date21 = Utils.findRequiredViewAsType(source, R.id.date21, "field 'date21'", RelativeLayout.class);
    target.date22 = Utils.findRequiredViewAsType(source, R.id.date22, "field 'date22'", RelativeLayout.class);
    target.date23 = Utils.findRequiredViewAsType(source, R.id.date23, "field 'date23'", RelativeLayout.class);
    target.date24 = Utils.findRequiredViewAsType(source, R.id.date24, "field 'date24'", RelativeLayout.class);
    target.date25 = Utils.findRequiredViewAsType(source, R.id.date25, "field 'date25'", RelativeLayout.class);
    target.date26 = Utils.findRequiredViewAsType(source, R.id.date26, "field 'date26'", RelativeLayout.class);
    target.date27 = Utils.findRequiredViewAsType(source, R.id.date27, "field 'date27'", RelativeLayout.class);
    target.date28 = Utils.findRequiredViewAsType(source, R.id.date28, "field 'date28'", RelativeLayout.class);
    target.date29 = Utils.findRequiredViewAsType(source, R.id.date29, "field 'date29'", RelativeLayout.class);
    target.date30 = Utils.findRequiredViewAsType(source, R.id.date30, "field 'date30'", RelativeLayout.class);
    target.date31 = Utils.findRequiredViewAsType(source, R.id.date31, "field 'date31'", RelativeLayout.class);
    target.date32 = Utils.findRequiredViewAsType(source, R.id.date32, "field 'date32'", RelativeLayout.class);
    target.date33 = Utils.findRequiredViewAsType(source, R.id.date33, "field 'date33'", RelativeLayout.class);
    target.date34 = Utils.findRequiredViewAsType(source, R.id.date34, "field 'date34'", RelativeLayout.class);
    target.date35 = Utils.findRequiredViewAsType(source, R.id.date35, "field 'date35'", RelativeLayout.class);
    target.date36 = Utils.findRequiredViewAsType(source, R.id.date36, "field 'date36'", RelativeLayout.class);
    target.date37 = Utils.findRequiredViewAsType(source, R.id.date37, "field 'date37'", RelativeLayout.class);
    target.date38 = Utils.findRequiredViewAsType(source, R.id.date38, "field 'date38'", RelativeLayout.class);
    target.date39 = Utils.findRequiredViewAsType(source, R.id.date39, "field 'date39'", RelativeLayout.class);
    target.date40 = Utils.findRequiredViewAsType(source, R.id.date40, "field 'date40'", RelativeLayout.class);
    target.date41 = Utils.findRequiredViewAsType(source, R.id.date41, "field 'date41'", RelativeLayout.class);
    target.date42 = Utils.findRequiredViewAsType(source, R.id.date42, "field 'date42'", RelativeLayout.class);
    // The bg_date run is bound as ImageView and the date run as RelativeLayout, so the layout must
    // declare these ids with views of those types (or subclasses). A plain View or another widget
    // under the same id fails the type check.
    target.bg_date1 = Utils.findRequiredViewAsType(source, R.id.bg_date1, "field 'bg_date1'", ImageView.class);
    target.bg_date2 = Utils.findRequiredViewAsType(source, R.id.bg_date2, "field 'bg_date2'", ImageView.class);
    target.bg_date3 = Utils.findRequiredViewAsType(source, R.id.bg_date3, "field 'bg_date3'", ImageView.class);
    target.bg_date4 = Utils.findRequiredViewAsType(source, R.id.bg_date4, "field 'bg_date4'", ImageView.class);
    target.bg_date5 = Utils.findRequiredViewAsType(source, R.id.bg_date5, "field 'bg_date5'", ImageView.class);
    target.bg_date6 = Utils.findRequiredViewAsType(source, R.id.bg_date6, "field 'bg_date6'", ImageView.class);
    target.bg_date7 = Utils.findRequiredViewAsType(source, R.id.bg_date7, "field 'bg_date7'", ImageView.class);
    target.bg_date8 = Utils.findRequiredViewAsType(source, R.id.bg_date8, "field 'bg_date8'", ImageView.class);
    target.bg_date9 = Utils.findRequiredViewAsType(source, R.id.bg_date9, "field 'bg_date9'", ImageView.class);
    target.bg_date10 = Utils.findRequiredViewAsType(source, R.id.bg_date10, "field 'bg_date10'", ImageView.class);
    target.bg_date11 = Utils.findRequiredViewAsType(source, R.id.bg_date11, "field 'bg_date11'", ImageView.class);
    target.bg_date12 = Utils.findRequiredViewAsType(source, R.id.bg_date12, "field 'bg_date12'", ImageView.class);
    target.bg_date13 = Utils.findRequiredViewAsType(source, R.id.bg_date13, "field 'bg_date13'", ImageView.class);
    target.bg_date14 = Utils.findRequiredViewAsType(source, R.id.bg_date14, "field 'bg_date14'", ImageView.class);
    target.bg_date15 = Utils.findRequiredViewAsType(source, R.id.bg_date15, "field 'bg_date15'", ImageView.class);
    target.bg_date16 = Utils.findRequiredViewAsType(source, R.id.bg_date16, "field 'bg_date16'", ImageView.class);
    target.bg_date17 = Utils.findRequiredViewAsType(source, R.id.bg_date17, "field 'bg_date17'", ImageView.class);
    target.bg_date18 = Utils.findRequiredViewAsType(source, R.id.bg_date18, "field 'bg_date18'", ImageView.class);
    target.bg_date19 = Utils.findRequiredViewAsType(source, R.id.bg_date19, "field 'bg_date19'", ImageView.class);
    target.bg_date20 = Utils.findRequiredViewAsType(source, R.id.bg_date20, "field 'bg_date20'", ImageView.class);
    target.bg_date21 = Utils.findRequiredViewAsType(source, R.id.bg_date21, "field 'bg_date21'", ImageView.class);
    target.bg_date22 = Utils.findRequiredViewAsType(source, R.id.bg_date22, "field 'bg_date22'", ImageView.class);
    target.bg_date23 = Utils.findRequiredViewAsType(source, R.id.bg_date23, "field 'bg_date23'", ImageView.class);
    target.bg_date24 = Utils.findRequiredViewAsType(source, R.id.bg_date24, "field 'bg_date24'", ImageView.class);
    target.bg_date25 = Utils.findRequiredViewAsType(source, R.id.bg_date25, "field 'bg_date25'", ImageView.class);
    target.bg_date26 = Utils.findRequiredViewAsType(source, R.id.bg_date26, "field 'bg_date26'", ImageView.class);
    target.bg_date27 = Utils.findRequiredViewAsType(source, R.id.bg_date27, "field 'bg_date27'", ImageView.class);
    target.bg_date28 = Utils.findRequiredViewAsType(source, R.id.bg_date28, "field 'bg_date28'", ImageView.class);
    target.bg_date29 = Utils.findRequiredViewAsType(source, R.id.bg_date29, "field 'bg_date29'", ImageView.class);
    target.bg_date30 = Utils.findRequiredViewAsType(source, R.id.bg_date30, "field 'bg_date30'", ImageView.class);
    target.bg_date31 = Utils.findRequiredViewAsType(source, R.id.bg_date31, "field 'bg_date31'", ImageView.class);
    target.bg_date32 = Utils.findRequiredViewAsType(source, R.id.bg_date32, "field 'bg_date32'", ImageView.class);
    target.bg_date33 = Utils.findRequiredViewAsType(source, R.id.bg_date33, "field 'bg_date33'", ImageView.class);
    target.bg_date34 = Utils.findRequiredViewAsType(source, R.id.bg_date34, "field 'bg_date34'", ImageView.class);
    target.bg_date35 = Utils.findRequiredViewAsType(source, R.id.bg_date35, "field 'bg_date35'", ImageView.class);
    target.bg_date36 = Utils.findRequiredViewAsType(source, R.id.bg_date36, "field 'bg_date36'", ImageView.class);
    target.bg_date37 = Utils.findRequiredViewAsType(source, R.id.bg_date37, "field 'bg_date37'", ImageView.class);
    target.bg_date38 = Utils.findRequiredViewAsType(source, R.id.bg_date38, "field 'bg_date38'", ImageView.class);
    target.bg_date39 = Utils.findRequiredViewAsType(source, R.id.bg_date39, "field 'bg_date39'", ImageView.class);
    target.bg_date40 = Utils.findRequiredViewAsType(source, R.id.bg_date40, "field 'bg_date40'", ImageView.class);
    target.bg_date41 = Utils.findRequiredViewAsType(source, R.id.bg_date41, "field 'bg_date41'", ImageView.class);
    target.bg_date42 = Utils.findRequiredViewAsType(source, R.id.bg_date42, "field 'bg_date42'", ImageView.class);
    // The txt_date run must resolve to TextView instances. Any TextView subclass in the layout
    // also passes the type check.
    target.txt_date1 = Utils.findRequiredViewAsType(source, R.id.txt_date1, "field 'txt_date1'", TextView.class);
    target.txt_date2 = Utils.findRequiredViewAsType(source, R.id.txt_date2, "field 'txt_date2'", TextView.class);
    target.txt_date3 = Utils.findRequiredViewAsType(source, R.id.txt_date3, "field 'txt_date3'", TextView.class);
    target.txt_date4 = Utils.findRequiredViewAsType(source, R.id.txt_date4, "field 'txt_date4'", TextView.class);
    target.txt_date5 = Utils.findRequiredViewAsType(source, R.id.txt_date5, "field 'txt_date5'", TextView.class);
    target.txt_date6 = Utils.findRequiredViewAsType(source, R.id.txt_date6, "field 'txt_date6'", TextView.class);
    target.txt_date7 = Utils.findRequiredViewAsType(source, R.id.txt_date7, "field 'txt_date7'", TextView.class);
    target.txt_date8 = Utils.findRequiredViewAsType(source, R.id.txt_date8, "field 'txt_date8'", TextView.class);
    target.txt_date9 = Utils.findRequiredViewAsType(source, R.id.txt_date9, "field 'txt_date9'", TextView.class);
    target.txt_date10 = Utils.findRequiredViewAsType(source, R.id.txt_date10, "field 'txt_date10'", TextView.class);
    target.txt_date11 = Utils.findRequiredViewAsType(source, R.id.txt_date11, "field 'txt_date11'", TextView.class);
    target.txt_date12 = Utils.findRequiredViewAsType(source, R.id.txt_date12, "field 'txt_date12'", TextView.class);
    target.txt_date13 = Utils.findRequiredViewAsType(source, R.id.txt_date13, "field 'txt_date13'", TextView.class);
    target.txt_date14 = Utils.findRequiredViewAsType(source, R.id.txt_date14, "field 'txt_date14'", TextView.class);
    target.txt_date15 = Utils.findRequiredViewAsType(source, R.id.txt_date15, "field 'txt_date15'", TextView.class);
    target.txt_date16 = Utils.findRequiredViewAsType(source, R.id.txt_date16, "field 'txt_date16'", TextView.class);
    target.txt_date17 = Utils.findRequiredViewAsType(source, R.id.txt_date17, "field 'txt_date17'", TextView.class);
    target.txt_date18 = Utils.findRequiredViewAsType(source, R.id.txt_date18, "field 'txt_date18'", TextView.class);
    target.txt_date19 = Utils.findRequiredViewAsType(source, R.id.txt_date19, "field 'txt_date19'", TextView.class);
    target.txt_date20 = Utils.findRequiredViewAsType(source, R.id.txt_date20, "field 'txt_date20'", TextView.class);
    target.txt_date21 = Utils.findRequiredViewAsType(source, R.id.txt_date21, "field 'txt_date21'", TextView.class);
    target.txt_date22 = Utils.findRequiredViewAsType(source, R.id.txt_date22, "field 'txt_date22'", TextView.class);
    target.txt_date23 = Utils.findRequiredViewAsType(source, R.id.txt_date23, "field 'txt_date23'", TextView.class);
    target.txt_date24 = Utils.findRequiredViewAsType(source, R.id.txt_date24, "field 'txt_date24'", TextView.class);
    target.txt_date25 = Utils.findRequiredViewAsType(source, R.id.txt_date25, "field 'txt_date25'", TextView.class);
    target.txt_date26 = Utils.findRequiredViewAsType(source, R.id.txt_date26, "field 'txt_date26'", TextView.class);
    target.txt_date27 = Utils.findRequiredViewAsType(source, R.id.txt_date27, "field 'txt_date27'", TextView.class);
    target.txt_date28 = Utils.findRequiredViewAsType(source, R.id.txt_date28, "field 'txt_date28'", TextView.class);
    target.txt_date29 = Utils.findRequiredViewAsType(source, R.id.txt_date29, "field 'txt_date29'", TextView.class);
    target.txt_date30 = Utils.findRequiredViewAsType(source, R.id.txt_date30, "field 'txt_date30'", TextView.class);
    target.txt_date31 = Utils.findRequiredViewAsType(source, R.id.txt_date31, "field 'txt_date31'", TextView.class);
    target.txt_date32 = Utils.findRequiredViewAsType(source, R.id.txt_date32, "field 'txt_date32'", TextView.class);
    target.txt_date33 = Utils.findRequiredViewAsType(source, R.id.txt_date33, "field 'txt_date33'", TextView.class);
    target.txt_date34 = Utils.findRequiredViewAsType(source, R.id.txt_date34, "field 'txt_date34'", TextView.class);
    target.txt_date35 = Utils.findRequiredViewAsType(source, R.id.txt_date35, "field 'txt_date35'", TextView.class);
    target.txt_date36 = Utils.findRequiredViewAsType(source, R.id.txt_date36, "field 'txt_date36'", TextView.class);
    target.txt_date37 = Utils.findRequiredViewAsType(source, R.id.txt_date37, "field 'txt_date37'", TextView.class);
    target.txt_date38 = Utils.findRequiredViewAsType(source, R.id.txt_date38, "field 'txt_date38'", TextView.class);
    target.txt_date39 = Utils.findRequiredViewAsType(source, R.id.txt_date39, "field 'txt_date39'", TextView.class);
    target.txt_date40 = Utils.findRequiredViewAsType(source, R.id.txt_date40, "field 'txt_date40'", TextView.class);
    target.txt_date41 = Utils.findRequiredViewAsType(source, R.id.txt_date41, "field 'txt_date41'", TextView.class);
    target.txt_date42 = Utils.findRequiredViewAsType(source, R.id.txt_date42, "field 'txt_date42'", TextView.class);
    // rl_refreshDate is bound as a RelativeLayout. The four controls after it, btnBadaSubuh,
    // btnBadaIsya, btnPreviousMonth and btnNextMonth, are all bound as ImageView. Only the
    // references are stored: no click listeners are attached here, so any handling of these
    // controls happens in the fragment.
    target.rl_refreshDate = Utils.findRequiredViewAsType(source, R.id.rl_refreshDate, "field 'rl_refreshDate'", RelativeLayout.class);
    target.btnBadaSubuh = Utils.findRequiredViewAsType(source, R.id.btnBadaSubuh, "field 'btnBadaSubuh'", ImageView.class);
    target.btnBadaIsya = Utils.findRequiredViewAsType(source, R.id.btnBadaIsya, "field 'btnBadaIsya'", ImageView.class);
    target.btnPreviousMonth = Utils.findRequiredViewAsType(source, R.id.btnPreviousMonth, "field 'btnPreviousMonth'", ImageView.class);
    // This is the last lookup. Only when it succeeds has the fragment received every view field
    // listed above.
    target.btnNextMonth = Utils.findRequiredViewAsType(source, R.id.btnNextMonth, "field 'btnNextMonth'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so that the field can be nulled right away while the local
    // is still used to clear the fragment's fields.
    ReviewEachSantriFragment target = this.target;
    // A second unbind(), or one on a binding whose target is already gone, throws
    // IllegalStateException rather than silently doing nothing. Callers must therefore make sure
    // it runs once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared. So even if something below fails, a
    // repeated unbind() hits the check above instead of touching the fragment again.
    this.target = null;

    // Every field the constructor assigned is set back to null, in the same order and with none
    // skipped. After this, fragment code that reads these fields must handle null, for example if
    // it runs after its view is destroyed.
    target.txtMonth = null;
    target.persentase = null;
    target.progressBar = null;
    // Clearing the 42 date containers here and the bg_date and txt_date runs below keeps the
    // fragment from holding the rows of a detached layout.
    target.date1 = null;
    target.date2 = null;
    target.date3 = null;
    target.date4 = null;
    target.date5 = null;
    target.date6 = null;
    target.date7 = null;
    target.date8 = null;
    target.date9 = null;
    target.date10 = null;
    target.date11 = null;
    target.date12 = null;
    target.date13 = null;
    target.date14 = null;
    target.date15 = null;
    target.date16 = null;
    target.date17 = null;
    target.date18 = null;
    target.date19 = null;
    target.date20 = null;
    target.date21 = null;
    target.date22 = null;
    target.date23 = null;
    target.date24 = null;
    target.date25 = null;
    target.date26 = null;
    target.date27 = null;
    target.date28 = null;
    target.date29 = null;
    target.date30 = null;
    target.date31 = null;
    target.date32 = null;
    target.date33 = null;
    target.date34 = null;
    target.date35 = null;
    target.date36 = null;
    target.date37 = null;
    target.date38 = null;
    target.date39 = null;
    target.date40 = null;
    target.date41 = null;
    target.date42 = null;
    // The 42 bg_date ImageViews are cleared next. A field added to the constructor's list must
    // also be added here, or the fragment keeps a reference to that view after unbinding.
    target.bg_date1 = null;
    target.bg_date2 = null;
    target.bg_date3 = null;
    target.bg_date4 = null;
    target.bg_date5 = null;
    target.bg_date6 = null;
    target.bg_date7 = null;
    target.bg_date8 = null;
    target.bg_date9 = null;
    target.bg_date10 = null;
    target.bg_date11 = null;
    target.bg_date12 = null;
    target.bg_date13 = null;
    target.bg_date14 = null;
    target.bg_date15 = null;
    target.bg_date16 = null;
    target.bg_date17 = null;
    target.bg_date18 = null;
    target.bg_date19 = null;
    target.bg_date20 = null;
    target.bg_date21 = null;
    target.bg_date22 = null;
    target.bg_date23 = null;
    target.bg_date24 = null;
    target.bg_date25 = null;
    target.bg_date26 = null;
    target.bg_date27 = null;
    target.bg_date28 = null;
    target.bg_date29 = null;
    target.bg_date30 = null;
    target.bg_date31 = null;
    target.bg_date32 = null;
    target.bg_date33 = null;
    target.bg_date34 = null;
    target.bg_date35 = null;
    target.bg_date36 = null;
    target.bg_date37 = null;
    target.bg_date38 = null;
    target.bg_date39 = null;
    target.bg_date40 = null;
    target.bg_date41 = null;
    target.bg_date42 = null;
    // The 42 txt_date TextViews are cleared here, mirroring the third run of lookups in the
    // constructor.
    target.txt_date1 = null;
    target.txt_date2 = null;
    target.txt_date3 = null;
    target.txt_date4 = null;
    target.txt_date5 = null;
    target.txt_date6 = null;
    target.txt_date7 = null;
    target.txt_date8 = null;
    target.txt_date9 = null;
    target.txt_date10 = null;
    target.txt_date11 = null;
    target.txt_date12 = null;
    target.txt_date13 = null;
    target.txt_date14 = null;
    target.txt_date15 = null;
    target.txt_date16 = null;
    target.txt_date17 = null;
    target.txt_date18 = null;
    target.txt_date19 = null;
    target.txt_date20 = null;
    target.txt_date21 = null;
    target.txt_date22 = null;
    target.txt_date23 = null;
    target.txt_date24 = null;
    target.txt_date25 = null;
    target.txt_date26 = null;
    target.txt_date27 = null;
    target.txt_date28 = null;
    target.txt_date29 = null;
    target.txt_date30 = null;
    target.txt_date31 = null;
    target.txt_date32 = null;
    target.txt_date33 = null;
    target.txt_date34 = null;
    target.txt_date35 = null;
    target.txt_date36 = null;
    target.txt_date37 = null;
    target.txt_date38 = null;
    target.txt_date39 = null;
    target.txt_date40 = null;
    target.txt_date41 = null;
    target.txt_date42 = null;
    // The refresh container and the four image controls are cleared last. Nothing done to them
    // here detaches listeners the fragment may have set on them. It only drops the fragment's
    // references.
    target.rl_refreshDate = null;
    target.btnBadaSubuh = null;
    target.btnBadaIsya = null;
    target.btnPreviousMonth = null;
    // Once this returns, the binding holds no fragment and the fragment holds no bound views.
    // Binding again needs a new instance of this class with a fresh root view.
    target.btnNextMonth = null;
  }
}
