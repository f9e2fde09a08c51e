package com.qualara.shared.syntaxeditor;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

/**
 * Lets files be dropped on a syntax editor: a drop of files (a file list, or a URI list as Linux
 * desktops send it) is accepted and handed to the listener, which opens them; any other drop (text)
 * goes on to the editor's own drop handling, and the listener is told of the text.
 */
public class FileDrop {

	/** Told of what is dropped on the component. */
	public interface Listener {
		/** Files were dropped; the event carries them (the drop is already accepted). */
		void filesDropped(DropTargetDropEvent event);

		/** Text was dropped; the editor inserts it itself. */
		void textDropped(DropTargetDropEvent event, String text);
	}

	/**
	 * Made once, on first use, under the class lock.
	 */
	private static DataFlavor sUriListFlavor;

	private Component mComponent;
	private final Listener mListener;
	private final DropTarget mOriginalDropTarget;

	public FileDrop(Component component, Listener listener) {
		mComponent = component;
		mListener = listener;
		// Taken before the new DropTarget below replaces it, so drops that are not files can go on
		// to it and dispose can put it back.
		mOriginalDropTarget = component.getDropTarget();
		// The DropTarget constructor installs itself on the component, so no field has to keep it.
		new DropTarget(component, DnDConstants.ACTION_COPY_OR_MOVE, new DropHandler(), true);
	}

	/** Removes the file drop support (the component gets its own drop handling back). */
	public void dispose() {
		if (mComponent != null) {
			mComponent.setDropTarget(mOriginalDropTarget);
			mComponent = null;
		}
	}

	/** The flavor of a URI list in text form (what Linux desktops drop for files). */
	static synchronized DataFlavor getUriListFlavor() {
		if (sUriListFlavor == null) {
			try {
				sUriListFlavor = new DataFlavor("text/uri-list;class=java.lang.String");
			} catch (ClassNotFoundException e) {
				// When the URI flavor cannot be made, the string flavor stands in, and any drop
				// offering plain text then passes isLinuxDropFilesEvent.
				sUriListFlavor = DataFlavor.stringFlavor;
			}
		}
		return sUriListFlavor;
	}

	/** True when the drop carries files as a URI list (Linux desktops). */
	public static boolean isLinuxDropFilesEvent(DropTargetDropEvent event) {
		return event.isDataFlavorSupported(getUriListFlavor());
	}

	/** True when what is dragged is files. */
	public static boolean isDragFilesEvent(DropTargetDragEvent event) {
		return event.isDataFlavorSupported(DataFlavor.javaFileListFlavor) || event.isDataFlavorSupported(getUriListFlavor());
	}

	private static boolean isFilesDrop(DropTargetDropEvent event) {
		return event.isDataFlavorSupported(DataFlavor.javaFileListFlavor) || isLinuxDropFilesEvent(event);
	}

	private class DropHandler implements DropTargetListener {
		/**
		 * Set in dragEnter and used by the other drag callbacks until the next drag enters.
		 */
		private boolean mFiles;

		public void dragEnter(DropTargetDragEvent event) {
			mFiles = isDragFilesEvent(event);
			if (mFiles) {
				// Files are only offered a copy, although the target was made for copy or move.
				event.acceptDrag(DnDConstants.ACTION_COPY);
			} else if (mOriginalDropTarget != null) {
				mOriginalDropTarget.dragEnter(event);
			}
		}

		public void dragOver(DropTargetDragEvent event) {
			if (mFiles) {
				event.acceptDrag(DnDConstants.ACTION_COPY);
			} else if (mOriginalDropTarget != null) {
				mOriginalDropTarget.dragOver(event);
			}
		}

		public void dropActionChanged(DropTargetDragEvent event) {
			// File drags are handled here in full; only other drags reach the original target.
			if (!mFiles && mOriginalDropTarget != null) {
				mOriginalDropTarget.dropActionChanged(event);
			}
		}

		public void dragExit(DropTargetEvent event) {
			if (!mFiles && mOriginalDropTarget != null) {
				mOriginalDropTarget.dragExit(event);
			}
		}

		public void drop(DropTargetDropEvent event) {
			if (isFilesDrop(event)) {
				// Accepted before the listener runs, because the listener reads the files from the
				// event and the data is only given after acceptance.
				event.acceptDrop(DnDConstants.ACTION_COPY);
				if (mListener != null) {
					mListener.filesDropped(event);
				}
				event.dropComplete(true);
				return;
			}
			// The listener is only told of the text; the original target below still does the
			// insert.
			if (mListener != null && event.isDataFlavorSupported(DataFlavor.stringFlavor)) {
				try {
					Object text = event.getTransferable().getTransferData(DataFlavor.stringFlavor);
					mListener.textDropped(event, (String) text);
				} catch (Exception e) {
					// the text cannot be read: the editor's own drop handling decides
				}
			}
			if (mOriginalDropTarget != null) {
				mOriginalDropTarget.drop(event);
			} else {
				// Nothing else can take the drop.
				event.rejectDrop();
			}
		}
	}
}
