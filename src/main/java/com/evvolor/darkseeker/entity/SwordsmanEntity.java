/*
 * Defines a tameable creature that spawns on its own, fights for its owner and passes damage,
 * kills, each m_6075_ call and each player interaction to procedure classes. The static handler
 * adds it to the CREATURE spawn list of each biome that loads, and init, queued by
 * DarkseekerModEntities during common setup, sets where it may be placed. Each instance sets up
 * its goals in m_8099_ and takes its base values from createAttributes. Taming and both healing
 * branches depend on m_6898_, which accepts a single item.
 */
package com.evvolor.darkseeker.entity;

import com.evvolor.darkseeker.init.DarkseekerModEntities;
import com.evvolor.darkseeker.procedures.GetMercenaryKillCountProcedure;
import com.evvolor.darkseeker.procedures.SwordsmanEntityIsHurtProcedure;
import com.evvolor.darkseeker.procedures.SwordsmanOnEntityTickUpdateProcedure;
import com.evvolor.darkseeker.procedures.SwordsmanThisEntityKillsAnotherOneProcedure;
import com.evvolor.darkseeker.procedures.TamedNPCTargetProcedure;

import java.util.List;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowMobGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveBackToVillageGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * With no bus given, this subscriber listens on the Forge event bus, where BiomeLoadingEvent is
 * posted, and only the static method marked SubscribeEvent is registered.
 */
@Mod.EventBusSubscriber
public class SwordsmanEntity extends TamableAnimal {

	@SubscribeEvent
	public static void addLivingEntityToBiomes(BiomeLoadingEvent event) {
		// There is no biome filter, so each biome that loads gets an entry with weight 8 and
		// groups of 1 to 3; SWORDSMAN.get() here needs the entity type to be registered before
		// biomes load.
		event.getSpawns().getSpawner(MobCategory.CREATURE).add(new MobSpawnSettings.SpawnerData(DarkseekerModEntities.SWORDSMAN.get(), 8, 1, 3));
	}

