/*
 * Rebuilds an ImageMethod from its serialized form. The type code picks the subclass, which is
 * created with null alignments. The same composite then supplies the real alignments.
 */
package com.ibm.vis.engine.internal.image;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Corp Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public class ImageMethodFactory {

	public static ImageMethod createFromSerialized(SerializableComposite o) {

		ImageMethod imageMethod = null;
		// the serialized "type" code selects the method; a missing code defaults to 1000 (fill)
		switch (o.getNodeById("type").asPrimitive().getNumberValue(Integer.valueOf(1000))
				.intValue()) {
		case 1002:
			imageMethod = new IconMethod(null, null);
			break;
		case 1004:
			imageMethod = new TextureMethod(null, null);
			break;
		case 1001:
			imageMethod = new FitMethod(null, null);
			break;
		case 1003:
			imageMethod = new StretchMethod(null, null);
			break;
		case 1000:
			imageMethod = new FillMethod(null, null);
			break;
		// An unrecognised code leaves imageMethod null, so nothing is populated and the caller
		// receives null.
		default:
			break;
		}
		
		if (imageMethod != null) {
			imageMethod.populateFromSerialized(o);
		}

		return imageMethod;
	}
}
