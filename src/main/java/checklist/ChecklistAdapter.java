/*
 * Binds a list of ChecklistItem entries to editable rows. Typing writes the new text straight into
 * the bound item, the remove button deletes the entry from the shared list, and touching a row's
 * drag handle asks listener to start a drag of that row. The adapter keeps the caller's list
 * itself, so its removals change the caller's data. listener must be set before any drag handle is
 * touched.
 */
package checklist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sanskar.spinwheel.randompicker.fingerchooser.R;

import java.util.ArrayList;

import model.ChecklistItem;

/** One row per entry: its colour, its editable text, a drag handle and a remove button. */
public final class ChecklistAdapter extends RecyclerView.Adapter<ChecklistAdapter.ItemViewHolder> {
    public interface Listener {
        void startDrag(ItemViewHolder viewHolder);
    }

    /**
     * The caller's list, not a copy; removals made here show up for the caller too.
     */
    public final ArrayList<ChecklistItem> items;
    public final Context context;
    public Listener listener;

    public ChecklistAdapter(ArrayList<ChecklistItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_checklist, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ChecklistItem item = items.get(position);
        // item is cleared before setText because setText fires afterTextChanged. On a recycled
        // holder, without this step the old entry would be overwritten: a holder moving from
        // "Apple" at row 0 to "Pear" at row 5 would set row 0's text to "Pear".
        holder.item = null;
        holder.textField.setText(item.text);
        holder.item = item;
        // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse.
        holder.colorView.setBackgroundColor(Color.parseColor(item.color));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder implements TextWatcher {
        public final EditText textField;
        public final View colorView;
        ChecklistItem item;

        @SuppressLint("ClickableViewAccessibility")
        ItemViewHolder(View view) {
            super(view);
            textField = view.findViewById(R.id.edtItem);
            colorView = view.findViewById(R.id.viewColor);
            textField.addTextChangedListener(this);
            view.findViewById(R.id.tvRemove).setOnClickListener(v -> {
                // getAdapterPosition gives NO_POSITION while the row is being removed or laid out
                // again, and such clicks are ignored.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    items.remove(position);
                    // Only this row is notified; the rows after it shift up by one position.
                    notifyItemRemoved(position);
                }
            });
            view.findViewById(R.id.tvDrag).setOnTouchListener((v, event) -> {
                // Only ACTION_DOWN starts the drag; returning false leaves the touch for other
                // handlers.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    listener.startDrag(this);
                }
                return false;
            });
        }

        @Override
        public void afterTextChanged(Editable s) {
            // item is null only while binding, so the text set by onBindViewHolder is not written
            // back.
            if (item != null) item.text = s.toString();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
