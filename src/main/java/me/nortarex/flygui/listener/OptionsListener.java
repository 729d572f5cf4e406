/*
 * Handles clicks in both menus. The sign in the fly menu opens the options menu, and in the
 * options menu the feather fills hunger while the magma cream restores health. Like
 * InventoryListener, it also cancels clicks in the fly menu, so both listeners run on the same
 * event, but this one only acts on the sign. The menus are told apart by their exact title text
 * together with a null holder.
 */
package me.nortarex.flygui.listener;

import me.nortarex.flygui.main.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class OptionsListener implements Listener {

    private Main plugin;

    public OptionsListener(Main main) {
        plugin = main;
    }

    @EventHandler
    public void onInvClick(InventoryClickEvent e){
        Player p = (Player) e.getWhoClicked();
        if(e.getInventory().getHolder() == null && e.getInventory().getName().equalsIgnoreCase("§7FlugModus")) {
            e.setCancelled(true);
            if (e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.SIGN) {
                // Built the same way as in OptionsCMD. Opening it replaces the fly menu on the
                // player's screen.
                plugin.options = p.getServer().createInventory(null, 9, "§7FlugModus ->§f Optionen");
                p.sendMessage("§7Du hast die §aOptionen §7geöffnet");
                ItemStack s = new ItemStack(Material.FEATHER);
                ItemMeta meta = s.getItemMeta();
                meta.setDisplayName("§6Hunger stillen");
                s.setItemMeta(meta);
                ItemStack heal = new ItemStack(Material.MAGMA_CREAM);
                ItemMeta meta2 = heal.getItemMeta();
                meta2.setDisplayName("§6Herzen regenerieren");
                heal.setItemMeta(meta2);
                plugin.options.setItem(2, s);
                plugin.options.setItem(6, heal);
                p.openInventory(plugin.options);
            }
        }
        // The fly menu's title is shorter, so the equalsIgnoreCase checks never mistake one menu
        // for the other.
        if(e.getInventory().getHolder() == null && e.getInventory().getName().equalsIgnoreCase("§7FlugModus ->§f Optionen" )) {
            e.setCancelled(true);
            if (e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.FEATHER) {
                // 20 is a full hunger bar. The menu is not closed, so both options can be used one
                // after the other.
                p.setFoodLevel(20);
                p.sendMessage("§7Dein Hunger wurde §agestillt");
            }
        }
        if(e.getInventory().getHolder() == null && e.getInventory().getName().equalsIgnoreCase("§7FlugModus ->§f Optionen" )){
            e.setCancelled(true);
            if(e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.MAGMA_CREAM){
                // 20.0 health equals ten full hearts.
                p.setHealth(20.0);
                p.sendMessage("§7Dein Leben wurde §ageheilt");
            }
        }
    }
}
