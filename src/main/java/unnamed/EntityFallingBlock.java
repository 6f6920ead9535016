/*
 * A TileEntity subclass with no fields, which BlockCarpetTile creates for its blocks.
 */
package unnamed;

public class EntityFallingBlock extends TileEntity {
    public EntityFallingBlock() {
    }
}
