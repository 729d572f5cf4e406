/*
 * Handles the options command by opening a one-row menu for players with flygui.use, with a
 * feather in slot 2 and magma cream in slot 6. OptionsListener builds the same menu when the sign
 * in the fly menu is clicked. It also matches this title text and these materials, so any change
 * must be made in both places.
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

public class OptionsCMD implements CommandExecutor {

    private Main plugin;

    public OptionsCMD(Main main){
        plugin = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)){
            sender.sendMessage("Du musst ein Spieler sein!");
            return true;
        }
        Player p = (Player) sender;
        if(p.hasPermission("flygui.use")){
            // Each call creates a new inventory and overwrites the plugin's shared options field.
            plugin.options = p.getServer().createInventory(null, 9, "§7FlugModus ->§f Optionen");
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

        }else {
            p.sendMessage("§cKeine Rechte!");
        }
        return true;
    }
}
