package com.qualara.java_client.ui.doc_types.output.lighttable;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.SelectDataLabelCellsAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.selection.LtSelectionProcessor;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

/** 
 * Client side key event handling.
 */
public class LtKeyHandler extends KeyAdapter
{
	/**
	 * Pixels moved per arrow key movement.
	 */
	private static final int NUDGE = 3;
	
	/**
	 * Contains all info about editor components.
	 */
	private LtEditorInfo mEdInfo;
	
	/**
	 * Constructor.
	 */
	public LtKeyHandler(LtEditorInfo edInfo)
	{
		mEdInfo = edInfo;
	}
	
	@Override	// KeyListener
	public void keyPressed(KeyEvent evt)
	{
		int code = evt.getKeyCode();

		// Arrow keys are consumed here so the canvas does not also scroll or move focus while the
		// selection moves by one cell.
		if (code == KeyEvent.VK_UP || code == KeyEvent.VK_DOWN
				|| code == KeyEvent.VK_LEFT || code == KeyEvent.VK_RIGHT)
		{
			move(evt);
			evt.consume();
		}
		else if (code == KeyEvent.VK_ESCAPE)
		{
			mEdInfo.getSelectionMgr().getSelProcessor()
							.processClearSelection(mEdInfo);
			evt.consume();
			mEdInfo.getCanvas().repaint();
		}
		else if (code == KeyEvent.VK_SPACE && evt.isShiftDown())
		{
			// Expand data cell selections to their corresponding rows and 
			// columns.
			LightPivotTable table = mEdInfo.getLightPivotTable();
			
			Rectangle dataBounds = table.getDataAreaBounds();
			
			final ArrayList<Rectangle> selRectList = 
							       mEdInfo.getCanvas().getSelectionRects();
			
			// With nothing selected there is no row or column to expand, so the event is left
			// unconsumed.
			if (selRectList.size() == 0)	// Bail out if no selected rects:
				return;
			
			int areaType = table.getAreaType(
			                        mEdInfo.getSelectionMgr().getUnifiedSelectionRect());
			
			// Area types 5 and 6 are handed to the "SelectLabelCells" action, which decides
			// whether a row can be added; the event is consumed only if it reports a change.
			if ((areaType == 6) 
					|| (areaType == 5))
			{
				// Select the corresponding data row
				final SelectDataLabelCellsAction selectDataLabelAction = 
						   (SelectDataLabelCellsAction)mEdInfo.
						                              getActionManager().
								                         getAction("SelectLabelCells");
				
				if (selectDataLabelAction.addDataRowSelection(areaType))
				{
					evt.consume();
					mEdInfo.getCanvas().repaint();
				}
			}
			else if (areaType == 7)
			{
				// Each selected rectangle keeps its own vertical extent but is widened to the full
				// data area, so a 40-pixel-tall selection at y=120 becomes a strip of the data
				// area's width at y=120, 40 high.
				ArrayList<Rectangle> rectList = new ArrayList<Rectangle>();
				
				for (Rectangle rect : selRectList)
					rectList.add(new Rectangle(dataBounds.x
					                           ,rect.y
					                           ,dataBounds.width
					                           ,rect.height));
				
				// Replace the selection with the expanded rectangles.
				mEdInfo.getCanvas().getSelectionRects().clear();
				
				mEdInfo.getCanvas().getSelectionRects().addAll(rectList);
				
				evt.consume();
				mEdInfo.getCanvas().repaint();
			}
		}
	}

	/**
	 * Process arrow key push.
	 */
	private void move(KeyEvent evt)
	{
		// Redirect to lt editor selection processor.
					// Note that we only process the
					// most recent selection rect.
					
					ArrayList<Rectangle> selRectList =
					                         mEdInfo.getCanvas().getSelectionRects();
					
					// Only the last rectangle in the list is moved; earlier ones in a multiple
					// selection are ignored.
					if (selRectList.size() == 0)		// Bail
						return ;	
								
					// Any failure while moving is printed and dropped, so a bad key move leaves
					// the selection unchanged rather than breaking key handling.
					try 
					{
						Rectangle selRect = (Rectangle)selRectList.get(
                                         selRectList.size() - 1);
								
						cellMove(selRect, evt);
					
					} catch (Exception e) 
					{
						e.printStackTrace();
						return ;	// Bail
					}
	}
	
	/**
	 * Move selection focus to new cell.
	 */
	private  void cellMove(Rectangle selRect, KeyEvent evt)
	{
		final int code = evt.getKeyCode();
		
		int x = 0;
		int y = 0;
		
		if (code == KeyEvent.VK_LEFT)
		{
			// The target point lies NUDGE pixels outside the current rectangle on the arrow's
			// side, so a simulated click there lands in the neighbouring cell. With a rectangle at
			// x=100..160, y=50..70, LEFT probes (97, 53).
			x = (int)selRect.getMinX() - NUDGE;
			y = ((int)selRect.getMinY() + NUDGE); // Add buffer for simulating click.
		}
		else if (code == KeyEvent.VK_RIGHT)
		{
			x = (int)selRect.getMaxX() + NUDGE;
			y = ((int)selRect.getMinY() + NUDGE); // Add buffer for simulating click.
		}
		else if (code == KeyEvent.VK_UP)
		{
			// Up and down probe from the right edge minus NUDGE, so with the same rectangle UP
			// probes (157, 47) and DOWN probes (157, 73).
			x = (int)selRect.getMaxX() - NUDGE;
			y = (int)selRect.getMinY() - NUDGE;
		}
		else if (code == KeyEvent.VK_DOWN)
		{
			x = (int)selRect.getMaxX() - NUDGE;
			y = (int)selRect.getMaxY() + NUDGE;
		}
		
		LtSelectionProcessor selProcessor =
		                mEdInfo.getSelectionMgr().getSelProcessor();
		
		final Point point = new Point(x, y);
		
		// Shift extends the selection from the current rectangle to the probed cell; without shift
		// the probed cell replaces the selection.
		if (evt.isShiftDown())
			selProcessor.processUnion(mEdInfo, selRect, point);
		else
			selProcessor.process(mEdInfo, point, false);
		
		mEdInfo.getCanvas().repaint();
	}
}
