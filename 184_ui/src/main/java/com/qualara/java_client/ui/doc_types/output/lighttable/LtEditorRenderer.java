package com.qualara.java_client.ui.doc_types.output.lighttable;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.SimpleRenderer;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Rectangle2D;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Renderer for the editor that draws the Layer label and places a combo box to its right for
 * picking the layer.
 */
public class LtEditorRenderer extends SimpleRenderer{
	

	private JPanel canvas;
	private JComboBox layerCombo;

	static String copyright () { return "\n\n(C) Copyright Example Vendor 2010.\n\n"; }
	
	public LtEditorRenderer(JPanel canvas, LightPivotTable table) {
		super(table);
		this.canvas = canvas;
		// The combo box is created only when the layer label shows. Otherwise layerCombo stays
		// null.
		if (table.isLayerLabelShowing()) {	
			//Initialize and add the combo box with the layer titles
			layerCombo = new JComboBox();
			canvas.add(layerCombo);
			Font captionFont = table.getCaptionFont();
			layerCombo.setFont(captionFont);
			// Keep the combo box out of the focus traversal
			layerCombo.setFocusable(false);
			Rectangle2D bounds = captionFont.getStringBounds(LtResUtil.getString("Layer"), table.getFontRenderContext());
			java.awt.Rectangle bBox = table.getTableBoundingRect();
			
			Insets insets = table.getCellInsets();
			
			int[] rowHeights = table.getTableMeasurer().getRowHeights();
			
			//Move the combo box into its initial location
			//to the right of Layer text
			int xOffset = (int) bounds.getWidth() + 4;
			int xLoc = bBox.x + insets.left + xOffset;
			int yLoc = bBox.y + insets.top;
			
			
			if (table.isTitleShowing()) {
				//Adjust for the height of the title if present
				yLoc += rowHeights[0];
			}
			
            Vector<String> titles = (Vector<String>) (Vector) table.getAllLayerTitles();

			for (String title : titles) {
				layerCombo.addItem(title);
			}
			
			// Items and selection are set before the listener is added, so filling the box fires
			// no resize or repaint.
			layerCombo.setSelectedIndex(table.getCurrentLayerIndex());
			layerCombo.setLocation(xLoc, yLoc);
			java.awt.Dimension comboSize = layerCombo.getPreferredSize();
			
			// The combo box is made 3 pixels shorter than its preferred height.
			comboSize.height -= 3;
			layerCombo.setSize(comboSize);
			
			//Need to handle events when the selection changes
			layerCombo.addActionListener(
					new ActionListener() {
						public void actionPerformed(ActionEvent e) {
					          // Changing layer changes the table size, so the canvas size is
					          // recomputed with the same +5 as in its constructor. revalidate lets
					          // the scroll pane pick it up.
					          table.setCurrentLayerIndex(layerCombo.getSelectedIndex());
					          java.awt.Dimension size = table.getTableSize();
					          //Update the canvas size
					          canvas.setPreferredSize(new java.awt.Dimension(size.width+5, size.height+5));
					          canvas.revalidate();
					          canvas.repaint();
						}
					}
			);
		}
	}
	


	public void setActiveLayerIndex(int indx) {
		// Out-of-range indexes are ignored.
		if (layerCombo == null || indx < 0 || indx >= layerCombo.getModel().getSize()) return;
		layerCombo.setSelectedIndex(indx);
	}

	
	/*
	 * Renders the layer label left aligned and vertically centered
	 * on the layer row.
	 * 
	 * @see com.qualara.java_client.core.documents.output.lighttable.SimpleRenderer#renderLayerLabel(java.awt.Graphics, int, int, int)
	 */
	protected int renderLayerLabel(Graphics g, int xLoc, int yLoc, int layerRow) {
        if (!table.isLayerLabelShowing())
        	return super.renderLayerLabel(g,  xLoc, yLoc, layerRow);
            
		Font captionFont = table.getCaptionFont();
		String layerLabel = LtResUtil.getString("Layer");
		Insets insets = table.getCellInsets();
		
		Rectangle2D bounds = captionFont.getStringBounds(layerLabel, table.getFontRenderContext());
		java.awt.Rectangle boundingBox = table.getTableBoundingRect();
		
		int[] rowHeights = table.getTableMeasurer().getRowHeights();
		int rowHeight = rowHeights[layerRow] - insets.top - insets.bottom;
		
		//Left align the layer label
		int xOffset = 0;
		int x = boundingBox.x + insets.left + xOffset;
		
		//Center align the text
		int ascent = (int) captionFont.getLineMetrics(layerLabel, table.getFontRenderContext()).getAscent();
		// Example: a row of 20 after insets and text 14 high gives an offset of 3. Adding the
		// ascent then moves y from the text top to the baseline.
		int halfHeightDiff = (int) (rowHeight - bounds.getHeight()) / 2; 
		int y = boundingBox.y + insets.top + halfHeightDiff;
		y += ascent;
		if (table.isTitleShowing()) {
			y += rowHeights[0];
		}

		g.setFont(captionFont);
		
		g.drawString(layerLabel, x, y);
		
        // Returns the y below this row, based on the row height, not on where the label was drawn.
        return yLoc + rowHeights[layerRow];
	}
}
