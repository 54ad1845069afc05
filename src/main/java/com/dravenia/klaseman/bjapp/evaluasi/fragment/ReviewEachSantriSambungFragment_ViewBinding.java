/*
 * Wires the views of a fragment's layout to that fragment's fields through ButterKnife, then
 * releases them on request. The constructor takes the fragment and a root view, looks up each view
 * by resource id and stores it straight into the fragment's fields. unbind later sets the same
 * fields back to null and drops the fragment reference. The two must be called in that order, once
 * each: construct when the layout exists, unbind when the fragment gives up its views. The shared
 * state is the fragment's own view fields; the binding holds nothing else.
 */
package com.dravenia.klaseman.bjapp.evaluasi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenia.klaseman.bjapp.R;

/**
 * Implements ButterKnife's Unbinder so the fragment can keep this object as a plain Unbinder and
 * release every view with a single unbind call. It touches 133 fields: three at the top, 42
 * numbered slots of three views each, and four controls at the end. Every field assigned in the
 * constructor is nulled in unbind, in the same order, so adding or removing a bound view means
 * editing both methods to keep them matched.
 */
public class ReviewEachSantriSambungFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until the first unbind, and that
   * null-or-not state is the only thing that tells whether unbind has already run.
   */
  private ReviewEachSantriSambungFragment target;

  /**
   * Must run on the UI thread, because it reads the view hierarchy under source. source has to be
   * the root that contains every id named below; any view lookup that fails aborts the whole
   * constructor.
   */
  @UiThread
  public ReviewEachSantriSambungFragment_ViewBinding(ReviewEachSantriSambungFragment target,
      View source) {
    // The reference is stored before any lookup. If a lookup then throws, the exception leaves the
    // constructor, no binding object reaches the caller, and unbind can never be called on a
    // half-bound fragment.
    this.target = target;

    // Each lookup finds the view with the given id under source and casts it to the given class.
    // The quoted text names the field in the error raised when that id is missing or the view has
    // another type. Lookups run top to bottom, so after a failure the earlier fields are already
    // set and the later ones are untouched.
    target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txtMonth, "field 'txtMonth'", TextView.class);
    // The fragment field and the layout id share the same name here; only the declared TextView
    // type is checked.
    target.persentase = Utils.findRequiredViewAsType(source, R.id.persentase, "field 'persentase'", TextView.class);
    // The field name and the id differ: the field progressBar is filled from the id progressBar1.
    // Renaming either one means updating this line and its quoted field name.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar'", ProgressBar.class);
    // First of 42 numbered container slots, date1 through date42, each a RelativeLayout. The
    // number in the field always equals the number in the id, so slot n in the fragment is the
    // view whose id ends in n. Any layout that drops even one of these ids makes binding fail at
    // the missing slot.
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
    // Second group of the 42 slots: one ImageView per number, bg_date1 through bg_date42. Together
    // with dateN and txt_dateN, each number n has exactly three bound views, one of each type.
    // Fragment code can therefore treat the three fields with the same number as belonging to the
    // same slot, as long as the layout keeps the ids paired the same way.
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
    // Third group of the 42 slots: one TextView per number, txt_date1 through txt_date42. The
    // order of the three groups does not matter to the fragment, but it does set which missing id
    // is reported first when the layout is incomplete.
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
    // A RelativeLayout bound like the slot containers. It is a separate field, outside the
    // numbered groups, so fragment code reaches it by name and not by slot number.
    target.rl_refreshDate = Utils.findRequiredViewAsType(source, R.id.rl_refreshDate, "field 'rl_refreshDate'", RelativeLayout.class);
    // The previous-month and next-month controls are bound as ImageView, not Button. Any click
    // handling has to be attached by the fragment itself, because this binding only assigns fields
    // and registers no listeners.
    target.btnPreviousMonth = Utils.findRequiredViewAsType(source, R.id.btnPreviousMonth, "field 'btnPreviousMonth'", ImageView.class);
    target.btnNextMonth = Utils.findRequiredViewAsType(source, R.id.btnNextMonth, "field 'btnNextMonth'", ImageView.class);
    // The last lookup, bound as a LinearLayout. A failure here comes only after all 132 earlier
    // fields have been assigned.
    target.btnTypePengajian = Utils.findRequiredViewAsType(source, R.id.btnTypePengajian, "field 'btnTypePengajian'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local first, because the field itself is cleared before the loop of
    // assignments below, and those assignments still need the fragment.
    ReviewEachSantriSambungFragment target = this.target;
    // A second call finds target already null and throws. For example, calling unbind in two
    // lifecycle callbacks fails on the second, so callers must make sure it runs once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call, even one that
    // somehow arrived while the fields were still being reset.
    this.target = null;

    // Only the fragment's references are reset; the view objects themselves are neither changed
    // nor detached from their parents.
    target.txtMonth = null;
    target.persentase = null;
    target.progressBar = null;
    // Resets the 42 RelativeLayout slot fields in the same order they were assigned, dateN for n
    // from 1 to 42.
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
    // Resets the 42 ImageView slot fields, bg_date1 through bg_date42, matching the second lookup
    // group in the constructor.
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
    // Resets the 42 TextView slot fields, txt_date1 through txt_date42, matching the third lookup
    // group.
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
    // The four named controls come last, mirroring the constructor, so a side-by-side check of the
    // two methods lines up field for field.
    target.rl_refreshDate = null;
    target.btnPreviousMonth = null;
    target.btnNextMonth = null;
    // This is the 133rd and final reset, equal to the number of lookups in the constructor. A
    // field bound there but missing here would keep its view alive after unbind.
    target.btnTypePengajian = null;
  }
}
