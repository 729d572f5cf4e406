// Stand-in for the server's API, not the real one.
package org.bukkit.plugin;

public interface Plugin {

    void onEnable();

    void onDisable();
}
