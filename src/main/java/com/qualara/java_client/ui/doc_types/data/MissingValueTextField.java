package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.controls.DlgEditField;

/**
 * 
 *  Edit field that limits the display width of a string
 *  user-missing value to 8 characters.
 */

public class MissingValueTextField extends DlgEditField {

	public MissingValueTextField() {
		super();
	}

	/**
	 * Set the format for the edit control
	 * 
	 * @param format
	 *            The format of the cell.
	 */
	public void setFormat( SPSS_Format format ) {

		// If this is a string cell and the display format for the string is
		// greater than 8, set it to 8
		if( format != null
				&& format.getFormatType().isStringFormat()
				&& format.getWidth() > 8 ) {
			format.setWidth( (short) 8 );
		}

		super.setFormat( format );
	}
	
}
