/*
 * Shows a list of PresenceModel rows, each a name beside a set of radio buttons, and records the
 * picked button as a text label on the row's model. onCreateViewHolder inflates row_presence and
 * MyViewHolder keeps its views. onBindViewHolder writes the name and gives five of the buttons one
 * shared click listener that sets the bound model's label; checkedRB then sets the buttons from
 * that label. The adapter keeps the caller's list itself, not a copy, so add, addAll and clear
 * change that list before notifying the RecyclerView.
 */
package com.dravenia.klaseman.bjapp.presence;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dravenia.klaseman.bjapp.R;

import java.util.List;

public class PresenceAdapter extends RecyclerView.Adapter<PresenceAdapter.MyViewHolder> {

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private boolean isLoadingAdded = false;

    Context mContext;
    List<PresenceModel> mPresenceModelList;
    /**
     * Set to the same list object as mPresenceModelList, so changes made through add or clear show
     * in both.
     */
    List<PresenceModel> mStringFilterList;
    String mCurrentLocation;

    public PresenceAdapter(Context context, List<PresenceModel> presenceModelList) {

        this.mContext = context;
        this.mPresenceModelList = presenceModelList;
        this.mStringFilterList = presenceModelList;
    }

    /**
     * Looks up the name text and all six buttons once per inflated row, so binding a recycled row
     * needs no view searches.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName;
        public RadioButton rbHadir, rbIzin, rbAlfa, rbPulang, rbSakit, rbDefault;

        public MyViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txt_name);
            rbHadir = view.findViewById(R.id.radio_hadir);
            rbIzin = view.findViewById(R.id.radio_izin);
            rbAlfa = view.findViewById(R.id.radio_alfa);
            rbPulang = view.findViewById(R.id.radio_pulang);
            rbSakit = view.findViewById(R.id.radio_sakit);
            rbDefault = view.findViewById(R.id.radio_default);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same row layout; attachToRoot is false because the RecyclerView
        // adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_presence, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The listener below captures this item, and a fresh listener is set on each bind, so a
        // recycled holder's clicks write to the item it now shows and not to the one it showed
        // before.
        final PresenceModel currentItem = mPresenceModelList.get(position);

        holder.txtName.setText(currentItem.getName());

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, a checked click on rbIzin sets "Izin" and breaks, while an
                // unchecked click on rbAlfa passes through "Alfa" and "Pulang" and leaves "Sakit".
                boolean checked = ((RadioButton) view).isChecked();

                // An unchecked button falls through to the following cases.
                switch (view.getId()) {
                    case R.id.radio_hadir:
                        currentItem.setAbsen("Hadir");
                        if (checked) {
                            break;
                        }
                    case R.id.radio_izin:
                        currentItem.setAbsen("Izin");
                        if (checked) {
                            break;
                        }
                    case R.id.radio_alfa:
                        currentItem.setAbsen("Alfa");
                        if (checked) {
                            break;
                        }
                    case R.id.radio_pulang:
                        currentItem.setAbsen("Pulang");
                        if (checked) {
                            break;
                        }
                    case R.id.radio_sakit:
                        currentItem.setAbsen("Sakit");
                        break;
                }
            }
        };

        // rbDefault gets no listener, so it never produces a label here; only checkedRB checks it.
        holder.rbHadir.setOnClickListener(onClickListener);
        holder.rbIzin.setOnClickListener(onClickListener);
        holder.rbAlfa.setOnClickListener(onClickListener);
        holder.rbPulang.setOnClickListener(onClickListener);
        holder.rbSakit.setOnClickListener(onClickListener);

        // Runs after the listeners are set; setChecked does not fire an OnClickListener, so
        // restoring the buttons leaves the model's label unchanged.
        checkedRB(holder, currentItem);
    }

    @Override
    public int getItemCount() {
        return mPresenceModelList.size();
    }

    /**
     * Reads the live list, so an index outside 0 to getItemCount() minus one throws from List.get.
     */
    public PresenceModel getItem(int position) {
        return mPresenceModelList.get(position);
    }

    public void add(PresenceModel presenceModel) {
        mPresenceModelList.add(presenceModel);
        // The new item is the last one; with three rows already present it lands at index 3, which
        // is the position passed here.
        notifyItemInserted(mPresenceModelList.size() - 1);
    }

    public void clear() {
        mPresenceModelList.clear();
        // The whole list is emptied, so every row is reported as changed rather than removed one
        // by one.
        notifyDataSetChanged();
    }

    public void addAll(List<PresenceModel> presenceModels) {
        // Each element goes through add, giving one insert notification per item; an empty list
        // adds and notifies nothing.
        for (PresenceModel presenceModel : presenceModels) {
            add(presenceModel);
        }
    }

    /**
     * Every case sets all six buttons because a recycled holder may still show another item's
     * choice. A null value or "Empty" checks rbDefault, and an unlisted value changes no button.
     */
    public void checkedRB(MyViewHolder holder, PresenceModel currentItem) {
        if (currentItem.getAbsen() != null) {
            switch (currentItem.getAbsen()) {
                case "Hadir":
                    holder.rbHadir.setChecked(true);
                    holder.rbIzin.setChecked(false);
                    holder.rbAlfa.setChecked(false);
                    holder.rbPulang.setChecked(false);
                    holder.rbSakit.setChecked(false);
                    holder.rbDefault.setChecked(false);
                    break;
                case "Izin":
                    holder.rbHadir.setChecked(false);
                    holder.rbIzin.setChecked(true);
                    holder.rbAlfa.setChecked(false);
                    holder.rbPulang.setChecked(false);
                    holder.rbSakit.setChecked(false);
                    holder.rbDefault.setChecked(false);
                    break;
                case "Alfa":
                    holder.rbHadir.setChecked(false);
                    holder.rbIzin.setChecked(false);
                    holder.rbAlfa.setChecked(true);
                    holder.rbPulang.setChecked(false);
                    holder.rbSakit.setChecked(false);
                    holder.rbDefault.setChecked(false);
                    break;
                case "Pulang":
                    holder.rbHadir.setChecked(false);
                    holder.rbIzin.setChecked(false);
                    holder.rbAlfa.setChecked(false);
                    holder.rbPulang.setChecked(true);
                    holder.rbSakit.setChecked(false);
                    holder.rbDefault.setChecked(false);
                    break;
                case "Sakit":
                    holder.rbHadir.setChecked(false);
                    holder.rbIzin.setChecked(false);
                    holder.rbAlfa.setChecked(false);
                    holder.rbPulang.setChecked(false);
                    holder.rbSakit.setChecked(true);
                    holder.rbDefault.setChecked(false);
                    break;
                case "Empty":
                    holder.rbHadir.setChecked(false);
                    holder.rbIzin.setChecked(false);
                    holder.rbAlfa.setChecked(false);
                    holder.rbPulang.setChecked(false);
                    holder.rbSakit.setChecked(false);
                    holder.rbDefault.setChecked(true);
                    break;
            }
        } else {
            // Only rbDefault is set on this path; the other five buttons keep whatever state the
            // holder had.
            holder.rbDefault.setChecked(true);
        }
    }
}
