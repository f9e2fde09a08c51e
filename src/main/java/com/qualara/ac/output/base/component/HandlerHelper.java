package com.qualara.ac.output.base.component;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

public class HandlerHelper {
	/**
	 *This is a common operation across different components
	 **/	 
	public static Reader newReader(InputStream is) throws UnsupportedEncodingException {
		// Input is always decoded as UTF-8, whatever the platform default charset is.
		Reader reader = new InputStreamReader(is, "UTF-8");
		return reader;
	}
}
