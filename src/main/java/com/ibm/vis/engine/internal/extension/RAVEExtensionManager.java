/*
 * Holds two factory lists in one shared instance and asks them in turn for an object by name.
 * Integrator factories go first, newest registration first, then engine defaults in registration
 * order. The first non-null answer wins, and null means no factory knows the name.
 */
package com.ibm.vis.engine.internal.extension;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The engine's one extension manager. Factories registered by integrators are asked before the
 * default factories of the engine itself.
 */
public final class RAVEExtensionManager implements ExtensionManager {

    public static final RAVEExtensionManager INSTANCE = new RAVEExtensionManager();

    /**
     * Copy-on-write lists let lookups iterate while factories are being registered.
     */
    private final List<ExtensionFactory> factories = new CopyOnWriteArrayList<ExtensionFactory>();
    private final List<ExtensionFactory> defaults = new CopyOnWriteArrayList<ExtensionFactory>();

    private RAVEExtensionManager() {
    }

    @Override
    public void registerFactory(ExtensionFactory factory) {
        factories.add(0, factory);
    }

    public void registerDefaultFactory(ExtensionFactory factory) {
        if (!defaults.contains(factory))
            defaults.add(factory);
    }

    @Override
    public Object newInstance(String name, Object context) {
        for (List<ExtensionFactory> list : List.of(factories, defaults)) {
            for (ExtensionFactory f : list) {
                Object o = f.newInstance(name, context);
                if (o != null)
                    return o;
            }
        }
        return null;
    }
}
