/*
 * Rewards kills of monsters. When a Monster dies, each entity returned by the box query at the
 * death point whose persistent AttackCount is above 0 advances a kill counter stored in the
 * PLAYER_VARIABLES_CAPABILITY. Wearers of the ETHEREAL_MARK_HELMET advance EtherealKillCount and
 * earn Ethereal Shards. All others run a four-tier cascade over MasteryKillCount, which weighs the
 * passive enchantments on the held item and the MasteryVariable string, and earn Seeker Shards.
 * onEntityDeath feeds the Forge death event into the private execute, which reads and writes the
 * capability, gives items, sends a chat line, and plays sound and particles at the death point.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModEnchantments;
import com.evvolor.darkseeker.init.DarkseekerModItems;
import com.evvolor.darkseeker.network.DarkseekerModVariables;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class MasterySystemProcedure {
	/**
	 * Runs for each LivingDeathEvent. The null checks cover both the event and its entity before
	 * any level or coordinate is read from them.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// Passes the dying entity's f_19853_ as the world and its m_20185_, m_20186_ and
			// m_20189_ values as x, y and z. These coordinates are reused later for the search
			// centre, the sound and the particles.
			execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
		}
	}

	/**
	 * Entry point for callers that have no event. It forwards null as the event and otherwise runs
	 * the same logic.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any world query is made.
		if (entity == null)
			return;
		// Only Monster deaths reward anyone. Any other dying entity is ignored, and nothing is
		// returned or signalled.
		if (entity instanceof Monster) {
			// _center is both the origin of the search box and the reference point for sorting.
			Vec3 _center = new Vec3(x, y, z);
			// The predicate e -> true keeps every Entity the query returns, players or not. The
			// list is ordered ascending by m_20238_ against _center, which only fixes the order in
			// which qualifying entities are processed.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			// Nearby entities that attacked the monster progress towards Ethereal or Seeker Shards
			for (Entity entityiterator : _entfound) {
				// AttackCount gates participation. An entity whose value is 0 or below is skipped
				// entirely, so being found by the query is not enough.
				if (entityiterator.getPersistentData().m_128459_("AttackCount") > 0) {
					// Wearers of ETHEREAL_MARK_HELMET take the Ethereal branch and skip mastery
					// entirely. A non-living entity is compared using ItemStack.f_41583_.
					// Otherwise the else-if below is the tier-1 test. Because && binds tighter
					// than ||, it passes down to the higher tiers when the count is not above 39,
					// or when no melee passive equals 1 and neither ranged case holds. Its else
					// branch, the grant at the bottom, runs when the count is above 39 and one of
					// three things holds: a melee passive equals 1, MasteryVariable is Huntsman1
					// with a non-zero BOW_PASSIVE, or it is Skirmisher1 with a non-zero
					// CROSSBOW_PASSIVE.
					if ((entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
							.m_41720_() == DarkseekerModItems.ETHEREAL_MARK_HELMET.get()) {
						// Ethereal shards use their own threshold. Once EtherealKillCount reaches
						// 100, the 101st helmet kill grants a shard and resets the counter instead
						// of counting; at 57, a kill just makes it 58. A missing capability reads
						// as a fresh PlayerVariables, so its default value is what gets compared.
						if ((entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DarkseekerModVariables.PlayerVariables())).EtherealKillCount > 99) {
							// The item goes only to a Player. The message, sound, particles and
							// reset below each have their own checks and do not depend on this
							// one.
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = new ItemStack(DarkseekerModItems.ETHEREAL_SHARD.get());
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							// The chat line is gated on m_5776_ of the player's own f_19853_,
							// separately from the item give above.
							if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(new TextComponent("You have obtained an Ethereal Shard!"), false);
							// Sound needs a Level, so a LevelAccessor that is not one plays
							// nothing. Both branches play the sound registered as
							// entity.player.levelup at x, y, z in SoundSource.PLAYERS, choosing
							// between m_5594_ and m_7785_ by m_5776_.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
											SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1,
											1, false);
								}
							}
							// Particles are sent only when world is a ServerLevel. They use
							// f_123808_ at the death point with the arguments 20, 1.0, 1.0, 1.0
							// and 0.1. This check is independent of the Level check above.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123808_, x, y, z, 20, 1.0, 1.0, 1.0, 0.1);
							{
								// Resetting to 0 makes the next helmet kill start a fresh count.
								// The value sits in a local so the lambda can capture it, because
								// Java lambdas accept only effectively final locals.
								double _setval = 0;
								// ifPresent writes only when the entity carries the capability, so
								// an entity without it is left untouched. syncPlayerVariables runs
								// inside the same callback right after the assignment, so each
								// write is followed by the sync call.
								entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.EtherealKillCount = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						} else {
							{
								// The new value comes from a read that falls back to a fresh
								// PlayerVariables. When the capability is absent, the sum is
								// computed and then discarded, because the ifPresent below does
								// nothing.
								double _setval = (entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DarkseekerModVariables.PlayerVariables())).EtherealKillCount + 1;
								entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.EtherealKillCount = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						}
					} else if (!((EnchantmentHelper.m_44843_(DarkseekerModEnchantments.DAGGER_PASSIVE.get(),
							entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 1)
							|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.GREATSWORD_PASSIVE.get(),
									entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 1
							|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.AXE_PASSIVE.get(),
									entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 1
							|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.TACHI_PASSIVE.get(),
									entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 1
							|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.SPEAR_PASSIVE.get(),
									entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 1
							|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.LONGSWORD_PASSIVE.get(),
									entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 1
							|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.KNUCKLE_PASSIVE.get(),
									entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 1
							|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.SWORD_PASSIVE.get(),
									entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 1)
							&& ((!(entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables()))
									.MasteryVariable.equals("Huntsman1"))
									|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.BOW_PASSIVE.get(),
											entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 0)
							&& ((!(entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables()))
									.MasteryVariable.equals("Skirmisher1"))
									|| EnchantmentHelper
											.m_44843_(DarkseekerModEnchantments.CROSSBOW_PASSIVE.get(),
													entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 0)
							|| !(((entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DarkseekerModVariables.PlayerVariables())).MasteryKillCount > 39))) {
						// Tier 2 repeats the tier-1 pattern with passive value 2, Huntsman2 or
						// Skirmisher2, and a threshold above 49. It is reached only after tier 1
						// declined, so lower tiers are tried first. Every passive value here is
						// what m_44843_ returns for that enchantment on the m_21205_ stack.
						// Example: MasteryVariable Huntsman3, BOW_PASSIVE 1, count 65 and no melee
						// passive. Tiers 1 and 2 decline because the name does not match, and tier
						// 3 grants, so the ranged tier comes from the MasteryVariable suffix, not
						// from the bow value.
						if (!((EnchantmentHelper.m_44843_(DarkseekerModEnchantments.DAGGER_PASSIVE.get(),
								entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 2)
								|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.GREATSWORD_PASSIVE.get(),
										entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 2
								|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.AXE_PASSIVE.get(),
										entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 2
								|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.TACHI_PASSIVE.get(),
										entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 2
								|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.SPEAR_PASSIVE.get(),
										entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 2
								|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.LONGSWORD_PASSIVE.get(),
										entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 2
								|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.KNUCKLE_PASSIVE.get(),
										entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 2
								|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.SWORD_PASSIVE.get(),
										entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 2)
								&& ((!(entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables()))
										.MasteryVariable.equals("Huntsman2"))
										|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.BOW_PASSIVE.get(),
												entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 0)
								&& ((!(entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables()))
										.MasteryVariable.equals("Skirmisher2"))
										|| EnchantmentHelper
												.m_44843_(DarkseekerModEnchantments.CROSSBOW_PASSIVE.get(),
														entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 0)
								|| !(((entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DarkseekerModVariables.PlayerVariables())).MasteryKillCount > 49))) {
							// Tier 3 uses a passive value of 3, "Huntsman3" / "Skirmisher3", and a
							// threshold of above 59.
							if (!((EnchantmentHelper.m_44843_(DarkseekerModEnchantments.DAGGER_PASSIVE.get(),
									entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 3)
									|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.GREATSWORD_PASSIVE.get(),
											entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 3
									|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.AXE_PASSIVE.get(),
											entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 3
									|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.TACHI_PASSIVE.get(),
											entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 3
									|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.SPEAR_PASSIVE.get(),
											entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 3
									|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.LONGSWORD_PASSIVE.get(),
											entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 3
									|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.KNUCKLE_PASSIVE.get(),
											entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 3
									|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.SWORD_PASSIVE.get(),
											entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 3)
									&& ((!(entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables()))
											.MasteryVariable.equals("Huntsman3"))
											|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.BOW_PASSIVE.get(),
													entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 0)
									&& ((!(entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables()))
											.MasteryVariable.equals("Skirmisher3"))
											|| EnchantmentHelper
													.m_44843_(DarkseekerModEnchantments.CROSSBOW_PASSIVE.get(),
															entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 0)
									|| !(((entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DarkseekerModVariables.PlayerVariables())).MasteryKillCount > 59))) {
								// Tier 4 is the last test: passive value 4, Huntsman4 or
								// Skirmisher4, and a count above 69. When it also declines,
								// control falls into the counting check below. A melee passive of
								// 5, or a MasteryVariable such as Huntsman5 with a non-zero bow
								// passive, matches no tier, so the count keeps rising without a
								// grant.
								if (!((EnchantmentHelper.m_44843_(DarkseekerModEnchantments.DAGGER_PASSIVE.get(),
										entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 4)
										|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.GREATSWORD_PASSIVE.get(),
												entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 4
										|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.AXE_PASSIVE.get(),
												entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 4
										|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.TACHI_PASSIVE.get(),
												entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 4
										|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.SPEAR_PASSIVE.get(),
												entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 4
										|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.LONGSWORD_PASSIVE.get(),
												entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 4
										|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.KNUCKLE_PASSIVE.get(),
												entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 4
										|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.SWORD_PASSIVE.get(),
												entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 4)
										&& ((!(entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Huntsman4"))
												|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.BOW_PASSIVE.get(),
														entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 0)
										&& ((!(entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Skirmisher4"))
												|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.CROSSBOW_PASSIVE.get(),
														entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 0)
										|| !(((entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DarkseekerModVariables.PlayerVariables())).MasteryKillCount > 69))) {
									// Reached only when no tier grants a shard. The kill is
									// counted when any melee passive is non-zero, or when
									// MasteryVariable is a Huntsman or Skirmisher tier and the
									// matching ranged passive is non-zero. Otherwise the counter
									// is left unchanged.
									if (!((EnchantmentHelper.m_44843_(DarkseekerModEnchantments.DAGGER_PASSIVE.get(),
											entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 0
											&& EnchantmentHelper.m_44843_(DarkseekerModEnchantments.GREATSWORD_PASSIVE.get(),
													entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 0
											&& EnchantmentHelper.m_44843_(DarkseekerModEnchantments.AXE_PASSIVE.get(),
													entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 0
											&& EnchantmentHelper.m_44843_(DarkseekerModEnchantments.TACHI_PASSIVE.get(),
													entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 0
											&& EnchantmentHelper.m_44843_(DarkseekerModEnchantments.SPEAR_PASSIVE.get(),
													entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 0
											&& EnchantmentHelper.m_44843_(DarkseekerModEnchantments.LONGSWORD_PASSIVE.get(),
													entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 0
											&& EnchantmentHelper.m_44843_(DarkseekerModEnchantments.KNUCKLE_PASSIVE.get(),
													entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 0
											&& EnchantmentHelper.m_44843_(DarkseekerModEnchantments.SWORD_PASSIVE.get(),
													entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 0)
											&& ((!(entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.startsWith("Huntsman"))
													|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.BOW_PASSIVE.get(),
															entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 0)
											&& ((!(entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.startsWith("Skirmisher"))
													|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.CROSSBOW_PASSIVE.get(),
															entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 0))) {
										{
											// Worked example for a tier-1 item: the counter climbs
											// from 0 to 40 over 40 kills. The 41st kill sees a
											// value above 39, grants the shard and resets to 0
											// without counting itself. So a shard takes 41 kills
											// at tier 1, 51 at tier 2, 61 at tier 3 and 71 at tier
											// 4.
											double _setval = (entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new DarkseekerModVariables.PlayerVariables())).MasteryKillCount + 1;
											// Same ifPresent-then-sync write as the ethereal
											// counter, but here only MasteryKillCount changes.
											// EtherealKillCount is never touched on the mastery
											// path.
											entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.MasteryKillCount = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
										}
									}
								} else {
									// Tier-4 grant: the count is above 69, and either a passive
									// equals 4 or MasteryVariable is Huntsman4 or Skirmisher4 with
									// the matching ranged passive non-zero. The shard, message,
									// sound, particles and reset repeat the other three Seeker
									// grants line for line, so a change to the reward has to be
									// made in all four copies.
									if (entityiterator instanceof Player _player) {
										ItemStack _setstack = new ItemStack(DarkseekerModItems.SEEKER_SHARD.get());
										_setstack.m_41764_(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
									if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_())
										_player.m_5661_(new TextComponent("You have obtained a Seeker Shard!"), false);
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
													SoundSource.PLAYERS, 1, 1);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
													SoundSource.PLAYERS, 1, 1, false);
										}
									}
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123808_, x, y, z, 20, 1.0, 1.0, 1.0, 0.1);
									{
										// All tiers share this single counter. For instance, 45
										// kills logged with a passive-2 item carry over, and the
										// next kill holding a passive-1 item already grants at
										// tier 1, because 45 is above 39.
										double _setval = 0;
										entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.MasteryKillCount = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
							} else {
								// Tier-3 grant: the count is above 59, and either a passive equals
								// 3 or MasteryVariable is Huntsman3 or Skirmisher3 with the
								// matching ranged passive non-zero.
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = new ItemStack(DarkseekerModItems.SEEKER_SHARD.get());
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
								if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(new TextComponent("You have obtained a Seeker Shard!"), false);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
												SoundSource.PLAYERS, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
												SoundSource.PLAYERS, 1, 1, false);
									}
								}
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123808_, x, y, z, 20, 1.0, 1.0, 1.0, 0.1);
								{
									double _setval = 0;
									entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.MasteryKillCount = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						} else {
							// Tier-2 grant: the count is above 49, and either a passive equals 2
							// or MasteryVariable is Huntsman2 or Skirmisher2 with the matching
							// ranged passive non-zero.
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = new ItemStack(DarkseekerModItems.SEEKER_SHARD.get());
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(new TextComponent("You have obtained a Seeker Shard!"), false);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
											SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1,
											1, false);
								}
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123808_, x, y, z, 20, 1.0, 1.0, 1.0, 0.1);
							{
								double _setval = 0;
								entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MasteryKillCount = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						}
					} else {
						// Tier-1 grant, reached directly from the else-if test. A Player receives
						// one Seeker Shard, and the shared counter returns to 0 below.
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(DarkseekerModItems.SEEKER_SHARD.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent("You have obtained a Seeker Shard!"), false);
						// As in every grant, sound and particles depend only on the type of world,
						// so they play even when the rewarded entity is not a Player.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
										SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1,
										1, false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123808_, x, y, z, 20, 1.0, 1.0, 1.0, 0.1);
						{
							double _setval = 0;
							entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MasteryKillCount = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
					}
				}
			}
		}
	}
}
