/*
 * Handles the fly command by building a new two-row chest menu and opening it for any player with
 * the flygui.use permission. The menu does nothing by itself: both listeners find it by a null
 * holder and its coloured title, then act on the clicked item's material. The title, materials and
 * slots here must therefore match their checks. Each call replaces the plugin's shared flyMenu
 * field with the new inventory.
 */
package me.nortarex.flygui.commands;

import me.nortarex.flygui.main.Main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FlyCMD implements CommandExecutor {

    private Main plugin;

    public FlyCMD(Main main){
        this.plugin = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and other non-player senders only get a message. Returning true on every path
        // stops Bukkit from printing the command's usage text.
        if(!(sender instanceof Player)){
            sender.sendMessage("Du musst ein Spieler sein!");
        }else{
            Player p = (Player) sender;
            if(!p.hasPermission("flygui.use")){
                p.sendMessage("§cKeine Rechte!");
                return true;
            }    else{
                // Size 18 gives two rows of nine. Slot 4 is the middle of the top row, and slots
                // 12 and 14 sit on either side of the second row's centre slot 13.
                plugin.flyMenu = p.getServer().createInventory(null, 18, "§7FlugModus");
                ItemStack off = new ItemStack(Material.REDSTONE_BLOCK);
                ItemMeta meta = off.getItemMeta();
                meta.setDisplayName("§cDeaktivieren");
                off.setItemMeta(meta);
                ItemStack on = new ItemStack(Material.EMERALD_BLOCK);
                ItemMeta meta1 = on.getItemMeta();
                meta1.setDisplayName("§aAktivieren");
                on.setItemMeta(meta1);
                ItemStack sign = new ItemStack(Material.SIGN);
                ItemMeta meta2 = sign.getItemMeta();
                meta2.setDisplayName("§fOptionen");
                sign.setItemMeta(meta2);
                plugin.flyMenu.setItem(4, sign);
                plugin.flyMenu.setItem(14, off);
                plugin.flyMenu.setItem(12, on);
                p.openInventory(plugin.flyMenu);
            }
        }
        return true;
    }
}
