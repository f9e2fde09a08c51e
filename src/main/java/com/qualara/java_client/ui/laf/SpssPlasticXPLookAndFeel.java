package com.qualara.java_client.ui.laf;

import com.jgoodies.looks.plastic.PlasticXPLookAndFeel;

/**
 * The "SPSS Classic" look and feel: Plastic XP with the theme LookAndFeelManager installs
 * (PlasticUITheme) before creating it. Its class name is what the callers test for.
 */
public class SpssPlasticXPLookAndFeel extends PlasticXPLookAndFeel
{
    public String getID()
    {
        return "SpssPlasticXP";
    }

    public String getName()
    {
        return "SPSS Classic";
    }

    public String getDescription()
    {
        return "The SPSS Classic look: Plastic XP with the SPSS theme";
    }
}
