package com.qualara.shared.core_tools.utils;

/**
 *  This class contains Statistics copyright related info and constants
 */
public class StatisticsCopyright
{

    /**
     * Long form begins and ends with two newlines so it can be appended after other text.
     */
    public static final String IBM_COPYRIGHT = "\n\n"
	+ "Licensed Materials - Property of IBM\n"
	+ "IBM SPSS Products: Statistics Common\n"
	+ "(C) Copyright IBM Corp. 1989, 2014.\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    public static final String IBM_COPYRIGHT_SHORT = "\n\n"
	+ "(C) Copyright IBM Corp. 1989, 2014.\n\n";

}
