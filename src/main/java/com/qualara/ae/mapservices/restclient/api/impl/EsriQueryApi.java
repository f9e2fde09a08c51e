/*
 * Runs metadata, record, count and id queries against a map service. Each method gets the
 * HttpController from the client, builds the URL with a new EsriQueryURLBuilderApi over the
 * controller's ApiContext, and sends a Get through the controller so the client is bound for the
 * call. It then reads the response bytes as UTF-8. Only the reading and decoding of the content
 * sit inside the try blocks, so a failure there is logged at ERROR and becomes null, or -1 for the
 * count.
 */
package com.qualara.ae.mapservices.restclient.api.impl;

import com.qualara.ae.mapservices.restclient.api.EsriRemoteClient;
import com.qualara.ae.mapservices.restclient.api.QueryApi;
import com.qualara.ae.mapservices.restclient.impl.Get;
import com.qualara.ae.mapservices.restclient.impl.HttpController;
import com.qualara.ae.mapservices.restclient.impl.RestResponse;
import com.qualara.json.JObject;
import com.qualara.json.JsonDeflater;

import java.io.IOException;
import java.io.StringReader;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class EsriQueryApi implements QueryApi {
	private static final Logger log = LogManager.getLogger(EsriQueryApi.class);
	private EsriRemoteClient client;

	public EsriQueryApi(EsriRemoteClient client) {
		this.client = client;
	}

	@Override
	public String getServerMetaDataJson() {
		HttpController http = client.getHttpController();
		Get get = new Get(new EsriQueryURLBuilderApi(http.getApiContext()).getServerMetaData());
		RestResponse resp = http.send(get);
		try {
			return new String(resp.getContent(),"UTF-8");
		} catch (Exception e) {
			if(log.isEnabled(Level.ERROR))
				log.error("Error on get Server Meta Data", e);
		}
		return null;
	}

	@Override
	public String getLayerMetaDataJson(int layer) {
		HttpController http = client.getHttpController();
		Get get = new Get(new EsriQueryURLBuilderApi(http.getApiContext()).getLayerMetaData(layer));
		RestResponse resp = http.send(get);
		try {
			return new String(resp.getContent(),"UTF-8");
		} catch (Exception e) {
			if(log.isEnabled(Level.ERROR))
				log.error("Error on get Layer Meta Data", e);
		}
		return null;
	}

	@Override
	public String getRecordsJson(String idName, int layer, int start, int length){
		HttpController http = client.getHttpController();
		// Records are selected by an id range, not by offset: with start 0 and length 100 the rows
		// with 0 <= id < 100 come back, so callers page by stepping start by length.
		Get get = new Get(new EsriQueryURLBuilderApi(http.getApiContext()).getRecordJson(idName, layer,start,length));
		RestResponse resp = http.send(get);
		try {
			return new String(resp.getContent(),"UTF-8");
		} catch (Exception e) {
			if(log.isEnabled(Level.ERROR))
				log.error("Error on get Layer Json Records Data", e);
		}
		return null;
	}
	
	@Override
	public int getRecCount(int layer) {
		HttpController http = client.getHttpController();
		Get get  = new Get(new EsriQueryURLBuilderApi(http.getApiContext()).getRecordCount(layer));
		RestResponse resp = http.send(get);
		try{
			String json = new String(resp.getContent(),"UTF-8");
			StringReader reader = new StringReader(json);
			JsonDeflater jsonDeflater = new JsonDeflater();
			try {
				JObject jsonObject = jsonDeflater.deflateObject(reader);
				// The count URL asks for returnCountOnly, so the body is an object such as
				// {"count": 42}, and 42 is returned.
				int maxRecordCount = jsonObject.getInt("count");
				return maxRecordCount;
			} catch (IOException e) {
				if(log.isEnabled(Level.ERROR))
					log.error("Error on get rec count", e);
				return -1;
			}
		}catch(Exception e){
			if(log.isEnabled(Level.ERROR))
				log.error("Error on get rec count", e);
			return -1;		
		}
	}
	
	@Override
	public String getIdsJson(int layer) {
		HttpController http = client.getHttpController();
		Get get = new Get(new EsriQueryURLBuilderApi(http.getApiContext()).getIds(layer));
		RestResponse resp = http.send(get);
		try {
			return new String(resp.getContent(),"UTF-8");
		} catch (Exception e) {
			if(log.isEnabled(Level.ERROR))
				log.error("Error on get Ids", e);
		}
		return null;
	}
}
