/*
 * Keeps runner and generator builders in two lists and builds a fresh runner or generator for a
 * given environment name. Lookups scan in registration order, return the first match, and return
 * null when nothing matches.
 */
package com.qualara.pushback;

import java.util.ArrayList;
import java.util.List;

public class PushBackRegistrar {
	
	public PushBackRegistrar() {}
	
	private List<PushBackRunnerBuilder> runners = new ArrayList<>();
	private List<PushBackGeneratorBuilder> generators = new ArrayList<>();

	public void registerPushBackRunner(PushBackRunnerBuilder runner) {
		this.runners.add(runner);
	}
	
	public void unregisterPushBackRunner(PushBackRunnerBuilder runner) {
		// Removes only the first equal entry, so a builder registered twice stays registered once.
		this.runners.remove(runner);
	}
	
	public void registerPushBackGenerator(PushBackGeneratorBuilder generator) {
		this.generators.add(generator);
	}
	
	public void unregisterPushBackGenerator(PushBackGeneratorBuilder generator) {
		this.generators.remove(generator);
	}
	
	public PushBackRunner getRunnerByEnvironmentName(String envName) {
		for (PushBackRunnerBuilder runner : runners) {
			if (runner.getDescriptor().getEnvironmentName().equals(envName)) {
				// Builds a new runner on every call; a null envName never matches, because
				// String.equals returns false for null.
				return runner.build();
			}
		}
		
		return null;
	}
	
	public <T extends PushBackGenerator> T getGeneratorByEnvironmentName(String envName, Class<T> clazz) {
		try {
			for (PushBackGeneratorBuilder generator : generators) {
				if (generator.getEnvironmentName().equals(envName)) {
					if (clazz.isAssignableFrom(generator.getClass())) {
						// Any exception thrown during the scan or build is caught below and turns
						// into null.
						return clazz.cast(generator.build());
					}
				}
			}
		} catch (Exception e) {
			// a failing build or a mismatched generator type yields null
			return null;
		}
		
		return null;
	}
	
	public void clearGenerators() {
		generators.clear();
	}
	
	public void clearRunners() {
		runners.clear();
	}

}
