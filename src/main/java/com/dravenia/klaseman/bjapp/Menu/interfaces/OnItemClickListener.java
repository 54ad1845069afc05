package com.dravenia.klaseman.bjapp.Menu.interfaces;

import android.view.View;

/**
 * Callback for a click on a single item, given the clicked view.
 */
public abstract interface OnItemClickListener
{
  public abstract void onClick(View view);
}
