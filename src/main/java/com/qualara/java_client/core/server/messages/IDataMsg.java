/*
 * Contract for messages that serialize themselves through the data streams. BaseDataMsg.serialize
 * checks the stream direction and calls writeContent or readContent, whose layouts each subclass
 * must keep matched.
 */
package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public interface IDataMsg {

    /**
     * Values returned by objectFormat and written first in a signature; a POLY signature carries a
     * short version before the name, a CONCRETE one may leave it out.
     */
    public static final short OBJ_POLY = 0;
    public static final short OBJ_CONCRETE = 1;

	public abstract void initialize();

	public abstract int version();

	/** Version of this message's own content block, written before the content. */
	public abstract int messageVersion();

	public abstract String signature();

	public abstract short getVerb();

	public abstract short objectFormat();

	public abstract boolean serialize(IDataStream ioStream);

	public abstract void writeContent(OutputDataStream ioStream) throws Exception;

	public abstract void readContent(InputDataStream ioStream) throws Exception;

}
