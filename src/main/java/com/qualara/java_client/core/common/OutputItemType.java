/*
 * Lists the kinds of output item found in an outline, each carrying a fixed integer code that
 * getIntValue returns through the scripting enum interface.
 */
package com.qualara.java_client.core.common;

import com.qualara.java_client.core.script.IScriptEnum;

//Types of output items within an outline
public enum OutputItemType implements IScriptEnum {
	INVALID(-1),	//Missing or invalid
	UNKNOWN(0),
    CHART(1),
    HEAD(2),
    LOG(3),
    NOTE(4),
    PIVOT(5),
    ROOT(6),
    TEXT(7),
    WARNING(8),
    TITLE(9),
    IGRAPH(10),
    PAGETITLE(11),
    /**
     * Code 12 is skipped, so the codes are not contiguous and ordinal() cannot stand in for
     * getIntValue.
     */
    TREEMODEL(13),
    GENERIC(14),
    MODEL(15),
    GRAPHBOARD(16),
    IMAGE(17),
    LIGHTNOTE(18),	//Lightweight note
    LIGHTPIVOT(19),
    LIGHTWARNING(20),
    JSONCHART(21),
    JSONTABLE(22),
    GRAPHSERVICE(23),
    SYNTAX(24),
    AI_INSIGHT(25),
    PARAGRAPH(26),
    RICHTEXT(27),
    PROCEDURE(28),
    WORKBOOK_HEAD(29);
    
	
    private final int mValue;
    OutputItemType(int v) {
    	mValue = v;
    }
    

	public int getIntValue()
	{
		return mValue;
	}
}
