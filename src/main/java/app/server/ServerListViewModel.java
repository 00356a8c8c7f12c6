/*
 * A ViewModel whose only code is a no-argument constructor; it keeps no fields.
 */
package app.server;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public final class ServerListViewModel extends ViewModel {

    public ServerListViewModel() {
        new MutableLiveData(new ArrayList());
    }
}
