/*
 * Holds one map's saved state: its centre, dimension, zoom scale and a 128x128 colour grid. It
 * also keeps one MapUpdateTracker per player and the current list of player markers.
 * updateTrackers registers the holder and rebuilds the markers, markColumnDirty widens every
 * tracker's pending rows, and getUpdatePacket asks that player's tracker for the next byte packet.
 * applyUpdate decodes the same two packet kinds back into colours or markers. Saving always writes
 * a full 128x128 grid, and loading centres grids of other sizes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapSavedData extends WorldSavedData
{
    public int centerX;
    public int centerZ;
    public byte dimension;
    /**
     * Each pixel spans 1 << scale blocks, so scale 0..4 means 1 to 16 blocks per pixel.
     */
    public byte scale;
    // 128x128 colour grid, index = column + row * 128
    public byte[] colors = new byte[16384];
    public int tickCounter;
    /**
     * trackers and trackerByPlayer hold the same MapUpdateTracker objects, one per player, and are
     * added to and removed from together.
     */
    public List trackers = new ArrayList();
    private Map trackerByPlayer = new HashMap();
    public List decorations = new ArrayList();

    public MapSavedData(String name)
    {
        super(name);
    }

    @Override
    public void readFromNBT(NBTTagCompound tag)
    {
        this.dimension = tag.getByte("dimension");
        this.centerX = tag.getInteger("xCenter");
        this.centerZ = tag.getInteger("zCenter");
        this.scale = tag.getByte("scale");

        // Scale is clamped to 0..4 when it is read.
        if (this.scale < 0)
        {
            this.scale = 0;
        }
        
        if (this.scale > 4){this.scale = 4;}

        short width = tag.getShort("width");
        short height = tag.getShort("height");

        if (width == 128 && height == 128)
        {
            this.colors = tag.getByteArray("colors");
        }
        else
        {
            byte[] storedColors = tag.getByteArray("colors");
            this.colors = new byte[16384];
            // A grid of another size is centred. Width 64 gives offset 32, so stored column 0
            // lands in column 32. Width 256 gives -64, and columns that fall outside 0..127 are
            // dropped.
            int offsetX = (128 - width) / 2;
            int offsetZ = (128 - height) / 2;

            for (int row = 0; row < height; ++row)
            {
                int targetRow = row + offsetZ;

                if (targetRow >= 0 && targetRow < 128)
                {
                    for (int column = 0; column < width; ++column)
                    {
                        int targetColumn = column + offsetX;

                        if (targetColumn >= 0 && targetColumn < 128)
                        {
                            this.colors[targetColumn + targetRow * 128] = storedColors[column + row * width];
                        }
                    }
                }
            }
        }
    }

    @Override
    public void writeToNBT(NBTTagCompound tag)
    {
        tag.setByte("dimension", this.dimension);
        tag.setInteger("xCenter", this.centerX);
        tag.setInteger("zCenter", this.centerZ);
        tag.setByte("scale", this.scale);
        // The grid is always written as 128x128, so a reload takes the direct branch above.
        tag.setShort("width", (short)128);
        tag.setShort("height", (short)128);
        tag.setByteArray("colors", this.colors);
    }

    public void updateTrackers(EntityPlayer player, ItemStack stack)
    {
        // A player seen for the first time gets a tracker whose dirty ranges cover the whole grid.
        if (!this.trackerByPlayer.containsKey(player))
        {
            MapUpdateTracker newTracker = new MapUpdateTracker(this, player);
            this.trackerByPlayer.put(player, newTracker);
            this.trackers.add(newTracker);
        }

        // Markers are rebuilt from scratch on each call.
        this.decorations.clear();

        for (int index = 0; index < this.trackers.size(); ++index)
        {
            MapUpdateTracker tracker = (MapUpdateTracker)this.trackers.get(index);

            // A tracker is dropped when its player is dead or no longer carries the stack.
            if (!tracker.player.isDead && tracker.player.inventory.hasItemStack(stack))
            {
                // This gives the position relative to the centre in map pixels. For example, scale
                // 2 and a player 100 blocks east give relX 25.
                float relX = (float)(tracker.player.posX - (double)this.centerX) / (float)(1 << this.scale);
                float relZ = (float)(tracker.player.posZ - (double)this.centerZ) / (float)(1 << this.scale);
                byte halfWidth = 64;
                byte halfHeight = 64;

                // Within ±64 pixels the player is on the map. Icon coordinates are doubled to
                // half-pixel units, so relX 25 becomes 50 after adding 0.5 and truncating.
                if (relX >= (float)(-halfWidth) && relZ >= (float)(-halfHeight) && relX <= (float)halfWidth && relZ <= (float)halfHeight)
                {
                    byte type = 0;
                    byte iconX = (byte)((int)((double)(relX * 2.0F) + 0.5D));
                    byte iconZ = (byte)((int)((double)(relZ * 2.0F) + 0.5D));
                    // Yaw is split into 16 steps of 22.5 degrees.
                    byte rotation = (byte)((int)((tracker.player.rotationYaw * 16.0D) / 360.0D));

                    // In negative dimensions the rotation is not taken from the player's yaw. It
                    // is computed from tickCounter in steps of ten ticks, mixed and masked to
                    // 0..15.
                    if (this.dimension < 0)
                    {
                    	int time = this.tickCounter / 10;
                        rotation = (byte)(time * time * 34187121 + time * 121 >> 15 & 15);
                    }

                    // A player in another dimension keeps their tracker but gets no marker.
                    if (tracker.player.dimension == this.dimension)
                    {
                        this.decorations.add(new MapDecoration(this, (byte)type, iconX, iconZ, rotation));
                    }
                }
            }
            else
            {
                this.trackerByPlayer.remove(tracker.player);
                this.trackers.remove(tracker);
            }
        }
    }

    public byte[] getUpdatePacket(ItemStack stack, World world, EntityPlayer player)
    {
        MapUpdateTracker tracker = (MapUpdateTracker)this.trackerByPlayer.get(player);
        // Returns null for a player who has no tracker, so updateTrackers must run for that player
        // first.
        return tracker == null ? null : tracker.buildUpdatePacket(stack);
    }

    public void markColumnDirty(int column, int minRow, int maxRow)
    {
        super.markDirty();

        for (int index = 0; index < this.trackers.size(); ++index)
        {
            MapUpdateTracker tracker = (MapUpdateTracker)this.trackers.get(index);

            // -1 marks a clean column; otherwise the pending range grows to cover both ranges.
            // Range 10..20 marked with 5..12 becomes 5..20.
            if (tracker.dirtyMin[column] < 0 || tracker.dirtyMin[column] > minRow)
            {
                tracker.dirtyMin[column] = minRow;
            }

            if (tracker.dirtyMax[column] < 0 || tracker.dirtyMax[column] < maxRow)
            {
                tracker.dirtyMax[column] = maxRow;
            }
        }
    }

    public void applyUpdate(byte[] data)
    {
        int index;
        int value;

        // Marker 0 is a column packet: the column, the start row, then colours going down the
        // column, stopping at row 127.
        if (data.length >= 3 && data[0] == 0)
        {
            // Masking with 255 reads the column and start row as unsigned values from 0 to 255.
            index = data[1] & 255;
            value = data[2] & 255;

            if (index < 128)
            {
                for (int offset = 0; offset < data.length - 3 && offset + value < 128; ++offset)
                {
                    this.colors[(offset + value) * 128 + index] = data[offset + 3];
                }
            }

            this.markDirty();
        }
        else if (data.length > 0 && data[0] == 1)
        {
            this.decorations.clear();

            // Marker 1 is a list of markers in triples. Its first byte packs the type into the low
            // four bits and the rotation into the high four, the same way MapUpdateTracker writes
            // them.
            for (index = 0; index < (data.length - 1) / 3; ++index)
            {
                value = (byte)(data[index * 3 + 1] % 16);
                byte iconX = data[index * 3 + 2];
                byte iconZ = data[index * 3 + 3];
                byte rotation = (byte)(data[index * 3 + 1] / 16);
                this.decorations.add(new MapDecoration(this, (byte)value, iconX, iconZ, rotation));
            }
        }
    }
}
