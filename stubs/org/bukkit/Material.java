// Stand-in for the server's API, not the real one.
package org.bukkit;

public enum Material {
    REDSTONE_BLOCK, EMERALD_BLOCK, SIGN, FEATHER, MAGMA_CREAM
}
