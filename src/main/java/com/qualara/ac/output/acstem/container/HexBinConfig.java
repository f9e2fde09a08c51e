/*
 * Groups an X and a Y BinConfig with the list of two-dimensional bins for persistence.
 */
package com.qualara.ac.output.acstem.container;

import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.List;

@Persistence(props = {"binConfigX", "binConfigY", "bins"})
public class HexBinConfig {

    public String copyright() {
        return "Copyright Example Vendor 2011";
    }

    private BinConfig binConfigX;
    private BinConfig binConfigY;
    private List<Bin> bins;

    public BinConfig getBinConfigX() {
        return binConfigX;
    }

    public BinConfig getBinConfigY() {
        return binConfigY;
    }

    public List<Bin> getBins() {
        return bins;
    }

    // Scans bins in list order and returns the first whose X id equals l and whose Y id equals m,
    // or null when none matches; the cost grows linearly with the list, and calling this before
    // setBins throws NullPointerException.
    public Bin getBin(long l, long m) {
        for (int i = 0; i < bins.size(); i++) {
            if (bins.get(i).getXID() == l && bins.get(i).getYID() == m) {
                return bins.get(i);
            }
        }
        return null;
    }

    public void setBinConfigX(BinConfig binConfigX) {
        this.binConfigX = binConfigX;
    }

    public void setBinConfigY(BinConfig binConfigY) {
        this.binConfigY = binConfigY;
    }

    public void setBins(List<Bin> bins) {
        this.bins = bins;
    }

}
