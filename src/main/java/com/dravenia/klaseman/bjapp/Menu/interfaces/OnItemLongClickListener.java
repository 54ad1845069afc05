/*
 * Long-click callback that receives only the long-pressed View, with no position.
 */
package com.dravenia.klaseman.bjapp.Menu.interfaces;

import android.view.View;

public interface OnItemLongClickListener
{
  void onLongClick(View view);
}
