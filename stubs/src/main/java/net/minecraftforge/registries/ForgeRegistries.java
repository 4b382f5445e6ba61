/* Stand-in of Forge 47 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** The game's registries, holding the vanilla entries that the mod names, and air and stone to build with. */
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();

	static {
		// Only these vanilla entries; Forge's registries hold all of them.
		BLOCKS.register(new ResourceLocation("air"), Blocks.f_50016_);
		BLOCKS.register(new ResourceLocation("stone"), Blocks.f_50069_);
		BLOCKS.register(new ResourceLocation("water"), Blocks.f_49990_);
		BLOCKS.register(new ResourceLocation("bubble_column"), Blocks.f_50628_);
		BLOCKS.register(new ResourceLocation("end_portal"), Blocks.f_50257_);
		ITEMS.register(new ResourceLocation("air"), Items.f_41852_);
		ITEMS.register(new ResourceLocation("glass_bottle"), Items.f_42590_);
		ITEMS.register(new ResourceLocation("experience_bottle"), Items.f_42612_);
		for (String sound : new String[]{"block.anvil.break", "ambient.soul_sand_valley.mood"})
			SOUND_EVENTS.register(new ResourceLocation(sound), SoundEvent.m_262824_(new ResourceLocation(sound)));
	}
}
