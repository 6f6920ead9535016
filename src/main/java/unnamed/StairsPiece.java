/*
 * Abstract base that only forwards its context and component type to StructurePiece.
 */
package unnamed;

public abstract class StairsPiece extends StructurePiece {
    protected StairsPiece(GenContext genContext, int componentType) {
        super(genContext, componentType);
    }
}
