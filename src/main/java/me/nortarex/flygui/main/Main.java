/*
 * Plugin entry point. On enable it binds the fly and options commands to their executors,
 * registers both click listeners and logs to the console. The two public Inventory fields are
 * shared by all players and are overwritten each time a command or OptionsListener builds a menu.
 */
package me.nortarex.flygui.main;

import me.nortarex.flygui.commands.FlyCMD;
import me.nortarex.flygui.commands.OptionsCMD;
import me.nortarex.flygui.listener.InventoryListener;
import me.nortarex.flygui.listener.OptionsListener;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

    public Inventory flyMenu = null;
    public Inventory options = null;
    public static Plugin main;

    @Override
    public void onEnable() {
        registerCommands();
        main = this;
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new InventoryListener(this), this);
        pm.registerEvents(new OptionsListener(this), this);
        Bukkit.getConsoleSender().sendMessage("§8[FlyGUI]§a FlyGUI wurde aktiviert!");
    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage("§8[FlyGUI]§c FlyGUI wurde deaktiviert!");
    }

    public void registerCommands(){
        // Both commands must be declared in the plugin description, because getCommand returns
        // null for undeclared ones.
        getCommand("fly").setExecutor(new FlyCMD(this));
        getCommand("options").setExecutor(new OptionsCMD(this));
    }

}
