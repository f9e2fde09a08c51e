package com.qualara.ae.esri.metastore.http;

import com.qualara.utilities.i18n.LocException;

/**
 * One HTTP operation, run by HttpCon.send inside the scope that holds the connection.
 */
public interface Call {

	/**
	 * Declares only LocException, so other checked failures must be wrapped in one.
	 */
	HttpResp apply() throws LocException;
}
