/*
 * Shows review rows in a RecyclerView, filters them by a case-insensitive substring of the kos
 * name, and opens a detail screen when a row's card is tapped. The adapter holds two list
 * references: the displayed list, which binding and the item count read, and the full list, which
 * filtering always searches. The filter builds its matches in performFiltering, then
 * publishResults swaps the displayed list and redraws the rows. Tapping a card copies that row's
 * fields into intent extras for DetailReview.
 */
package com.dravenia.klaseman.bjapp.review;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.dravenia.klaseman.bjapp.R;
import com.dravenia.klaseman.bjapp.detail_review.DetailReview;

import java.util.ArrayList;
import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.MyViewHolder> implements Filterable {

    Context mContext;
    List<ReviewModel> mReviewModelList;
    List<ReviewModel> mStringFilterList;
    ValueFilter valueFilter;

    public ReviewAdapter(Context mContext, List<ReviewModel> mReviewModelList) {
        this.mContext = mContext;
        this.mReviewModelList = mReviewModelList;

        // Both references start as the same list. The filter reads mStringFilterList, so an empty
        // query can restore every row even after mReviewModelList has been replaced by a narrower
        // result.
        mStringFilterList = mReviewModelList;
    }

    @Override
    public Filter getFilter() {
        // The filter is created on first request and the same instance is returned on every later
        // call.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }

        return valueFilter;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_review, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final ReviewModel kos = mReviewModelList.get(position);
        holder.txtKos.setText(kos.getKos());
        holder.txtPersentase.setText(String.valueOf(kos.getPercentace()) + "%");
        holder.txtStatus.setText(setStatus(kos.getPercentace()));
        holder.tag.setBackgroundColor(kos.getColor());
        // Only the exact type "P" gets the "Perempuan" label; any other type value is labelled
        // "Laki-laki".
        if (kos.getType().equals("P"))
            holder.txtMember.setText(kos.getAmountMember() + " Perempuan");
        else
            holder.txtMember.setText(kos.getAmountMember() + " Laki-laki");

        // The listener captures the model bound at this position, so rebinding a recycled holder
        // replaces the listener with one for the new row.
        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, DetailReview.class);
                intent.putExtra("KosId", kos.getIdKos());
                intent.putExtra("KosName", kos.getKos());
                // Member count and percentage are passed as strings, not numbers, so the receiving
                // screen must read them as string extras.
                intent.putExtra("Member", String.valueOf(kos.getAmountMember()));
                intent.putExtra("Persen", String.valueOf(kos.getPercentace()));
                intent.putExtra("DateStart", kos.getDateStart());
                intent.putExtra("DateEnd", kos.getDateEnd());
                intent.putExtra("BtnDateStart", kos.getBtndateStart());
                intent.putExtra("BtnDateEnd", kos.getBtndateEnd());


                // On API 16 and above the scene transition casts mContext to Activity, so the
                // adapter must be built with an Activity context there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // start the new activity
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation((Activity) mContext);
                    mContext.startActivity(intent, options.toBundle());
                } else {
                    // start the new activity
                    mContext.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the displayed list, so after filtering only the matching rows are
        // counted.
        return mReviewModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtKos, txtPersentase, txtMember, txtStatus;
        CardView card_view;
        View tag;

        public MyViewHolder(View itemView) {
            super(itemView);

            txtKos = itemView.findViewById(R.id.txtKos);
            txtPersentase = itemView.findViewById(R.id.txt_persentase);
            txtMember = itemView.findViewById(R.id.txt_jumlah_anggota);
            txtStatus = itemView.findViewById(R.id.txt_status);

            card_view = itemView.findViewById(R.id.cardView);
            tag = itemView.findViewById(R.id.view_tag);
        }
    }

    /**
     * Thresholds are inclusive: 80 gives "Bagus", 79.9 and 60 give "Cukup", and 59.9 gives
     * "Kurang".
     */
    String setStatus(double persen) {
        if (persen >= 80)
            return "Bagus";
        else if (persen >= 60)
            return "Cukup";
        else
            return "Kurang";
    }

    private class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query takes the else branch, which returns the full list itself
            // rather than a copy.
            if (constraint != null && constraint.length() > 0) {
                List<ReviewModel> filterList = new ArrayList<>();
                for (int i = 0; i < mStringFilterList.size(); i++) {
                    // Both the name and the query are lowercased, so the query "bc" matches the
                    // name "ABC" and the query "BC" does too.
                    if ((mStringFilterList.get(i).getKos().toLowerCase())
                            .contains(constraint.toString().toLowerCase())) {
                        // Each match is copied field by field into a new ReviewModel, so the
                        // filtered rows are separate objects from those in the full list.
                        ReviewModel itemModel = new ReviewModel();
                        itemModel.setKos(mStringFilterList.get(i).getKos());
                        itemModel.setIdKos(mStringFilterList.get(i).getIdKos());
                        itemModel.setPercentace(mStringFilterList.get(i).getPercentace());
                        itemModel.setAmountMember(mStringFilterList.get(i).getAmountMember());
                        itemModel.setType(mStringFilterList.get(i).getType());
                        itemModel.setColor(mStringFilterList.get(i).getColor());
                        itemModel.setStatus(mStringFilterList.get(i).getStatus());
                        itemModel.setBtndateStart(mStringFilterList.get(i).getBtndateStart());
                        itemModel.setBtndateEnd(mStringFilterList.get(i).getBtndateEnd());
                        itemModel.setDateStart(mStringFilterList.get(i).getDateStart());
                        itemModel.setDateEnd(mStringFilterList.get(i).getDateEnd());

                        filterList.add(itemModel);
                    }
                }
                // The count is set alongside the values so both describe the same matched list.
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = mStringFilterList.size();
                results.values = mStringFilterList;
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The displayed list reference is replaced and every row is redrawn, because positions
            // and the item count may both have changed.
            mReviewModelList = (List<ReviewModel>) results.values;
            notifyDataSetChanged();

        }
    }
}
