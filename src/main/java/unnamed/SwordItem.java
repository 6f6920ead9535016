/*
 * A Biome2 that sets its grass, tall grass and flower decorator counts and leaves the rest to its
 * parent.
 */
package unnamed;

public class SwordItem extends Biome2 {

    protected SwordItem(int i) {
        super(i);
        this.decorator.grassCount = -999;
        this.decorator.tallGrassCount = 4;
        this.decorator.flowerCount = 10;
    }
}
