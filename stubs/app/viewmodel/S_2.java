package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Shrunk name of androidx.lifecycle.MutableLiveData as the view models create their live values
 * (`new S_2()`): the library class itself, under the name the code uses; d() is getValue().
 */
public class S_2<T> extends MutableLiveData<T> {
    public S_2() {
        super();
    }

    public final T d() {
        return getValue();
    }
}
