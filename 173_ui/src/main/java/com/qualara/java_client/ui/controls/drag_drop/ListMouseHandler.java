package com.qualara.java_client.ui.controls.drag_drop;

import com.qualara.java_client.ui.controls.BaseDataList;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.EventUtil;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.event.MouseInputListener;

public class ListMouseHandler implements MouseInputListener {
	private JList mList;
	private boolean mDragPressDidSelection;

	// Selection state of the item under the pointer at the first selection adjustment of a press/release cycle
	private boolean[] isItemSel = new boolean[1];
	private int itemSelIndex = 0;

	public ListMouseHandler(JList list) {
		this.mList = list;
	}

	public void mouseClicked(MouseEvent event) {
	}

	public void mouseEntered(MouseEvent event) {
	}

	public void mouseExited(MouseEvent event) {
	}

	public void mousePressed(MouseEvent event) {
		if (EventUtil.shouldIgnore(event, this.mList)) {
			this.mDragPressDidSelection = false;
			return;
		}
		// Marks that the press already handled selection, so release skips it.
		this.mDragPressDidSelection = true;
		this.mList.setValueIsAdjusting(true);
		EventUtil.adjustFocus(this.mList);
		adjustSelection(event);
	}

	/** Called when a drag starts; adds the item under the pointer to the selection if the discontinuous selection key
	 * is pressed. */
	public void dragStarting(MouseEvent event) {
		if (isDiscontinuousSelectionKeyPressed(event)) {
			final int index = EventUtil.loc2IndexFileList(mList, event.getPoint());

			mList.addSelectionInterval(index, index);
		}
	}

	public void mouseDragged(MouseEvent event) {
		if (EventUtil.shouldIgnore(event, this.mList)) {
			return;
		}
		// Dragging with Shift or the discontinuous key keeps the existing selection; a plain drag
		// moves a single selection to the item under the pointer.
		boolean extend = ((event.isShiftDown()) || (isDiscontinuousSelectionKeyPressed(event)));
		int anchorIndex;
		if (!extend) {
			anchorIndex = this.mList.locationToIndex(event.getPoint());

			if (anchorIndex != -1) {
				Rectangle r = this.mList.getCellBounds(anchorIndex, anchorIndex);
				if (r != null) {
					this.mList.scrollRectToVisible(r);
					this.mList.setSelectionInterval(anchorIndex, anchorIndex);
				}
			}
			return;
		}
	}

	public void mouseMoved(MouseEvent evt) {
	}

	public void mouseReleased(MouseEvent event) {
		EventUtil.adjustFocus(this.mList);
		// Release performs the selection only when the press was ignored, and not for a popup
		// trigger, so one click never adjusts twice outside Mac.
		if ((!this.mDragPressDidSelection) && (!event.isPopupTrigger())) {
			adjustSelection(event);
		}

		// MAC
		if (OSInfo.getOSType() == OSInfo.OSType.MAC && !event.isPopupTrigger()) {
			// On Mac, selection is adjusted again on release, in addition to any adjustment made
			// on press.
			this.mList.setValueIsAdjusting(true);
			EventUtil.adjustFocus(this.mList);
			adjustSelection(event);
		}

		this.mList.setValueIsAdjusting(false);
		// Resets the cycle counter so the next press records a fresh pre-click selection state.
		itemSelIndex = 0;
	}

	private static int adjustIndex(int index, JList list) {
		// An anchor left past the end of a shrunken model is treated as absent.
		return index < list.getModel().getSize() ? index : -1;
	}

	private void adjustSelection(MouseEvent event) {
		int index = EventUtil.loc2IndexFileList(this.mList, event.getPoint());
		final boolean isSelected = this.mList.isSelectedIndex(index);

		// The first adjustment of a press/release cycle records whether the item under the pointer
		// was selected, so that a later adjustment in the same cycle can toggle relative to that
		// state rather than the current one.
		if (itemSelIndex == 0)
			isItemSel[0] = isSelected;

		itemSelIndex++;

		if (index >= 0) {
			int anchorIndex;
			boolean anchorSelected;
			// Use the anchor selection index rather than the lead selection index.
			anchorIndex = adjustIndex(this.mList.getAnchorSelectionIndex(), this.mList);

			// With no valid anchor, shift ranges start at item 0, treated as unselected, so
			// Ctrl/Cmd+Shift removes from 0 to the index.
			if (anchorIndex == -1) {
				anchorIndex = 0;
				anchorSelected = false;
			} else {
				anchorSelected = this.mList.isSelectedIndex(anchorIndex);
			}

			// Apply the selection:
			// + Handle Ctrl-click (Windows)/Command-click (Mac) and shift modifiers for a series of (or single) item
			// selection.
			if (isDiscontinuousSelectionKeyPressed(event)) {
				if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
					// CMD+MOUSE
					if (mList instanceof BaseDataList) {
						((BaseDataList)this.mList).setHasCmdKeyPressed(true);
					}
				}

				if (event.isShiftDown()) {

					if (anchorSelected) {
						this.mList.addSelectionInterval(anchorIndex, index);
					} else {
						this.mList.removeSelectionInterval(anchorIndex, index);
					}
				} else if (this.mList.isSelectedIndex(index)) {
					if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
						// On Mac, release repeats the selection adjustment, so an item added on
						// press would be removed again on release; deselect only if it was already
						// selected before this cycle began.
						if (isItemSel[0])
							this.mList.removeSelectionInterval(index, index);
					} else
						this.mList.removeSelectionInterval(index, index);
				} else {
					if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
						// Likewise, add only if the item was unselected when the cycle began, so a
						// deselect on press is not undone on release.
						if (!isItemSel[0])
							this.mList.addSelectionInterval(index, index);
					} else
						this.mList.addSelectionInterval(index, index);
				}
			} else if (event.isShiftDown()) {
				// Handle SHIFT.
				this.mList.setSelectionInterval(anchorIndex, index);
			} else {
				// This is the default case for a single item selection or when CTRL is not pressed, i.e. 'discontinuous
				// modifier'.
				this.mList.setSelectionInterval(index, index);
			}
		}
	}

	/** Answers @c true if a discontinuous selection key is pressed. Discontinuous selections are CTRL for MS Windows
	 * and Command for Apple Mac OS X. */
	private boolean isDiscontinuousSelectionKeyPressed(MouseEvent event) {
		final boolean result;
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			result = event.isMetaDown();
		} else {
			result = event.isControlDown();
		}
		return result;
	}
}
