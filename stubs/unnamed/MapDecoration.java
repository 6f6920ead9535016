// Stand-in for the game's map decoration (host, not part of this project).
package unnamed;

public class MapDecoration
{
    public byte type;
    public byte x;
    public byte z;
    public byte rotation;
    final MapSavedData owner;

    public MapDecoration(MapSavedData owner, byte type, byte x, byte z, byte rotation)
    {
        this.owner = owner;
        this.type = type;
        this.x = x;
        this.z = z;
        this.rotation = rotation;
    }
}
