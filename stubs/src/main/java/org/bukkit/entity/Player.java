// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.inventory.PlayerInventory;

public class Player {

    public final Set<String> permissions = new HashSet<>();
    public GameMode gameMode = GameMode.SURVIVAL;
    public double health = 20;
    public double maxHealth = 20;
    public int foodLevel = 20;
    private boolean invulnerable;
    private boolean allowFlight;
    private final PlayerInventory inventory = new PlayerInventory();

    /**
     * Exact names only; Bukkit also applies permission defaults.
     */
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }

    public void setGameMode(GameMode mode) {
        gameMode = mode;
    }

    public double getMaxHealth() {
        return maxHealth;
    }

    /**
     * No range check; Bukkit throws outside zero to max health.
     */
    public void setHealth(double health) {
        this.health = health;
    }

    public void setFoodLevel(int value) {
        foodLevel = value;
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    public void setInvulnerable(boolean flag) {
        invulnerable = flag;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }
}
