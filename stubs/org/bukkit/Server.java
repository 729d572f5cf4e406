// Stand-in for a Minecraft server, not the real one: loads the plug-in, lets one player join, reads input lines.
package org.bukkit;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PrintStream out;
    private final CommandSender console;
    private final Player player;
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();
    private Plugin plugin;

    public Server(PrintStream out, String... permissions) {
        this.out = out;
        console = message -> out.println("[Console] " + message);
        player = new Player(out, Arrays.asList(permissions));
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception {
        // Each program argument becomes a permission of the player, so running it with no
        // arguments gives a player with no permissions.
        Server server = new Server(new PrintStream(System.out, true, "UTF-8"), args);
        server.enable();
        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine()) {
            server.handle(in.nextLine());
        }
        server.disable();
    }

    public void enable() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new Command());
        }
        plugin = (Plugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public void disable() {
        plugin.onDisable();
    }

    public void handle(String line) {
        String[] words = line.trim().split(" +");
        Inventory menu = player.getOpenInventory();
        try {
            if (words[0].equals("click") && menu == null) {
                player.sendMessage("No menu is open.");
            } else if (words[0].equals("click")) {
                int slot = Integer.parseInt(words[1]);
                InventoryClickEvent event = new InventoryClickEvent(player, menu, slot);
                pluginManager.callEvent(event);
                if (!event.isCancelled()) {
                    menu.setItem(slot, null);
                }
            } else {
                CommandSender sender = words[0].startsWith("/") ? player : console;
                String label = words[0].substring(sender == player ? 1 : 0);
                Command command = commands.get(label);
                if (command == null) {
                    sender.sendMessage("Unknown command.");
                } else {
                    command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
                }
            }
        } catch (RuntimeException e) {
            console.sendMessage("Unhandled exception on '" + line + "': " + e);
        }
        menu = player.getOpenInventory();
        out.println("Menu: " + (menu == null ? "none" : menu.getName() + " (" + menu.getSize() + " slots)"));
        for (int slot = 0; menu != null && slot < menu.getSize(); slot++) {
            ItemStack item = menu.getItem(slot);
            if (item != null) {
                out.println("  " + slot + ": " + item.getType() + " " + item.getItemMeta().getDisplayName());
            }
        }
        out.println("Player: allow-flight " + player.getAllowFlight() + ", flying " + player.isFlying()
                + ", food level " + player.getFoodLevel() + ", health " + player.getHealth());
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    /**
     * Accepts any size, whereas Bukkit rejects an inventory size that is not a multiple of nine.
     */
    public Inventory createInventory(Object holder, int size, String title) {
        return new Inventory(holder, size, title);
    }
}
