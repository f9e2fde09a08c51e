// Stand-in for JGoodies Looks (com.jgoodies.looks.plastic.PlasticXPLookAndFeel): kept with its stand-in superclass. Only the members the client uses.
package com.jgoodies.looks.plastic;

/**
 * The Plastic XP look.
 */
public class PlasticXPLookAndFeel extends PlasticLookAndFeel
{
    public String getID()
    {
        return "JGoodies Plastic XP";
    }

    public String getName()
    {
        return "JGoodies Plastic XP";
    }
}
