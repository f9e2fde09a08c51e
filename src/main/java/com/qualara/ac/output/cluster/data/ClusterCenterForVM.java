/*
 * Holds the cluster-center data a view model is built from: center labels, center values of any
 * type, categorical format indexes and categorical tie flags. The constructor stores the caller's
 * lists by reference without copying, so later changes to those lists show through the getters.
 * Only the tie flags can be replaced after construction, through setCategoricalIsTied.
 */
package com.qualara.ac.output.cluster.data;

import com.qualara.ac.output.common.data.vm.StringDataText;

import java.util.List;

/**
 * Contains the attributes needed to construct the modellingpmml output ViewModel.
 * 
 */
public class ClusterCenterForVM {

    private List<StringDataText> centerLabels;

    private List<Object> centerValues;

    private List<Integer> categoricalFormatIndex;

    private List<Boolean> categoricalIsTied;

    public ClusterCenterForVM(List<StringDataText> centerLabels, List<Object> centerValues,
            List<Integer> categoricalFormatIndex, List<Boolean> categoricalIsTied) {
        this.centerLabels = centerLabels;
        this.centerValues = centerValues;
        this.categoricalFormatIndex = categoricalFormatIndex;
        this.categoricalIsTied = categoricalIsTied;
    }

    public List<StringDataText> getCenterLabels() {
        return centerLabels;
    }

    public List<Object> getCenterValues() {
        return centerValues;
    }

    public List<Integer> getCategoricalFormatIndex() {
        return categoricalFormatIndex;
    }

    public List<Boolean> getCategoricalIsTied() {
        return categoricalIsTied;
    }

    public void setCategoricalIsTied(List<Boolean> categoricalIsTied) {
        this.categoricalIsTied = categoricalIsTied;
    }

}
