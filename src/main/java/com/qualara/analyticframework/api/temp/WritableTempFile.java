/*
 * Temporary file written through a stream, then handed over as a readable file.
 */
package com.qualara.analyticframework.api.temp;

import java.io.OutputStream;

public interface WritableTempFile {

	public OutputStream open();

	public ReadableTempFile asReadable();

}
