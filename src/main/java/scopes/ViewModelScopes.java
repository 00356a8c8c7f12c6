package scopes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * A view model's coroutine scope (ViewModelKt.getViewModelScope).
 */
public final class ViewModelScopes {
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
