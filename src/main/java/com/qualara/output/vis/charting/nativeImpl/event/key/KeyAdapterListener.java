package com.qualara.output.vis.charting.nativeImpl.event.key;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;

/**
 * A combination of listener and adapter that forwards AWT key events
 * to the registered VisControlKeyListeners.
 */
public class KeyAdapterListener extends KeyAdapter implements KeyListener {
		
	/**
	 * Must be set through setListener before any key event arrives, because the loops do not check
	 * for null.
	 */
	private List< VisControlKeyListener > keyListeners;
	
	private boolean Esc;
	private boolean Tab;
	private boolean Del;
	
	public KeyAdapterListener() {
	}
	
	public void setListener( List< VisControlKeyListener > listener )
	{
		keyListeners = listener;
	}
	
	@Override
	public void keyPressed(KeyEvent e) {
		//process key events when press key down
		
		getEventData( e );
		
		for( VisControlKeyListener listener : keyListeners )
		{
			listener.receiveKeyPressed( Esc, Del, Tab );
		}
	}
	
	@Override
	public void keyReleased(KeyEvent e) {
		getEventData( e );
		
		for( VisControlKeyListener listener : keyListeners )
		{
			listener.receiveKeyReleased( Esc, Del, Tab );
		}
	}
	
	/**
	 * Flags are cleared at the start of each event, so they reflect only the current key.
	 * Any key other than these three also sets Esc.
	 */
	private void getEventData( KeyEvent e )
	{
		Esc = false;
		Tab = false;
		Del = false;
		switch( e.getKeyCode() )
		{
			case KeyEvent.VK_ESCAPE:
				Esc = true;
				break;
			case KeyEvent.VK_TAB:
				Tab = true;
				break;
			case KeyEvent.VK_DELETE:
				Del = true;
				break;
			default:
				Esc = true;
		}
	}
	
}
