package com.qualara.java_client.ui.dialogs.base.data.restructure;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

//============================================
//class defining integer cell editor
class IntVarCellEditor extends DefaultCellEditor  implements DocumentListener
{
	private JTextField     mIntegerField = null;
	private JTable         mTable  = null;
	private String mMessage = null;
	
	public IntVarCellEditor(final JTextField iField, 
			final JTable table, String message)
	{
		super( iField);
		mIntegerField = iField;
		mTable = table;
		//Set the document for the integer text field 
		mIntegerField.setDocument(new NumDoc()); 
		//Add the document listener 
		mIntegerField.getDocument().addDocumentListener( this );
		mMessage = message;
	}
	
	//DocumentListener implementation 
	@Override
	public void insertUpdate(DocumentEvent e )
	{
		// After an insert the field is non-empty, so parseInt gets only digits. Input longer than
		// int range makes parseInt throw.
		generateSequence( Integer.parseInt( mIntegerField.getText()));
	}
	@Override
	public void removeUpdate( DocumentEvent e )
	{
		String removeText = mIntegerField.getText();		
		// Deleting every digit leaves an empty field; parsing would throw, so the sequence is left
		// unchanged.
		if( removeText.length() > 0)			
		{			
			generateSequence( Integer.parseInt ( removeText ));
		}
	}
	
	@Override
	public void changedUpdate( DocumentEvent e )
	{
		generateSequence( Integer.parseInt( mIntegerField.getText()));
	}
	
	//generate the sequence of numbers which gets displayed
	//next the integer edit field
	private void generateSequence ( int num )
	{		
		String seq = new String();
		// Above 999 the list is replaced by mMessage. For example, 3 yields "1, 2, 3", while 0
		// yields an empty string.
		if(num > 999)
		{
			seq = mMessage; 
		}
		else
		{		
			for ( int i = 1; i <= num ; i++ )
			{
				seq += i;
				if ( i != num )
				{
					seq += ", ";
				}
			}
		}
		// Writes the sequence to column 4 of the selected row; this relies on a row being selected
		// while the field is being edited.
		mTable.getModel().setValueAt( seq, 
				mTable.getSelectedRow() ,
				4 );
	}		
	
	//inner class numeric document used to accept only digits , 
	//(no characters or punctuation symbols )
	private class NumDoc extends PlainDocument
	{
		@Override
		public void insertString( int offs, String str, AttributeSet a )
		throws BadLocationException 
		{			    
			char [] chars = str.toCharArray();           
			boolean isDigit = true;
			for ( int i=0; i < chars.length; i++ )
			{
				// A string containing any non-digit character is dropped whole, so pasting "12a"
				// inserts nothing.
				if ( !Character.isDigit( chars[ i ]))
				{		
					isDigit = false;
					break;
				}
			}			
			if ( isDigit ){
				super.insertString( offs, str, a );      
			}            
		}
	}
}
