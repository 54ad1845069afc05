/*
 * Click callback that receives only the clicked View, with no position.
 */
package com.dravenia.klaseman.bjapp.Menu.interfaces;

import android.view.View;

public interface OnItemClickListener
{
  void onClick(View view);
}
