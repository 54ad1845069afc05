/*
 * Menu long-click callback that receives the long-pressed View and its index.
 */
package com.dravenia.klaseman.bjapp.Menu.interfaces;

import android.view.View;

public interface OnMenuItemLongClickListener
{
  void onMenuItemLongClick(View view, int position);
}
