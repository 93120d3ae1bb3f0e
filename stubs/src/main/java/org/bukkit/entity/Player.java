/* Stand-in, not the real Bukkit API: a player, with health, flight, inventory and permissions. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final Set<String> permissions = new HashSet<String>();
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<PotionEffect> effects = new ArrayList<PotionEffect>();
	private boolean op, sneaking, allowFlight, flying;
	private double health = 20;
	private int noDamageTicks;
	private Player killer;

	public Player(String name, Location location) {
		super(location);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		Bukkit.getServer().log("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	public void addPermission(String permission) {
		permissions.add(permission);
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public void setFlying(boolean flying) {
		this.flying = flying;
	}

	public void setNoDamageTicks(int noDamageTicks) {
		// Only stored; nothing counts it down, unlike Bukkit, where it falls by one each tick.
		this.noDamageTicks = noDamageTicks;
	}

	public double getHealth() {
		return health;
	}

	public double getMaxHealth() {
		// Fixed at 20, where Bukkit lets the maximum be changed.
		return 20;
	}

	public void setHealth(double health) {
		if (health < 0 || health > getMaxHealth()) {
			throw new IllegalArgumentException("Health must be between 0 and " + getMaxHealth() + ", not " + health);
		}
		this.health = health;
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
	}

	public void kickPlayer(String message) {
		Bukkit.getServer().log("kicked " + name + ": " + message);
		Bukkit.getServer().quit(this);
	}

	public String toString() {
		return name + " at " + getLocation() + ", health " + health + "/" + getMaxHealth() + ", allowFlight " + allowFlight
				+ ", flying " + flying + ", noDamageTicks " + noDamageTicks + ", in hand " + getItemInHand()
				+ ", inventory " + inventory + ", effects " + effects;
	}
}
