/*
 * Checks the tree imager and the risk table on one small classification tree given as PMML bytes.
 * render draws the model into an image, or returns null when the model has no Node. renderToFile
 * writes the same drawing to a file and returns whether it succeeded. The last test reads the same
 * bytes into a tree model, as the editor's summary window does, and builds its risk table, whose
 * rows are predicted categories and whose columns are actual categories. Every test parses its own
 * copy of the constant strings.
 */
package com.qualara.treemodeleditor;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.modelviewer.risktablemodel.external.ARiskTableModel;
import com.qualara.modelviewer.risktablemodel.external.ARiskTableModelFactory;
import com.qualara.tree.treemodel.ATreeModelFactory;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Locale;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The client draws a decision tree model (PMML) as an image for its output and exports. */
class TreeImagerTest {

    /**
     * Root 0 splits on age into node 1 (age ≤ 35, 30 records) and leaf 2 (age > 35, 70 records).
     * Node 1 splits on region into leaf 3 (N or S) and leaf 4 (E or missing, joined by an or). The
     * target buy shows as No and Yes through its display values.
     */
    private static final String TREE = "<PMML xmlns='http://www.dmg.org/PMML-4_1' version='4.1'><DataDictionary><DataField name='age' optype"
        + "='continuous' dataType='double'/><DataField name='region' optype='categorical' dataType='string'><Va"
        + "lue value='N' displayValue='North'/><Value value='S' displayValue='South'/><Value value='E'/></DataF"
        + "ield><DataField name='buy' optype='categorical' dataType='double' displayName='Bought'><Value value="
        + "'0' displayValue='No'/><Value value='1' displayValue='Yes'/></DataField></DataDictionary><TreeModel "
        + "modelName='t' functionName='classification'><MiningSchema><MiningField name='age'/><MiningField name"
        + "='region'/><MiningField name='buy' usageType='predicted'/></MiningSchema><Node id='0' score='1' reco"
        + "rdCount='100'><True/><ScoreDistribution value='0' recordCount='40'/><ScoreDistribution value='1' rec"
        + "ordCount='60'/><Extension name='adjPValue' value='0.001'/><Extension name='chiSquare' value='12.5'/>"
        + "<Extension name='df' value='1'/><Node id='1' score='0' recordCount='30'><SimplePredicate field='age'"
        + " operator='lessOrEqual' value='35'/><ScoreDistribution value='0' recordCount='20'/><ScoreDistributio"
        + "n value='1' recordCount='10'/><Node id='3' score='0' recordCount='10'><SimpleSetPredicate field='reg"
        + "ion' booleanOperator='isIn'><Array type='string' n='2'>\"N\" \"S\"</Array></SimpleSetPredicate><ScoreDis"
        + "tribution value='0' recordCount='8'/><ScoreDistribution value='1' recordCount='2'/></Node><Node id='"
        + "4' score='0' recordCount='20'><CompoundPredicate booleanOperator='or'><SimpleSetPredicate field='reg"
        + "ion' booleanOperator='isIn'><Array type='string' n='1'>E</Array></SimpleSetPredicate><SimplePredicat"
        + "e field='region' operator='isMissing'/></CompoundPredicate><ScoreDistribution value='0' recordCount="
        + "'12'/><ScoreDistribution value='1' recordCount='8'/></Node></Node><Node id='2' score='1' recordCount"
        + "='70'><SimplePredicate field='age' operator='greaterThan' value='35'/><ScoreDistribution value='0' r"
        + "ecordCount='20'/><ScoreDistribution value='1' recordCount='50'/></Node></Node></TreeModel></PMML>";

    /**
     * The tree model has a mining schema but no Node element at all.
     */
    private static final String NO_NODES = "<PMML version='4.1'><DataDictionary><DataField name='y' optype='categorical' dataType='string'/></Da"
        + "taDictionary><TreeModel functionName='classification'><MiningSchema><MiningField name='y'/></MiningS"
        + "chema></TreeModel></PMML>";

    @TempDir
    Path dir;

    @Test
    void drawsTheTreeAndWritesItAsPng() throws Exception {
        TreeImager imager = new TreeImager();
        // The null second argument is taken as it is; only a non-null image of more than 100
        // pixels each way is required.
        BufferedImage image = imager.render(TREE.getBytes(StandardCharsets.UTF_8), null);
        assertNotNull(image);
        assertTrue(image.getWidth() > 100 && image.getHeight() > 100, image.getWidth() + "x" + image.getHeight());
        File png = dir.resolve("tree.png").toFile();
        // The file written must read back through ImageIO as a PNG with the same width as the
        // image render returned.
        assertTrue(imager.renderToFile(TREE.getBytes(StandardCharsets.UTF_8), null, png.getPath(), TreeImager.IMAGE_PNG, false, 100));
        assertEquals(image.getWidth(), ImageIO.read(png).getWidth());
    }

    @Test
    void refusesAModelWithoutNodes() {
        TreeImager imager = new TreeImager();
        // Both entry points must turn down the empty model: render with null, renderToFile with
        // false.
        assertNull(imager.render(NO_NODES.getBytes(StandardCharsets.UTF_8), null));
        assertFalse(imager.renderToFile(NO_NODES.getBytes(StandardCharsets.UTF_8), null, dir.resolve("none.png").toString(),
            TreeImager.IMAGE_PNG, false, 100));
    }

    @Test
    void theRiskTableOfTheSummaryWindowCountsEachActualCategoryUnderItsPredictedRow() {
        // built as the tree editor's summary window builds it; rows are predicted, columns actual
        ARiskTableModel risk = ARiskTableModelFactory.createRiskTableModel(
            ATreeModelFactory.createTreeModel(new ByteArrayInputStream(TREE.getBytes(StandardCharsets.UTF_8)), 0, null, Locale.US),
            ARiskTableModelFactory.createRiskFactorySettings(null, null, null));
        // update must run before getValueAt, which reads the filled table.
        risk.update();
        // Row 0 and column 0 hold labels, so (1,0) is the first predicted category and (0,2) the
        // second actual category, both shown by display value.
        assertEquals("No", risk.getValueAt(1, 0));
        assertEquals("Yes", risk.getValueAt(0, 2));
        // leaves predicting No hold 2 + 8 Yes records; the leaf predicting Yes holds 20 No records
        assertEquals("10", risk.getValueAt(1, 2), risk.toString());
        // Only leaf counts add up: the one leaf predicting Yes, node 2, holds 20 No records, while
        // node 1's own counts are not added on top.
        assertEquals("20", risk.getValueAt(2, 1), risk.toString());
    }
}
