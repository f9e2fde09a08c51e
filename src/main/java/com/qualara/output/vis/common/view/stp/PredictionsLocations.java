/*
 * Location view that uses BaseTargetLocation's behaviour unchanged.
 */
package com.qualara.output.vis.common.view.stp;

public class PredictionsLocations extends BaseTargetLocation {
}
