/*
 * Adds the TSE encoding flags to the common settings: hasEncoded tells whether the client sent
 * isEncoded, and isEncoded holds that value.
 */
package com.qualara.ac.output.tse.settings;

import com.qualara.ac.output.common.settings.OutputSettings;

public class TSEOutputSettings extends OutputSettings {

	private boolean isEncoded;
	private boolean hasEncoded;

    public boolean isEncoded() {
        return isEncoded;
    }

    public void setEncoded(boolean isEncoded) {
        this.isEncoded = isEncoded;
    }

    public boolean isHasEncoded() {
        return hasEncoded;
    }

    public void setHasEncoded(boolean hasEncoded) {
        this.hasEncoded = hasEncoded;
    }

}
