package com.qualara.ae.orchestrator.engine;

import com.qualara.ae.aslcodegen.InputDataComponent;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.datamodel.DataModel;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Service of the engine giving the read stage of input locations that an execution reads without
 * naming a reader: each input module registers, for its kind of location, the provider that builds
 * that stage.
 */
public class DefaultInputLocInfoReader {

	/**
	 * Builds the read stage of the locations of one kind.
	 */
	public interface DefaultDataReadProvider {

		/**
		 * @return the stage reading the locations of the provider's kind among input, or null when
		 *         there are none
		 */
		InputDataComponent getReader(DataModel dm, Collection<? extends LocInfo> input);
	}

	/**
	 * Lookups go by exact class: a location whose class only extends a registered class finds no
	 * provider.
	 */
	private final Map<Class<? extends LocInfo>, DefaultDataReadProvider> readers = new ConcurrentHashMap<Class<? extends LocInfo>, DefaultDataReadProvider>();

	/** Registers (or replaces) the provider for locations of the class. */
	public void registerDefaultReader(Class<? extends LocInfo> locationClass, DefaultDataReadProvider provider) {
		readers.put(locationClass, provider);
	}

	/**
	 * @return the read stage built by the provider registered for the class of the first input
	 *         location that has one, or null when no provider is registered for any of them
	 */
	public InputDataComponent getReader(DataModel dm, Collection<? extends LocInfo> input) {
		// Locations are tried in the collection's order. Each provider gets the whole input, not
		// just the matching location. A provider returning null lets later locations try. Empty
		// input gives null.
		for (LocInfo loc : input) {
			DefaultDataReadProvider provider = readers.get(loc.getClass());
			if (provider != null) {
				InputDataComponent reader = provider.getReader(dm, input);
				if (reader != null) {
					return reader;
				}
			}
		}
		return null;
	}
}
