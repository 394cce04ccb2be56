/*
 * Handles clicks in the party-creation and election menus, told apart by their exact view titles.
 * Party creation runs through three menus in turn: the orientation choice is stored for the party
 * named in the clicker's temporary entry and opens the economic menu, whose choice opens the
 * finished menu. The start/stop menu switches the isVote flag in the plugin config, and stopping
 * also announces results, elects a president and clears the votes. Every recognised menu cancels
 * the click so its items cannot be taken out.
 */
package de.dravelio.partysystem.listener;

import de.dravelio.partysystem.PartySystem;
import de.dravelio.partysystem.api.parties.PartyManager;
import de.dravelio.partysystem.files.Temporary_File;
import de.dravelio.partysystem.guis.EconomicSystemGUI;
import de.dravelio.partysystem.guis.FinishedGUI;
import de.dravelio.partysystem.util.Vars;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Inventory_Listener implements Listener {

    @EventHandler
    public void onInvClick(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();

        //Create-GUI Click
        if(e.getView().getTitle().equals("§7Creating §5Party")) {
            // Cancelled before the null check, so clicks on empty slots in this menu still move
            // nothing.
            e.setCancelled(true);
            if(e.getCurrentItem() == null) {
                return;
            }
            // An item reacts only when it is a name tag and its display name matches exactly,
            // colour codes included; any other item does nothing.
            if(e.getCurrentItem().getType().equals(Material.NAME_TAG) && e.getCurrentItem().getItemMeta().getDisplayName().equals("§eLiberalism")) {
                // The party name is read from the Temp_PartyName_<player> entry in the temporary
                // file, which must already hold the name of the party this player is creating.
                PartyManager.setPoliticalOrientation("Liberalism", Temporary_File.tCfg.getString("Temp_PartyName_" + p.getName()));
                EconomicSystemGUI.openGUI(p);
            } else if(e.getCurrentItem().getType().equals(Material.NAME_TAG) && e.getCurrentItem().getItemMeta().getDisplayName().equals("§eConservatism")) {
                PartyManager.setPoliticalOrientation("Conservatism", Temporary_File.tCfg.getString("Temp_PartyName_" + p.getName()));
                EconomicSystemGUI.openGUI(p);
            }
        }

        //ECONOMIC-GUI Click
        if(e.getView().getTitle().equals("§7Choose the §eEconomic System")) {
            e.setCancelled(true);
            if(e.getCurrentItem() == null) {
                return;
            }
            if(e.getCurrentItem().getType().equals(Material.NAME_TAG) && e.getCurrentItem().getItemMeta().getDisplayName().equals("§eCommunism")) {
                PartyManager.setEconomicSystem("Communism", Temporary_File.tCfg.getString("Temp_PartyName_" + p.getName()));
                // The finished menu has no actions; its clicks are only cancelled further below.
                FinishedGUI.openGUI(p);
            } else if(e.getCurrentItem().getType().equals(Material.NAME_TAG) && e.getCurrentItem().getItemMeta().getDisplayName().equals("§eCapitalism")) {
                PartyManager.setEconomicSystem("Capitalism", Temporary_File.tCfg.getString("Temp_PartyName_" + p.getName()));
                FinishedGUI.openGUI(p);
            }
        }

        //FINISHED-GUI Click
        if(e.getView().getTitle().equals("§5Party §7creation finished!")) {
            e.setCancelled(true);
        }

        //§aStart/Stop GUI Click
        if(e.getView().getTitle().equals("§aStart/Stop GUI")) {
            e.setCancelled(true);
            if(e.getCurrentItem() == null) {
                return;
            }
            // A red banner labelled as started shows that voting is running and does nothing; the
            // green start banner is the one that opens voting.
            if(e.getCurrentItem().getType().equals(Material.RED_BANNER) && e.getCurrentItem().getItemMeta().getDisplayName().equals("§aElections started")) {
                e.setCancelled(true);
            } else if(e.getCurrentItem().getType().equals(Material.GREEN_BANNER) && e.getCurrentItem().getItemMeta().getDisplayName().equals("§eStart election")) {
                // The flag is saved straight away so it is kept in the config file.
                PartySystem.getInstance().getConfig().set("PartySystem.Booleans.isVote", true);
                PartySystem.getInstance().saveConfig();
                p.sendMessage(Vars.pr + "§7You started the §eelections§7!");
                Bukkit.broadcastMessage(Vars.pr + "§7The §eElections §7started! You can now vote for a party with §e/psystem vote [Party]§7!");
                p.closeInventory();
            } else if(e.getCurrentItem().getType().equals(Material.GREEN_BANNER) && e.getCurrentItem().getItemMeta().getDisplayName().equals("§cElections stopped")) {
                e.setCancelled(true);
            } else if(e.getCurrentItem().getType().equals(Material.RED_BANNER) && e.getCurrentItem().getItemMeta().getDisplayName().equals("§eStop election")) {
                PartySystem.getInstance().getConfig().set("PartySystem.Booleans.isVote", false);
                // Results are announced and the president is elected before resetVotes and before
                // the Votes section is cleared, so both calls still see this election's votes.
                PartyManager.broadcastResult();
                PartyManager.electPresident();
                PartySystem.getInstance().saveConfig();
                PartyManager.resetVotes();
                // Setting Votes to null removes the whole section, and the file is then saved.
                Temporary_File.tCfg.set("Votes", null);
                Temporary_File.saveFile();
                p.sendMessage(Vars.pr + "§7You stopped the §eelections§7!");
                Bukkit.broadcastMessage(Vars.pr + "§7The §eElections §7stopped! You can no longer vote!");
                p.closeInventory();
            }
        }
    }
}
