/*
 * Every request runs on this same object, because newInstance returns this, so execute keeps all
 * its state in locals and reads the request from RequestState instead of a field. It first checks
 * that the search service and its "coordinateSearch" searcher are there. It then picks a lookup by
 * the shape of {cs} and writes the found system as JSON.
 */
package com.qualara.ae.restcoordinatesystemapi.executors;

import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.requeststate.RequestState;
import com.qualara.ae.http.response.JsonErrorResponse;
import com.qualara.ae.http.response.JsonResponse;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.executor.DefaultRequestExecutor;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.sharedobjectmodel.services.CoordinateSystemSearchService;
import com.qualara.ae.sharedobjectmodel.services.CoordinateSystemSearchService.CoordinateSearcher;
import com.qualara.ae.sharedobjectmodel.services.CoordinateSystemSearchService.CoordinateSystem;
import com.qualara.json.JsonWriter;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * Handles GET /coordinatesystems/{cs}: looks the coordinate system up with the "coordinateSearch"
 * searcher, by well-known id when {cs} is a number, else by name and then by coordinate system
 * name, and answers {"wkid":..,"name":..,"projection":..,"wkt":..}. An unknown system is 404, a
 * server without the search service 503.
 */
public class GetCoordinateSystem implements DefaultRequestExecutor {

	public RequestExecutor newInstance() {
		return this;
	}

	public HTTPResponse execute() {
		HTTPRequest request = RequestState.get().getValue();
		// The last URI segment is the {cs} value, e.g. /coordinatesystems/4326 gives "4326".
		String cs = request.getUriAsPath().lastPart();
		CoordinateSystemSearchService service = ServiceRegistrar.get().getServiceOrNull(CoordinateSystemSearchService.class);
		// A missing service and a missing searcher both end up as null, so the single check below
		// covers both cases.
		CoordinateSearcher searcher = service == null ? null : service.getSearcher("coordinateSearch");
		if (searcher == null) {
			return new JsonErrorResponse(new LocMsg(ApplicationCode.HTTP_SERVICE_UNAVAILABLE, request.getUri(), request.getMethod()), request.getLocale());
		}
		CoordinateSystem system;
		// The whole segment must be an optional minus sign followed by digits, so "4326" and "-1"
		// go to the id lookup while "EPSG4326" goes to the name lookups; a digit string beyond int
		// range, such as 3000000000, makes parseInt throw NumberFormatException, which nothing
		// here catches.
		if (cs.matches("-?\\d+")) {
			system = searcher.query(Integer.parseInt(cs));
		} else {
			system = searcher.query(cs);
			// The coordinate system name is only tried when the name lookup finds nothing; numeric
			// input never reaches either name lookup.
			if (system == null) {
				system = searcher.queryByCsName(cs);
			}
		}
		if (system == null) {
			// The raw {cs} text is the message argument, so the error names exactly what the
			// caller sent.
			return new JsonErrorResponse(new LocMsg(ApplicationCode.FILESYSTEM_OBJECT_NOT_FOUND, cs), request.getLocale());
		}
		JsonWriter writer = new JsonWriter(true);
		// The JSON fields come out in this fixed order; wkid, name, projection, wkt.
		writer.openObject().field("wkid", system.getWellKnowId()).field("name", system.getCoordinateName())
				.field("projection", system.isProjectionSystem()).field("wkt", system.getWellKnowText()).closeObject();
		return new JsonResponse(writer.toString());
	}

	public DispatchRule[] getDispatchRules() {
		return new DispatchRule[] { DispatchRule.rule("/coordinatesystems/{cs}", HTTPMethod.GET) };
	}
}
