package com.qualara.java_client.ui.dialogs.fopen;

import com.qualara.uitools.dialogs.IDlgKeyPressListener;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * Monitors key events in a file dialog and dispatches them to all registered listeners.
 */
public class FileDialogKeyAdapter implements KeyListener, ContainerListener {
   
   /** file dialog associated with this adapter */
   protected JComponent mFileDialog;
   
   /** Listeners which will be notified of keyPressed events */
   protected Vector<IDlgKeyPressListener> mListeners = new Vector<IDlgKeyPressListener>();
   
   /**
    * Create a new FileDialogKeyAdapter for a related file dialog.
    */
   public FileDialogKeyAdapter(JComponent pFileDialog) {
      // Listeners are attached to the whole component tree at construction, so key presses reach
      // this adapter whichever child has focus.
      super();
      mFileDialog = pFileDialog;
      addKeyAndContainerListenerRecursively(mFileDialog);
   }
   
   public void keyTyped(KeyEvent e) {
	   // not used
   }
   
   /**
	   * Register whenever a keypress is entered for the appropriate dispatcher
	   * @param e the associated key event
	   */
	public void keyPressed(KeyEvent e) 
	{
		// F1 shows the help of the remote file chooser
		if (e.getKeyCode() == KeyEvent.VK_F1) {
			// Help is handled before the listeners run, so F1 opens help even when a listener also
			// reacts to it.
			doHelpIfRemoteFileChooser();
		}
		
		// pass the key event to all registered listeners
		for (IDlgKeyPressListener listener : mListeners) {
			listener.dialogKeyEvent(e);
		}
	}
	
   public void keyReleased(KeyEvent e) {
	   // not used
   }

  
   
   public void addDlgKeyPressListener(IDlgKeyPressListener pListener) {
   	mListeners.add(pListener);
   }
   
   public void removeDlgKeyPressListener(IDlgKeyPressListener pListener) {
   	mListeners.remove(pListener);
   }
   
	public void componentAdded(ContainerEvent pEvent) {
		// Components added later are hooked too, so keys typed in them are still seen.
		addKeyAndContainerListenerRecursively(pEvent.getChild());
	}
	
	public void componentRemoved(ContainerEvent pEvent) {
		removeKeyAndContainerListenerRecursively(pEvent.getChild());
	}
	
	/*
	 * get all the components in this container/component, and the parent and add keylistener
	 */
	private void addKeyAndContainerListenerRecursively(Component pComponent) {
		// Removing before adding keeps exactly one registration per component, so a component seen
		// twice does not fire each event twice.
		pComponent.removeKeyListener(this);
		pComponent.addKeyListener(this);
		if (pComponent instanceof Container) {
			// since it's a container then we will add it as a ContainerListener 
			// so we can monitor changes to it as well
			Container c = (Container)pComponent ;
			c.removeContainerListener(this);
			c.addContainerListener(this);
			for ( Component subComponent : c.getComponents()) {
				addKeyAndContainerListenerRecursively(subComponent);
			}
		}
	}
	
	/*
	 * go through all the components in the container, and remove the listener
	 */
	private void removeKeyAndContainerListenerRecursively(Component pComponent) {
		pComponent.removeKeyListener(this);
		if (pComponent instanceof Container) {
			Container c = (Container)pComponent;
			c.removeContainerListener(this);

			// Unhooks the whole removed subtree, so components taken out of the dialog no longer
			// report to this adapter.
			for ( Component subComponent : c.getComponents()) {
				removeKeyAndContainerListenerRecursively(subComponent);
			}
		}
	}
	
	/**
	 * Shows help if the active dialog is the remote file chooser 
	 */
	private void doHelpIfRemoteFileChooser() {
		if (mFileDialog instanceof RemoteFileChooser) {
			((RemoteFileChooser)mFileDialog).doHelp();
		}
	}
}
