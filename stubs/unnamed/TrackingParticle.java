// Stand-in for the game's particle that follows an entity (host, not part of this project).
package unnamed;

public class TrackingParticle extends Entity {
    public Entity tracked;
    public Entity viewer;
    public float yOffsetTracked;

    public TrackingParticle(World world, Entity tracked, Entity viewer, float yOffset) {
        super(world);
        this.tracked = tracked;
        this.viewer = viewer;
        this.yOffsetTracked = yOffset;
    }
}
