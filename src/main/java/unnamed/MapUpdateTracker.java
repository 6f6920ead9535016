/*
 * Decides on each call which byte packet one player gets next for a map. Every fifth call it sends
 * the marker list if that list changed; otherwise it sends one dirty colour column. The pending
 * rows of each column are kept in dirtyMin and dirtyMax, widened by MapSavedData.markColumnDirty
 * and reset once sent.
 */
package unnamed;

public class MapUpdateTracker
{
    public final EntityPlayer player;
    /**
     * dirtyMin and dirtyMax give the inclusive pending row range per column; -1 in dirtyMin means
     * the column has nothing to send.
     */
    public int[] dirtyMin;
    public int[] dirtyMax;
    private int updateCursor;
    private int updateCountdown;
    /**
     * Holds the last marker packet returned, which is compared by content so the same packet is
     * not sent again.
     */
    private byte[] lastColors;
    final MapSavedData owner;

    public MapUpdateTracker(MapSavedData owner, EntityPlayer player)
    {
        this.owner = owner;
        this.dirtyMin = new int[128];
        this.dirtyMax = new int[128];
        this.updateCursor = 0;
        this.updateCountdown = 0;
        this.player = player;

        // Every column starts fully dirty, 0..127, so a new player receives the whole grid over
        // time.
        for (int column = 0; column < this.dirtyMin.length; ++column)
        {
            this.dirtyMin[column] = 0;
            this.dirtyMax[column] = 127;
        }
    }

    public byte[] buildUpdatePacket(ItemStack stack)
    {
        byte[] packet;
        int n;

        // The countdown is reset to 4 and decremented before the test, so markers are checked on
        // calls 1, 6, 11 and so on.
        if (--this.updateCountdown < 0)
        {
            this.updateCountdown = 4;
            // decoration packet: marker 1, then type/rotation, x and z per decoration
            packet = new byte[this.owner.decorations.size() * 3 + 1];
            packet[0] = 1;

            for (int index = 0; index < this.owner.decorations.size(); ++index)
            {
                MapDecoration decoration = (MapDecoration)this.owner.decorations.get(index);
                packet[index * 3 + 1] = (byte)(decoration.type + ((decoration.rotation & 15) * 16));
                packet[index * 3 + 2] = decoration.x;
                packet[index * 3 + 3] = decoration.z;
            }

            boolean unchanged = true;

            // An unchanged marker packet falls through to the column scan.
            if (this.lastColors != null && this.lastColors.length == packet.length)
            {
                for (n = 0; n < packet.length; ++n)
                {
                    if (packet[n] != this.lastColors[n])
                    {
                        unchanged = false;
                        break;
                    }
                }
            }
            else
            {
                unchanged = false;
            }

            if (!unchanged)
            {
                this.lastColors = packet;
                return packet;
            }
        }

        for (int attempt = 0; attempt < 10; ++attempt)
        {
            // Stepping by 11 modulo 128 visits every column once per 128 steps, because 11 and 128
            // share no factor. Cursor 0, 1 and 2 give columns 0, 11 and 22, and cursor 12 gives
            // column 4.
            int column = this.updateCursor * 11 % 128;
            ++this.updateCursor;

            if (this.dirtyMin[column] >= 0)
            {
                // column packet: marker 0, column, start row, then the colours
                n = this.dirtyMax[column] - this.dirtyMin[column] + 1;
                // The colour count is dirtyMax - dirtyMin + 1, so range 10..20 sends 11 colours in
                // a 14-byte packet.
                int startRow = this.dirtyMin[column];
                packet = new byte[n + 3];
                packet[0] = 0;
                packet[1] = (byte)column;
                packet[2] = (byte)startRow;

                for (int offset = 0; offset < packet.length - 3; ++offset)
                {
                    packet[offset + 3] = this.owner.colors[(offset + startRow) * 128 + column];
                }

                // The column is marked clean once its packet is built.
                this.dirtyMax[column] = -1;
                this.dirtyMin[column] = -1;
                return packet;
            }
        }

        // null when none of the ten columns tried has pending rows.
        return null;
    }
}
