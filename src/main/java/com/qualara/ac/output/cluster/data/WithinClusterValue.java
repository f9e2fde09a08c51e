/*
 * Carries the values of one row of the within-cluster table: per-feature importances, continuous
 * centers and covariances, categorical centers with their nested count lists and tie flags, plus
 * the cluster's goodness, importance and record count. The constructor routes every argument
 * through its setter, so any logic later added to a setter also applies at construction. Lists are
 * kept by reference, not copied. The boxed Double and Integer fields accept null, and nothing here
 * checks that the lists have matching lengths.
 */
package com.qualara.ac.output.cluster.data;

import com.qualara.ac.output.common.data.vm.StringDataText;

import java.util.List;

/**
 * Data objects that contains all the output data for a row is the "Within Cluster" table.
 * 
 */
public class WithinClusterValue {

    private List<Double> featureImportances;

    private List<Double> continuousCenters;

    private List<Double> continousCovariances;

    private List<StringDataText> categoricalCenters;

    /**
     * One inner list of counts per entry, kept as a nested list.
     */
    private List<List<Double>> categoricalCenterCounts;

    private List<Boolean> categoricalIsTied;

    private Double goodness;

    private Double clusterImportance;

    private Integer count;

    public WithinClusterValue(List<Double> featureImportances, List<Double> continuousCenters,
            List<Double> continousCovariances, List<StringDataText> categoricalCenters,
            List<List<Double>> categoricalCenterCounts, List<Boolean> categoricalIsTied, Double goodness,
            Double clusterImportance, Integer count) {
        // Setters are called in field order; none depends on another, so the order has no effect.
        this.setFeatureImportances(featureImportances);
        this.setContinuousCenters(continuousCenters);
        this.setContinousCovariances(continousCovariances);
        this.setCategoricalCenters(categoricalCenters);
        this.setCategoricalCenterCounts(categoricalCenterCounts);
        this.setCategoricalIsTied(categoricalIsTied);
        this.setGoodness(goodness);
        this.setClusterImportance(clusterImportance);
        this.setCount(count);
    }

    public List<Double> getContinuousCenters() {
        return continuousCenters;
    }

    public void setContinuousCenters(List<Double> continuousCenters) {
        this.continuousCenters = continuousCenters;
    }

    public List<StringDataText> getCategoricalCenters() {
        return categoricalCenters;
    }

    public void setCategoricalCenters(List<StringDataText> categoricalCenters) {
        this.categoricalCenters = categoricalCenters;
    }

    public List<Double> getFeatureImportances() {
        return featureImportances;
    }

    public void setFeatureImportances(List<Double> featureImportances) {
        this.featureImportances = featureImportances;
    }

    public List<Boolean> getCategoricalIsTied() {
        return categoricalIsTied;
    }

    public void setCategoricalIsTied(List<Boolean> categoricalIsTied) {
        this.categoricalIsTied = categoricalIsTied;
    }

    public List<Double> getContinousCovariances() {
        return continousCovariances;
    }

    public void setContinousCovariances(List<Double> continousCovariances) {
        this.continousCovariances = continousCovariances;
    }

    public List<List<Double>> getCategoricalCenterCounts() {
        return categoricalCenterCounts;
    }

    public void setCategoricalCenterCounts(List<List<Double>> categoricalCenterCounts) {
        this.categoricalCenterCounts = categoricalCenterCounts;
    }

    public Double getGoodness() {
        return goodness;
    }

    public void setGoodness(Double goodness) {
        this.goodness = goodness;
    }

    public Double getClusterImportance() {
        return clusterImportance;
    }

    public void setClusterImportance(Double clusterImportance) {
        this.clusterImportance = clusterImportance;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
