/*
 * Builds the menu dialog from a MenuParams stored as a Serializable argument by newInstance, so
 * the params survive the fragment being recreated. onCreateView inflates one row per MenuObject
 * into a vertical LinearLayout and starts each row's slide-in. onStart then moves the dialog
 * window below the action bar. The click listener is held only in a field and is set separately
 * through setItemClickListener.
 */
package com.dravenia.klaseman.bjapp.Menu;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravenia.klaseman.bjapp.Menu.interfaces.OnMenuItemClickListener;
import com.dravenia.klaseman.bjapp.R;

import java.util.List;

/**
 * A menu under the action bar, at its end. Its items slide in one after another; a tap on item N
 * is passed on as onMenuItemClick(view, N) and closes the menu.
 */
public class ContextMenuDialogFragment extends DialogFragment {

    public static final String TAG = ContextMenuDialogFragment.class.getSimpleName();
    private static final String MENU_PARAMS = "MENU_PARAMS";

    /**
     * This field is not kept in the arguments, so a recreated instance has it null until it is set
     * again. The null check in the click handler covers that case, and the tap then only
     * dismisses.
     */
    private OnMenuItemClickListener mItemClickListener;

    public static ContextMenuDialogFragment newInstance(MenuParams menuParams) {
        ContextMenuDialogFragment fragment = new ContextMenuDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(MENU_PARAMS, menuParams);
        fragment.setArguments(args);
        return fragment;
    }

    public void setItemClickListener(OnMenuItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * This reads the params back from the arguments on every call. An instance not made through
     * newInstance has no arguments to read.
     */
    private MenuParams getMenuParams() {
        return (MenuParams) getArguments().getSerializable(MENU_PARAMS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(getMenuParams().isClosableOutside());

        LinearLayout wrapper = new LinearLayout(getActivity());
        wrapper.setOrientation(LinearLayout.VERTICAL);
        List<MenuObject> menuObjects = getMenuParams().getMenuObjects();
        for (int i = 0; i < menuObjects.size(); i++) {
            // The index is copied to a final local so each anonymous listener captures its own
            // position, not the loop variable.
            final int position = i;
            View item = inflater.inflate(R.layout.menu_item, wrapper, false);
            ((ImageView) item.findViewById(R.id.menu_icon)).setImageResource(menuObjects.get(i).getResource());
            TextView title = item.findViewById(R.id.menu_title);
            title.setText(menuObjects.get(i).getTitle());
            // A MenuObject built without a title shows only its icon.
            title.setVisibility(menuObjects.get(i).getTitle() == null ? View.GONE : View.VISIBLE);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onMenuItemClick(view, position);
                    }
                    dismiss();
                }
            });
            item.setAlpha(0f);
            // Each row starts transparent and 100 dp to the right; the dp value is converted by
            // density, so at density 2 the offset is 200 px.
            item.setTranslationX(item.getResources().getDisplayMetrics().density * 100);
            // Each row waits 80 ms longer than the one above it. Row 0 starts at once and row 2
            // after 160 ms, and each takes 300 ms to arrive.
            item.animate().alpha(1f).translationX(0f).setStartDelay(80 * i).setDuration(300)
                    .setInterpolator(new HesitateInterpolator());
            wrapper.addView(item);
        }
        return wrapper;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // TOP | END with y set to the action bar height puts the window just under the bar at its
        // end edge. This is done in onStart, once the dialog window exists.
        params.gravity = Gravity.TOP | Gravity.END;
        params.y = getMenuParams().getActionBarSize();
        window.setAttributes(params);
    }
}
