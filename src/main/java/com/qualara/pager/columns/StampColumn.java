/*
 * Adds nothing to NonStringColumn except a separate type. Rows are ordered by comparing raw cell
 * values through Comparable, and rows without a value are placed first.
 */
package com.qualara.pager.columns;

import com.qualara.pager.Copyright;

import java.io.Serializable;

/**
 * Column where their values are Timestamp objects.
 */
@Copyright
(
    "\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n" +
    "IBM SPSS Products: Collaboration and Deployment Services\r\n\r\n" +
    "\u00A9 Copyright IBM Corp. 2000, 2011\r\n\r\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
    "Schedule Contract with IBM Corp.\r\n\r\n"
)
public class StampColumn extends NonStringColumn implements Serializable
{
    static final long serialVersionUID = 25;

    public StampColumn(int columnIndex, String display, String internalName)
    {
        super(columnIndex, display, internalName);
    }
}
