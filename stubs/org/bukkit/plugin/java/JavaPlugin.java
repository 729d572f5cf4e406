// Stand-in for the server's API, not the real one.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    public Command getCommand(String name) {
        return Bukkit.getServer().getPluginCommand(name);
    }
}
