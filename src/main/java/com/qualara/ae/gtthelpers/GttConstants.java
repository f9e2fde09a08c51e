package com.qualara.ae.gtthelpers;

/**
 * Names shared by the GTT director and its map and reduce components.
 */
public interface GttConstants {

    /**
     * The names of the GTT settings, as the director and the components receive them.
     */
    public interface GttASL {

        /** Path of the JSON taxonomy read before the run (optional). */
        String INPUT_TAXONOMY = "inputTaxonomy";

        /** Path the taxonomy with the generated fields is written to. */
        String OUTPUT_TAXONOMY = "outputTaxonomy";

        /** Name of the event data set (EDS), the large side of the join. */
        String EDS_NAME = "edsName";

        /** The context data sets (GCDS): name to the source of each. */
        String GCDS = "gcds";

        /** The fields of the event data set that are passed to the output. */
        String EDS_OUTPUT_FIELDS = "edsOutputFields";
    }

    /** Name of the meta graph of a data model that holds the taxonomy. */
    String TAXONOMY_GRAPH = "taxonomy";

    /** The root vertex under which the predicate fields are filled into the taxonomy. */
    String PREDICATES_VERTEX = "predicates";
}
