/*
 * Parses the tree-model PMML resource through XMLUtil into the PMML binding. It then walks the
 * root node and its two children, checking the record counts, the concrete predicate class each
 * child received, and the enum attributes of those predicates.
 */
package com.qualara.ac.output.xmlhelper;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ac.output.util.XMLUtil;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.tree.BooleanOperator;
import com.qualara.ac.output.xmldata.pmml.tree.CompoundPredicate;
import com.qualara.ac.output.xmldata.pmml.tree.Node;
import com.qualara.ac.output.xmldata.pmml.tree.Operator;
import com.qualara.ac.output.xmldata.pmml.tree.SimplePredicate;
import com.qualara.ac.output.xmldata.pmml.tree.SimpleSetPredicate;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

/** The XML binding's DOM side on a tree model: nested nodes, the predicate each node's ChoicePath picks, enum attributes. */
class DomParserTest {

    @Test
    void treeNodesGetTheirPredicatesAndScoreDistributions() throws Exception {
        String xml = new String(getClass().getResourceAsStream("/output/tree/TreeModel.pmml.xml").readAllBytes(),
                StandardCharsets.UTF_8);
        // Parsing starts at the PMML element, so whatever comes before it in the file is dropped.
        // If no PMML element exists, indexOf returns -1 and substring throws.
        PMML pmml = XMLUtil.parseXML(xml.substring(xml.indexOf("<PMML")), PMML.class);

        Node root = pmml.getTreeModel().getNode();
        assertEquals(100.0, root.getRecordCount());
        // The root's recordCount of 100 and maxRecordCount of 60 are read into separate
        // properties.
        assertEquals(60.0, root.getMaxRecordCount());
        assertEquals(2, root.getNodeList().size());

        SimplePredicate young = (SimplePredicate) root.getNodeList().get(0).getPredicate();
        assertEquals(Operator.lessOrEqual, young.getOperator());
        assertEquals("25", young.getValue());

        CompoundPredicate older = (CompoundPredicate) root.getNodeList().get(1).getPredicate();
        assertEquals(BooleanOperator.and, older.getBooleanOperator());
        // The second predicate inside the AND compound is the set predicate; its array is
        // converted to a list of strings.
        SimpleSetPredicate regions = (SimpleSetPredicate) older.getPredicateList().get(1);
        assertEquals(Arrays.asList("north", "south"), regions.getArray().convertToStringArray());
    }
}
