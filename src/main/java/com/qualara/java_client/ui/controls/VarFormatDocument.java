package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.dialogs.base.edit.CurrencyOptionPanel;
import com.qualara.uitools.util.IOptionConstants;

import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.prefs.Preferences;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * This class is the document for JTextfield which used for display 
 * var format 
 */
public class VarFormatDocument extends PlainDocument {
    // this call back is used for get SPSS Format from the dialog contains with JTextfield
	private IRetrieveFormatCallBack mCallBack =null;
	
	//Get the DecimalFormatSymbols object using getSPSSLocale method, the object will be used for get 
	// the decimal separator and the minus sign
	private DecimalFormatSymbols mSPSSLocaleSymbol = new DecimalFormatSymbols(ComponentState.getSPSSLocale());
	//Get the DecimalFormatSymbols object using for german , the object will be used for get 
	//the "DecimalSeparator","groupingSeparator"
	private DecimalFormatSymbols mGERMANYLocaleSymbol = new DecimalFormatSymbols(Locale.GERMANY);
	
	// this pattern is for numeric, scientific format, and standard format
	private final String NUMERIC_PATTERN = "[[0-9]Ee+"+mSPSSLocaleSymbol.getDecimalSeparator()+
	                                      mSPSSLocaleSymbol.getMinusSign()+"]*";
	// this pattern is for dollar format
	private final String DOLLAR_PATTERN= "[[0-9]$.,Ee+"+mSPSSLocaleSymbol.getMinusSign()+"]*";
	// this pattern is for comma format
	private final String COMMA_PATTERN= "[[0-9]."+","+"]*";
	// this pattern is for dot format
	private final String DOT_PATTERN = "[[0-9]"+mGERMANYLocaleSymbol.getDecimalSeparator()+
	                                   mGERMANYLocaleSymbol.getGroupingSeparator()+"]*";
	// this pattern is for percent format
	private final String PCT_PATTERN= "[[0-9]"+"%"+mSPSSLocaleSymbol.getDecimalSeparator()+"]*";
	// This pattern is for custom currency A
	private String CCA_PATTERN =null;
	// This pattern is for custom currency B
	private String CCB_PATTERN =null;
	// This pattern is for custom currency C
	private String CCC_PATTERN =null;
	// This pattern is for custom currency D
	private String CCD_PATTERN =null;
	// This pattern is for custom currency E
	private String CCE_PATTERN =null;
	
	/**
	 * The callback is asked for the current format on every insert, so the allowed characters
	 * follow format changes without rebuilding this document.
	 */
	public VarFormatDocument(IRetrieveFormatCallBack aRetrieve) {
		mCallBack = aRetrieve;
		// initiate the five custom currency patterns, each pattern will be used when the custom currency format
		// is the current format
		initCustomCurrencyPatterns();
	}
	
	/**
	 * Override the PlainDocument insertString method
	 * it will only insert the string which is not violating the format
	 */
	public void insertString(int aOffs, String aStr, AttributeSet aSet)
			throws BadLocationException {
		SPSS_Format format = mCallBack.getCurrentVarFormat();
		// With no current format every insert is dropped, so the field stays unchanged.
		if (format != null) {
			// The whole inserted string must match, so a paste with any disallowed character is
			// rejected in full, not trimmed.
			if (isValueValid(format, aStr))
			   super.insertString(aOffs, aStr, aSet);
		}
	}
	
