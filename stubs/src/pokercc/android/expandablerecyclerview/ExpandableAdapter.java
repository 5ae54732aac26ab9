// Stand-in for pokercc ExpandableRecyclerView (not served by Maven Central here): only the members
// this app calls, written from its callers.
package pokercc.android.expandablerecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A list of groups, each followed by its children while it is expanded; tapping a group row
 * expands or collapses it.
 */
public abstract class ExpandableAdapter<VH extends ExpandableAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int GROUP = 1;
    private static final int CHILD = 2;
    private static final long ANIM_DURATION = 300;
    private final Set<Integer> expanded = new HashSet<>();

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    protected abstract VH onCreateGroupViewHolder(@NonNull ViewGroup viewGroup, int viewType);

    protected abstract VH onCreateChildViewHolder(@NonNull ViewGroup viewGroup, int viewType);

    protected abstract void onBindGroupViewHolder(@NonNull VH holder, int groupPosition, boolean expand, @NonNull List<Object> payloads);

    protected abstract void onBindChildViewHolder(@NonNull VH holder, int groupPosition, int childPosition, @NonNull List<Object> payloads);

    protected abstract void onGroupViewHolderExpandChange(@NonNull VH holder, int groupPosition, long animDuration, boolean expand);

    /** {group, child} of an adapter position; child is -1 for the group row itself. */
    private int[] locate(int position) {
        for (int group = 0; group < getGroupCount(); group++) {
            if (position == 0) {
                return new int[]{group, -1};
            }
            position--;
            int children = expanded.contains(group) ? getChildCount(group) : 0;
            if (position < children) {
                return new int[]{group, position};
            }
            position -= children;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        int count = getGroupCount();
        for (int group : expanded) {
            if (group < getGroupCount()) {
                count += getChildCount(group);
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? GROUP : CHILD;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == GROUP ? onCreateGroupViewHolder(parent, viewType) : onCreateChildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            boolean expand = expanded.contains(at[0]);
            // Payloads are always an empty list here, because this stub overrides only the
            // two-argument bind and so drops partial-update payloads that RecyclerView would pass
            // to the three-argument one.
            onBindGroupViewHolder(holder, at[0], expand, Collections.emptyList());
            holder.itemView.setOnClickListener(v -> toggle(holder));
        } else {
            onBindChildViewHolder(holder, at[0], at[1], Collections.emptyList());
        }
    }

    private void toggle(VH holder) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int group = locate(position)[0];
        boolean expand = expanded.add(group);
        if (!expand) {
            expanded.remove(group);
        }
        onGroupViewHolderExpandChange(holder, group, ANIM_DURATION, expand);
        if (expand) {
            notifyItemRangeInserted(position + 1, getChildCount(group));
        } else {
            notifyItemRangeRemoved(position + 1, getChildCount(group));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
