/*
 * Binds each Page of a list owned by the caller to an inflated item layout, filling the title and
 * address views by id. Row taps and button taps are passed as list positions to the caller's open
 * and remove callbacks. The caller changes the list itself and then calls notifyDataSetChanged.
 */
package com.velmeza.nextbrowser;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.IntConsumer;

/**
 * Lists pages in rows of an item layout, for the bookmark and tab screens: tapping a row opens its
 * page, and the row's button removes it.
 */
final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final int itemLayout;
  private final int titleId;
  private final int urlId;
  private final int buttonId;
  private final List<Page> pages;
  private final IntConsumer open;
  private final IntConsumer remove;

  PageAdapter(int itemLayout, int titleId, int urlId, int buttonId, List<Page> pages,
      IntConsumer open, IntConsumer remove) {
    this.itemLayout = itemLayout;
    this.titleId = titleId;
    this.urlId = urlId;
    this.buttonId = buttonId;
    this.pages = pages;
    this.open = open;
    this.remove = remove;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
    return new RecyclerView.ViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false)) {};
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    Page page = pages.get(position);
    ((TextView) holder.itemView.findViewById(titleId)).setText(page.title);
    ((TextView) holder.itemView.findViewById(urlId)).setText(page.url);
    // The position is read from the holder when tapped, not captured at bind time; listeners are
    // set again on every bind because rows are recycled.
    holder.itemView.setOnClickListener(v -> open.accept(holder.getAdapterPosition()));
    holder.itemView.findViewById(buttonId)
        .setOnClickListener(v -> remove.accept(holder.getAdapterPosition()));
  }

  @Override
  public int getItemCount() {
    return pages.size();
  }
}
