// Stand-in for the host class net.minecraft.world.entity.LivingEntity.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Health, effects, damage, item use and sleeping are kept in plain fields here, where the game
 * keeps several in synched entity data.
 */
public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
	private float health;
	private float absorptionAmount;
	protected boolean f_20890_; // dead
	public int f_20919_; // deathTime
	protected int f_20889_; // deathScore
	protected float f_20898_; // lastHurt
	@Nullable
	private LivingEntity lastHurtByMob, lastHurtMob;
	private int lastHurtByMobTimestamp, lastHurtMobTimestamp;
	protected ItemStack f_20935_ = ItemStack.f_41583_; // useItem
	protected int f_20936_; // useItemRemaining
	private boolean usingItem;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	@Nullable
	private BlockPos sleepingPos;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		this.m_21153_(this.m_21233_());
	}

	// createLivingAttributes
	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	// getRandom
	public Random m_21187_() {
		return f_19796_;
	}

	// ---- attributes and health ----

	// getAttribute
	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	// getAttributeValue
	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	// getHealth
	public float m_21223_() {
		return health;
	}

	// setHealth
	public void m_21153_(float health) {
		this.health = Math.max(0.0F, Math.min(health, this.m_21233_()));
	}

	// getMaxHealth
	public final float m_21233_() {
		return (float) this.m_21133_(Attributes.f_22276_);
	}

	// heal
	public void m_5634_(float amount) {
		// No LivingHealEvent is posted, while Forge's heal first lets that event change or cancel
		// the amount.
		float h = this.m_21223_();
		if (h > 0.0F)
			this.m_21153_(h + amount);
	}

	// getAbsorptionAmount
	public float m_6103_() {
		return absorptionAmount;
	}

	// setAbsorptionAmount
	public void m_7911_(float amount) {
		this.absorptionAmount = Math.max(amount, 0.0F);
	}

	// getArmorValue: the armour attribute plus the defence of the armour worn (the game adds it as attribute modifiers)
	public int m_21230_() {
		double armor = attributes.m_22171_(Attributes.f_22284_) ? this.m_21133_(Attributes.f_22284_) : 0;
		for (EquipmentSlot slot : EquipmentSlot.values())
			if (slot.m_20743_() == EquipmentSlot.Type.ARMOR && this.m_6844_(slot).m_41720_() instanceof ArmorItem item)
				armor += item.m_40404_();
		return (int) Math.floor(Math.min(armor, 30.0D));
	}

	// isDeadOrDying
	public boolean m_21224_() {
		return this.m_21223_() <= 0.0F;
	}

	@Override
	public boolean m_6084_() {
		return !this.m_146910_() && this.m_21223_() > 0.0F;
	}

	// getMobType
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	// canAttack
	public boolean m_6779_(LivingEntity target) {
		return target.m_6084_() && !target.m_5833_();
	}

	// ---- effects ----

	// getActiveEffects
	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	// hasEffect
	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	// getEffect
	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	// canBeAffected
	public boolean m_7301_(MobEffectInstance instance) {
		// Only one effect is refused to undead mobs here; the game refuses them both regeneration
		// and poison.
		return this.m_6336_() != MobType.f_21641_ || instance.m_19544_() != MobEffects.f_19605_;
	}

	// addEffect
	public boolean m_7292_(MobEffectInstance instance) {
		if (!this.m_7301_(instance))
			return false;
		MobEffectInstance old = activeEffects.get(instance.m_19544_());
		if (old == null) {
			activeEffects.put(instance.m_19544_(), instance);
			this.onEffectAdded(instance);
			return true;
		}
		if (old.m_19558_(instance)) {
			this.onEffectUpdated(old, true);
			return true;
		}
		return false;
	}

	// removeEffect
	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance instance = activeEffects.remove(effect);
		if (instance == null)
			return false;
		this.onEffectRemoved(instance);
		return true;
	}

	private void onEffectAdded(MobEffectInstance instance) {
		if (!f_19853_.m_5776_())
			instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
		this.m_6842_(this.m_21023_(MobEffects.f_19609_));
	}

	private void onEffectUpdated(MobEffectInstance instance, boolean reapply) {
		if (reapply && !f_19853_.m_5776_()) {
			instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
			instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
		}
	}

	private void onEffectRemoved(MobEffectInstance instance) {
		if (!f_19853_.m_5776_())
			instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
		this.m_6842_(this.m_21023_(MobEffects.f_19609_));
	}

	// tickEffects: each effect counts down and is removed when it runs out
	protected void m_21217_() {
		for (MobEffect effect : List.copyOf(activeEffects.keySet())) {
			MobEffectInstance instance = activeEffects.get(effect);
			if (instance == null)
				continue;
			if (!instance.m_19552_(this, () -> this.onEffectUpdated(instance, true))) {
				if (!f_19853_.m_5776_() && activeEffects.get(effect) == instance) {
					activeEffects.remove(effect);
					this.onEffectRemoved(instance);
				}
			}
		}
	}

	// ---- ticking ----

	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
			return;
		super.m_8119_();
		this.updatingUsingItem();
		this.m_8107_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (this.m_21224_())
			this.m_6153_();
		if (this.f_19802_ > 0)
			--this.f_19802_;
		if (lastHurtMob != null && !lastHurtMob.m_6084_())
			lastHurtMob = null;
		if (lastHurtByMob != null && (!lastHurtByMob.m_6084_() || this.f_19797_ - lastHurtByMobTimestamp > 100))
			this.m_6703_(null);
		this.m_21217_();
	}

	// tickDeath: the body is removed 20 ticks after death
	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ >= 20 && !f_19853_.m_5776_() && !this.m_146910_()) {
			f_19853_.m_7605_(this, (byte) 60);
			this.m_142687_(RemovalReason.KILLED);
		}
	}

	// aiStep
	public void m_8107_() {
		if (!this.m_6107_() && !f_19853_.m_5776_())
			this.m_6140_();
	}

	// isImmobile
	protected boolean m_6107_() {
		return this.m_21224_();
	}

	// serverAiStep
	protected void m_6140_() {
	}

	// ---- combat ----

	// getLastHurtByMob
	@Nullable
	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	// getLastHurtByMobTimestamp
	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	// setLastHurtByMob
	public void m_6703_(@Nullable LivingEntity mob) {
		this.lastHurtByMob = mob;
		this.lastHurtByMobTimestamp = this.f_19797_;
	}

	// getLastHurtMob
	@Nullable
	public LivingEntity m_21214_() {
		return lastHurtMob;
	}

	// getLastHurtMobTimestamp
	public int m_21215_() {
		return lastHurtMobTimestamp;
	}

	// setLastHurtMob
	public void m_21335_(Entity entity) {
		this.lastHurtMob = entity instanceof LivingEntity living ? living : null;
		this.lastHurtMobTimestamp = this.f_19797_;
	}

	// hurt: LivingAttackEvent first, then the game's damage steps (invulnerability ticks, shield, armour, resistance, absorption)
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source)))
			return false;
		if (this.m_6673_(source) || f_19853_.m_5776_() || this.m_21224_())
			return false;
		if (source.m_19384_() && this.m_21023_(MobEffects.f_19607_))
			return false;
		if (this.m_5803_())
			this.m_5796_();
		boolean blocked = false;
		// A blocking entity stops hits from any side here, whereas the game blocks only hits from
		// in front, lets piercing arrows through and damages the shield.
		if (amount > 0.0F && !source.m_19376_() && source.m_7640_() != null && this.m_21254_()) {
			amount = 0.0F;
			blocked = true;
		}
		if ((float) this.f_19802_ > 10.0F) {
			if (amount <= this.f_20898_)
				return false;
			this.m_6475_(source, amount - this.f_20898_);
			this.f_20898_ = amount;
		} else {
			this.f_20898_ = amount;
			this.f_19802_ = 20;
			this.m_6475_(source, amount);
		}
		if (source.m_7639_() instanceof LivingEntity attacker) {
			this.m_6703_(attacker);
			attacker.m_21335_(this);
		}
		// No totem check comes first here; in the game a held totem of undying can prevent the
		// death.
		if (this.m_21224_())
			this.m_6667_(source);
		return !blocked || amount > 0.0F;
	}

	// actuallyHurt
	protected void m_6475_(DamageSource source, float amount) {
		// No LivingHurtEvent or LivingDamageEvent is posted and worn armour loses no durability,
		// unlike Forge's damage steps.
		if (this.m_6673_(source) || amount <= 0.0F)
			return;
		if (!source.m_19376_()) {
			float armor = this.m_21230_(), toughness = attributes.m_22171_(Attributes.f_22285_) ? (float) this.m_21133_(Attributes.f_22285_) : 0.0F;
			float f = 2.0F + toughness / 4.0F;
			amount *= 1.0F - Math.max(armor * 0.2F, Math.min(armor - amount / f, 20.0F)) / 25.0F;
		}
		// Resistance applies to every source here; the game skips it for magic-bypassing damage
		// and the void, and then subtracts enchantment protection.
		MobEffectInstance resistance = this.m_21124_(MobEffects.f_19606_);
		if (resistance != null)
			amount = Math.max(amount * (25 - (resistance.m_19564_() + 1) * 5) / 25.0F, 0.0F);
		float afterAbsorption = Math.max(amount - this.m_6103_(), 0.0F);
		this.m_7911_(this.m_6103_() - (amount - afterAbsorption));
		if (afterAbsorption != 0.0F)
			this.m_21153_(this.m_21223_() - afterAbsorption);
	}

	// die: LivingDeathEvent (cancelled: nothing happens), then the kill credit (the living entity that last hurt it within 100 ticks) is credited
	public void m_6667_(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		if (this.m_146910_() || this.f_20890_)
			return;
		LivingEntity killer = this.m_21188_();
		if (this.f_20889_ >= 0 && killer != null)
			killer.m_5993_(this, this.f_20889_, source);
		if (this.m_5803_())
			this.m_5796_();
		// No loot or wither rose is dropped, unlike the game's die.
		this.f_20890_ = true;
		f_19853_.m_7605_(this, (byte) 3);
	}

	// doHurtTarget
	public boolean m_7327_(Entity target) {
		this.m_21335_(target);
		return false;
	}

	// the attack damage of the held weapon (the game adds it as an attribute modifier of the main hand)
	protected float heldWeaponDamage() {
		Item item = this.m_21205_().m_41720_();
		return item instanceof SwordItem sword ? sword.m_43299_() : item instanceof DiggerItem digger ? digger.m_41008_() : 0.0F;
	}

	// getHurtSound
	@Nullable
	protected SoundEvent m_7975_(DamageSource source) {
		// Null here, while the game's living entity defaults to the generic hurt sound.
		return null;
	}

	// getDeathSound
	@Nullable
	protected SoundEvent m_5592_() {
		// Null here; the game defaults to the generic death sound.
		return null;
	}

	// swing: accepted (nothing is animated)
	public void m_21011_(InteractionHand hand, boolean updateSelf) {
	}

	// ---- equipment and item use ----

	// getItemBySlot
	public abstract ItemStack m_6844_(EquipmentSlot slot);

	// setItemSlot
	public abstract void m_8061_(EquipmentSlot slot, ItemStack stack);

	// getMainHandItem
	public ItemStack m_21205_() {
		return this.m_6844_(EquipmentSlot.MAINHAND);
	}

	// getOffhandItem
	public ItemStack m_21206_() {
		return this.m_6844_(EquipmentSlot.OFFHAND);
	}

	// getItemInHand
	public ItemStack m_21120_(InteractionHand hand) {
		return this.m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	// setItemInHand
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		this.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	// startUsingItem: the use runs for the stack's use duration, then completeUsingItem
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = this.m_21120_(hand);
		if (!stack.m_41619_() && !this.m_6117_()) {
			// No LivingEntityUseItemEvent.Start is posted, so the duration is the stack's own;
			// under Forge that event may change or cancel it.
			int duration = stack.m_41779_();
			if (duration <= 0)
				return;
			this.f_20935_ = stack;
			this.f_20936_ = duration;
			this.usingItem = true;
			this.usedHand = hand;
		}
	}

	private void updatingUsingItem() {
		if (!this.m_6117_())
			return;
		ItemStack inHand = this.m_21120_(usedHand);
		if (inHand.m_41619_() || inHand.m_41720_() != f_20935_.m_41720_()) {
			this.m_5810_();
			return;
		}
		this.f_20935_ = inHand;
		if (--this.f_20936_ == 0 && !f_19853_.m_5776_())
			this.m_8095_();
	}

	// completeUsingItem
	protected void m_8095_() {
		if (this.m_6117_() && !f_20935_.m_41619_()) {
			ItemStack result = f_20935_.m_41671_(f_19853_, this);
			if (result != f_20935_)
				this.m_21008_(usedHand, result);
			this.m_5810_();
		}
	}

	// stopUsingItem
	public void m_5810_() {
		this.usingItem = false;
		this.f_20935_ = ItemStack.f_41583_;
		this.f_20936_ = 0;
	}

	// isUsingItem
	public boolean m_6117_() {
		return usingItem;
	}

	// getUsedItemHand
	public InteractionHand m_7655_() {
		return usedHand;
	}

	// isBlocking: a shield-like item held up for at least 5 ticks
	public boolean m_21254_() {
		if (this.m_6117_() && !f_20935_.m_41619_()) {
			Item item = f_20935_.m_41720_();
			return item.m_6164_(f_20935_) == UseAnim.BLOCK && item.m_8105_(f_20935_) - this.f_20936_ >= 5;
		}
		return false;
	}

	// eat
	public ItemStack m_5584_(Level level, ItemStack stack) {
		// The food's effects are not applied, though the game's eat adds them before shrinking the
		// stack.
		if (stack.m_41720_().m_41472_() && !(this instanceof Player player && player.m_150110_().f_35937_))
			stack.m_41774_(1);
		return stack;
	}

	// ---- sleeping ----

	// startSleeping
	public void m_5802_(BlockPos pos) {
		this.sleepingPos = pos;
	}

	// stopSleeping
	public void m_5796_() {
		this.sleepingPos = null;
	}

	// isSleeping
	public boolean m_5803_() {
		return sleepingPos != null;
	}

	// ---- saving ----

	@Override
	protected void m_7380_(CompoundTag tag) {
		// Only health, absorption and effects are written; the game also saves hurt and death
		// times, attributes and more.
		tag.m_128350_("Health", this.m_21223_());
		tag.m_128350_("AbsorptionAmount", this.m_6103_());
		ListTag effects = new ListTag();
		for (MobEffectInstance instance : activeEffects.values())
			effects.add(instance.m_19555_(new CompoundTag()));
		tag.m_128365_("ActiveEffects", effects);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		this.m_7911_(tag.m_128457_("AbsorptionAmount"));
		if (tag.m_128425_("ActiveEffects", 9))
			for (Tag t : tag.m_128437_("ActiveEffects", 10)) {
				MobEffectInstance instance = MobEffectInstance.m_19560_((CompoundTag) t);
				if (instance != null)
					activeEffects.put(instance.m_19544_(), instance);
			}
		if (tag.m_128425_("Health", 99))
			this.m_21153_(tag.m_128457_("Health"));
	}
}
