/*
 * Builds a pick-one list dialog from a Builder whose fields the dialog reads directly. create
 * passes the Builder to the private constructor, which inflates the layout and wires the close
 * button. It also installs an adapter that reads items, selectedIndex and the listeners from that
 * same Builder on every bind. A row tap reports its position to the item listener and then
 * dismisses the dialog, which in turn runs the dismiss listener.
 */
package com.drametor.sevens;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drametor.sevens.databinding.AdapterDialogGenericListBinding;
import com.drametor.sevens.databinding.DialogGenericListBinding;

import java.util.ArrayList;

/**
 * Dialog listing items to pick one from; the selected item is marked, and a pick closes it.
 */
public class GenericListDialog extends Dialog {

    /**
     * Receives the index of the tapped row within the Builder's items.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * Private: instances come only from Builder.create.
     */
    private GenericListDialog(Builder builder) {
        super(builder.context);
        DialogGenericListBinding binding = DialogGenericListBinding.inflate(LayoutInflater.from(builder.context));
        setContentView(binding.getRoot());
        // A null title shows as empty text.
        binding.dialogListTitle.setText(builder.title);
        // Closes without calling the item listener; only the dismiss listener runs.
        binding.dialogListClose.setOnClickListener(v -> dismiss());
        binding.dialogListRecycler.setLayoutManager(new LinearLayoutManager(builder.context));
        // The adapter keeps the Builder, and setItems stores the caller's list itself, so changes
        // to that list appear in rows bound afterwards.
        binding.dialogListRecycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(AdapterDialogGenericListBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                AdapterDialogGenericListBinding row = AdapterDialogGenericListBinding.bind(holder.itemView);
                row.genericListTv.setText(builder.items.get(position));
                // Only the row equal to selectedIndex is marked; the default -1 marks none, and 2
                // marks the third row.
                row.genericListContainer.setSelected(position == builder.selectedIndex);
                row.genericListContainer.setOnClickListener(v -> {
                    if (builder.listener != null) {
                        // The position is read when the row is tapped, not taken from the bind, so
                        // it stays right if rows have shifted since.
                        builder.listener.onItemSelected(holder.getBindingAdapterPosition());
                    }
                    // Runs after the listener, so the listener sees the dialog still open.
                    dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return builder.items.size();
            }
        });
        // Set last; a null listener means nothing runs on dismiss.
        setOnDismissListener(builder.dismissListener);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private ArrayList<String> items = new ArrayList<>();
        private int selectedIndex = -1;
        private OnItemSelectedListener listener;
        private DialogInterface.OnDismissListener dismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(@Nullable String title) {
            this.title = title;
            return this;
        }

        public Builder setItems(ArrayList<String> items) {
            this.items = items;
            return this;
        }

        public Builder setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            return this;
        }

        public Builder setOnItemSelectedListener(OnItemSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public GenericListDialog create() {
            return new GenericListDialog(this);
        }
    }
}
