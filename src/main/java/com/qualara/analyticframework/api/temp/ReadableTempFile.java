/*
 * Contract for a temporary file whose contents can be reopened for reading.
 */
package com.qualara.analyticframework.api.temp;

import java.io.InputStream;

public interface ReadableTempFile {

	public InputStream open();

}
