/*
 * Callback that receives each node together with the path at which it was found.
 */
package com.qualara.ae.helpers.xml;

import com.qualara.utilities.path.Path;

public interface NodeConsumer {
	public void consume(Path path, NodeInfo node);
}
