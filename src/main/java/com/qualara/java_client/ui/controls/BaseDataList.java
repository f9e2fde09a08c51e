/*
 * JList with a custom tooltip and type-to-find. While custom tooltips are on, the list hands the
 * hovered row to a ListToolTip and places the tip at that row's left edge; otherwise Swing's
 * default tooltip is used. Key events go to the list first, with Ctrl+C swallowed. Keys that the
 * list neither consumed nor used to change the selection pass to a ListFindManager, which accepts
 * only characters the current charset can encode.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.ListFindManager;
import com.qualara.uitools.controls.ListToolTip;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JToolTip;
import javax.swing.ListModel;
import javax.swing.text.Position;

public class BaseDataList extends JList
{
	protected ListToolTip mToolTip;
	ListFindManager mFindManager = new ListFindManager();
	/**
	 * Encoder for the charset current at construction; it is reused for every key, so it is reset
	 * before each test.
	 */
	private CharsetEncoder mEncoder = ComponentState.getCurrentCharset().newEncoder();
	private ListFindManager.Callback mCallback = null;

	public BaseDataList(final ListModel dataModel)
	{
		super(dataModel);
		init();
	}

	public BaseDataList(final Object[] listData)
	{
		super(listData);
		init();
	}

	public BaseDataList(final Vector<?> listData)
	{
		super(listData);
		init();
	}

	public BaseDataList()
	{
		init();
	}

	private void init()
	{
		turnOnCustomTooltips();
	}

	public void turnOffCustomTooltips()
	{
		mToolTip = null;
	}

	/**
	 * Replaces any earlier tooltip with a new one bound to this list; every constructor calls this
	 * through init.
	 */
	public void turnOnCustomTooltips()
	{
		mToolTip = new ListToolTip(this);
		mToolTip.setComponent(this);
	}

	public Point getToolTipLocation(final MouseEvent event)
	{
		Point loc = null;
		if (mToolTip != null)
		{
			// A custom tip starts at a point the size of the screen, in list coordinates, and
			// moves to the hovered row's left edge only when the tooltip holds a row index; a row
			// without bounds puts it at the list origin.
			Dimension viewableSize = Toolkit.getDefaultToolkit().getScreenSize();
			loc = new Point(viewableSize.width, viewableSize.height);
			if (mToolTip.getListIndex() >= 0)
			{
				final Point listLoc = getPointForRow(locationToIndex(event.getPoint()));
				if (listLoc != null)
				{
					loc = new Point(0, listLoc.y);
				}
				else
				{
					loc = new Point(0, 0);
				}
			}
		}
		else
		{
			loc = super.getToolTipLocation(event);
		}

		return loc;
	}

	public String getToolTipText(final MouseEvent event)
	{
		// The returned text is always empty. The row to show is handed to the tooltip through
		// initTooltip instead, with -1 for a disabled list or a pointer outside every cell.
		if (mToolTip == null)
		{
			return "";
		}

		if (!(((BaseDataList) event.getSource()).isEnabled()))
		{
			mToolTip.initTooltip(-1);
			return "";
		}

		if (mToolTip != null)
		{
			final Point point = event.getPoint();
			final int index = locationToIndex(point);
			final Rectangle cellBounds = getCellBounds(index, index);
			int listIndex = -1;
			// locationToIndex gives the nearest row even below the last one, so the bounds check
			// keeps such points at -1; for an empty list index is -1 and the bounds are never
			// read.
			if (index >= 0 && cellBounds.contains(point))
			{
				listIndex = index;
			}
			mToolTip.initTooltip(listIndex);
		}
		return "";
	}

	/**
	 * Top-left corner of the row's cell, or null when the row has no bounds.
	 */
	private Point getPointForRow(final int index)
	{
		final Rectangle cellBounds = getCellBounds(index, index);
		Point p = null;
		if (cellBounds != null)
		{
			p = new Point(cellBounds.x, cellBounds.y);
		}
		return p;
	}

	public JToolTip createToolTip()
	{
		final JToolTip tip;

		if (mToolTip != null)
		{
			tip = mToolTip;
		}
		else
		{
			tip = super.createToolTip();
		}

		return tip;
	}

	protected void processKeyEvent(final KeyEvent e)
	{
		// The selection is read before default handling so that a change made by the list's own
		// keys can be detected afterwards.
		final int selectedIndex = getSelectedIndex();

		// Block Ctrl+C before the default key handling
		if (!e.isConsumed())
		{
			// Consuming Ctrl+C here stops the list's default handling of it and also keeps it from
			// the find manager.
			if (e.isControlDown() && ((e.getKeyCode() == KeyEvent.VK_C)))
			{
				e.consume();
			}
		}

		super.processKeyEvent(e);

		// If no key action work has been done.
		if (!e.isConsumed() && selectedIndex == getSelectedIndex())
		{
			// The callback is created once and reused; it filters characters through testValidChar
			// and reads row text from the cell renderer.
			if (mCallback == null)
			{
				mCallback = new ListFindManager.Callback() {
					public boolean isValidChar(final KeyEvent e)
					{
						return testValidChar(e);
					}

					public String getRowText(final int row)
					{
						return mFindManager.getCellTextFromRenderer(BaseDataList.this, row);
					}

				};
			}

			mFindManager.processKeyEvent(this, mCallback, e);
		}
	}

	/**
	 * Returning -1 turns off Swing's built-in prefix navigation, leaving typed search to the find
	 * manager.
	 */
	public int getNextMatch(final String s, final int startIndex, final Position.Bias b)
	{
		return -1;
	}

	// Test if the character entered is a valid character
	protected boolean testValidChar(final KeyEvent e)
	{
		boolean validChar = false;
		if (!isReservedInvalidCharacter(e))
		{
			try
			{
				// UNDERFLOW after encoding means the single character was fully encoded;
				// unmappable or malformed characters give another result and count as invalid, and
				// so does any exception.
				mEncoder.reset();
				final ByteBuffer bytes = ByteBuffer.allocate(2 * 128);
				final CharBuffer chars = CharBuffer.wrap(new char[] { e.getKeyChar() });
				final CoderResult result = mEncoder.encode(chars, bytes, true);
				validChar = result.equals(CoderResult.UNDERFLOW);
				mEncoder.flush(bytes);
			}
			catch (final Exception ex)
			{
				ex.printStackTrace();
				validChar = false;
			}
		}
		return validChar;
	}

	/**
	 * Keys with Control or Alt, Escape, and the arrow, Home, End and Page keys never count as
	 * search characters; on a Mac, Meta is also excluded.
	 */
	private boolean isReservedInvalidCharacter(final KeyEvent e)
	{
		boolean bTest = e.isControlDown() || e.isAltDown() || (e.getKeyCode() == KeyEvent.VK_ESCAPE)
				|| e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_DOWN
				|| (e.getKeyCode() == KeyEvent.VK_LEFT) || (e.getKeyCode() == KeyEvent.VK_RIGHT)
				|| (e.getKeyCode() == KeyEvent.VK_HOME) || (e.getKeyCode() == KeyEvent.VK_END)
				|| (e.getKeyCode() == KeyEvent.VK_PAGE_UP) || (e.getKeyCode() == KeyEvent.VK_PAGE_DOWN);
		if (OSCheck.getOSType() == OSInfo.OSType.MAC)
		{
			bTest = bTest || e.isMetaDown();
		}
		return bTest;
	}
}
