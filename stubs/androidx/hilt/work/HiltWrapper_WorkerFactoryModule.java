/*
 * Stand-in for androidx.hilt:hilt-work's generated module, which no reachable registry serves.
 * The app has no workers, so the module binds nothing.
 */
package androidx.hilt.work;

import dagger.Module;

@Module
public interface HiltWrapper_WorkerFactoryModule {
}
