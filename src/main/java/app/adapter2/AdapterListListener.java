/*
 * Forwards each AsyncListDiffer update to the adapter's onListsChanged hook, passing the previous
 * and current ListEntry rows after both go through RecycleAdController.insertAtPositions, once the
 * differ has committed a new list.
 */
package app.adapter2;

import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.ArrayList;
import java.util.List;

import app.adlist.ListEntry;
import app.lansalor.RecycleAdController;

public final class AdapterListListener implements AsyncListDiffer.ListListener<ListEntry> {

    public final AdAdapter adapter;

    public AdapterListListener(AdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onCurrentListChanged(List<ListEntry> previousList, List<ListEntry> currentList) {
        adapter.getHelper().getClass();
        ArrayList previous = RecycleAdController.insertAtPositions(previousList);
        adapter.getHelper().getClass();
        adapter.onListsChanged(previous, RecycleAdController.insertAtPositions(currentList));
    }
}
