package com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model;

import com.qualara.java_client.core.common.ComponentState;

import java.text.DecimalFormatSymbols;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class ExponentialDoc extends PlainDocument {
	//data members
	protected DecimalFormatSymbols mSymbol = new DecimalFormatSymbols( ComponentState.getSPSSLocale() );
	
	//Methods
	public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {
		//handle nulls
		if (str == null)
			return;
		//handle empty strings
		if (str.length() == 0)
			return;
		
		//Test character string
		boolean validString = true; 
		// First pass: every character must be a digit, the locale's decimal separator or minus
		// sign, 'e', 'E' or '+'. Any other character rejects the whole insert.
		char[] charStr = str.toCharArray();
		
		for(int cntr = 0; cntr < charStr.length; ++cntr)
		{
			if( !Character.isDigit(charStr[cntr]) && 
				(charStr[cntr] != mSymbol.getDecimalSeparator()) &&
				(charStr[cntr] != mSymbol.getMinusSign()) && 
				(charStr[cntr] != 'e') && 
				(charStr[cntr] != 'E') && 
				(charStr[cntr] != '+') )
			{
				//Found non-numeric character
				validString = false;
				break;
			}
		}//for
		
		if(validString)
		{
			//entire string is made up of valid characters. Now test to make sure
			//that there are no duplicates of exponents and dots
			String preInsert;
			
			// An offset outside the document skips the duplicate checks, so only the character
			// test applies and the base insert decides what happens.
			if( (offset < 0) || (getLength() - offset < 0) )
			{
				//offset outside the document
				preInsert = null;
			}
			else
			{
				// Checks the text as it would look after the insert, so pasted fragments are
				// judged together with the existing content.
				preInsert = getText(0, offset) + str  + getText(offset, getLength()-offset);
			}
			
			if(preInsert != null)
			{
				// At most one separator, one exponent letter, one plus and one minus are allowed.
				// For example, "1.5e-3" passes, while "1.5.2" or "1e3e4" is rejected.
				if( (preInsert.length() > 0) && (getDotCount(preInsert) > 1|| 
														   getExponentCount(preInsert) > 1||
														   getPlusCount(preInsert) > 1 ||
														   getMinusCount(preInsert) > 1||
														   isInvalidMinusPlusDotExponent(preInsert))
					)
					validString = false;
			}
		}
		
		if(validString)
			super.insertString(offset, str, a);
	}//insertString
	
	
	/*
	 * @param text - user entered text
	 * @return the number of dots occurring in the text
	 */
	private int getDotCount(String text) {
		int count = 0;
		
		int txtLength = text.length();
		
		for(int index=0; index<txtLength; ++index){
			if(text.charAt(index) == mSymbol.getDecimalSeparator())
				count++;
		}
		return count;
	}
	
	
	/*
	 * @param text - user entered text
	 * @return the number of exponents found (e and or E)
	 */
	private int getExponentCount(String text) {
		int count = 0;
		int txtLength = text.length();
		
		for(int index=0; index<txtLength; ++index){
			if(text.charAt(index) == 'e' || text.charAt(index) == 'E')
				count++;
		}
		return count;
	}
	
	
	/*
	 * @param text - user entered text
	 * @return the number of plus signs occurring in text
	 */
	private int getPlusCount(String text){
		int count = 0;
		int txtLength = text.length();
		
		for(int index=0; index< txtLength; ++index){
			if(text.charAt(index) == '+')
				count++;
		}
		return count;
	}
	
	
	/*
	 * @param text - user entered text
	 * @return the number of minus signs occurring in the text
	 * */
	private int getMinusCount(String text){
		int count = 0;
		int txtLength = text.length();
		
		for(int index=0; index< txtLength; index++){
			if(text.charAt(index) == mSymbol.getMinusSign())
				count++;
		}
		return count;
	}
	
	
	/**
	 * Returns true for forms the counts alone cannot catch: a leading exponent, a sign not
	 * directly after the exponent, a sign with no exponent, and a separator after the exponent.
	 */
	private boolean isInvalidMinusPlusDotExponent(String preInsert) {
		boolean invalidStr = false;
		
		// The lowercase 'e' is searched first; 'E' is used only when no 'e' is present.
		int ieexp = preInsert.indexOf('e');
		
		if(ieexp == -1)
			ieexp = preInsert.indexOf('E');
		
		if(ieexp == 0)
			return true;
		
		int imindex = preInsert.indexOf(mSymbol.getMinusSign());
		
		//a minus sign is only allowed right after the exponent
		if( ieexp > 0 && imindex >= 0 && imindex != (ieexp + 1) )
			return true;
		
		// With no exponent, a minus sign anywhere rejects the text. Negative values such as "-1"
		// cannot be typed.
		if( (ieexp == -1) && (imindex >= 0) )
			return true;
		
		int ipindex = preInsert.indexOf('+');
		
		//a plus sign is only allowed right after the exponent
		if( (ieexp >= 0) && (ipindex >=0) && (ipindex != (ieexp+1)) )
			return true;
		
		if( (ieexp == -1) && (ipindex >= 0) )
			return true;
		
		int idot = preInsert.indexOf(mSymbol.getDecimalSeparator());
		
		// A separator at the start followed directly by the exponent, as in ".e5", is rejected.
		if( (idot == 0) && (ieexp == (idot + 1)) )
			return true;
		
		//a dot may not follow the exponent
		if( (ieexp > 0) && (idot > 0) && (idot > ieexp) )
			return true;
		
		return invalidStr;
	}
}//ExponentialDoc
