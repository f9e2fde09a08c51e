package com.qualara.ae.client;

import com.qualara.utilities.path.Path;

import java.io.IOException;
import java.io.InputStream;

/**
 * Part of the engine's client API that writes and reads the items of result containers.
 */
public interface ContainerApi {

	/** How a container keeps its items: zip is one zip file, an item an entry. */
	enum ContainerType {
		/**
		 * The only type defined, so every container is one zip file and every item one of its
		 * entries.
		 */
		zip
	}

	/** Creates an empty container at the path, replacing a file there. */
	void createContainer(Path containerPath, ContainerType type) throws IOException;

	/** Stores the content (read to its end and closed) as the item of the key, replacing an item of that key. */
	void putContainerItemContent(Path containerPath, String key, String mimeType, InputStream content) throws IOException;
}
