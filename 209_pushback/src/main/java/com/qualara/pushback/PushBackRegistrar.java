/*
 * Holds two lists of builders, one for runners and one for generators, which callers register,
 * remove, clear and look up by environment name. Lookups scan in registration order and build a
 * new instance from the first matching builder. They return null when nothing matches.
 */
package com.qualara.pushback;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PushBackRegistrar {
    private static final Logger log = LogManager.getLogger(PushBackRegistrar.class);
    private List<PushBackRunnerBuilder> runners = new ArrayList<>();
    private List<PushBackGeneratorBuilder> generators = new ArrayList<>();

    public void registerPushBackRunner(PushBackRunnerBuilder runner) {
        runners.add(runner);
    }

    public void unregisterPushBackRunner(PushBackRunnerBuilder runner) {
        // Removes only the first entry equal to the argument, so a builder registered twice stays
        // registered once.
        runners.remove(runner);
    }

    public void registerPushBackGenerator(PushBackGeneratorBuilder pushBackGeneratorBuilder) {
        generators.add(pushBackGeneratorBuilder);
    }

    public void unregisterPushBackGenerator(PushBackGeneratorBuilder pushBackGeneratorBuilder) {
        generators.remove(pushBackGeneratorBuilder);
    }

    public PushBackRunner getRunnerByEnvironmentName(String environmentName) {
        PushBackRunner ret = null;
        for (PushBackRunnerBuilder builder : runners) {
            // A null argument never matches, while a builder whose descriptor has a null name
            // throws here.
            if (builder.getDescriptor().getEnvironmentName().equals(environmentName)) {
                ret = builder.build();
                break;
            }
        }
        return ret;
    }

    public <T extends PushBackGenerator> T getGeneratorByEnvironmentName(String environmentName, Class<T> generatorClass) {
        T ret = null;
        try {
            for (PushBackGeneratorBuilder builder : generators) {
                // The type check is made on the builder class, not on what build() returns. If the
                // built object is not of that type, the cast below throws, and that exception is
                // logged like any other and null is returned.
                if (builder.getEnvironmentName().equals(environmentName) &&
                        generatorClass.isAssignableFrom(builder.getClass())) {
                    ret = generatorClass.cast(builder.build());
                    break;
                }
            }
        } catch (Exception e) {
            if (log.isEnabled(Level.WARN))
                log.warn("Error on getting generator", e);
        }
        return ret;
    }

    public void clearGenerators() {
        generators.clear();
    }

    public void clearRunners() {
        runners.clear();
    }
}
