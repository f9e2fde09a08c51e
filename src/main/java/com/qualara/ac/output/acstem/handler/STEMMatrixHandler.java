/*
 * Serves covariance and correlation relations between locations. The constructor loads both
 * symmetric matrices from packed text streams. Two lazily cached views are then built from them:
 * one lists, for every location, its most correlated other locations together with the matching
 * covariance values, and the other carries both full matrices with every location key. Location
 * keys, names and selections all come from the shared LocationHelper, and each result is stored in
 * a RelatedRegions subclass as flat, row-ordered lists.
 */
package com.qualara.ac.output.acstem.handler;

import com.qualara.ac.output.acstem.base.Location;
import com.qualara.ac.output.acstem.base.Locations;
import com.qualara.ac.output.acstem.container.GeoKeyMap;
import com.qualara.ac.output.acstem.helper.LocationHelper;
import com.qualara.ac.output.acstem.xml.Matrix;
import com.qualara.ac.output.acstem.xml.STEMXML;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.math.matrix.DenseSymMatrix;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class STEMMatrixHandler {
    private static final Logger log = Logger.getLogger(STEMMatrixHandler.class);

    private STEMXML pmml;
    /**
     * Holds the count used by the last single-selection build; generateSingleSeletedRealtionship
     * sets it before reading it.
     */
    private Integer showLocationsCount = 0;
    private LocationHelper locationHelper;

    private DenseSymMatrix covarianceMatrix;
    private DenseSymMatrix correlationMatrix;

    public String copyright() {
        return "Copyright Example Vendor 2011";
    }

    public class LocationKey {
        String locationU;
        String locationV;
        String locationW;

        public String copyright() {
            return "Copyright Example Vendor 2011";
        }
    }

    /**
     * Collects region keys, names and matrix values as flat lists. Each append method creates its
     * list on first use, so the append methods can be called on a fresh instance.
     */
    public class RelatedRegions {
        private List<String> regions;
        private List<String> regionsName;
        private List<Double> covariance;
        private List<Double> correlation;

        private Locations pmmlLocations;

        public String copyright() {
            return "Copyright Example Vendor 2011";
        }

        public Locations getPmmlLocations() {
            return pmmlLocations;
        }

        public void setPmmlLocations(Locations pmmlLocations) {
            this.pmmlLocations = pmmlLocations;
        }

        public List<Double> getCovariance() {
            return covariance;
        }

        /**
         * Arrays.asList returns a fixed-size list backed by the array, so a later appendCovariance
         * on this instance throws UnsupportedOperationException.
         */
        public void setCovariance(Double[] covariance) {
            this.covariance = Arrays.asList(covariance);
        }

        public void setCovariance(List<Double> covariance) {
            this.covariance = covariance;
        }

        public List<Double> getCorrelation() {
            return correlation;
        }

        /**
         * As with setCovariance(Double[]), the resulting list is fixed-size, and appendCorrelation
         * on it throws.
         */
        public void setCorrelation(Double[] correlation) {
            this.correlation = Arrays.asList(correlation);
        }

        public void setCorrelation(List<Double> correlation) {
            this.correlation = correlation;
        }

        public void setRegions(List<String> regions) {
            this.regions = regions;
        }

        public List<String> getRegions() {
            return regions;
        }

        public void appendCorrelation(double[] correlation) {
            if (this.correlation == null) {
                this.correlation = new ArrayList<Double>();
            }
            for (double value : correlation) {
                this.correlation.add(value);
            }
        }

        public void appendCovariance(double[] covariance) {
            if (this.covariance == null) {
                this.covariance = new ArrayList<Double>();
            }
            for (double value : covariance) {
                this.covariance.add(value);
            }
        }

        public void appendRegions(List<String> regions) {
            if (this.regions == null) {
                this.regions = new ArrayList<String>();
            }
            this.regions.addAll(regions);

        }

        public void appendRegionsName(List<String> regionsName) {
            if (this.regionsName == null) {
                this.regionsName = new ArrayList<String>();
            }
            this.regionsName.addAll(regionsName);

        }

        public List<String> getRegionsName() {
            return regionsName;
        }

    }

    /**
     * Result of the single-selection view. Each flat list holds shownCount entries per selected
     * row, so the j-th related region of row i sits at index i * shownCount + j.
     */
    public class SingleSelectedRegions extends RelatedRegions {

        private List<Location> selectedRows;
        private int shownCount;
        private List<String> meta;// from selected regions to related regions
        private Integer hightLights;

        @Override
        public String copyright() {
            return "Copyright Example Vendor 2011";
        }

        /**
         * @return the selectedRows
         */
        public List<Location> getSelectedRows() {
            return selectedRows;
        }

        /**
         * @return the shownCount
         */
        public int getShownCount() {
            return shownCount;
        }

        /**
         * @param hightLights
         *            the hightLights to set
         */
        public void setHightLights(Integer hightLights) {
            this.hightLights = hightLights;
        }

        /**
         * @return the hightLights
         */
        public Integer getHightLights() {
            return hightLights;
        }

        /**
         * @param selectedRows
         *            the selectedRows to set
         */
        public void setSelectedRows(List<Location> selectedRows) {
            this.selectedRows = selectedRows;
        }

        /**
         * @param shownCount
         *            the shownCount to set
         */
        public void setShownCount(int shownCount) {
            this.shownCount = shownCount;
        }

        /**
         * @param meta from selected regions to related regions
         */
        public void setMeta(List<String> meta) {
            this.meta = meta;
        }

        /**
         * @return meta from selected regions to related regions
         */
        public List<String> getMeta() {
            return meta;
        }

    }

    /**
     * Result of the multiple-selection view, where hightLights lists the multiply selected
     * locations.
     */
    public class MultipleSelectedRegions extends RelatedRegions {

        private List<Integer> hightLights;

        @Override
        public String copyright() {
            return "Copyright Example Vendor 2011";
        }

        /**
         * @return the hightLights
         */
        public List<Integer> getHightLights() {
            return hightLights;
        }

        /**
         * @param hightLights
         *            the hightLights to set
         */
        public void setHightLights(List<Integer> hightLights) {
            this.hightLights = hightLights;
        }

    }

    /**
     * Loads the covariance and correlation matrices, sized by the pmml's spatial covariance matrix.
     */
    public STEMMatrixHandler(InputStream covarianceFile, InputStream correlationFile, STEMXML pmml, StatXML statXml, GeoKeyMap geoKeyMap, LocationHelper locationHelper) {
        this.pmml = pmml;
        this.locationHelper = locationHelper;
        // Both streams are sized from this matrix's column count n, so each file must hold
        // n(n+1)/2 values after its header, or construction fails with a RuntimeException.
        final Matrix matrix = this.pmml.getSpatialTemporalRegression().getSpatialCovarianceStructure().getMatrix("SpatialCovarianceMatrix");
        covarianceMatrix = DenseSysMatrixHelper.createDenseSymMatrix(covarianceFile, matrix.getNbCols());
        correlationMatrix = DenseSysMatrixHelper.createDenseSymMatrix(correlationFile, matrix.getNbCols());
    }

    /**
     * Cache for getSingleSeletedRealtionship; it stays null until the first call.
     */
    private SingleSelectedRegions singleSelectedRegions;

    /**
     * Builds the view on the first call only; later calls return the cached result even when they
     * pass a different count.
     */
    public SingleSelectedRegions getSingleSeletedRealtionship(int showLocationsCount) {
        if (singleSelectedRegions == null) {
            singleSelectedRegions = generateSingleSeletedRealtionship(showLocationsCount);
        }
        return singleSelectedRegions;
    }

    /**
     * Computes the top-N related regions of every location.
     * @param showLocationsCount number of related regions per location
     * @return the selected regions with their related regions
     */
    private SingleSelectedRegions generateSingleSeletedRealtionship(int showLocationsCount) {

        log.trace("[STP Compoent] getCovarianceRealtionship() begin");

        this.showLocationsCount = showLocationsCount;

        // validation
        if (showLocationsCount >= locationHelper.getPmmlLocations().size()) {
            // Each row offers one fewer candidate than there are locations because the diagonal is
            // excluded, so with 10 locations a count of 9 passes and a count of 10 is rejected;
            // the message reports 1 and the location count as the bounds.
            throw new OutputMessageException(OutputMessages.Parameter_Invalid, new Object[]{ParameterTuple.ParameterKey.showLocationsCount , 1, locationHelper.getPmmlLocations().size()});
        }

        try {

            final SingleSelectedRegions regions = new SingleSelectedRegions();

            for (int i = 0; i < correlationMatrix.getNRows(); i++) {
                // Related locations are ranked by correlation, and covariance is then read at the
                // same indices, so both lists line up entry by entry. With 4 rows and a count of
                // 2, each list grows to 8 values.
                final Integer[] indexs = DenseSysMatrixHelper.getMaxNOfRow(i, this.showLocationsCount, correlationMatrix);

                final double[] retCovariance = DenseSysMatrixHelper.getCellsByIndex(i, indexs, covarianceMatrix);
                final double[] retCorelation = DenseSysMatrixHelper.getCellsByIndex(i, indexs, correlationMatrix);

                regions.appendCorrelation(retCorelation);
                regions.appendCovariance(retCovariance);
                // Keys and names are appended in the same index order as the values, which keeps
                // all four flat lists parallel.
                regions.appendRegions(locationHelper.covertLocationsToLocationKey(indexs));
                regions.appendRegionsName(locationHelper.covertLocationsToLocationKeyName(indexs));

            }
            // The meta loop below pairs these rows with the flat regions list by position. If this
            // list has more entries than the matrix has rows, get() on regions runs past the end
            // and throws IndexOutOfBoundsException.
            regions.setSelectedRows(locationHelper.getPmmlLocations().getLocationList());
            regions.setHightLights(locationHelper.getSingleSelectedLocations());
            regions.setPmmlLocations(locationHelper.getPmmlLocations());

            regions.setShownCount(this.showLocationsCount);

            final List<String> meta = new ArrayList<String>();
            for (int i = 0; i < regions.getSelectedRows().size(); i++) {
                for (int j = 0; j < regions.getShownCount(); j++) {
                    // For row 1 with shownCount 3 and j 2, this reads regions index 1*3+2 = 5 and
                    // builds a "[row,key]" string from the row's toString and that key.
                    meta.add("[" + regions.getSelectedRows().get(i).toString() + "," + regions.getRegions().get(i * regions.getShownCount() + j) + "]");
                }
            }
            regions.setMeta(meta);

            return regions;
        } catch (NullPointerException e) {
            if (log.isEnabledFor(Level.ERROR)) {
                log.error("[STP OutputComponent] illegal required: " + e); //$NON-NLS-1$
            }
            throw new OutputMessageException(OutputMessages.Illegal_Required, new Object[]{e,"[STP]"});
        }

    }

    private MultipleSelectedRegions multipleSelectedRegions;

    /**
     * Cached like the single view. The public generate method below builds a fresh instance on
     * every call without touching this cache.
     */
    public MultipleSelectedRegions getMultipleSeletedRealtionship() {

        if (multipleSelectedRegions == null) {
            multipleSelectedRegions = generateMultipleSeletedRealtionship();
        }
        return multipleSelectedRegions;
    }

    /*
     * Relations between all locations, highlighting the multiple selected locations.
     */
    public MultipleSelectedRegions generateMultipleSeletedRealtionship() {

        final MultipleSelectedRegions relatedRegions = new MultipleSelectedRegions();

        // These lists are the row-by-row concatenation of each whole matrix, not per-location
        // selections, so they are not index-aligned with the location keys appended below.
        relatedRegions.setCorrelation(DenseSysMatrixHelper.getAllMatrix(correlationMatrix));
        relatedRegions.setCovariance(DenseSysMatrixHelper.getAllMatrix(covarianceMatrix));
        relatedRegions.appendRegions(locationHelper.getPmmlLocations().getLocationKeys());
        relatedRegions.appendRegionsName(locationHelper.getPmmlLocations().getLocationKeyNames());

        relatedRegions.setHightLights(Arrays.asList(locationHelper.getMultipleSelectedLocations()));
        relatedRegions.setPmmlLocations(locationHelper.getPmmlLocations());

        return relatedRegions;
    }

}
