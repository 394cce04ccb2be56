/*
 * Holds the chat prefix, read once from config when the class loads with & colour codes turned
 * into § codes, and shared inventory slots that start as null.
 */
package de.dravelio.partysystem.util;

import de.dravelio.partysystem.PartySystem;

import org.bukkit.ChatColor;
import org.bukkit.inventory.Inventory;

public class Vars {

    //Vars
    public static String pr = ChatColor.translateAlternateColorCodes('&', PartySystem.getInstance().getConfig().getString("PartySystem.Prefix"));

    //Inv
    public static Inventory createGUI = null;
    public static Inventory economicGUI = null;
    public static Inventory finishedGUI = null;
    public static Inventory electionGUI = null;
}
