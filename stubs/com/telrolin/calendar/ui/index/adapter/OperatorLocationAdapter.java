// Stand-in for the calendar SDK's operation grid adapter (com.telrolin.calendar.ui.index.adapter.OperatorLocationAdapter):
// one title per entry; a tap goes to the listener.
package com.telrolin.calendar.ui.index.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrolin.calendar.repository.bean.OperationData;
import com.telrolin.calendar.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class OperatorLocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final OnItemClickListener<OperationData> listener;
    private final List<OperationData> items = new ArrayList<>();

    public OperatorLocationAdapter(OnItemClickListener<OperationData> listener) {
        this.listener = listener;
    }

    public void submit(List<OperationData> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OperationData data = items.get(position);
        ((TextView) holder.itemView).setText(data.getTitle());
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, data, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
