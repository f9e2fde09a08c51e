/*
 * Declares the clipboard data flavors for output: a native flavor whose data class is
 * OutputTransfer, named by a localized resource string, plus image, text, HTML and RTF flavors
 * taken from AppClipboard.
 */
package com.qualara.java_client.core.documents.output.serialize;

import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.uitools.clipboard.AppClipboard;

import java.awt.datatransfer.DataFlavor;

public interface IOutputFlavor 
{
	public static final DataFlavor NATIVE_FLAVOR = new DataFlavor( OutputTransfer.class, CoreResUtil.getString( "IDS_VIEWER_NATIVE" ) );
	public static final DataFlavor IMAGE_FLAVOR = AppClipboard.IMAGE_FLAVOR;
	public static final DataFlavor TEXT_FLAVOR = AppClipboard.STRING_FLAVOR;
	public static final DataFlavor HTML_FLAVOR = AppClipboard.HTML_FLAVOR;
	public static final DataFlavor RTF_FLAVOR = AppClipboard.RTF_FLAVOR;
	
	/**
	 * The native flavor comes first, then HTML, text, image and RTF.
	 */
	public static final DataFlavor[] OUTPUT_FLAVORS = new DataFlavor[] { NATIVE_FLAVOR, HTML_FLAVOR, TEXT_FLAVOR, IMAGE_FLAVOR, RTF_FLAVOR };
}
