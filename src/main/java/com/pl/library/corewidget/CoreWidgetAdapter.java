/*
 * Shows a list of widget holders in a RecyclerView, each wrapped with an id the adapter assigns.
 * allContainers keeps every widget in order, while containers keeps the shown ones and drives
 * positions, counts and binding. The first widget of each holder class registers that class under
 * its id, and that id becomes the view type, so onCreateViewHolder hands creation back to a shown
 * holder of that class. View types without a registered class go to the abstract fallback methods.
 */
package com.pl.library.corewidget;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class CoreWidgetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Pre-incremented, so ids start at 1 and are never reused; -1 is never an id.
     */
    private int lastWidgetId;
    private List<ViewHolderContainer<?>> containers = new ArrayList<>();
    /**
     * Every widget in list order, hidden ones included; containers holds the shown ones.
     */
    private List<ViewHolderContainer<?>> allContainers = new ArrayList<>();
    /**
     * View type to holder class, keyed by the id of the first widget of that class; e.g. holders
     * A, A, B added as ids 1, 2, 3 give {1: A, 3: B}. Entries outlive their widgets.
     */
    private SparseArray<Class<CoreWidgetHolder<?>>> holderClasses = new SparseArray<>();
    private WidgetEventsListener eventsListener;

    public abstract int getFallbackViewType(int position);
    public abstract void bindFallback(RecyclerView.ViewHolder viewHolder, int position);
    public abstract void bindFallback(RecyclerView.ViewHolder viewHolder, int position, List<Object> payloads);
    public abstract RecyclerView.ViewHolder createFallbackViewHolder(ViewGroup viewGroup, int viewType);

    public WidgetEventsListener getEventsListener() {
        return eventsListener;
    }

    public void setEventsListener(WidgetEventsListener eventsListener) {
        this.eventsListener = eventsListener;
    }

    public interface WidgetEventsListener{
        void onWidgetAdded(CoreWidgetAdapter parent, int widgetId, int position);
        void onWidgetRemoved(CoreWidgetAdapter parent, int widgetId, int position);
        void onWidgetUpdated(CoreWidgetAdapter parent, int widgetId, int position);
    }

    /**
     * No equals override, so contains, indexOf and remove on the two lists match by reference.
     */
    class ViewHolderContainer<T>{
        int widgetId;
        CoreWidgetHolder<?> holder;

        public ViewHolderContainer(int widgetId, CoreWidgetHolder<?> holder) {
            this.widgetId = widgetId;
            this.holder = holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if(position < containers.size() && containers.get(position) != null) containers.get(position).holder.bind(viewHolder, position);
        else bindFallback(viewHolder, position);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List<Object> payloads) {
        // The library default calls the two-argument onBindViewHolder, so a payload bind first
        // does a full bind, then bindPayloads.
        super.onBindViewHolder(viewHolder, position, payloads);
        if(position < containers.size() && containers.get(position) != null) containers.get(position).holder.bindPayloads(viewHolder, position, payloads);
        else bindFallback(viewHolder, position, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the key of the holder's exact class, or 0 if none; a fallback type equal to a
        // registered key would be created by a widget holder.
        if(position < containers.size() && containers.get(position).holder != null) {
            return findHolderKey((Class<CoreWidgetHolder<?>>) containers.get((position)).holder.getClass());
        }
        else return getFallbackViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Class<CoreWidgetHolder<?>> containerClass = holderClasses.get(viewType);
        if(containerClass != null){
            // The first shown holder whose class is the registered class or a subclass of it
            // creates the row; if there is none, the fallback does.
            for(ViewHolderContainer<?> container : containers){
                if(containerClass.isAssignableFrom(container.holder.getClass())){
                    return container.holder.createViewHolder(viewGroup, viewType);
                }
            }
        }

        return createFallbackViewHolder(viewGroup, viewType);
    }

    /**
     * Scanning from the end leaves position at the lowest index whose order is at least the new
     * one, so ties go first; e.g. shown orders [1, 3, 3, 5] and new order 3 give 1, and with no
     * match the widget is appended. Hidden widgets are not compared.
     */
    public int addWidgetByOrder(CoreWidgetHolder<?> holder){
        int position = containers.size();
        for(int i = containers.size() - 1; i >= 0; i--){
            ViewHolderContainer<?> container = containers.get(i);

            if(holder.getOrder() <= container.holder.getOrder()){
                position = i;
            }
        }
        return addWidget(holder, position);
    }

    /**
     * Appends the widget at the end and returns its id.
     */
    public int addWidget(CoreWidgetHolder<?> holder){
        return addWidget(holder, -1);
    }

    /**
     * position is -1 to append or 0 to the shown count; anything else makes ArrayList.add throw
     * after an id has been taken.
     */
    public int addWidget(CoreWidgetHolder<?> holder, int position){
        if(position == -1) containers.add(new ViewHolderContainer<>(++lastWidgetId, holder));
        else containers.add(position, new ViewHolderContainer<>(++lastWidgetId, holder));

        // In the full list the widget goes before the shown widget that now follows it.
        int index = position == -1 ? containers.size() - 1 : position;
        // E.g. full [A, B hidden, C], shown [A, C], insert X at 1: shown becomes [A, X, C], and
        // C's full index 2 gives [A, B, X, C].
        allContainers.add(index + 1 < containers.size() ? allContainers.indexOf(containers.get(index + 1)) : allContainers.size(), containers.get(index));

        if(!hasHolderClass((Class<CoreWidgetHolder<?>>) holder.getClass())) { holderClasses.put(lastWidgetId, (Class<CoreWidgetHolder<?>>)holder.getClass()); }

        // With -1 the new widget is the last one.
        notifyItemInserted(position == -1 ? containers.size() - 1 : position);

        int assignedId = lastWidgetId;

        //Notify listener
        if(eventsListener != null) eventsListener.onWidgetAdded(this, lastWidgetId, position == -1 ? containers.size() - 1 : position);

        return assignedId;
    }

    /**
     * Same as refreshWidget: only a change at the shown position is announced, and the widget
     * stays in both lists.
     */
    public void detachWidget(int widgetId){
        this.updateWidget(widgetId, null, false);
    }

    /**
     * Binds the widget's row again, e.g. after its data changed.
     */
    public void refreshWidget(int widgetId){
        this.updateWidget(widgetId, null, false);
    }

    /**
     * Takes the widget's row out of the list; the widget keeps its place for showWidget.
     */
    public void hideWidget(int widgetId){
        // No listener event is sent; hidden or unknown ids do nothing, and removeWidget can still
        // drop the widget later.
        int position = findPosition(widgetId);
        if(position == -1) return;

        containers.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Puts a hidden widget back in its place, or refreshes a shown one.
     */
    public void showWidget(int widgetId){
        if(findPosition(widgetId) != -1) {
            refreshWidget(widgetId);
            return;
        }
        // Counts the shown widgets ahead of this one in the full order, returning it to its old
        // slot among them; ids not in allContainers do nothing.
        int position = 0;
        for(ViewHolderContainer<?> container : allContainers){
            if(container.widgetId == widgetId) {
                containers.add(position, container);
                notifyItemInserted(position);
                return;
            }
            if(containers.contains(container)) position++;
        }
    }

    /**
     * Announces a change at the widget's shown position, with data as payload when withData, then
     * tells the listener; hidden or unknown ids do nothing.
     */
    @SuppressWarnings("unchecked")
    private <T>void updateWidget(int widgetId, T data, boolean withData){
        if(widgetId == -1) return;

        for(int i = 0; i < containers.size(); i++){
            ViewHolderContainer<?> container = containers.get(i);
            if(container.widgetId == widgetId) {
                if(withData) notifyItemChanged(i, data);
                else notifyItemChanged(i);

                if(eventsListener != null) eventsListener.onWidgetUpdated(this, widgetId, i);

                return;
            }
        }
    }

    @Nullable
    public CoreWidgetHolder<?> getWidget(int position){
        if(position > -1 && position < containers.size()) return containers.get(position).holder;

        return null;
    }

    public int findPosition(int widgetId){
        for(int i = 0; i < containers.size(); i++){
            ViewHolderContainer<?> container = containers.get(i);
            if(container.widgetId == widgetId) {
                return i;
            }
        }
        return -1;
    }

    public void removeWidget(int widgetId){
        if(widgetId == -1) return;

        int position = findPosition(widgetId);
        // A hidden widget is only dropped from allContainers, with no notify or listener event.
        if(position == -1) {
            for(int i = 0; i < allContainers.size(); i++){
                if(allContainers.get(i).widgetId == widgetId) { allContainers.remove(i); break; }
            }
            new StringBuilder().append("No position found for the specified widgetId: ").append(widgetId);
            return;
        }

        // remove(int) returns the container, which is then removed from allContainers by
        // reference; the listener hears before the removal is announced.
        allContainers.remove(containers.remove(position));

        if(eventsListener != null) eventsListener.onWidgetRemoved(this, widgetId, position);

        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return getWidgetCount();
    }

    public int getWidgetCount(){
        return containers.size();
    }

    /**
     * 0 means unregistered, which no key can be since ids start at 1.
     */
    private int findHolderKey(Class<CoreWidgetHolder<?>> holderClass){
        for(int i = 0; i < holderClasses.size(); i++){
            int key = holderClasses.keyAt(i);
            if(holderClasses.get(key).equals(holderClass)) return key;
        }
        return 0;
    }
    private boolean hasHolderClass(Class<CoreWidgetHolder<?>> holderClass){
        for(int i = 0; i < holderClasses.size(); i++){
            int key = holderClasses.keyAt(i);
            if(holderClasses.get(key).equals(holderClass)) return true;
        }
        return false;
    }

}
