/*
 * Abstract JsonElement base; its package-private constructor limits subclasses to this package.
 */
package unnamed;

public abstract class JsonContainer extends JsonElement {

    JsonContainer() {
        super();
    }

}
