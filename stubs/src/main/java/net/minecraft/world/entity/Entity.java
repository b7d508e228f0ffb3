// Stand-in for the host class net.minecraft.world.entity.Entity.
package net.minecraft.world.entity;

import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
	private final EntityType<?> type;
	public Level f_19853_;
	protected final Random f_19796_ = new Random();
	public int f_19797_; // tickCount
	public int f_19802_; // invulnerableTime
	private double x, y, z;
	private float yRot;
	private final float width, height;
	private UUID uuid = UUID.randomUUID();
	@Nullable
	private RemovalReason removalReason;
	@Nullable
	private CompoundTag persistentData;
	@Nullable
	private Entity vehicle;
	private int remainingFireTicks;
	private boolean shiftKeyDown, sprinting, invisible;

	public Entity(EntityType<?> type, Level level) {
		super(Entity.class);
		this.type = type;
		this.f_19853_ = level;
		this.width = type.m_20678_();
		this.height = type.m_20679_();
		// No EntityConstructing event is posted before this, unlike Forge.
		this.gatherCapabilities();
	}

	// getType
	public EntityType<?> m_6095_() {
		return type;
	}

	// getUUID
	public UUID m_142081_() {
		return uuid;
	}

	// setUUID
	public void m_20084_(UUID uuid) {
		this.uuid = uuid;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	// position
	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	// blockPosition
	public BlockPos m_142538_() {
		return new BlockPos(x, y, z);
	}

	// setPos
	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	// setYRot
	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	// getDirection: the horizontal direction the entity faces
	public Direction m_6350_() {
		return Direction.m_122364_(yRot);
	}

	// getBbWidth
	public float m_20205_() {
		return width;
	}

	// getBoundingBox
	public final AABB m_142469_() {
		double h = width / 2.0F;
		return new AABB(x - h, y, z - h, x + h, y + height, z + h);
	}

	// distanceToSqr
	public double m_20238_(Vec3 pos) {
		double dx = x - pos.f_82479_, dy = y - pos.f_82480_, dz = z - pos.f_82481_;
		return dx * dx + dy * dy + dz * dz;
	}

	// distanceToSqr
	public double m_20280_(Entity other) {
		return this.m_20238_(other.m_20182_());
	}

	// tick
	public void m_8119_() {
		// Counted here; in vanilla the level raises tickCount just before calling tick.
		this.f_19797_++;
		this.m_6075_();
	}

	// baseTick: burning hurts once a second while the fire lasts
	public void m_6075_() {
		if (this.remainingFireTicks > 0) {
			// No fire immunity, lava or client check here; vanilla spares fire-immune entities and
			// burns their fire out faster.
			if (this.remainingFireTicks % 20 == 0)
				this.m_6469_(DamageSource.f_19307_, 1.0F);
			this.m_7311_(this.remainingFireTicks - 1);
		}
	}

	// hurt
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	// isInvulnerableTo
	public boolean m_6673_(DamageSource source) {
		// Only removal counts; vanilla also honours the invulnerable flag.
		return this.m_146910_();
	}

	// interact
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	// awardKillScore
	public void m_5993_(Entity killed, int score, DamageSource source) {
	}

	// isAlliedTo (no teams in the stand-in)
	public boolean m_7307_(Entity other) {
		return false;
	}

	// setSecondsOnFire
	public void m_20254_(int seconds) {
		// Fire Protection does not shorten the time here, unlike vanilla.
		int ticks = seconds * 20;
		if (this.remainingFireTicks < ticks)
			this.m_7311_(ticks);
	}

	// setRemainingFireTicks
	public void m_7311_(int ticks) {
		this.remainingFireTicks = ticks;
	}

	// getRemainingFireTicks
	public int m_20094_() {
		return remainingFireTicks;
	}

	// isOnFire
	public boolean m_6060_() {
		return remainingFireTicks > 0;
	}

	// isSprinting
	public boolean m_20142_() {
		return sprinting;
	}

	// setSprinting
	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}

	// isShiftKeyDown
	public boolean m_6144_() {
		return shiftKeyDown;
	}

	// setShiftKeyDown
	public void m_20260_(boolean down) {
		this.shiftKeyDown = down;
	}

	// isInvisible
	public boolean m_20145_() {
		return invisible;
	}

	// setInvisible
	public void m_6842_(boolean invisible) {
		this.invisible = invisible;
	}

	// isSpectator
	public boolean m_5833_() {
		return false;
	}

	// getVehicle
	@Nullable
	public Entity m_20202_() {
		return vehicle;
	}

	// startRiding
	public boolean m_20329_(Entity vehicle) {
		// Only this side is set; vanilla also adds the passenger to the vehicle and checks whether
		// riding is allowed.
		if (vehicle == this.vehicle || vehicle == this)
			return false;
		this.vehicle = vehicle;
		return true;
	}

	// isAlive
	public boolean m_6084_() {
		return !this.m_146910_();
	}

	// discard
	public void m_146870_() {
		this.m_142687_(RemovalReason.DISCARDED);
	}

	// remove
	public void m_142687_(RemovalReason reason) {
		this.m_142467_(reason);
	}

	// setRemoved: the level drops the entity on its next tick; its capabilities become invalid
	public final void m_142467_(RemovalReason reason) {
		if (this.removalReason == null)
			this.removalReason = reason;
		this.invalidateCaps();
	}

	// isRemoved
	public boolean m_146910_() {
		return removalReason != null;
	}

	// Forge: undoes a removal (players being cloned)
	public void revive() {
		this.removalReason = null;
		this.reviveCaps();
	}

	// getName
	public Component m_7755_() {
		return new TextComponent(type.m_20675_());
	}

	// getDisplayName (no teams or custom names in the stand-in)
	public Component m_5446_() {
		return this.m_7755_();
	}

	// sendMessage
	public void m_6352_(Component message, UUID sender) {
	}

	// getPermissionLevel
	protected int m_8088_() {
		return 0;
	}

	// createCommandSourceStack
	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(this, this.m_20182_(), f_19853_ instanceof ServerLevel level ? level : null, this.m_8088_());
	}

	// getAddEntityPacket: the stand-in sends no packets
	public Packet<?> m_5654_() {
		return null;
	}

	// Forge
	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	// saveWithoutId
	public CompoundTag m_20240_(CompoundTag tag) {
		// Unlike vanilla, position, UUID, fire and the rest are not written; only Forge data,
		// capabilities and subclass data.
		tag.m_128365_("ForgeCaps", this.serializeCaps());
		if (persistentData != null)
			tag.m_128365_("ForgeData", persistentData.m_6426_());
		this.m_7380_(tag);
		return tag;
	}

	// load
	public void m_20258_(CompoundTag tag) {
		// Likewise only Forge data, capabilities and subclass data are read back; the UUID stays
		// as it was.
		if (tag.m_128425_("ForgeData", 10))
			persistentData = tag.m_128469_("ForgeData");
		if (tag.m_128425_("ForgeCaps", 10))
			this.deserializeCaps(tag.m_128469_("ForgeCaps"));
		this.m_7378_(tag);
	}

	// addAdditionalSaveData
	protected void m_7380_(CompoundTag tag) {
	}

	// readAdditionalSaveData
	protected void m_7378_(CompoundTag tag) {
	}

	public enum RemovalReason {
		KILLED, DISCARDED
	}
}
