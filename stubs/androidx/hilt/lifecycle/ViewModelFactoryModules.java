/*
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's modules, which no reachable registry serves.
 * The app has no Hilt view models, so both modules bind nothing.
 */
package androidx.hilt.lifecycle;

import dagger.Module;

public final class ViewModelFactoryModules {

    @Module
    public interface ActivityModule {
    }

    @Module
    public interface FragmentModule {
    }

    private ViewModelFactoryModules() {
    }
}
