package com.dravenia.klaseman.bjapp.Menu.interfaces;

import android.view.View;

/**
 * Callback for a menu item long press, given the view and the item's position.
 */
public abstract interface OnMenuItemLongClickListener
{
  public abstract void onMenuItemLongClick(View view, int position);
}
