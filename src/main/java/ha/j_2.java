package ha;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Root of the events ServerViewModel.onEvent takes; s(vm) is the view model's coroutine scope.
 */
public interface j_2 {
    static CoroutineScope s(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
