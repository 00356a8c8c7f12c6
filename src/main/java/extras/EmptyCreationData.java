/*
 * A single shared instance answers every key lookup with null, so a view-model factory that reads
 * these extras finds none of its optional inputs.
 */
package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Creation extras with no entries.
 */
public final class EmptyCreationData extends CreationExtras {
    public static final EmptyCreationData INSTANCE = new EmptyCreationData();

    private EmptyCreationData() {
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return null;
    }
}
