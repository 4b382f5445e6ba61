/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	public final String name;
	private final Inventory inventory = new Inventory();

	protected Player(Level level, double x, double y, double z, String name) {
		super(level, x, y, z);
		this.name = name;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	@Override
	public ItemStack m_21205_() {
		return inventory.m_36056_();
	}

	/** Shows a message in the chat, or above the hotbar (the action bar). */
	public abstract void m_5661_(Component message, boolean actionBar);

	@Override
	public String toString() {
		return name;
	}
}
