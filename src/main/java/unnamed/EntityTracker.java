/*
 * Keeps one tracking entry per entity and decides which players receive each entity's updates.
 * Each entry is indexed twice: in a set for iteration and in an id map for lookup. World events
 * add and remove entities. Each tick, updateTrackedEntities refreshes every entry against the
 * world's players, then re-checks any player whose entry flagged a change against all other
 * entries. Packets for an entity are routed through its entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EntityTracker {

    private final WorldServer world;
    /**
     * Holds the same entries as entityMap, so both must change together, as addEntity and
     * removeEntity do.
     */
    private Set trackedEntries = new HashSet();
    private IntObjectMap entityMap = new IntObjectMap();
    /**
     * Upper bound for any tracking range, read from the player list once at construction.
     */
    private int viewDistance;

    public EntityTracker(WorldServer world) {
        this.world = world;
        viewDistance = world.getServer().getPlayerList().getViewDistance();
    }

    /**
     * Chooses range and update interval by entity type, and the first matching instanceof wins.
     * Entities of no listed type are not tracked. A new player is also offered to every other
     * entry so it can see entities that are already tracked.
     */
    public void track(Entity entity) {
        if(entity instanceof ServerPlayer) {
            addEntity(entity, 512, 2);
            ServerPlayer player = (ServerPlayer)entity;
            for (EntityTrackerEntry entry : (Set<EntityTrackerEntry>) trackedEntries) {
                if(entry.trackedEntity != player) {
                    entry.updatePlayer(player);
                }
            }
        } else if(entity instanceof FishingHook) {
            addEntity(entity, 64, 5, true);
        } else if(entity instanceof Arrow) {
            addEntity(entity, 64, 20, false);
        } else if(entity instanceof ThrownBlockPlacer) {
            addEntity(entity, 64, 10, false);
        } else if(entity instanceof EntityThrowable) {
            addEntity(entity, 64, 10, false);
        } else if(entity instanceof ThrownSnowball) {
            addEntity(entity, 64, 10, true);
        } else if(entity instanceof ThrownEnderpearl) {
            addEntity(entity, 64, 10, true);
        } else if(entity instanceof EntityEnderEye) {
            addEntity(entity, 64, 4, true);
        } else if(entity instanceof ThrownEgg) {
            addEntity(entity, 64, 10, true);
        } else if(entity instanceof ThrownPotion) {
            addEntity(entity, 64, 10, true);
        } else if(entity instanceof ThrownExperienceBottle) {
            addEntity(entity, 64, 10, true);
        } else if(entity instanceof EntityItem) {
            addEntity(entity, 64, 20, true);
        } else if(entity instanceof EntityBoat) {
            addEntity(entity, 80, 3, true);
        } else if(entity instanceof Boat) {
            addEntity(entity, 80, 3, true);
        } else if(entity instanceof Squid) {
            addEntity(entity, 64, 3, true);
        } else if(entity instanceof Marker) {
            addEntity(entity, 80, 3, true);
        } else if(entity instanceof EnderDragon) {
            addEntity(entity, 160, 3, true);
        } else if(entity instanceof PrimedTnt) {
            addEntity(entity, 160, 10, true);
        } else if(entity instanceof FallingTile) {
            addEntity(entity, 160, 20, true);
        } else if(entity instanceof EntityPainting) {
            addEntity(entity, 160, 2147483647, false);
        } else if(entity instanceof EntityXPOrb) {
            addEntity(entity, 160, 20, true);
        } else if(entity instanceof EndCrystal) {
            addEntity(entity, 256, 2147483647, false);
        }

    }

    public void addEntity(Entity entity, int trackingRange, int updateFrequency) {
        addEntity(entity, trackingRange, updateFrequency, false);
    }

    /**
     * Ranges above viewDistance are clamped, so 512 for a player becomes viewDistance when that is
     * smaller. Tracking the same entity id twice throws IllegalStateException and leaves both
     * collections unchanged. The new entry is initialised against the world's current players.
     */
    public void addEntity(Entity entity, int trackingRange, int updateFrequency, boolean sendVelocity) {
        if(trackingRange > viewDistance) {
            trackingRange = viewDistance;
        }

        if(entityMap.containsKey(entity.entityId)) {
            throw new IllegalStateException("Entity is already tracked!");
        } else {
            EntityTrackerEntry entry = new EntityTrackerEntry(entity, trackingRange, updateFrequency, sendVelocity);
            trackedEntries.add(entry);
            entityMap.put(entity.entityId, entry);
            entry.init(world.playerEntities);
        }
    }

    /**
     * A departing player is first dropped from every entry's audience. Then the entity's own
     * entry, if any, is removed from both collections and detached from all players. Untracked
     * entities are ignored.
     */
    public void removeEntity(Entity entity) {
        if(entity instanceof ServerPlayer) {
            ServerPlayer player = (ServerPlayer)entity;
            for (EntityTrackerEntry entry : (Set<EntityTrackerEntry>) trackedEntries) {
                entry.removePlayer(player);
            }
        }

        EntityTrackerEntry entry1 = (EntityTrackerEntry)entityMap.remove(entity.entityId);
        if(entry1 != null) {
            trackedEntries.remove(entry1);
            entry1.removeAllPlayers();
        }

    }

    public void updateTrackedEntities() {
        // Players are gathered first, so each moved player is checked against the entries only
        // after every entry has been updated in the first pass.
        List players = new ArrayList();

        for (EntityTrackerEntry entry : (Set<EntityTrackerEntry>) trackedEntries) {
            entry.updatePlayers(world.playerEntities);
            if(entry.playerNeedsUpdate && (entry.trackedEntity instanceof ServerPlayer)) {
                players.add((ServerPlayer)entry.trackedEntity);
            }
        }

        // Each flagged player is offered to every entry except its own.
        for (ServerPlayer player : (List<ServerPlayer>) players) {
            for (EntityTrackerEntry entry1 : (Set<EntityTrackerEntry>) trackedEntries) {
                if(entry1.trackedEntity != player) {
                    entry1.updatePlayer(player);
                }
            }
        }

    }

    /**
     * Sends through the entity's entry. Untracked entities are skipped silently.
     */
    public void sendToTracking(Entity entity, Packet packet) {
        EntityTrackerEntry entry = (EntityTrackerEntry)entityMap.get(entity.entityId);
        if(entry != null) {
            entry.sendPacket(packet);
        }

    }

    /**
     * Same lookup as sendToTracking, but delegates to the entry's sendPacketToSelf. It does
     * nothing for untracked entities.
     */
    public void sendToSelfAndTracking(Entity entity, Packet packet) {
        EntityTrackerEntry entry = (EntityTrackerEntry)entityMap.get(entity.entityId);
        if(entry != null) {
            entry.sendPacketToSelf(packet);
        }

    }

    /**
     * Asks every entry to re-evaluate the given player.
     */
    public void refreshTrackingFor(ServerPlayer player) {
        for (EntityTrackerEntry entry : (Set<EntityTrackerEntry>) trackedEntries) {
            entry.refreshPlayer(player);
        }

    }
}
