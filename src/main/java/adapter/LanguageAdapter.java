/*
 * Lists languages with a flag and name per row and tracks a single choice. The selected flag on
 * each LanguageItem drives the row background, and a tap moves that flag to the tapped item,
 * stores its code in selectedCode and redraws the list.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sanskar.spinwheel.randompicker.fingerchooser.R;

import java.util.ArrayList;

import lang.LanguageItem;

public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {

    public interface OnLanguageSelectedListener {
    }

    public final Context context;
    /**
     * This is the caller's list itself, not a copy, so taps change the selected flags of its items
     * in place.
     */
    public final ArrayList<LanguageItem> items;
    // Empty until a row is tapped.
    public String selectedCode = "";

    public LanguageAdapter(Context context, ArrayList<LanguageItem> items, OnLanguageSelectedListener listener) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.language_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LanguageItem item = items.get(position);
        holder.flag.setImageResource(item.flag);
        holder.name.setText(item.name);
        holder.itemView.setBackgroundResource(item.selected ? R.drawable.scr_row_selected : R.drawable.scr_row);
        holder.itemView.setOnClickListener(view -> {
            // The comparison is by identity, so exactly the tapped item ends up selected even if
            // two items share a name or code. The whole list is then rebound, because the
            // previously selected row may be anywhere.
            for (LanguageItem other : items) other.selected = other == item;
            selectedCode = item.code;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView flag;
        final TextView name;

        Holder(View view) {
            super(view);
            flag = view.findViewById(R.id.iv_flag);
            name = view.findViewById(R.id.tv_name);
        }
    }
}
