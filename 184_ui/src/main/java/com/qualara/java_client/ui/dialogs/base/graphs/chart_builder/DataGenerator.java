package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.vis.specification.ExtensionSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.ExpressionVariableSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.domain.DomainSpecification;
import com.qualara.vis.specification.element.ElementSpecification;
import com.qualara.vizimager.VizDataProcessor;
import com.qualara.vizimager.VizDataSource;

import java.nio.DoubleBuffer;
import java.util.Arrays;
import java.util.Collection;
import java.util.Vector;


/**
 * This class generates dummy (random or fixed) data for the Imager based
 * on the variables and element options of the renderer.
 *
 *
 */
public class DataGenerator {

    private final int HISTOGRAM_XBINS = 9;

    private CanvasImager mImager = null;
    private double[] mScalarData = null;

    public DataGenerator(CanvasImager imager) {
        mImager = imager;
    }

    /**
     * Builds one source whose row count is the product of capped category counts times rows per
     * category, so every combination of categories appears; returns an empty collection when the
     * imager has no specification.
     */
    public Collection<VizDataSource> generateData() {
        Collection<VizDataSource> retval = new Vector<VizDataSource>();
 
        VisualizationSpecification spec = mImager.getSpecification();
        if(spec == null) {
            return retval;
        }
        //get the varInfos for generating the data of the right length:
        Vector<VarInfo> vars = acquireVariables(spec);
        boolean hasVars = mImager.getOwnerCanvas().hasVariables();
        boolean isSchema = mImager.isSchema();
        boolean hasXScaleVar = mImager.getOwnerCanvas().getZoneMgr().hasScaleVar(ZoneType.zt_x);
        boolean hasYCatVar = mImager.getOwnerCanvas().getZoneMgr().hasCatVar(ZoneType.zt_y);
        boolean hasRange = mImager.isHiLoClose() || mImager.hasErrorBars();
        
        boolean isPopPyramid = mImager.isPopulationPyramid();
        boolean isSPLOM = mImager.isSplom();
        boolean isDotPlot = mImager.isSingleDimensionDotPlot();
        boolean isHistogram = mImager.isHistogram();
        boolean isDiffArea = mImager.isDifferenceArea();

        //calculate row count and # of cats:
        int rowsPerCat = 1;
        if(isHistogram) {
        	rowsPerCat = HISTOGRAM_XBINS;
        }
        else if(isSPLOM || isSchema || hasXScaleVar) {
            // Scale, schema and splom charts get 12 rows per category so each group has enough
            // points to spread.
            rowsPerCat = 1 * 12;
        }
        else if(isDotPlot) {
            rowsPerCat = vars.size() == 1 ? (3 * 2) : 3;
        }
        int rowCount = 0;
        // A pyramid has 9 rows per panel category for each of the 2 colour groups, e.g. 3 panel
        // categories give 9*2*3 = 54 rows.
        if(isPopPyramid) {
            rowsPerCat = 9;
            int panelVarCatCount = getPanelVarCatCount(vars);
            rowCount = rowsPerCat * 2 * panelVarCatCount;
        }
        else {
            rowCount = getRowCount(vars) * rowsPerCat;
        }
        VizDataProcessor dp = new VizDataProcessor();
        VizDataSource vds = dp.createDataSource(rowCount);
        vds.setID("source0");

        //assemble categorical VizDataArrays and ownerSpecs:
        int catCt = 0;
        int scaleCt = 0;
        // Each variable's values repeat in blocks of rowsPerCat, which then grows by its category
        // count, so later variables cycle faster inside earlier ones and every combination
        // appears.
        for(VarInfo vInfo : vars) {
            int catCount = 1;
            double[] data = new double[rowCount];
            // The x variable of a histogram is filled as binned scale data, even when it is
            // categorical.
            boolean isDonutVar = isHistogram && vInfo.isXVar();
            String colName;

            if(vInfo.isCategorical() && !isDonutVar) {
                //set up row count:
                catCount = 0;
                int k = 0;
                catCt++;
                colName = "CAT" + catCt;

                if(isPopPyramid) {
                    if(vInfo.isXVar()) {
                        //fill dummy data values: a repeating series of 1..9
                        this.getPyramidData(data, 9);
                        vds.setColumn(colName, DoubleBuffer.wrap(data));
                        vInfo.getVarSpec().setSourceName(colName);
                        continue;
                    }
                    else if(vInfo.isColorSplitVar()) {
                        catCount = 2; //gender
                    }
                    else {
                        catCount = countZoneCategories(vInfo);
                    }
                }
                else {
                    //how many categories? (presuming they will be distributed evenly):
                    catCount = countZoneCategories(vInfo);
                }

                //fill dummy data values:
                while(k < rowCount) {
                    for(int i = 0; i < catCount && k < rowCount; i++) {
                        for(int j = 0; j < rowsPerCat; j++) {
                            data[k] = (i + 1);
                            k++;
                            if(k >= rowCount) {
                                break;
                            }
                        }
                    }
                }
                rowsPerCat *= catCount;

                //for dot plots with variables, copy the last data point into the middle two rows:
                if(hasVars && isDotPlot) {
                    // Both middle rows take the last value, so the two halves of the dot plot
                    // differ.
                    data[rowCount / 2] = data[data.length - 1];
                    data[(rowCount / 2) - 1] = data[data.length - 1];
                }

                //if it's the canvas's y-var, shift the last two values apart:
                if(hasYCatVar && vInfo.isYVar()) {
                    // Needs at least two rows, as rowCount / 2 - 1 above needs rowCount >= 2.
                    int len = data.length;
                    data[len - 1] = data[len - 1] + 1;
                    data[len - 2] = data[len - 2] - 1;
                }

            }
            else {
                //data is a scalar type of some kind:
                scaleCt++;
                colName = "SCALE" + scaleCt;

                if(isPopPyramid && vInfo.isXVar()) {
                    //fill dummy data values: a repeating series of 1..9
                    this.getPyramidData(data, 9);
                }
                else if(isDonutVar) {
                    //fill dummy data values: a series of <HISTOGRAM_XBINS> bins
                    this.getHistogramXData(data);
                }
                else if (hasVars || isDiffArea) {
                	// Each scale column reads the shared random series from a different offset, so
                	// the columns differ while staying the same on every call.
                	this.getScalarData(data, scaleCt - 1);
                }
                else {
                    //fill ALL rows with one value
                    Arrays.fill(data, 10);
                    // Schema data alternates 20 and 10, with spikes of 23 and 45 at both ends and
                    // in the middle; assumes at least two rows.
                    if(isSchema) {
                        for(int i = 0; i < data.length; i += 2) {
                            data[i] = data[i] + 10;
                        }
                        data[1] = 23;
                        data[(data.length / 2) - 1] = 23;
                        data[data.length - 2] = 23;
                        data[0] = 45;
                        data[data.length - 1] = 45;
                    }
                }
            }
            vds.setColumn(colName, DoubleBuffer.wrap(data));
            vInfo.getVarSpec().setSourceName(colName);
        }

        //Need to make sure that the hi & low parts of range bars
        //follow each other:
        if(hasRange) {
            // Must run after all columns exist, since range columns are rebuilt from their
            // matching y columns.
            fixupRangeGathers(vds, vars, hasVars);
        }
        retval.add(vds);
        return retval;
    }

