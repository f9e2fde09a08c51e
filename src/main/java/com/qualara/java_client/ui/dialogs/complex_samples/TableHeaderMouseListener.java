/*
 * On a mouse press over the header, stores the column under the pointer in the shared
 * TableHeaderRenderer and repaints the header so that column is drawn pressed; a point outside
 * every column gives -1, which matches no column.
 */
package com.qualara.java_client.ui.dialogs.complex_samples;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;

public class TableHeaderMouseListener extends MouseAdapter {

	private JTable mHeaderTable;
	TableHeaderRenderer mRenderer;

	public TableHeaderMouseListener(JTable headerTable, TableHeaderRenderer renderer)   {
		mHeaderTable = headerTable;
	    mRenderer = renderer;
	}

	
	public void mousePressed(MouseEvent evt)  {
		int col = mHeaderTable.columnAtPoint(evt.getPoint());
	    mRenderer.setPressedColumn(col);
	    mHeaderTable.getTableHeader().repaint();
    }
	
	public TableHeaderRenderer getRenderer(){
		return mRenderer;
	}
}
