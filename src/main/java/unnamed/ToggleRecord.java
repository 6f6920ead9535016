/*
 * Holds one toggle's block position and the world time it happened.
 */
package unnamed;

class ToggleRecord {

    int posX;
    int posY;
    int posZ;
    long time;

    public ToggleRecord(int x, int y, int z, long time) {
        posX = x;
        posY = y;
        posZ = z;
        this.time = time;
    }

}
