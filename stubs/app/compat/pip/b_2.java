package app.compat.pip;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for a shrunk library name: androidx.lifecycle.ViewModelKt.getViewModelScope under the
 * shrunk name i (the view models' scope their pipelines launch in). Hands on to the real call.
 */
public final class b_2 {
    private b_2() {
    }

    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
