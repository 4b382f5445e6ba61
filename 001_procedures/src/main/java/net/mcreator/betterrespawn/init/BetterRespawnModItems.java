/*
 * Registers the item form of the broken anchor, the only item in this register, so the block can
 * be dropped and held.
 */
package net.mcreator.betterrespawn.init;

import net.mcreator.betterrespawn.BetterRespawnMod;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BetterRespawnModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, BetterRespawnMod.MODID);
	/**
	 * The block is looked up inside the supplier, since Forge registers blocks before items.
	 */
	public static final RegistryObject<Item> BROKEN_ANCHOR = REGISTRY.register("broken_anchor", () -> new BlockItem(BetterRespawnModBlocks.BROKEN_ANCHOR.get(), new Item.Properties()));
}
