// Stand-in for the game's JSON element matcher base (host, not part of this project).
package unnamed;

abstract class ElementMatcher<T, R> {

    public abstract boolean matches(T element);

    public abstract String getDescription();

    public abstract R getElements(T element);
}
