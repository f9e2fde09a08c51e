package com.qualara.ae.mapservices.restclient.impl;

import com.qualara.ae.mapservices.restclient.exception.EsriClientRequestException;

/**
 * One HTTP call of the map service client, run by HttpController.send with the client bound to
 * the thread.
 */
public interface Call {

	/**
	 * Runs the request once; a failure surfaces as EsriClientRequestException.
	 */
	RestResponse apply() throws EsriClientRequestException;
}
