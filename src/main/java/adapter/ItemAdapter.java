package adapter;

import app.listeners.EntryAdapter;

/**
 * The list adapter under the name HistoryFragment uses.
 */
public final class ItemAdapter extends EntryAdapter {
}
