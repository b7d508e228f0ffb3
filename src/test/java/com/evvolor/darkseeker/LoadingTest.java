/*
 * Checks that the mod finished loading: every registry object held by the init classes is the same
 * object the Forge registry holds, every entity type is fully set up, and every class annotated as
 * an event subscriber is listening on the bus it names. Reflection drives these checks, so a new
 * init field or subscriber class is covered without editing the test. It also checks the creative
 * tab's item, key mappings, layer definitions and the ten commands.
 */
package com.evvolor.darkseeker;

import static org.junit.jupiter.api.Assertions.*;

import com.evvolor.darkseeker.init.DarkseekerModEnchantments;
import com.evvolor.darkseeker.init.DarkseekerModEntities;
import com.evvolor.darkseeker.init.DarkseekerModItems;
import com.evvolor.darkseeker.init.DarkseekerModMobEffects;
import com.evvolor.darkseeker.init.DarkseekerModSounds;
import com.evvolor.darkseeker.init.DarkseekerModTabs;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class LoadingTest extends GameTestBase {
	@Test
	void registriesHoldEverythingTheInitClassesRegister() throws Exception {
		int items = checkRegistered(DarkseekerModItems.class, ForgeRegistries.ITEMS);
		int effects = checkRegistered(DarkseekerModMobEffects.class, ForgeRegistries.MOB_EFFECTS);
		int enchantments = checkRegistered(DarkseekerModEnchantments.class, ForgeRegistries.ENCHANTMENTS);
		int entities = checkRegistered(DarkseekerModEntities.class, ForgeRegistries.ENTITIES);
		// Items and effects are lower bounds so additions still pass, while enchantments and
		// entities must match exactly; the message lists all four counts in that order.
		assertTrue(items >= 44 && effects >= 54 && enchantments == 16 && entities == 10, items + " " + effects + " " + enchantments + " " + entities);
		// Each sound the mod registers must be the identical object in the Forge sound registry,
		// not just an equal one.
		for (ResourceLocation sound : DarkseekerModSounds.REGISTRY.keySet())
			assertSame(DarkseekerModSounds.REGISTRY.get(sound), ForgeRegistries.SOUND_EVENTS.getValue(sound));
		assertEquals(DarkseekerModItems.SANITY_TEST.get(), DarkseekerModTabs.TAB_ENDERSEEKER.m_40787_().m_41720_());
		assertNotNull(vars(player), "the player-variables capability is attached");
		assertEquals(4, ClientRegistry.KEY_MAPPINGS.size());
		assertEquals(3, EntityRenderersEvent.RegisterLayerDefinitions.DEFINITIONS.size());
	}

	@Test
	void everyEntityTypeIsCreatedWithItsAttributesRendererSpawnPlacementAndBiomeEntry() throws Exception {
		for (Field f : DarkseekerModEntities.class.getFields()) {
			// Fields that are not RegistryObjects, or that hold something other than an
			// EntityType, are skipped.
			if (!(f.get(null) instanceof RegistryObject<?> ro) || !(ro.get() instanceof EntityType<?> type))
				continue;
			assertTrue(DefaultAttributes.m_22301_(type), type + " has attributes");
			double maxHealth = DefaultAttributes.m_22297_((EntityType) type).m_22245_(Attributes.f_22276_);
			assertTrue(maxHealth > 0);
			// Comparing the created entity's value with maxHealth shows the attributes are applied
			// when the entity is created, not only registered.
			LivingEntity created = (LivingEntity) type.m_20615_(level);
			assertEquals(maxHealth, created.m_21233_(), type + " is created with its attributes");
			assertNotNull(EntityRenderersEvent.RegisterRenderers.RENDERERS.get(type), type + " has a renderer");
			assertNotNull(SpawnPlacements.m_21752_(type), type + " has a spawn placement");
			// Only TARGET_DUMMY and UNDEAD_KNIGHT are monsters; every other type must be a
			// CREATURE and a TamableAnimal.
			MobCategory category = type == DarkseekerModEntities.TARGET_DUMMY.get() || type == DarkseekerModEntities.UNDEAD_KNIGHT.get() ? MobCategory.MONSTER : MobCategory.CREATURE;
			assertEquals(category, type.m_20674_());
			assertTrue(category == MobCategory.MONSTER ? created instanceof Monster : created instanceof TamableAnimal);
			// Every recorded biome must list the type under its category, so a type missing from
			// any single biome fails.
			for (var spawns : BiomeLoadingEvent.SPAWNS.values())
				assertTrue(spawns.getSpawner(category).stream().anyMatch(s -> s.f_48404_ == type), type + " spawns in every biome");
		}
	}

	@Test
	void everySubscriberIsOnItsBusAndTheTenCommandsAreRegistered() throws Exception {
		Set<Object> forge = owners(MinecraftForge.EVENT_BUS), mod = owners(FMLJavaModLoadingContext.get().getModEventBus());
		// The root is the code-source location of the compiled mod classes, so the walk needs
		// those classes on disk as a directory; inside a jar the resolved folder would not exist.
		Path root = Path.of(DarkseekerMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		int subscribers = 0;
		try (Stream<Path> walk = Files.walk(root.resolve("com/evvolor/darkseeker"))) {
			for (Path p : (Iterable<Path>) walk.filter(p -> p.toString().endsWith(".class"))::iterator) {
				// The path relative to the root becomes a binary class name by dropping ".class"
				// and turning '/' into '.', which assumes '/' as the path separator.
				Class<?> c = Class.forName(root.relativize(p).toString().replace(".class", "").replace('/', '.'));
				Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
				// Only classes that carry the annotation and have at least one public method
				// marked @SubscribeEvent are counted and checked.
				if (sub == null || Stream.of(c.getMethods()).noneMatch(m -> m.isAnnotationPresent(SubscribeEvent.class)))
					continue;
				subscribers++;
				// Classes that name the MOD bus must be among the mod bus's listener owners; all
				// others must be among the Forge bus's.
				assertTrue((sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? mod : forge).contains(c), c + " is subscribed on its bus");
			}
		}
		// 40 or fewer fails, so a walk that finds nothing cannot pass unnoticed.
		assertTrue(subscribers > 40, "subscribers found: " + subscribers);
		var root2 = new Commands().m_82094_().getRoot();
		// Each of the ten literal names must be a direct child of the root of the dispatcher built
		// by a new Commands.
		for (String name : List.of("bowtrackertrue", "bowtrackerfalse", "crossbowtrackertrue", "crossbowtrackerfalse", "shieldtrackertrue", "shieldtrackerfalse", "sanityreset", "sanityset", "tutorialstart", "tutorialend"))
			assertNotNull(root2.getChild(name), name);
	}

	/**
	 * Reads the bus's private listeners list by reflection and calls each listener's private owner
	 * method, giving the set of objects registered on that bus. This depends on the bus class
	 * having exactly these private members.
	 */
	private static Set<Object> owners(IEventBus bus) throws Exception {
		Field f = bus.getClass().getDeclaredField("listeners");
		f.setAccessible(true);
		Set<Object> owners = new HashSet<>();
		for (Object l : (List<?>) f.get(bus)) {
			var owner = l.getClass().getDeclaredMethod("owner");
			owner.setAccessible(true);
			owners.add(owner.invoke(l));
		}
		return owners;
	}

	/**
	 * Counts the public static RegistryObject fields of init and asserts that each resolves to the
	 * very object the registry holds under its id; the count feeds the size checks in the caller.
	 */
	private static int checkRegistered(Class<?> init, IForgeRegistry<?> registry) throws Exception {
		int n = 0;
		for (Field f : init.getFields())
			if (Modifier.isStatic(f.getModifiers()) && f.get(null) instanceof RegistryObject<?> ro) {
				assertSame(ro.get(), registry.getValue(ro.getId()), ro.getId().toString());
				n++;
			}
		return n;
	}
}