	/**
	 * Client-side factory given to setCustomClientFactory; the packet's contents are not read, and
	 * the instance is built from the registered type just like one on the server.
	 */
	public SwordsmanEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DarkseekerModEntities.SWORDSMAN.get(), world);
	}

	/**
	 * Both constructors end here, so every instance sets f_21364_ to 0 and passes false to
	 * m_21557_ right after super.
	 */
	public SwordsmanEntity(EntityType<SwordsmanEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
	}

	/**
	 * Sends the Forge spawning packet, so the client builds this entity through the custom client
	 * factory registered in DarkseekerModEntities.
	 */
	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Adds thirteen goals after the inherited ones, each with its own number from 1 to 13, split
	 * between f_21345_ and f_21346_.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Starts only when the inherited check and TamedNPCTargetProcedure.execute(entity) both
		// return true, so the procedure can block retaliation; because of &&, the procedure is not
		// called when super.m_8036_() is false.
		this.f_21345_.m_25352_(1, new OwnerHurtByTargetGoal(this) {
			public boolean m_8036_() {
				double x = SwordsmanEntity.this.m_20185_();
				double y = SwordsmanEntity.this.m_20186_();
				double z = SwordsmanEntity.this.m_20189_();
				Entity entity = SwordsmanEntity.this;
				Level world = SwordsmanEntity.this.f_19853_;
				return super.m_8036_() && TamedNPCTargetProcedure.execute(entity);
			}
		});
		// Same check by the procedure, applied to the goal that targets what the owner attacks.
		this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this) {
			public boolean m_8036_() {
				double x = SwordsmanEntity.this.m_20185_();
				double y = SwordsmanEntity.this.m_20186_();
				double z = SwordsmanEntity.this.m_20189_();
				Entity entity = SwordsmanEntity.this;
				Level world = SwordsmanEntity.this.f_19853_;
				return super.m_8036_() && TamedNPCTargetProcedure.execute(entity);
			}
		});
		// Speed modifier 2, with start and stop distances both 5, so following begins and ends at
		// the same distance; the final false turns off flying.
		this.f_21345_.m_25352_(3, new FollowOwnerGoal(this, 2, 5, 5, false));
		// Targets any Monster subclass, needing line of sight (first true) and a reachable path
		// (second true).
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Monster.class, true, true));
		// Speed modifier 1.2; false stops it from chasing a target it can no longer see.
		this.f_21345_.m_25352_(5, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 4.0 + entity.m_20205_() * entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 1));
		this.f_21346_.m_25352_(7, (new HurtByTargetGoal(this)).m_26044_());
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(9, new FloatGoal(this));
		this.f_21345_.m_25352_(10, new OpenDoorGoal(this, false));
		this.f_21345_.m_25352_(11, new OpenDoorGoal(this, true));
		this.f_21345_.m_25352_(12, new MoveBackToVillageGoal(this, 0.6, false));
		this.f_21345_.m_25352_(13, new FollowMobGoal(this, 1, 10, 5));
	}

	@Override
	public MobType m_6336_() {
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

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		SwordsmanEntityIsHurtProcedure.execute(this);
		return super.m_6469_(source, amount);
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		Item item = itemstack.m_41720_();
		// Spawn eggs are checked first, so they skip the taming and healing branches even on a
		// tamed entity.
		if (itemstack.m_41720_() instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.f_19853_.m_5776_()) {
			retval = (this.m_21824_() && this.m_21830_(sourceentity) || this.m_6898_(itemstack) ? InteractionResult.m_19078_(this.f_19853_.m_5776_()) : InteractionResult.PASS);
		} else {
			if (this.m_21824_()) {
				// If m_21830_ is false for this player, retval keeps the value set at the top and
				// super is not called.
				if (this.m_21830_(sourceentity)) {
					// Both healing branches need an accepted stack and m_21223_() below
					// m_21233_(); items passing m_41472_ heal by the value read from m_41473_(),
					// other accepted items by a flat 4, and at full health the inherited
					// interaction runs instead.
					if (item.m_41472_() && this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
						this.m_142075_(sourceentity, hand, itemstack);
						this.m_5634_(item.m_41473_().m_38744_());
						retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
					} else if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
						this.m_142075_(sourceentity, hand, itemstack);
						this.m_5634_(4);
						retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
					} else {
						retval = super.m_6071_(sourceentity, hand);
					}
				}
			} else if (this.m_6898_(itemstack)) {
				// The accepted stack is used up on every attempt, whether or not taming succeeds.
				this.m_142075_(sourceentity, hand, itemstack);
				// nextInt(3) returns 0, 1 or 2, so one attempt in three passes; even then,
				// onAnimalTame returning true (the event was cancelled) blocks taming, and
				// f_19853_.m_7605_ is sent 7 on success or 6 otherwise.
				if (this.f_19796_.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
					this.m_21828_(sourceentity);
					this.f_19853_.m_7605_(this, (byte) 7);
				} else {
					this.f_19853_.m_7605_(this, (byte) 6);
				}
				this.m_21530_();
				retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
			} else {
				// For any other stack the inherited interaction decides, and m_21530_ runs only
				// when it reports SUCCESS or CONSUME.
				retval = super.m_6071_(sourceentity, hand);
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.m_21530_();
			}
		}

		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Level world = this.f_19853_;
		// Runs on every interaction on both sides, including spawn eggs and PASS results, and
		// cannot change retval.
		GetMercenaryKillCountProcedure.execute(entity, sourceentity);

		return retval;
	}

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		// Inherited handling first, then the procedure gets the world, this entity's position and
		// the entity itself.
		super.m_5993_(entity, score, damageSource);
		SwordsmanThisEntityKillsAnotherOneProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_6075_() {
		// The procedure runs after the inherited m_6075_ on each call, so it sees the state that
		// call left behind.
		super.m_6075_();
		SwordsmanOnEntityTickUpdateProcedure.execute(this);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// The partner passed in is ignored: each offspring is a new SWORDSMAN instance, completed
		// through m_6518_ with MobSpawnType.BREEDING, serverWorld.m_6436_ at its own position, and
		// null for the last two arguments.
		SwordsmanEntity retval = DarkseekerModEntities.SWORDSMAN.get().m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_142538_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}

	@Override
	public boolean m_6898_(ItemStack stack) {
		// Only Items.f_42616_ matches, and the client-side result, both healing branches and
		// taming all go through this test; a new one-element list is built on every call.
		return List.of(Items.f_42616_).contains(stack.m_41720_());
	}

	public static void init() {
		// Ground placement using the MOTION_BLOCKING_NO_LEAVES heightmap; the predicate ignores
		// type, reason and random, and needs the block below pos to have material
		// Material.f_76315_ and world.m_45524_(pos, 0) above 8, so a reading of exactly 8 fails.
		SpawnPlacements.m_21754_(DarkseekerModEntities.SWORDSMAN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
			BlockState blockstate = world.m_8055_(pos.m_7495_());
			return blockstate.m_60767_() == Material.f_76315_ && world.m_45524_(pos, 0) > 8;
		});
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob.m_21552_() defaults and overrides four attributes;
		// DarkseekerModEntities.registerAttributes builds the result and attaches it to SWORDSMAN.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 30);
		builder = builder.m_22268_(Attributes.f_22284_, 20);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		return builder;
	}

}
