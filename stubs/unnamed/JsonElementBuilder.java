// Stand-in for the game's JSON element builder interface (host, not part of this project).
package unnamed;

public interface JsonElementBuilder {

    JsonElement getElement();
}
