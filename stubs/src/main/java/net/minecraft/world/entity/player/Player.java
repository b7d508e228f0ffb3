// Stand-in for the host class net.minecraft.world.entity.player.Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;

public abstract class Player extends LivingEntity {
	// Forge: the part of the persistent data a new player object keeps on respawn
	public static final String PERSISTED_NBT_TAG = "PlayerPersisted";
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu f_36095_;
	protected FoodData f_36097_ = new FoodData();
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final String name;
	// glue: the text of every chat message and client message the player is sent
	public final List<String> chat = new ArrayList<>();
	// glue: the text last shown in the status bar
	public String actionBar = "";
	// glue: the command permission level (4: singleplayer with cheats)
	public int permissionLevel = 4;

	// glue
	public Player(Level level, UUID uuid, String name) {
		super(EntityType.f_20532_, level);
		this.m_20084_(uuid);
		this.name = name;
		this.f_36095_ = new InventoryMenu();
	}

	// createAttributes
	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1F).m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_);
	}

	// tick: PlayerTickEvent START, the living entity's tick, the item cooldowns, PlayerTickEvent END
	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		cooldowns.m_41518_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	@Override
	public void m_8107_() {
		// No nearby item entities are picked up here, unlike the game's step.
		inventory.m_36068_();
		super.m_8107_();
	}

	// a dead player stays in the level until respawned
	@Override
	protected void m_6153_() {
		++this.f_20919_;
	}

	// die: the inventory falls out
	@Override
	public void m_6667_(DamageSource source) {
		boolean wasDead = this.f_20890_;
		super.m_6667_(source);
		// Dropped even under keepInventory; the game checks that rule and first destroys
		// vanishing-cursed items.
		if (this.f_20890_ && !wasDead && !f_19853_.m_5776_())
			inventory.m_36071_();
	}

	// attack: the attack damage attribute plus the held weapon, as a player attack; a hit also hurts the enemy with the held item
	public void m_5706_(Entity target) {
		float damage = (float) this.m_21133_(Attributes.f_22281_) + this.heldWeaponDamage();
		// Unlike the game, no attack event, crits, sweeps, knockback, enchantment bonus or
		// attack-strength scaling.
		if (damage <= 0.0F || !target.m_6469_(DamageSource.m_19344_(this), damage))
			return;
		this.m_21335_(target);
		ItemStack stack = this.m_21205_();
		if (!f_19853_.m_5776_() && !stack.m_41619_() && target instanceof LivingEntity living) {
			stack.m_41640_(living, this);
			if (stack.m_41619_())
				this.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		}
	}

	// interactOn: PlayerInteractEvent.EntityInteract first (cancelled: PASS, Forge's default), then the entity's own interact
	public InteractionResult m_36157_(Entity entity, InteractionHand hand) {
		if (this.m_5833_())
			return InteractionResult.PASS;
		PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, entity);
		if (MinecraftForge.EVENT_BUS.post(event))
			return InteractionResult.PASS;
		ItemStack stack = this.m_21120_(hand);
		int count = stack.m_41613_();
		InteractionResult result = entity.m_6096_(this, hand);
		if (result.m_19077_() && abilities.f_35937_ && stack == this.m_21120_(hand) && stack.m_41613_() < count)
			stack.m_41764_(count);
		// Unlike the game, a result that consumes nothing is returned as is; the game then tries
		// the held item on a living target, else returns PASS.
		return result;
	}

	// stopSleepInBed: posts PlayerWakeUpEvent
	public void m_6145_(boolean wakeImmediately, boolean updateLevelSleepingPlayers) {
		// Both flags are ignored; the game uses them for the sleep timer and the sleeping-player
		// list.
		MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(this));
		super.m_5796_();
	}

	// drop
	@Nullable
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		return this.m_7197_(stack, false, includeThrowerName);
	}

	// drop: an item entity at the player's hands, added to the level
	@Nullable
	public ItemEntity m_7197_(ItemStack stack, boolean dropAround, boolean includeThrowerName) {
		if (stack.m_41619_())
			return null;
		// Both flags are ignored and the entity gets no velocity or thrower, unlike the game's
		// forward or scattered throw.
		ItemEntity entity = new ItemEntity(f_19853_, this.m_20185_(), this.m_20186_() + 1.32D, this.m_20189_(), stack);
		entity.m_32010_(40);
		if (!f_19853_.m_5776_())
			f_19853_.m_7967_(entity);
		return entity;
	}

	// eat
	@Override
	public ItemStack m_5584_(Level level, ItemStack stack) {
		f_36097_.m_38712_(stack.m_41720_(), stack);
		return super.m_5584_(level, stack);
	}

	// canEat
	public boolean m_36391_(boolean canAlwaysEat) {
		// The game also lets invulnerable players always eat.
		return canAlwaysEat || f_36097_.m_38721_();
	}

	// getInventory
	public Inventory m_150109_() {
		return inventory;
	}

	// getAbilities
	public Abilities m_150110_() {
		return abilities;
	}

	// getCooldowns
	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	// getFoodData
	public FoodData m_36324_() {
		return f_36097_;
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		if (slot == EquipmentSlot.MAINHAND)
			return inventory.m_36056_();
		if (slot == EquipmentSlot.OFFHAND)
			return inventory.f_35976_.get(0);
		return inventory.f_35975_.get(slot.m_20749_());
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			inventory.f_35974_.set(inventory.f_35977_, stack);
		else if (slot == EquipmentSlot.OFFHAND)
			inventory.f_35976_.set(0, stack);
		else
			inventory.f_35975_.set(slot.m_20749_(), stack);
	}

	@Override
	public Component m_7755_() {
		return new TextComponent(name);
	}

	@Override
	public void m_6352_(Component message, UUID sender) {
		chat.add(message.getString());
	}

	// displayClientMessage: the status bar keeps only its last text
	public void m_5661_(Component message, boolean actionBar) {
		if (actionBar)
			this.actionBar = message.getString();
		else
			chat.add(message.getString());
	}

	@Override
	protected int m_8088_() {
		return permissionLevel;
	}

	@Override
	public abstract boolean m_5833_();

	// isCreative
	public abstract boolean m_7500_();
}
