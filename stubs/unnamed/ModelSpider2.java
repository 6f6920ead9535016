// Stand-in for the game's spider model (host, not part of this project).
package unnamed;

public class ModelSpider2 extends ModelBase {
    public int getLegCount() {
        return 8;
    }
}
