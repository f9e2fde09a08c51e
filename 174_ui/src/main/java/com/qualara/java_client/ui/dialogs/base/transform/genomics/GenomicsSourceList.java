/*
 * A list control that passes its drop type and drag type straight to BaseTargetList and adds no
 * behavior of its own.
 */
package com.qualara.java_client.ui.dialogs.base.transform.genomics;

import com.qualara.java_client.ui.controls.PlainList;

public class GenomicsSourceList extends BaseTargetList
{
    public GenomicsSourceList(String dropType, PlainList.DragType inDragType) {
		super(dropType, inDragType);
	}
}