    //removes unused source variables from the spec and returns the used ones:
    private Vector<VarInfo> acquireVariables(VisualizationSpecification spec) {
        //Gets all of the VariableSpecifications in the User Spec
        SourceVariableSpecification[] vs = (SourceVariableSpecification[])spec.findDescendantsOfType(SourceVariableSpecification.class);

        Vector<VarInfo> retval = new Vector<VarInfo>();

        for (SourceVariableSpecification v : vs) {
            boolean isUsed = isVariableInUse(v);
            if (!isUsed) {
                DomainSpecification domainSpec = v.getDomain();

                v.setDomain(null);
                // remove variable's domain spec (if any) from specification
                if ( domainSpec != null ) {
                    domainSpec.getParent().remove(domainSpec);
                }

                //Removes old VariableSpecifications
                spec.remove(v);
             }
            else {
                // add used variable to data-generators list
                retval.add(new VarInfo(v, mImager.getMaxCats()));
            }
        }
        return retval;
    }

    // Determine whether source-variable is in use based on its references
    // and on expression variables that mention it.

    private boolean isVariableInUse(SourceVariableSpecification v) {
        String vID = v.getId();

        // First check references within element specifications
        Specification[] references = v.getTop().getReferencesTo(vID);
        // find any references outside a domain specification context
        for(Specification item : references) {
            if(!(item.getParent() instanceof DomainSpecification)) {
                return true;
            }
        }
        // if no references check for expression variables
        String qVID = vID;
        Specification[] children = v.getTop().findDescendantsOfType(ExpressionVariableSpecification.class);

        for(Specification child : children) {
            ExpressionVariableSpecification expV = (ExpressionVariableSpecification)child;
            String expr = expV.getExpression();
    
            if(expr.indexOf(qVID) > -1) {
                return true;
            }
        }
        // all else fails, variable is not in use
        return false;
    }

    private int getRowCount(Vector<VarInfo> vars) {
        int retval = 1;

        boolean isHisto = mImager.isHistogram();

        for(VarInfo v : vars) {
            if(v.isCategorical() && !(isHisto && v.isXVar())) {
                retval *= countZoneCategories(v);
            }
        }
        return retval;
    }

    /**
     * A count below 1 means unknown and falls back to the imager maximum; the result never exceeds
     * that maximum.
     */
    private int countZoneCategories(VarInfo v) {
        int maxCats = v.categoryCount();

        // Defaults cat-count to max # of categories:
        if(maxCats < 1) {
            maxCats = mImager.getMaxCats();
        }
        maxCats = Math.min(maxCats, mImager.getMaxCats());
        return maxCats;
    }

