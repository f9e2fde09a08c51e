/*
 * Registers, at most once, a factory with the extension manager that turns a layout name into a
 * layout object. The fixed names map to their own layout classes. Any other name becomes a
 * DiagramLayout if the diagram service supports it, and null otherwise. The context passed in is
 * always cast to LayoutAdapter.
 */
package com.ibm.vis.engine.internal.grammar.layout;

import com.ibm.vis.engine.diagramService.internal.DiagramServiceDelegate;
import com.ibm.vis.engine.internal.extension.ExtensionFactory;
import com.ibm.vis.engine.internal.extension.RAVEExtensionManager;
import com.ibm.vis.engine.internal.grammar.layout.calendar.CalendarLayout;
import com.ibm.vis.engine.internal.grammar.layout.chord.ChordLayout;
import com.ibm.vis.engine.internal.grammar.layout.cloud.CloudLayout;
import com.ibm.vis.engine.internal.grammar.layout.pack.PackLayout;

public class DefaultDiagramLayouts implements ExtensionFactory {

    /**
     * Set inside the synchronized method before registering, so repeated or concurrent calls
     * register a single factory instance.
     */
    private static boolean initialized = false;

    public static synchronized void registerExtensions() {
        if (!initialized) {
            initialized = true;
            RAVEExtensionManager.INSTANCE.registerDefaultFactory(new DefaultDiagramLayouts());
        }
    }

    @Override
    public Object newInstance(String layout, Object context) {
        if ("cloud".equals(layout)) {
            return new CloudLayout((LayoutAdapter) context);
        } else if ("bubble".equals(layout)) {
            return new BubbleLayout((LayoutAdapter) context, false);
        } else if ("bubble-square".equals(layout)) {
            return new BubbleLayout((LayoutAdapter) context, true);
        } else if ("chord".equals(layout)) {
            return new ChordLayout((LayoutAdapter) context);
        } else if ("calendar".equals(layout)) {
            return new CalendarLayout((LayoutAdapter) context);
        } else if ("pack".equals(layout)) {
            return new PackLayout((LayoutAdapter) context);
        }
        
        else if ( DiagramServiceDelegate.getInstance().supports(layout) )
           return new DiagramLayout((LayoutAdapter) context, layout);

        return null;
    }

}
