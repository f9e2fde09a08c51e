package com.qualara.analyticframework.api.pull;

import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.utilities.control.Progressable;

/**
 * Data structure that contains {@link ReadableContainer}s. Since it is iterable and controllable it desribes a stream
 * of {@link ReadableContainer}s holding the actual data.
 * 
 * Implementers should make sure that each generated {@link ReadableContainer} is actually iterated over before the next
 * one is popped.. Otherwise consumers who pop the ContainerSources in a different order might get an empty container..
 */
public interface ContainerIterator extends Traversable<ReadableContainer>, Progressable {
}
