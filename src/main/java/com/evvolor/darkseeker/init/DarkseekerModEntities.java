/*
 * Registers the mod's ten entity types under the darkseeker namespace and ties their per-type
 * setup into the mod lifecycle. Each type is described by a builder held in a supplier and built
 * only when REGISTRY fires; the RegistryObject fields are the handles other classes, such as
 * SwordsmanEntity, read with get(). Two mod-bus listeners finish the work: init queues each entity
 * class's static init, and registerAttributes attaches each type's attribute set. Both read the
 * registered types, so they depend on REGISTRY having been filled first.
 */
package com.evvolor.darkseeker.init;

import com.evvolor.darkseeker.entity.DuelistEntity;
import com.evvolor.darkseeker.entity.HuntsmanEntity;
import com.evvolor.darkseeker.entity.LancerEntity;
import com.evvolor.darkseeker.entity.PugilistEntity;
import com.evvolor.darkseeker.entity.RoninEntity;
import com.evvolor.darkseeker.entity.SkirmisherEntity;
import com.evvolor.darkseeker.entity.SlayerEntity;
import com.evvolor.darkseeker.entity.SwordsmanEntity;
import com.evvolor.darkseeker.entity.TargetDummyEntity;
import com.evvolor.darkseeker.entity.UndeadKnightEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Listens on the mod event bus, where FMLCommonSetupEvent and EntityAttributeCreationEvent are
 * posted; SwordsmanEntity's own subscriber is on the Forge bus instead.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DarkseekerModEntities {
	/**
	 * Paths are prefixed with the darkseeker namespace, so "swordsman" becomes
	 * darkseeker:swordsman; the types exist only if this register is attached to the mod event
	 * bus.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITIES, "darkseeker");
	/**
	 * All eight CREATURE types share the same settings: velocity updates on, tracking range 64,
	 * update interval 3, the class constructor reused as custom client factory, and 0.6 by 1.8
	 * passed to m_20699_; the client factory is the one that gets the packet from methods such as
	 * SwordsmanEntity.m_5654_.
	 */
	public static final RegistryObject<EntityType<DuelistEntity>> DUELIST = register("duelist",
			EntityType.Builder.<DuelistEntity>m_20704_(DuelistEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DuelistEntity::new).m_20699_(0.6f, 1.8f)
	);
	public static final RegistryObject<EntityType<SlayerEntity>> SLAYER = register("slayer",
			EntityType.Builder.<SlayerEntity>m_20704_(SlayerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SlayerEntity::new).m_20699_(0.6f, 1.8f)
	);
	public static final RegistryObject<EntityType<SkirmisherEntity>> SKIRMISHER = register("skirmisher",
			EntityType.Builder.<SkirmisherEntity>m_20704_(SkirmisherEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SkirmisherEntity::new).m_20699_(0.6f, 1.8f)
	);
	public static final RegistryObject<EntityType<HuntsmanEntity>> HUNTSMAN = register("huntsman",
			EntityType.Builder.<HuntsmanEntity>m_20704_(HuntsmanEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HuntsmanEntity::new).m_20699_(0.6f, 1.8f)
	);
	public static final RegistryObject<EntityType<LancerEntity>> LANCER = register("lancer",
			EntityType.Builder.<LancerEntity>m_20704_(LancerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LancerEntity::new).m_20699_(0.6f, 1.8f)
	);
	public static final RegistryObject<EntityType<RoninEntity>> RONIN = register("ronin",
			EntityType.Builder.<RoninEntity>m_20704_(RoninEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RoninEntity::new).m_20699_(0.6f, 1.8f)
	);
	public static final RegistryObject<EntityType<PugilistEntity>> PUGILIST = register("pugilist",
			EntityType.Builder.<PugilistEntity>m_20704_(PugilistEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PugilistEntity::new).m_20699_(0.6f, 1.8f)
	);
	/**
	 * SwordsmanEntity reads this handle for its spawn entry, client constructor, offspring and
	 * placement rule, so none of those may run before registration.
	 */
	public static final RegistryObject<EntityType<SwordsmanEntity>> SWORDSMAN = register("swordsman",
			EntityType.Builder.<SwordsmanEntity>m_20704_(SwordsmanEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SwordsmanEntity::new).m_20699_(0.6f, 1.8f)
	);
	/**
	 * MONSTER category, unlike the others.
	 */
	public static final RegistryObject<EntityType<TargetDummyEntity>> TARGET_DUMMY = register("target_dummy",
			EntityType.Builder.<TargetDummyEntity>m_20704_(TargetDummyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TargetDummyEntity::new).m_20699_(0.6f, 1.8f)
	);
	/**
	 * Also in MONSTER, and otherwise built with the same settings as the other types.
	 */
	public static final RegistryObject<EntityType<UndeadKnightEntity>> UNDEAD_KNIGHT = register("undead_knight",
			EntityType.Builder.<UndeadKnightEntity>m_20704_(UndeadKnightEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(UndeadKnightEntity::new).m_20699_(0.6f, 1.8f)
	);

	/**
	 * The builder is captured and m_20712_(registryname) runs inside the supplier, so each type is
	 * built only when the registry fires, and one string serves as both registry path and builder
	 * argument.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork holds these calls until the parallel setup phase has finished and then runs
		// them on the main thread in the listed order; SwordsmanEntity.init registers its
		// placement rule here.
		event.enqueueWork(() -> {
			DuelistEntity.init();
			SlayerEntity.init();
			SkirmisherEntity.init();
			HuntsmanEntity.init();
			LancerEntity.init();
			RoninEntity.init();
			PugilistEntity.init();
			SwordsmanEntity.init();
			TargetDummyEntity.init();
			UndeadKnightEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each of the ten types gets the result of m_22265_() on its class's createAttributes(); a
		// new type above needs its own put here, as each current one has.
		event.put(DUELIST.get(), DuelistEntity.createAttributes().m_22265_());
		event.put(SLAYER.get(), SlayerEntity.createAttributes().m_22265_());
		event.put(SKIRMISHER.get(), SkirmisherEntity.createAttributes().m_22265_());
		event.put(HUNTSMAN.get(), HuntsmanEntity.createAttributes().m_22265_());
		event.put(LANCER.get(), LancerEntity.createAttributes().m_22265_());
		event.put(RONIN.get(), RoninEntity.createAttributes().m_22265_());
		event.put(PUGILIST.get(), PugilistEntity.createAttributes().m_22265_());
		// For SWORDSMAN this is the Mob.m_21552_() defaults with four values overridden: 0.25, 30,
		// 20 and 3.
		event.put(SWORDSMAN.get(), SwordsmanEntity.createAttributes().m_22265_());
		event.put(TARGET_DUMMY.get(), TargetDummyEntity.createAttributes().m_22265_());
		event.put(UNDEAD_KNIGHT.get(), UndeadKnightEntity.createAttributes().m_22265_());
	}
}
