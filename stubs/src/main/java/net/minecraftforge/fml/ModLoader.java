/* Stand-in of Forge 47 for the better_respawn mod: the mod loader, as the console and the tests start it. */
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ServerAdvancementManager;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Finds each mod by its META-INF/mods.toml on the class path, in a jar or a folder. For each one it constructs the
 * @Mod class, registers the @Mod.EventBusSubscriber classes, fills the registries and reads the mod's data/ files.
 */
public class ModLoader {
	private static List<String> loaded;

	/** Loads the mods once; the ids of those loaded. */
	public static synchronized List<String> loadMods() {
		if (loaded != null)
			return loaded;
		loaded = new ArrayList<>();
		try {
			ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
			for (URL url : Collections.list(classLoader.getResources("META-INF/mods.toml")))
				load(root(url.toURI()), classLoader);
		} catch (Exception e) {
			throw new IllegalStateException("Could not load the mods", e);
		}
		return loaded;
	}

	private static Path root(URI modsToml) throws IOException {
		if (!modsToml.getScheme().equals("jar"))
			return Path.of(modsToml).getParent().getParent();
		String jar = modsToml.toString().substring(0, modsToml.toString().indexOf("!/"));
		return FileSystems.newFileSystem(URI.create(jar), java.util.Map.of()).getPath("/");
	}

	private static void load(Path root, ClassLoader classLoader) throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, classLoader));
			}
		}
		IEventBus modBus = new EventBus();
		for (Class<?> type : classes) {
			if (type.isAnnotationPresent(Mod.class)) {
				new FMLJavaModLoadingContext(modBus);
				type.getConstructor().newInstance();
				// The id comes from the @Mod annotation alone, while Forge takes each mod's id
				// from its mods.toml and matches the @Mod class to it.
				loaded.add(type.getAnnotation(Mod.class).value());
			}
		}
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		// Registration is fired for blocks, items and sound events only, while Forge fires a
		// RegisterEvent for every registry.
		modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
		modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
		modBus.post(new RegisterEvent(ForgeRegistries.SOUND_EVENTS));
		// Tags and advancements are read once here, at load, while Minecraft reads them from the
		// data packs whenever the server loads or reloads its resources.
		readData(root.resolve("data"));
	}

	/** data/NAMESPACE/tags/blocks/PATH.json and data/NAMESPACE/advancements/PATH.json */
	private static void readData(Path data) throws IOException {
		if (!Files.isDirectory(data))
			return;
		try (Stream<Path> files = Files.walk(data)) {
			for (Path file : files.filter(path -> path.toString().endsWith(".json")).toList()) {
				String relative = data.relativize(file).toString().replace('\\', '/');
				String namespace = relative.substring(0, relative.indexOf('/'));
				String path = relative.substring(namespace.length() + 1, relative.length() - ".json".length());
				JsonObject json;
				try (Reader reader = Files.newBufferedReader(file)) {
					json = JsonParser.parseReader(reader).getAsJsonObject();
				}
				if (path.startsWith("tags/blocks/")) {
					for (JsonElement value : json.getAsJsonArray("values"))
						BlockTags.contents(BlockTags.create(new ResourceLocation(namespace, path.substring("tags/blocks/".length()))))
								.add(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(value.getAsString())));
				} else if (path.startsWith("advancements/")) {
					ResourceLocation id = new ResourceLocation(namespace, path.substring("advancements/".length()));
					ServerAdvancementManager.ADVANCEMENTS.put(id, new Advancement(id, new ArrayList<>(json.getAsJsonObject("criteria").keySet())));
				}
			}
		}
	}
}
