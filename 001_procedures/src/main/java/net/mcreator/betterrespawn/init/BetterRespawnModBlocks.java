/*
 * Registers the mod's seven anchor blocks under better_respawn ids in one deferred register, which
 * BetterRespawnMod hangs on the mod event bus. Each RegistryObject works only after registration
 * has run.
 */
package net.mcreator.betterrespawn.init;

import net.mcreator.betterrespawn.BetterRespawnMod;
import net.mcreator.betterrespawn.block.ActivatedAbzuAnchorBlock;
import net.mcreator.betterrespawn.block.ActivatedAnchorBlock;
import net.mcreator.betterrespawn.block.ActivatedDuatAnchorBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BetterRespawnModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, BetterRespawnMod.MODID);
	public static final RegistryObject<Block> ACTIVATED_ABZU_ANCHOR = REGISTRY.register("activated_abzu_anchor", () -> new ActivatedAbzuAnchorBlock());
	/**
	 * Deactivated anchors are plain blocks, with no ambience ticks, no use procedure and no break
	 * procedure.
	 */
	public static final RegistryObject<Block> DEACTIVATED_ABZU_ANCHOR = REGISTRY.register("deactivated_abzu_anchor", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> ACTIVATED_DUAT_ANCHOR = REGISTRY.register("activated_duat_anchor", () -> new ActivatedDuatAnchorBlock());
	public static final RegistryObject<Block> DEACTIVATED_DUAT_ANCHOR = REGISTRY.register("deactivated_duat_anchor", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	/**
	 * With null as the use procedure, these two tick their ambience and react to breaking, but
	 * using them only does what Block does.
	 */
	public static final RegistryObject<Block> ACTIVATED_MEMORY_ANCHOR = REGISTRY.register("activated_memory_anchor", () -> new ActivatedAnchorBlock(null));
	public static final RegistryObject<Block> ACTIVATED_KHAOS_ANCHOR = REGISTRY.register("activated_khaos_anchor", () -> new ActivatedAnchorBlock(null));
	/**
	 * The tests see a deactivated Abzu anchor replaced by this block, and its item dropped after
	 * an activated anchor is broken.
	 */
	public static final RegistryObject<Block> BROKEN_ANCHOR = REGISTRY.register("broken_anchor", () -> new Block(BlockBehaviour.Properties.m_284310_()));
}
