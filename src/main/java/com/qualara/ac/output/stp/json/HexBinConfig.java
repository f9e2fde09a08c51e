package com.qualara.ac.output.stp.json;

import com.qualara.ac.output.acstem.container.BinConfig;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.List;

/**
 * The hex bin container's "hexBinConfig" entry for STP: the binning of the two axes
 * (binConfigX, binConfigY) and the bins, addressed by their X and Y ids.
 */
@Persistence(props = { "binConfigX", "binConfigY", "bins" })
public class HexBinConfig {
	private BinConfig binConfigX;

	private BinConfig binConfigY;

	private List<Bin> bins;

	public BinConfig getBinConfigX() {
		return binConfigX;
	}

	public void setBinConfigX(BinConfig binConfigX) {
		this.binConfigX = binConfigX;
	}

	public BinConfig getBinConfigY() {
		return binConfigY;
	}

	public void setBinConfigY(BinConfig binConfigY) {
		this.binConfigY = binConfigY;
	}

	public List<Bin> getBins() {
		return bins;
	}

	public void setBins(List<Bin> bins) {
		this.bins = bins;
	}

	/** The bin of the given X and Y ids, null when there is none. */
	public Bin getBin(long xID, long yID) {
		// A linear scan over all bins, so each lookup costs the bin count. With duplicate id
		// pairs, the first in list order wins. A null bins list throws NullPointerException here.
		for (Bin bin : bins) {
			if (bin.getXID() == xID && bin.getYID() == yID) {
				return bin;
			}
		}
		return null;
	}
}