	/**
	 * Initial five custom currency patterns from the user's currency preferences.
	 */
	private void initCustomCurrencyPatterns() {
		// These are the character codes for '.' and ',', the default decimal and grouping
		// separators for the custom currency patterns.
		int decimalSeparator =46;
		int groupingSeparator =44;
		String[] customCurrencyNames = CurrencyOptionPanel.getCustomCurrencyFormatNames();
		Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("currency");
		// Init custom currency A pattern.
		Preferences custom_prefs = prefs.node(customCurrencyNames[0].toLowerCase());
		String all_val_prefix=custom_prefs.get("all_val_prefix", "");
		String all_val_suffix=custom_prefs.get("all_val_suffix", "");
		String neg_val_prefix=custom_prefs.get("neg_val_prefix", "");
		String neg_val_suffix=custom_prefs.get("neg_val_suffix", "");
		String currentDecimalSeparator =custom_prefs.get("decimal_separator", "");
	    // Choosing the second separator option swaps the two characters, giving ',' as the decimal
	    // mark and '.' for grouping.
	    if (currentDecimalSeparator.equals(IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[1])) {
	    	groupingSeparator = 46;
			decimalSeparator = 44;
	    }
	    // Prefix and suffix strings are added as single characters in a regex character class, so
	    // each of their characters is allowed anywhere. Characters such as ']' or '^' in a
	    // preference would change the pattern's meaning.
	    CCA_PATTERN = "[[0-9]"+(char)(decimalSeparator)+(char)(groupingSeparator)
	                    +all_val_prefix+all_val_suffix+neg_val_prefix+neg_val_suffix+"]*";
	    // Init custom currency B pattern.
		custom_prefs = prefs.node(customCurrencyNames[1].toLowerCase());
		all_val_prefix=custom_prefs.get("all_val_prefix", "");
		all_val_suffix=custom_prefs.get("all_val_suffix", "");
		neg_val_prefix=custom_prefs.get("neg_val_prefix", "");
		neg_val_suffix=custom_prefs.get("neg_val_suffix", "");
		// The separators are reset for each currency so that a swap made for one currency does not
		// carry over to the next.
		groupingSeparator =44;
		decimalSeparator =46;
		currentDecimalSeparator =custom_prefs.get("decimal_separator", "");
	    if (currentDecimalSeparator.equals(IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[1])) {
	    	groupingSeparator = 46;
			decimalSeparator = 44;
	    }
	    CCB_PATTERN = "[[0-9]"+(char)(decimalSeparator)+(char)(groupingSeparator)
	                     +all_val_prefix+all_val_suffix+neg_val_prefix+neg_val_suffix+"]*";
	    // Init custom currency C pattern.
		custom_prefs = prefs.node(customCurrencyNames[2].toLowerCase());
		all_val_prefix=custom_prefs.get("all_val_prefix", "");
		all_val_suffix=custom_prefs.get("all_val_suffix", "");
		neg_val_prefix=custom_prefs.get("neg_val_prefix", "");
		neg_val_suffix=custom_prefs.get("neg_val_suffix", "");
		groupingSeparator =44;
		decimalSeparator =46;
		currentDecimalSeparator =custom_prefs.get("decimal_separator", "");
	    if (currentDecimalSeparator.equals(IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[1])) {
	    	groupingSeparator = 46;
			decimalSeparator = 44;
	    }
	    CCC_PATTERN = "[[0-9]"+(char)(decimalSeparator)+(char)(groupingSeparator)
	                     +all_val_prefix+all_val_suffix+neg_val_prefix+neg_val_suffix+"]*";
	    // Init custom currency D pattern.
		custom_prefs = prefs.node(customCurrencyNames[3].toLowerCase());
		all_val_prefix=custom_prefs.get("all_val_prefix", "");
		all_val_suffix=custom_prefs.get("all_val_suffix", "");
		neg_val_prefix=custom_prefs.get("neg_val_prefix", "");
		neg_val_suffix=custom_prefs.get("neg_val_suffix", "");
        groupingSeparator =44;
		decimalSeparator =46;
		currentDecimalSeparator =custom_prefs.get("decimal_separator", "");
	    if (currentDecimalSeparator.equals(IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[1])) {
	    	groupingSeparator = 46;
			decimalSeparator = 44;
	    }
	    CCD_PATTERN = "[[0-9]"+(char)(decimalSeparator)+(char)(groupingSeparator)
	                     +all_val_prefix+all_val_suffix+neg_val_prefix+neg_val_suffix+"]*";
	    // Init custom currency E pattern.
		custom_prefs = prefs.node(customCurrencyNames[4].toLowerCase());
		all_val_prefix=custom_prefs.get("all_val_prefix", "");
		all_val_suffix=custom_prefs.get("all_val_suffix", "");
		neg_val_prefix=custom_prefs.get("neg_val_prefix", "");
		neg_val_suffix=custom_prefs.get("neg_val_suffix", "");
		groupingSeparator =44;
		decimalSeparator =46;
		currentDecimalSeparator =custom_prefs.get("decimal_separator", "");
	    if (currentDecimalSeparator.equals(IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[1])) {
	    	groupingSeparator = 46;
			decimalSeparator = 44;
	    }
	    CCE_PATTERN = "[[0-9]"+(char)(decimalSeparator)+(char)(groupingSeparator)
	                     +all_val_prefix+all_val_suffix+neg_val_prefix+neg_val_suffix+"]*";
	}
	/**
	 * Checks whether the value only contains characters allowed by the format.
	 * @param aFormat
	 * @param aValue
	 * @return true if the value matches the pattern of the format type
	 */
	private boolean isValueValid(SPSS_Format aFormat, String aValue) {
	  // Format types without a case here accept any input.
	  boolean valueCorrect =true;
	  switch (aFormat.getFormatType()) {
	    case DOLLAR:
	    	// Every pattern ends in '*', so an empty string always matches and empty inserts are
	    	// always allowed.
	    	valueCorrect =aValue.matches(DOLLAR_PATTERN);
		    break;
	    case COMMA:
	    	valueCorrect =aValue.matches(COMMA_PATTERN);
		    break;
	    case DOT:
		    valueCorrect =aValue.matches(DOT_PATTERN);
		    break;	      
	    case F:
	    case N:
	    case E:
	     	 valueCorrect =aValue.matches(NUMERIC_PATTERN);
	    	break;		      
	    case PERCENT:
    	    valueCorrect =aValue.matches(PCT_PATTERN);
		    break;
	    case CCA:
    	    valueCorrect =aValue.matches(CCA_PATTERN);
		    break;
	    case CCB:
    	    valueCorrect =aValue.matches(CCB_PATTERN);
		    break;
	    case CCC:
    	    valueCorrect =aValue.matches(CCC_PATTERN);
		    break;
	    case CCD:
    	    valueCorrect =aValue.matches(CCD_PATTERN);
		    break;
	    case CCE:
    	    valueCorrect =aValue.matches(CCE_PATTERN);
		    break;
	  }
	  return valueCorrect;
	}
}
