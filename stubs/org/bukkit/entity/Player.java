// Stand-in for the server's API, not the real one.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

    private final PrintStream out;
    private final Collection<String> permissions;
    private Inventory openInventory;
    private boolean allowFlight;
    private boolean flying;
    // Below full, so that the options show their effect.
    private int foodLevel = 10;
    private double health = 10.0;

    public Player(PrintStream out, Collection<String> permissions) {
        this.out = out;
        this.permissions = permissions;
    }

    @Override
    public void sendMessage(String message) {
        out.println("[Player] " + message);
    }

    /**
     * Only checks the list given to the constructor; Bukkit also grants ops and default
     * permissions.
     */
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }

    public void closeInventory() {
        openInventory = null;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
    }

    public boolean isFlying() {
        return flying;
    }

    public void setFlying(boolean value) {
        if (value && !allowFlight) {
            throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
        }
        flying = value;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int value) {
        foodLevel = value;
    }

    public double getHealth() {
        return health;
    }

    /**
     * Stores any value, whereas Bukkit rejects health below zero or above the maximum.
     */
    public void setHealth(double value) {
        health = value;
    }
}
