/*
 * Decides whether a scene item id needs handling: it rejects null ids, ids ending in .XH or
 * starting with an underscore, and back, out, stroke or coords ids as SceneIdUtil reports them.
 */
package com.qualara.output.vis.common.util;

import com.ibm.vis.engine.internal.util.SceneIdUtil;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;

@Copyright
public class SceneItemUtil {
    public static boolean isInterestingSceneItem(String id) {
        return ((id != null) && !id.endsWith(".XH") && !id.startsWith("_")
                && !SceneIdUtil.isBackId(id) && !SceneIdUtil.isOutId(id) && !SceneIdUtil.isStrokeId(id) && !SceneIdUtil
                    .isCoordsId(id));
    }

}
