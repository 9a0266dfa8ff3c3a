/*
 * Binds a list of Records to cards in a RecyclerView, one card_item layout per entry, and makes a
 * tap on a card start an ACTION_VIEW intent for that record's URL from the given context. The list
 * is kept by reference, so its current size and order decide what getItemCount reports and what
 * each position shows.
 */
package com.live.onlinepancard.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.onlinepancard.R;

import java.util.ArrayList;

public class CardViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<Records> list;

    public CardViewAdapter(Context context, ArrayList<Records> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; it keeps no
        // view references, so binding looks up the views each time.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.card_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Records record = list.get(position);
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(record.getTitle());
        ((ImageView) holder.itemView.findViewById(R.id.thumbnail)).setImageResource(record.getThumbnail());
        // The final record is captured per bind, and rebinding a recycled card replaces this
        // listener, so a tap always opens the card's current entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(record.getUrl())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
