/*
 * Declares a registry of coordinate searchers keyed by name, plus the coordinate-system records
 * they return. Callers register a searcher under a name and fetch it later by that name. Each
 * searcher can be queried by numeric id or by name, and unregistering a name returns a searcher as
 * its result.
 */
package com.qualara.ae.sharedobjectmodel.services;

import com.ibm.json.java.JSONObject;
import com.qualara.utilities.functional.Tuple2;

import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public interface CoordinateSystemSearchService {
    void registerSearcher(String name, CoordinateSearcher searcher);
    CoordinateSearcher unregisterSearcher(String name);
    CoordinateSearcher getSearcher(String name);

    interface CoordinateSearcher {
        CoordinateSystem query(int id);
        CoordinateSystem query(String name);
        CoordinateSystem queryByCsName(String csName);

        Properties getGeographics(boolean withDetails);
        Properties getProjections(boolean withDetails);

        /**
         * Projection systems and geographic systems are exposed through two separate iterators
         * rather than one combined one.
         */
        Iterator<CoordinateSystem> projectionIterator();
        Iterator<CoordinateSystem> geographicIterator();
    }
    interface CoordinateSystem {
        // this is the well-known id
        int getWellKnowId();
        boolean isProjectionSystem();
        // required
        String getCoordinateName();
        // optional
        String getWellKnowText();
        Tuple2<Tuple2<Double, Double>, Tuple2<Double, Double>> getEnvelope();
        /**
         * Lists the transformation methods this system depends on, each as a pair of strings.
         */
        List<Tuple2<String,String>> dependingTransMethods();
        JSONObject getMetaData();
        int getRelationShip();
    }
}
