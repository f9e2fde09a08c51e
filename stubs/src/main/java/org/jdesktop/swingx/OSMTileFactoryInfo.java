// Stand-in for org.jdesktop.swingx.OSMTileFactoryInfo (SwingX-WS sample code, not served by Maven
// Central): the tile layout of the OpenStreetMap standard tile server, 256-pixel tiles, zoom 0-17.
package org.jdesktop.swingx;

import org.jdesktop.swingx.mapviewer.TileFactoryInfo;

public class OSMTileFactoryInfo extends TileFactoryInfo {
    private static final int MAX_ZOOM = 19;

    public OSMTileFactoryInfo() {
        super("OpenStreetMap", 1, MAX_ZOOM - 2, MAX_ZOOM, 256, true, true,
                "http://tile.openstreetmap.org", "x", "y", "z");
    }

    @Override
    public String getTileUrl(int x, int y, int zoom) {
        return baseURL + "/" + (MAX_ZOOM - zoom) + "/" + x + "/" + y + ".png";
    }
}