    private int getPanelVarCatCount(Vector<VarInfo> vars) {
        for(VarInfo v : vars) {
            if(v.isPanelVar()) {
                return countZoneCategories(v);
            }
        }
        return 1;
    }

    /**
     * Copies the random series starting at offset, then wraps from index 0 until data is full.
     */
    private void getScalarData(double[] data, int offset) {
        if(mScalarData == null) {
            this.generateScalarData();
        }

       	int len = mScalarData.length > data.length ? data.length : mScalarData.length;
        if(data.length + offset > mScalarData.length) {
            len -= offset;
        }
        System.arraycopy(mScalarData, offset, data, 0, len);
        int destPos = len;

        if(mImager.isDifferenceArea()) {
        	this.setDiffAreaData(data);
        }
        
        int curOffset = 0;
        while(destPos < data.length) {
            curOffset = data.length - destPos;
            len = curOffset > mScalarData.length ? mScalarData.length : curOffset;
            System.arraycopy(mScalarData, 0, data, destPos, len);
            destPos += len;
        }
    }
    
    private void setDiffAreaData(double[] data) {
    	//overwrite the start of the generated data with a fixed series
    	//so that the two areas cross each other:
    	double[] source = {10, 8, 18, 4, 16, 8};
    	int len = source.length < data.length ? source.length : data.length;
    	System.arraycopy(source, 0, data, 0, len);
    }

    /**
     * Writes 1..rowsPerCat repeatedly; trailing rows beyond a whole multiple stay 0.
     */
    private void getPyramidData(double[] data, int rowsPerCat) {
        int idx = 0;
        int len = data.length / rowsPerCat;
        for(int i = 0; i < len; i++) {
            for(int j = 0; j < rowsPerCat; j++) {
                data[idx++] = (j + 1);
            }
        }
    }
    
    private void getHistogramXData(double[] data) {
        int idx = 0;
        int len = data.length / HISTOGRAM_XBINS;
        for(int i = 0; i < len; i++) {
            for(int j = 0; j < HISTOGRAM_XBINS; j++) {
                data[idx++] = (j + 1);
            }
        }
    }

    private void generateScalarData() {
        // Generated once and reused, so every scale column and every repaint shares the same 81
        // values, each an integer from 1 to 21.
        mScalarData = new double[9 * 9];
        for(int i = 0; i < mScalarData.length; i++) {
        	mScalarData[i] = Math.rint((Math.random() + .05) * 20);
        }
    }

    //Makes sure that hi values are always higher than low values
    // for range elements.
    private void fixupRangeGathers(VizDataSource vmap, Vector<VarInfo> vars, boolean hasVars) {
        // Low columns get y - hi and high columns y + hi, clamped at 0; hi is 2, or 4 for hi/lo
        // charts with variables.
        int hi;

        hi = 2;

        //For hi/lo charts with variables, use a wider range:
        if(hasVars && this.mImager.isHiLoClose()) {
            hi += 2;
        }

        for(VarInfo vInfo : vars) {
            if(vInfo.isRangeLow()) {
                this.setRangeData(vmap, vInfo.getVarSpec(), -hi);
            }
            else if(vInfo.isRangeHigh()) {
                this.setRangeData(vmap, vInfo.getVarSpec(), hi);
            }
        }
    }

    //For fixing up high/low range gather data: the range column is the
    //matching y column shifted by hi, never below zero:
    private void setRangeData(VizDataSource vmap, 
        SourceVariableSpecification v, int hi) {
        SourceVariableSpecification yVar = null;

        ExtensionSpecification[] exts = v.getExtensionSpecifications();

        for(ExtensionSpecification es : exts) {
            // The range_key names the element whose y variable the range follows; the first
            // matching extension wins.
            String key = es.get("range_key");
            if(key != null && key.length() > 0) {
        
                //find the y var that has the same context key:
                ElementSpecification[] ds = (ElementSpecification[])((Specification)(v.getTop())).findDescendantsOfType(ElementSpecification.class);
        
                for(ElementSpecification ds1 : ds) {
                    if(ds1.getId().equals(key)) {
                        yVar = (SourceVariableSpecification)ds1.getY();
                        break;
                    }
                }
            }

            if(yVar != null) {
                break;
            }
        }

        //Without the proper field we can't fix up anything:
        if(yVar == null) {
            return;
        }

        //Now that we've matched, set hi/lo range vals:
        double[] data = vmap.getDoubleColumn(yVar.getSourceName());
        double[] rangeVals = new double[data.length];
        int i = 0;
        for(double d : data) {
            rangeVals[i++] = Math.max(0, d + hi);
        }
        vmap.setColumn(v.getSourceName(), DoubleBuffer.wrap(rangeVals));
    }
}
