package com.qualara.pushback;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Keeps a registry of all runner types
 * 
 *
 */
public class PushBackRegistrar {

	/**
	 * Plain lists, so duplicates are allowed and lookups follow registration order. Nothing here
	 * synchronizes access.
	 */
	private List<PushBackRunnerBuilder> runners = new ArrayList<PushBackRunnerBuilder>();
	private List<PushBackGeneratorBuilder> generators = new ArrayList<PushBackGeneratorBuilder>();

	/**
	 * Register a new Runner.
	 * @param runner the runner to register
	 */
	public void registerPushBackRunner(PushBackRunnerBuilder runner) {
		this.runners.add(runner);
	}
	
	/**
	 * Unregister a runner.
	 * @param runner the runner to unregister
	 */
	public void unregisterPushBackRunner(PushBackRunnerBuilder runner) {
		// Removal uses equals and drops only the first occurrence, so a builder registered twice
		// stays registered once.
		this.runners.remove(runner);
	}

	/**
	 * Register a new Generator.
	 * @param generator the generator to register
	 */
	public void registerPushBackGenerator(PushBackGeneratorBuilder generator) {
		this.generators.add(generator);
	}
	
	/**
	 * Unregister a generator.
	 * @param generator the generator to unregister
	 */
	public void unregisterPushBackGenerator(PushBackGeneratorBuilder generator) {
		this.generators.remove(generator);
	}

	/**
	 * Get a runner by environment name.
	 * @param env the environment name
	 * @return the runner
	 * 
	 * calls build and returns a new instance each time it's run. The reference points to
	 *  an object instance of a builder
	 */
	public PushBackRunner getRunnerByEnvironmentName(String env) {
		
		for (PushBackRunnerBuilder r : runners) {
			// The first registered runner whose descriptor matches wins. A null env never matches,
			// because equals is called on the descriptor's name.
			if (r.getDescriptor().getEnvironmentName().equals(env)) {
				return r.build();
			}
		}

		return null;
	}
	
	/**
	 * Get a generator by environment name and required sub type, or null if not found.
	 * @param env the environment name
	 * @return the generator
	 * 
	 * calls build and returns a new instance each time it's run. The reference points to
	 *  an object instance of a builder
	 */
	public <T extends PushBackGenerator> T getGeneratorByEnvironmentName(String env, Class<T> expected) {
		try {
			for (final PushBackGeneratorBuilder r : generators) {
				final PushBackGenerator built = r.build();
				// Every builder is built before its environment name is checked, so each lookup
				// builds one generator per builder until a match is found.
				if (r.getEnvironmentName().equals(env) && expected.isAssignableFrom(built.getClass())) {
					return expected.cast(built);
				}
			}
		} catch (Exception e) {
			// An exception from any build, or from a null environment name, ends the search with
			// null, even if a later builder would match.
			return null;
		}

		return null;
	}
	
	public void clearGenerators() {
		this.generators.clear();
	}

	public void clearRunners() {
		this.runners.clear();
	}
	
}
