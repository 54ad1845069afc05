/*
 * Shows attendance rows in a RecyclerView and narrows them by a case-insensitive name search. Two
 * list fields back it: mStringFilterList is the master list the search reads, and mReviewDataList
 * is what rows display and what positions index into. The filter computes matches from the master,
 * then publishResults swaps the displayed list and refreshes the whole view. Row taps report the
 * displayed position to the listener, and getItem resolves that position against the same
 * displayed list.
 */
package com.dravenia.klaseman.bjapp.detail_review;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravenia.klaseman.bjapp.R;

import java.util.ArrayList;
import java.util.List;

public class DetailReviewAdapter extends RecyclerView.Adapter<DetailReviewAdapter.MyViewHolder> implements Filterable {

    List<DetailReviewModel> mStringFilterList;
    ValueFilter valueFilter;
    private List<DetailReviewModel> mReviewDataList;
    private Context mContext;
    private DetailReviewAdapterListener listener;

    public DetailReviewAdapter(Context context, List<DetailReviewModel> list,
                               DetailReviewAdapterListener detailReviewAdapterListener) {
        mContext = context;
        mReviewDataList = list;
        // Both fields start as the same list object. The filter always reads mStringFilterList as
        // its source and rows use mReviewDataList; add and clear change both.
        mStringFilterList = list;
        listener = detailReviewAdapterListener;
    }

    /**
     * Builds its result from mStringFilterList; performFiltering runs on a Filter worker thread
     * while publishResults runs on the main thread.
     */
    private class ValueFilter extends Filter {
        @Override //FILTER SEARCH
        protected FilterResults performFiltering(CharSequence sequence) {
            FilterResults results = new FilterResults();
            if (sequence != null && sequence.length() > 0) {
                List<DetailReviewModel> arrayList = new ArrayList<>();
                int i = 0;
                while (i < mStringFilterList.size()) {
                    // Substring match on lowercased names: the query "an" over Andi, Budi and Sari
                    // keeps only Andi, and results.count becomes 1.
                    if (mStringFilterList.get(i).getName().toLowerCase().contains(sequence.toString().toLowerCase())) {
                        // Matches are copied field by field into new model objects, so the shown
                        // rows are not the master's instances.
                        DetailReviewModel detailReviewModel = new DetailReviewModel();
                        detailReviewModel.setName(mStringFilterList.get(i).getName());
                        detailReviewModel.setHadir(mStringFilterList.get(i).getHadir());
                        detailReviewModel.setIzin(mStringFilterList.get(i).getIzin());
                        detailReviewModel.setAlfa(mStringFilterList.get(i).getAlfa());
                        detailReviewModel.setPulang(mStringFilterList.get(i).getPulang());
                        detailReviewModel.setId(mStringFilterList.get(i).getId());
                        arrayList.add(detailReviewModel);
                    }
                    i++;
                }
                results.count = arrayList.size();
                results.values = arrayList;
            } else {
                results.count = mStringFilterList.size();
                results.values = mStringFilterList;
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence sequence, FilterResults results) {
            // Replaces the displayed list wholesale and rebinds every row; after a non-empty
            // search this field and mStringFilterList are different lists.
            mReviewDataList = (List<DetailReviewModel>) results.values;
            notifyDataSetChanged();
        }
    }

    @Override
    public Filter getFilter() {
        // Created lazily once and reused for every later search.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return  valueFilter;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_detail_review, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final DetailReviewModel reviewData = mReviewDataList.get(position);

        holder.txtName.setText(reviewData.getName());
        holder.txtHadir.setText(reviewData.getHadir());
        holder.txtIzin.setText(reviewData.getIzin());
        holder.txtAlfa.setText(reviewData.getAlfa());
        holder.txtPulang.setText(reviewData.getPulang());

        //ON CLICK EVENT IN Detail Review (detail review)
        holder.layoutCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position given at bind time, an index into the displayed list, which
                // may be a filtered subset.
                listener.onDetailClicked(position);
            }
        });
    }

    public DetailReviewModel getItem(int position) {
        return mReviewDataList.get(position);
    }

    public void add(DetailReviewModel model) {
        // When a search has split the lists, the model goes into both; when they are one object, a
        // second add would insert it twice.
        if (mStringFilterList != mReviewDataList) {
            mStringFilterList.add(model);
        }
        mReviewDataList.add(model);
        // Signals only the appended last index; for example, a size of 4 after the add notifies
        // position 3.
        notifyItemInserted(mReviewDataList.size() - 1);
    }

    public void clear() {
        // Sends no change notification; when both fields are one list, the second clear finds it
        // already empty.
        mStringFilterList.clear();
        mReviewDataList.clear();
    }

    /**
     * Adds one model at a time, each with its own insert notification at the end of the displayed
     * list.
     */
    public void addAll(List<DetailReviewModel> models) {
        for (DetailReviewModel model : models) {
            add(model);
        }
    }

    @Override
    public int getItemCount() {
        return mReviewDataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName, txtHadir, txtIzin, txtAlfa, txtPulang;
        public LinearLayout layoutCard;

        public MyViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txt_name);
            txtHadir = view.findViewById(R.id.txt_hadir);
            txtIzin = view.findViewById(R.id.txt_izin);
            txtAlfa = view.findViewById(R.id.txt_alfa);
            txtPulang = view.findViewById(R.id.txt_pulang);
            layoutCard = view.findViewById(R.id.detail_container);
        }
    }

    public interface DetailReviewAdapterListener {
        void onDetailClicked(int position);
    }
}
