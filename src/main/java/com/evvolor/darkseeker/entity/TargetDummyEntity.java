/*
 * Declares a stationary practice monster. It adds a MONSTER spawn entry to every loading biome,
 * uses Monster::m_33017_ as its placement rule, and sets three of its four attributes to zero. No
 * goal method is overridden, so it keeps only what Monster provides, and the mercenaries'
 * Monster-targeting goal can select it.
 */
package com.evvolor.darkseeker.entity;

import com.evvolor.darkseeker.init.DarkseekerModEntities;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A target to practise on: it has no goals, so it stands still and never attacks.
 */
@Mod.EventBusSubscriber
public class TargetDummyEntity extends Monster {

	@SubscribeEvent
	public static void addLivingEntityToBiomes(BiomeLoadingEvent event) {
		// Goes to the MONSTER category, unlike the mercenaries' CREATURE entries, with the same
		// weight 8 and group size 1 to 3.
		event.getSpawns().getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(DarkseekerModEntities.TARGET_DUMMY.get(), 8, 1, 3));
	}

	public TargetDummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DarkseekerModEntities.TARGET_DUMMY.get(), world);
	}

	public TargetDummyEntity(EntityType<TargetDummyEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public MobType m_6336_() {
		// Returns the same MobType.f_21640_ as the mercenaries, not UndeadKnightEntity's f_21641_.
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	public static void init() {
		// Delegates placement to Monster::m_33017_ instead of the block and m_45524_ lambda the
		// mercenaries use.
		SpawnPlacements.m_21754_(DarkseekerModEntities.TARGET_DUMMY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33017_);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// f_22279_, f_22284_ and f_22281_ are set to 0, while f_22276_ keeps the 30 the other
		// entities in this package use.
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 30);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		return builder;
	}

}
