/*
 * IconTextRenderer built on the shared AlignmentResources instance, adding no behavior.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.ui.resources.AlignmentResources;

public class

AlignmentRenderer
extends IconTextRenderer
{
    public AlignmentRenderer() {super( AlignmentResources.getInstance()); }
}
