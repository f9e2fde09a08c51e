package com.qualara.modelviewer.treeviewer.core.images;

import com.qualara.modelviewer.copyright.Copyright;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Shared Tree Viewer images. 
 */
@Copyright
public class Images {
  /**
   * Custom Split Image.
   */
  public static final URL CUSTOM_SPLIT_IMAGE = Images.class.getResource("customsplit.gif");
  
  /**
   * Returns the image icon for the specified image.
   * @param name The image name.  
   * @return The image icon.
   */
  public static ImageIcon getImageIcon(String name) {
    // A null name or a resource not found beside this class both yield null, so callers must check
    // before use.
    if (name != null) {
      URL url = Images.class.getResource(name);
      if (url != null)
        return new ImageIcon(url);   
    }

    return null;
  }
}
