/*
 * Base for double dispatch. Each packet's handle calls v.visit(this), and Java picks the overload
 * that matches that packet class. Most overloads forward to visit(Packet), which does nothing by
 * default, so a subclass can override visit(Packet) to see every kind, or override single
 * overloads to treat one kind specially. The BytePairPacket, CustomPayloadPacket, ByteValuePacket
 * and CompressedChunkPacket overloads are empty and do not forward, so the catch-all never sees
 * them unless those overloads are overridden too.
 */
package unnamed;

public abstract class PacketVisitor
{
  /**
   * Abstract, so every concrete visitor must answer it. No other method here reads it.
   */
  public abstract boolean isBulk();

  /**
   * Catch-all target of the forwarding overloads. It is empty, so an unhandled packet is silently
   * ignored.
   */
  public void visit(Packet p)
  {
  }

  /**
   * Does nothing by default. The message and args are handed over unformatted.
   */
  public void handleError(String message, Object[] args)
  {
  }

  public void visit(DisconnectPacket p)
  {
    // The cast makes the call resolve to visit(Packet). Without it, the call would pick this same
    // overload and recurse until the stack overflows.
    visit((Packet)p);
  }

  public void visit(ServerInfoPacket p)
  {
    visit((Packet)p);
  }

  public void visit(MovePacket p)
  {
    visit((Packet)p);
  }

  public void visit(S22PacketMultiBlockChange p)
  {
    visit((Packet)p);
  }

  public void visit(RegionPacket p)
  {
    visit((Packet)p);
  }

  public void visit(BlockChangePacket p)
  {
    visit((Packet)p);
  }

  public void visit(PacketSpawnPlayer p)
  {
    visit((Packet)p);
  }

  public void visit(EntityPacket p)
  {
    visit((Packet)p);
  }

  public void visit(EntityLookPacket2 p)
  {
    visit((Packet)p);
  }

  public void visit(ItemSpawnPacket p)
  {
    visit((Packet)p);
  }

  public void visit(HeldItemChangePacket p)
  {
    visit((Packet)p);
  }

  public void visit(IntArrayPacket p)
  {
    visit((Packet)p);
  }

  public void visit(PacketSpawnMob p)
  {
    visit((Packet)p);
  }

  public void visit(WindowPropertyPacket p)
  {
    visit((Packet)p);
  }

  public void visit(ChatPacket p)
  {
    visit((Packet)p);
  }

  public void visit(PacketEntityMove p)
  {
    visit((Packet)p);
  }

  public void visit(PacketEntityStatus p)
  {
    visit((Packet)p);
  }

  public void visit(ReferencePacket p)
  {
    visit((Packet)p);
  }

  public void visit(ServerInfoPacket2 p)
  {
    visit((Packet)p);
  }

  public void visit(EncryptionRequestPacket p)
  {
    visit((Packet)p);
  }

  public void visit(EncryptionKeyPacket p)
  {
    visit((Packet)p);
  }

  public void visit(PacketSpawnLiving p)
  {
    visit((Packet)p);
  }

  public void visit(KeepAlivePacket p)
  {
    visit((Packet)p);
  }

  public void visit(PlayerPositionPacket p)
  {
    visit((Packet)p);
  }

  public void visit(EntityVelocityPacket p)
  {
    visit((Packet)p);
  }

  public void visit(WindowItemsPacket p)
  {
    visit((Packet)p);
  }

  public void visit(AttachEntityPacket p)
  {
    visit((Packet)p);
  }

  public void visit(IntPairBytePacket p)
  {
    visit((Packet)p);
  }

  public void visit(ExperienceOrbPacket p)
  {
    visit((Packet)p);
  }

  public void visit(TypedSlot p)
  {
    visit((Packet)p);
  }

  public void visit(ExplosionPacket p)
  {
    visit((Packet)p);
  }

  public void visit(ScoreboardPacket p)
  {
    visit((Packet)p);
  }

  public void visit(CloseWindowPacket p)
  {
    visit((Packet)p);
  }

  public void visit(ItemSlotPacket p)
  {
    visit((Packet)p);
  }

  public void visit(SlotUpdatePacket p)
  {
    visit((Packet)p);
  }

  public void visit(WindowContentsPacket p)
  {
    visit((Packet)p);
  }

  public void visit(SignUpdatePacket p)
  {
    visit((Packet)p);
  }

  public void visit(ProgressBarPacket p)
  {
    visit((Packet)p);
  }

  public void visit(SetSlotPacket p)
  {
    visit((Packet)p);
  }

  public void visit(ShortFlagPacket p)
  {
    visit((Packet)p);
  }

  public void visit(PacketSpawnPainting p)
  {
    visit((Packet)p);
  }

  public void visit(MapChunkPacket p)
  {
    visit((Packet)p);
  }

  public void visit(PacketUpdateHealth p)
  {
    visit((Packet)p);
  }

  public void visit(WorldEventPacket p)
  {
    visit((Packet)p);
  }

  public void visit(GameStatePacket p)
  {
    visit((Packet)p);
  }

  public void visit(PacketSpawnVehicle p)
  {
    visit((Packet)p);
  }

  public void visit(ByteArrayPacket p)
  {
    visit((Packet)p);
  }

  public void visit(PositionPacket p)
  {
    visit((Packet)p);
  }

  public void visit(KeepAlivePacket2 p)
  {
    visit((Packet)p);
  }

  public void visit(EntityFlagsPacket p)
  {
    visit((Packet)p);
  }

  public void visit(ValueRecord p)
  {
    visit((Packet)p);
  }

  public void visit(NamedFlagPacket p)
  {
    visit((Packet)p);
  }

  public void visit(IntValuePacket p)
  {
    visit((Packet)p);
  }

  public void visit(EntityLookPacket p)
  {
    visit((Packet)p);
  }

  public void visit(EntityEquipmentPacket p)
  {
    visit((Packet)p);
  }

  public void visit(PacketSpawnExperienceOrb p)
  {
    visit((Packet)p);
  }

  /**
   * Empty and not forwarded, unlike most overloads, so overriding visit(Packet) alone skips this
   * packet.
   */
  public void visit(BytePairPacket p)
  {
  }

  /**
   * Also empty and not forwarded to visit(Packet).
   */
  public void visit(CustomPayloadPacket p)
  {
  }

  public void visit(EntityStatusPacket p)
  {
    visit((Packet)p);
  }

  public void visit(EntityMetaPacket p)
  {
    visit((Packet)p);
  }

  public void visit(StatePacket p)
  {
    visit((Packet)p);
  }

  public void visit(NamePacket p)
  {
    visit((Packet)p);
  }

  public void visit(StatusPacket p)
  {
    visit((Packet)p);
  }

  public void visit(SoundEffectPacket p)
  {
    visit((Packet)p);
  }

  public void visit(ChunkPositionPacket p)
  {
    visit((Packet)p);
  }

  /**
   * Empty and not forwarded to visit(Packet).
   */
  public void visit(ByteValuePacket p)
  {
  }

  /**
   * Forwards to visit(Packet), unlike the neighbouring CompressedChunkPacket overload.
   */
  public void visit(CompressedChunkData p)
  {
    visit((Packet)p);
  }

  /**
   * Empty and not forwarded to visit(Packet).
   */
  public void visit(CompressedChunkPacket p)
  {
  }

  /**
   * Returns false unless overridden.
   */
  public boolean isEmpty()
  {
    return false;
  }
}
