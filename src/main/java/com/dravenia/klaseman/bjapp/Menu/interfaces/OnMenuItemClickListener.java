/*
 * Menu click callback that receives the clicked View and its index.
 */
package com.dravenia.klaseman.bjapp.Menu.interfaces;

import android.view.View;

public interface OnMenuItemClickListener
{
  void onMenuItemClick(View view, int position);
}
