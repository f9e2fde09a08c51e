/*
 * Declares a registry of transformation-method searchers keyed by name, built on the same
 * register, unregister and get pattern as the coordinate-system registry. A searcher looks methods
 * up by id or by name. It can also find methods between two coordinate systems, either directly or
 * through an integer path worked out between them first.
 */
package com.qualara.ae.sharedobjectmodel.services;

import com.qualara.ae.sharedobjectmodel.services.CoordinateSystemSearchService.CoordinateSystem;
import com.qualara.utilities.functional.Tuple2;

import java.util.Collection;
import java.util.Iterator;

public interface TransMethodSearchService {
    void registerSearcher(String name, TransMethodSearcher searcher);
    TransMethodSearcher unregisterSearcher(String name);
    TransMethodSearcher getSearcher(String name);

    interface TransMethodSearcher {
        TransMethod query(int id);
        TransMethod queryByName(String name);
        Collection<TransMethod> find(
                CoordinateSystem left,
                CoordinateSystem right,
                Double[][] params);

        /**
         * This overload takes the Integer array that findPath returns, so a path from findPath can
         * be passed here together with a parameter array.
         */
        Collection<TransMethod> find(
                Integer[] path,
                Double[][] params);

        Integer[] findPath(
                CoordinateSystem left,
                CoordinateSystem right);

        Iterator<TransMethod> iterator();
    }

    interface TransMethod {
        int getWellKnowId();
        String getTransMethodName();
        String getWellKnowText();
        Tuple2<Tuple2<Double, Double>, Tuple2<Double, Double>> getEnvelope();
        int getDirection();
    }
}
