// Stand-in under the minifier's name for lifecycle's ViewModelProvider, which it extends.
package j6;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import y8.c_2;

public final class w_2 extends ViewModelProvider {
    public w_2(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }

    /** The model kept in the store under key, made by the factory on first use. */
    @SuppressWarnings("unchecked")
    public ViewModel y(c_2 modelClass, String key) {
        return get(key, (Class<ViewModel>) modelClass.a);
    }
}
