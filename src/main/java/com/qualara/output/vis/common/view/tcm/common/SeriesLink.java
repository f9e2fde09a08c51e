package com.qualara.output.vis.common.view.tcm.common;

/**
 * this class used to define the link size for each link width
 */
public class SeriesLink {

	/**
	 * Maps a significance to a width class from 0 to 8, with smaller values giving higher classes;
	 * for example 0.03 gives 3 and 0.2 or more gives 0. A null argument throws on unboxing.
	 */
	public static int getLinkSize(Double linkSig) {
		if (linkSig >= 0.2)
			return 0;
		else if (linkSig >= 0.1)
			return 1;
		else if (linkSig >= 0.05)
			return 2;
		else if (linkSig >= 0.01)
			return 3;
		else if (linkSig >= 0.005)
			return 4;
		else if (linkSig >= 0.001)
			return 5;
		else if (linkSig >= 0.0005)
			return 6;
		else if (linkSig >= 0.0001)
			return 7;
		else
			return 8;
	}
}
