// Stand-in for the host class net.minecraftforge.fml.ModLoader; load() is the stand-in's glue that loads the one mod.
package net.minecraftforge.fml;

import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.server.Bootstrap;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class ModLoader {
	private static boolean loaded;

	/** Idempotent: finds the mod through META-INF/mods.toml, constructs it, subscribes it and posts the loading events. */
	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		try {
			ClassLoader loader = ModLoader.class.getClassLoader();
			URL toml = loader.getResource("META-INF/mods.toml");
			if (toml == null)
				throw new IllegalStateException("META-INF/mods.toml not found on the classpath");
			String modId;
			try (InputStream in = toml.openStream()) {
				Matcher m = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				if (!m.find())
					throw new IllegalStateException("No modId in " + toml);
				modId = m.group(1);
			}
			List<String> names = classNames(toml);
			Class<?> modClass = null;
			for (String name : names) {
				Class<?> c = peek(name, loader);
				if (c != null && c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
					modClass = c;
			}
			if (modClass == null)
				throw new IllegalStateException("No @Mod(\"" + modId + "\") class found next to " + toml);
			Bootstrap.m_135870_();
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			modClass.getDeclaredConstructor().newInstance();
			// client-only subscribers too: client and server run in one process, as in singleplayer
			String prefix = modClass.getPackageName() + ".";
			// Unlike Forge, which registers subscribers found anywhere in the mod file, this finds
			// only classes under the @Mod class's package and never checks modid.
			for (String name : names) {
				Class<?> c = name.startsWith(prefix) ? peek(name, loader) : null;
				if (c != null && c.isAnnotationPresent(Mod.EventBusSubscriber.class))
					c.getAnnotation(Mod.EventBusSubscriber.class).bus().bus().get().register(c);
			}
			// Only these five registries get a Register event; Forge fires one for every registry.
			fire(modBus, ForgeRegistries.SOUND_EVENTS);
			fire(modBus, ForgeRegistries.MOB_EFFECTS);
			fire(modBus, ForgeRegistries.ENCHANTMENTS);
			fire(modBus, ForgeRegistries.ENTITIES);
			fire(modBus, ForgeRegistries.ITEMS);
			modBus.post(new RegisterCapabilitiesEvent());
			modBus.post(new EntityAttributeCreationEvent());
			modBus.post(new FMLCommonSetupEvent());
			// Forge posts this only on a physical client and dispatches both setup events in
			// parallel across mods; here each runs on this thread in turn.
			modBus.post(new FMLClientSetupEvent());
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
			modBus.post(new EntityRenderersEvent.RegisterRenderers());
			BiomeLoadingEvent.postAll();
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException re ? re : new RuntimeException(e.getCause());
		} catch (Exception e) {
			throw e instanceof RuntimeException re ? re : new RuntimeException(e);
		}
	}

	private static <T> void fire(IEventBus bus, IForgeRegistry<T> registry) {
		bus.post(new RegistryEvent.Register<>(registry));
	}

	/** Loads without initialising; classes that cannot be linked are skipped. */
	private static Class<?> peek(String name, ClassLoader loader) {
		try {
			return Class.forName(name, false, loader);
		} catch (ClassNotFoundException | LinkageError e) {
			return null;
		}
	}

	/** Every class in the classpath entry (directory or jar) that holds mods.toml, sorted. */
	private static List<String> classNames(URL toml) throws Exception {
		List<String> files = new ArrayList<>();
		if (toml.getProtocol().equals("jar")) {
			((JarURLConnection) toml.openConnection()).getJarFile().stream().forEach(e -> files.add(e.getName()));
		} else {
			Path root = Path.of(toml.toURI()).getParent().getParent();
			try (Stream<Path> walk = Files.walk(root)) {
				walk.forEach(p -> files.add(root.relativize(p).toString().replace('\\', '/')));
			}
		}
		List<String> names = new ArrayList<>();
		for (String f : files)
			if (f.endsWith(".class") && !f.endsWith("module-info.class") && !f.endsWith("package-info.class"))
				names.add(f.substring(0, f.length() - 6).replace('/', '.'));
		Collections.sort(names);
		return names;
	}
}
