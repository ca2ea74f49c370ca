package y3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for a shrunk library name: androidx.lifecycle.ViewModelKt's viewModelScope getter (the
 * ivi view models). Hands on to the real call.
 */
public final class b_2 {
    private b_2() {
    }

    /** ViewModelKt.getViewModelScope(viewModel). */
    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
