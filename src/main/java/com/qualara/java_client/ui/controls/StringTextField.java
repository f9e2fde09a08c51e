package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.EncodingValidator;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.nio.charset.Charset;
import java.nio.charset.CoderResult;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

/**
 * 
 * Provides the ability to validate the entered String against a target encoding and produce 
 * and appropriate message
 *
 */
public class StringTextField extends ContextEnabledTextField implements FocusListener {
	
	private EncodingValidator mEncodingValidator;
	private boolean mValidateOnFocusLost = true;
	private boolean mTestOnly = false;
	private String mLastTestValue = "";

	public StringTextField() {
		
		this("", 0);
	}
	
	public StringTextField(String text) {
		
		this( text, 0);
	}
		
	public StringTextField(int columns) {
	
		this( "", columns);
	}
	
	public StringTextField(String text, int columns) {
		
		super(text, columns);
		
		addFocusListener(this);
		
		mEncodingValidator = new EncodingValidator(ComponentState.getCurrentCharset());
	}
	
	public int getMaxBytes() {
		return mEncodingValidator.getMaxBytes();
	}
	
	public void setMaxBytes(int maxBytes) {
		// make sure a negative number for a max size means no size "constraint"
		maxBytes = maxBytes > -2 ? maxBytes : -1;
		mEncodingValidator.setMaxBytes(maxBytes);
	}
	
	public void setEncoding(Charset encoding) {
		if (encoding != null && !mEncodingValidator.getEncoding().equals(encoding)  ) {
			mEncodingValidator.setEncoding(encoding);
		}
	}
	
	public Charset getEncoding() {
		return mEncodingValidator.getEncoding();
	}
		
	
	public boolean getValidateOnFocusLost() {
		return mValidateOnFocusLost;
	}
	
	public void setValidateOnFocusLost(boolean validate) {
		
		if( mValidateOnFocusLost != validate ) {
			
			mValidateOnFocusLost = validate;
		
			if( mValidateOnFocusLost ) {
				addFocusListener(this);
			}
			else {
				removeFocusListener(this);
			}
		}
	}
	
	public boolean validateContents() {
		
		// Selection is cleared before reading the text so a later selectAll after an error starts
		// afresh.
		select(0,0);
		String textVal = getText();
		
		if( textVal == null || textVal.length() == 0 ) {
			
			return true; // nothing to validate
		}
		
		boolean isValid = false;
		
		try {
			
			isValid = mEncodingValidator.validateString(textVal);
			
			// The message is shown only when this text differs from the last tested value, so
			// repeated checks of the same bad text warn once.
			if( !isValid && !mTestOnly  && !textVal.equals(mLastTestValue)) {
				
				SwingUtilities.invokeLater(new Runnable() {
								
					public void run() {
						
						String msg;
					
						// Overflow means the byte limit was exceeded; any other failure is
						// reported as an unmappable character.
						if( mEncodingValidator.getResult().equals(CoderResult.OVERFLOW)) {
							msg = UIToolResUtil.getString("ERR_STRING_OVERFLOW_MSG");
						}
						else {
							msg = UIToolResUtil.getString("ERR_STRING_UNMAPPABLE_MSG");
						}
						
						SpssAlertOptionPane.showPlainMessageDialog(StringTextField.this, msg, VersionInfo.getAppVersionString());					
			
						// Refocus runs after the dialog closes; mLastTestValue is reset so the
						// same text warns again when next checked.
						SwingUtilities.invokeLater(new Runnable() {
										
							public void run() {
								selectAll();
								requestFocus();
								mLastTestValue = ""; // so if it fails again we still get a message
							}
						});
					}
				});
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		
		// we use this so that we only generate a message if you test on something 
		// other than CANCEL. Otherwise we rely on the next push of the OK button
		mLastTestValue = textVal;
		
		return isValid;
	}

	// FocusListener implementation
	public void focusGained(FocusEvent e) {
	}

	// omit the validation error message if focus is lost to the dialog's cancel button
	public void focusLost(FocusEvent e) {
		if (mValidateOnFocusLost && !isPopupisVisible()) {
			Component lostFocusTo = e.getOppositeComponent();
			// Losing focus to a button whose text is the Cancel label, or to nothing, skips
			// validation.
			if (lostFocusTo != null && !(lostFocusTo instanceof JButton && ResUtil.getCommonDlgString("IDS_CANCEL").equals(((JButton)lostFocusTo).getText()))) {
				validateContents();
			}
		}
	}

	// package level access
	void setTestOnly(boolean testing) {
		mTestOnly = testing;
	}
	
	CoderResult getResult() {
		return mEncodingValidator.getResult();
	}

}
