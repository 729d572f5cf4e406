/*
 * Turns clicks in the fly menu into flight changes. The redstone block removes flight and the
 * emerald block grants it, and each one closes the menu and messages the player. The menu is
 * recognised only by a null holder and its title, compared ignoring case but including colour
 * codes.
 */
package me.nortarex.flygui.listener;

import me.nortarex.flygui.main.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryListener implements Listener {

    private Main plugin;

    public InventoryListener(Main main){
        plugin = main;
    }

    @EventHandler
    public void onInvClick(InventoryClickEvent e){
        Player p = (Player) e.getWhoClicked();
        // Cancelling keeps items from being taken out of or put into the menu. The null check
        // covers clicks that hit no item.
        if(e.getInventory().getHolder() == null && e.getInventory().getName().equalsIgnoreCase("§7FlugModus")){
            e.setCancelled(true);
            if(e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.REDSTONE_BLOCK){
                p.setAllowFlight(false);
                p.setFlying(false);
                p.closeInventory();
                p.sendMessage("§7Der Flugmodus wurde §cdeaktiviert§7!");
            }
        }
        if(e.getInventory().getHolder() == null && e.getInventory().getName().equalsIgnoreCase("§7FlugModus")) {
            e.setCancelled(true);
            if (e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.EMERALD_BLOCK) {
                // Flight is allowed before flying is turned on, because Bukkit refuses to set
                // flying on a player who may not fly.
                p.setAllowFlight(true);
                p.setFlying(true);
                p.closeInventory();
                p.sendMessage("§7Der Flugmodus wurde §aaktiviert§7!");
            }
        }
    }
}
