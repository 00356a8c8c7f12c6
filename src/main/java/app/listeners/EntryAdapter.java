/*
 * Turns a list of arbitrary models into data-bound rows. A model's class picks a function, and its
 * result is both the view type and the layout resource that onCreateViewHolder inflates. Binding
 * then sets the model on the row and runs the row's bindings at once. EntryViewHolder receives the
 * adapter itself, so it reaches the listener maps through it.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import functions.TwoArgSuspend;
import kotlin.jvm.functions.Function2;
import values.SharedDefaults;
import values.ValuePair;

/**
 * List adapter for data-bound rows. Each model class maps to a layout (addType); a row's binding
 * gets its model as variable 2. Click listeners are kept by view id (onClick) and wired by
 * EntryViewHolder.
 */
public class EntryAdapter extends RecyclerView.Adapter<EntryViewHolder> {
    /**
     * Static, so one SharedDefaults object serves every adapter.
     */
    public static SharedDefaults defaults = new SharedDefaults();

    public Context context;
    public final HashMap clickListeners = new HashMap();
    public final HashMap longClickListeners = new HashMap();
    public long debounceInterval = 500;
    public TwoArgSuspend defaultListener;
    public final HashMap<Class<?>, Function2> typeLayouts = new HashMap<>();
    public List models = new ArrayList();

    /**
     * Registering the same class again replaces its layout function.
     */
    public void addType(Class<?> modelClass, Function2 layoutOf) {
        typeLayouts.put(modelClass, layoutOf);
    }

    /**
     * Listeners are keyed by view id; a second listener for the same id replaces the first.
     */
    public void onClick(int viewId, Function2 listener) {
        clickListeners.put(viewId, new ValuePair(listener, Boolean.FALSE));
    }

    public void setModels(List models) {
        // Null becomes an empty list. The given list is kept, not copied, and every row is
        // redrawn.
        this.models = models != null ? models : new ArrayList();
        notifyDataSetChanged();
    }

    public Object getModel(int position) {
        return models.get(position);
    }

    public int getHeaderCount() {
        // Zero headers, so positions index the models directly.
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // context stays null until the adapter is attached.
        context = recyclerView.getContext();
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object model = getModel(position);
        // The first class in the map's iteration order that the model is an instance of decides
        // the layout. For example, a VpnInfoDTO at position 3 calls its function with (model, 3),
        // and the number returned becomes the view type.
        for (Map.Entry<Class<?>, Function2> entry : typeLayouts.entrySet()) {
            if (entry.getKey().isInstance(model)) {
                return ((Number) entry.getValue().invoke(model, position)).intValue();
            }
        }
        // A model with no matching class fails here rather than at inflation.
        throw new IllegalStateException("No layout added for " + model.getClass().getName());
    }

    @Override
    public EntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id, so it goes straight to inflate.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new EntryViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(EntryViewHolder holder, int position) {
        // Variable id 2 holds the row's model. Executing at once keeps a recycled row from showing
        // its previous model for a frame.
        holder.binding.setVariable(2, getModel(position));
        holder.binding.executePendingBindings();
    }
}
