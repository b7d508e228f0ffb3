/*
 * Defines a second tamable mercenary with the same goals, taming, healing, breeding, placement and
 * attributes as SkirmisherEntity. The one difference is m_6469_, which calls
 * SlayerEntityIsHurtProcedure each time the mob is hit. Interactions feed
 * GetMercenaryKillCountProcedure and kills feed MercenaryKillCountProcedure. A static handler and
 * init register spawning, while createAttributes supplies the base builder.
 */
package com.evvolor.darkseeker.entity;

import com.evvolor.darkseeker.init.DarkseekerModEntities;
import com.evvolor.darkseeker.procedures.GetMercenaryKillCountProcedure;
import com.evvolor.darkseeker.procedures.MercenaryKillCountProcedure;
import com.evvolor.darkseeker.procedures.SlayerEntityIsHurtProcedure;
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
 * A mercenary shaped like SwordsmanEntity: tamed with emeralds, follows and defends its owner.
 */
@Mod.EventBusSubscriber
public class SlayerEntity extends TamableAnimal {

	@SubscribeEvent
	public static void addLivingEntityToBiomes(BiomeLoadingEvent event) {
		// No biome filter is applied, so every loading biome gets a CREATURE entry with weight 8
		// and groups of 1 to 3.
		event.getSpawns().getSpawner(MobCategory.CREATURE).add(new MobSpawnSettings.SpawnerData(DarkseekerModEntities.SLAYER.get(), 8, 1, 3));
	}

	/**
	 * Ignores the packet and delegates with the registered SLAYER type.
	 */
	public SlayerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DarkseekerModEntities.SLAYER.get(), world);
	}

	public SlayerEntity(EntityType<SlayerEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	public Packet<?> m_5654_() {
		// Supplies Forge's entity spawning packet rather than the vanilla one.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// Keeps inherited goals, then adds goals to f_21345_ and f_21346_, each with its number.
		super.m_8099_();
		// The extra condition in m_8036_ lets TamedNPCTargetProcedure veto both owner-driven
		// goals. It is evaluated only when super.m_8036_() is already true.
		this.f_21345_.m_25352_(1, new OwnerHurtByTargetGoal(this) {
			public boolean m_8036_() {
				return super.m_8036_() && TamedNPCTargetProcedure.execute(SlayerEntity.this);
			}
		});
		this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this) {
			public boolean m_8036_() {
				return super.m_8036_() && TamedNPCTargetProcedure.execute(SlayerEntity.this);
			}
		});
		this.f_21345_.m_25352_(3, new FollowOwnerGoal(this, 2, 5, 5, false));
		// Any Monster qualifies, so TargetDummyEntity and UndeadKnightEntity are valid targets.
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Monster.class, true, true));
		this.f_21345_.m_25352_(5, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// The value is 4.0 plus the square of the target's m_20205_(). For example, 1.0
				// gives 5.0 and 0.6 gives 4.36.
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
		// The procedure runs before super on every call. It therefore fires even if super then
		// rejects the damage, and it sees the entity as it was before this hit. Neither source nor
		// amount is given to it.
		SlayerEntityIsHurtProcedure.execute(this.f_19853_, this);
		return super.m_6469_(source, amount);
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// This initial result is kept when m_21824_() holds but m_21830_ fails for the player,
		// since no else handles that case.
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		Item item = itemstack.m_41720_();
		// Spawn eggs bypass all mercenary logic and go to super.
		if (itemstack.m_41720_() instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.f_19853_.m_5776_()) {
			// A pure result choice with no side effects: non-PASS for an accepted player on a mob
			// passing m_21824_, or for anyone holding the m_6898_ item.
			retval = (this.m_21824_() && this.m_21830_(sourceentity) || this.m_6898_(itemstack) ? InteractionResult.m_19078_(this.f_19853_.m_5776_()) : InteractionResult.PASS);
		} else {
			if (this.m_21824_()) {
				if (this.m_21830_(sourceentity)) {
					// Both heal branches need m_21223_() below m_21233_(). The first reads its
					// amount from item.m_41473_(); the second, reached when m_41472_() is false,
					// heals 4.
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
				// The stack is passed to m_142075_ before the roll, so every attempt uses it.
				this.m_142075_(sourceentity, hand, itemstack);
				// One chance in three. The Forge tame event is asked only on a winning roll, and a
				// cancelled event leads to byte 6, the same as a lost roll.
				if (this.f_19796_.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
					this.m_21828_(sourceentity);
					this.f_19853_.m_7605_(this, (byte) 7);
				} else {
					this.f_19853_.m_7605_(this, (byte) 6);
				}
				// Runs after both the success and the failure path.
				this.m_21530_();
				retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
			} else {
				retval = super.m_6071_(sourceentity, hand);
				// m_21530_ follows only a SUCCESS or CONSUME result from super.
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.m_21530_();
			}
		}
		// Reached after every branch, so each interaction calls the procedure with this mob and
		// the player.
		GetMercenaryKillCountProcedure.execute(this, sourceentity);
		return retval;
	}

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		// Base handling completes first. Only this entity reaches the procedure; the victim, score
		// and damage source are dropped.
		super.m_5993_(entity, score, damageSource);
		// The kill is counted on this mercenary, the killer, not on the victim.
		MercenaryKillCountProcedure.execute(this);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		SlayerEntity retval = DarkseekerModEntities.SLAYER.get().m_20615_(serverWorld);
		// A fresh SLAYER is created regardless of the other parent, and m_6518_ runs with
		// MobSpawnType.BREEDING and two null arguments.
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_142538_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}

	@Override
	public boolean m_6898_(ItemStack stack) {
		// Exactly one item is accepted, and m_6071_ uses this check for both taming and healing.
		return List.of(Items.f_42616_).contains(stack.m_41720_());
	}

	public static void init() {
		// Requires the block state at pos.m_7495_() to have material f_76315_ and m_45524_(pos, 0)
		// to exceed 8, so 8 itself fails.
		SpawnPlacements.m_21754_(DarkseekerModEntities.SLAYER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
			BlockState blockstate = world.m_8055_(pos.m_7495_());
			return blockstate.m_60767_() == Material.f_76315_ && world.m_45524_(pos, 0) > 8;
		});
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Begins with the Mob defaults and overrides four attributes, reassigning the returned
		// builder each time.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 30);
		builder = builder.m_22268_(Attributes.f_22284_, 20);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		return builder;
	}

}
