package com.qualara.analyticframework.api.pull;

import com.qualara.analyticframework.api.Traversable;
import com.qualara.datarecord.Record;
import com.qualara.utilities.control.Progressable;

/**
 * Data structure that contains {@link Record}s. Since it is iterable and controllable it desribes a stream
 * of {@link Record}s holding the actual data.
 * User are allowed to call two times hasNext in a row without invoking next.
 * User must however first call hasNext to check if there is a next.
 * 
 * Implementers should make sure that each generated {@link Record} is actually iterated over before the next
 * one is popped.. Otherwise consumers who pop the ContainerSources in a different order might get an empty container..
 */
public interface RecordIterator extends Traversable<Record>, Progressable {
}
