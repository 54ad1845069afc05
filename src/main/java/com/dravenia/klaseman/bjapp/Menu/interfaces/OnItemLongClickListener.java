package com.dravenia.klaseman.bjapp.Menu.interfaces;

import android.view.View;

/**
 * Callback for a long press on a single item, given the pressed view.
 */
public abstract interface OnItemLongClickListener
{
  public abstract void onLongClick(View view);
}
